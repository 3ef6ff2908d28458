// Plain stand-in for a library internal, used only by the renamed library fragment adview/ProxyRetentionListener;
// it holds just the members that fragment touches and does nothing of its own.
package t;

public class d2_2 implements Runnable {
    public d2_2(e2_2 controller, q0.i_2 completer, boolean enable) {
    }

    @Override
    public void run() {
    }
}
