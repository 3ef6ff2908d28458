// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package app.camera;

import java.util.List;

public class MeteringController {
    public boolean active;
    public int template;
    public Control control;

    public static class Control {
        public void submitRequests(List requests) {
        }
    }
}
