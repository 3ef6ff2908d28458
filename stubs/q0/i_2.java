// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub and adview/ProxyRetentionListener;
// it holds just the members that fragment touches and does nothing of its own.
package q0;

public class i_2 {
    public void b(Throwable error) {
    }
}
