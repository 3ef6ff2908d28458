// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package proxy;

import java.lang.reflect.InvocationHandler;

public class ProxyFactory {
    public static Object castTo(Class type, InvocationHandler handler) {
        return null;
    }
}
