/*
 * Tells a grid layout how many spans each item covers. Type 0 widens position 4 and every other
 * type widens position 6, giving those items two spans and all other positions one.
 */
package app.inject;

public final class GridSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {

    public final int type;
    public final Object adapter;

    public GridSpanSizeLookup(Object adapter, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
    }

    // Items at the given position take two spans, all others one
    @Override
    public final int getSpanSize(int position) {
        switch (type) {
            case 0: {
                if (position == 4) {
                    return 2;
                }
                return 1;
            }
            // Type 1 and the default branch return the same sizes.
            case 1: {
                if (position == 6) {
                    return 2;
                }
                return 1;
            }
            default: {
                if (position == 6) {
                    return 2;
                }
                return 1;
            }
        }
    }
}
