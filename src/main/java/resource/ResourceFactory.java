/*
 * Builds h.c_2 instances from an int and a Supplier; all of them share one static w2.a_2.
 */
package resource;

public abstract class ResourceFactory {
    public static final w2.a_2 arrayPool = new w2.a_2(29);

    public static h.c_2 create(int i, Supplier supplier) {
        h.c_2 resourceRequest = new h.c_2(new k1.d_2(i), supplier, arrayPool, 29);
        return resourceRequest;
    }
}
