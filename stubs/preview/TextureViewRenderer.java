// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package preview;

import java.util.concurrent.atomic.AtomicReference;

public class TextureViewRenderer {
    public AtomicReference frameCompleter;
}
