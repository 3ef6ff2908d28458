// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package preview;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicReference;

public class TextureBackend extends PreviewBackend {
    public boolean ready;
    public AtomicReference pendingRef;

    public TextureBackend(PreviewView previewView, PreviewView.ScaleType scaleType) {
    }
}
