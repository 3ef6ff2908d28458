// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ReceiverRegistration;
// it holds just the members that fragment touches and does nothing of its own.
package loader;

public class LoaderRegistry {
    public Object create(Class modelClass, Class dataClass) {
        return null;
    }
}
