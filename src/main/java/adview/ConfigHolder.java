/*
 * Holds a Context plus loaded and closed flags that are final and always false.
 */
package adview;

import android.content.Context;

public final class ConfigHolder {
    public final Context context;
    public final boolean closed;
    public final boolean loaded;

    public ConfigHolder(Context context) {
        this.context = context;
        this.loaded = false;
        this.closed = false;
    }
}
