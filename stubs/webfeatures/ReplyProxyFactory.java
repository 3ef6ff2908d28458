// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package webfeatures;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

import java.util.concurrent.Callable;

public class ReplyProxyFactory implements Callable {
    public ReplyProxyFactory(IsomorphicObjectBoundaryInterface replyProxy, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
