// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package fontprovider;

import java.util.List;

public class FontQuery {
    public FontQuery(String authority, List certificates, String packageName, String query) {
    }
}
