package di;

/**
 * Every get() call builds a new instance, and nothing is cached here.
 */
public final class AdClosedListener implements re.a_2 {
    @Override
    public final Object get() {
        return new me.e_2();
    }
}
