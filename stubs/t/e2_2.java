// Plain stand-in for a library internal, used only by the renamed library fragment adview/ProxyRetentionListener;
// it holds just the members that fragment touches and does nothing of its own.
package t;

import java.util.concurrent.Executor;

public class e2_2 {
    public Executor d;
}
