// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package fontprovider;

public class FontEntry {
    public boolean italic;
    public int weight;
}
