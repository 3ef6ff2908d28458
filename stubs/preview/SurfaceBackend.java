// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package preview;

import androidx.camera.view.PreviewView;

public class SurfaceBackend extends PreviewBackend {
    public SurfaceBackend(PreviewView previewView, PreviewView.ScaleType scaleType) {
    }
}
