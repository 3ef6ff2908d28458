/*
 * Callback that receives one resource object and returns nothing.
 */
package resource;

public interface Consumer {
    void accept(Object resource);
}
