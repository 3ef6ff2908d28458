// Plain stand-in for a library internal, used only by the renamed library fragment adview/ProxyRetentionListener;
// it holds just the members that fragment touches and does nothing of its own.
package q0;

public interface j_2 {
    Object v(i_2 completer);
}
