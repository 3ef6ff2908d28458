package resource;

/**
 * Contract for objects that expose a {@link ReleaseGuard}.
 */
public interface ReleaserProvider {
    /**
     * Returns the {@link ReleaseGuard} associated with this object.
     */
    ReleaseGuard getReleaser();
}
