// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package capture;

public class RequestBuilder {
    public int templateType;
    public boolean repeating;

    public void setOptions(config.RequestConfig config) {
    }

    public void addCallback(Object callback) {
    }

    public Object build() {
        return null;
    }
}
