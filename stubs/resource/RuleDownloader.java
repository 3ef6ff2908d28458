// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package resource;

public class RuleDownloader {
    public static void download(String uri, String key, support.PaidEventListener listener) {
    }
}
