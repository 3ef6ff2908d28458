package resource;

public final class ReleaseGuard {
    /**
     * Volatile so that a release on one thread is seen by checks on other threads.
     */
    public volatile boolean released;

    /**
     * Throws {@link IllegalStateException} if this object has been released.
     */
    public final void throwIfReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
