// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package webfeatures;

public class WebFeature {
    public static WebFeature payloadFeature;

    public boolean isSupported() {
        return false;
    }
}
