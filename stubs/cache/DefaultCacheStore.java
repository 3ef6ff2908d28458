// Plain stand-in for a library internal, used only by the renamed library fragment compat/ServiceRegistry;
// it holds just the members that fragment touches and does nothing of its own.
package cache;

public class DefaultCacheStore implements CacheStore {
}
