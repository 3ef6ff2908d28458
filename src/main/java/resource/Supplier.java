/*
 * Produces an object on each call, for ResourceFactory to pass on.
 */
package resource;

public interface Supplier {
    Object get();
}
