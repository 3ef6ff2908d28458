// Plain stand-in for a library internal, used only by the renamed library fragment app/cache/NodeImpl;
// it holds just the members that fragment touches and does nothing of its own.
package app.cache;

public class RuleMap implements Rules {
    public String prefixOf(String key) {
        return null;
    }
}
