// Plain stand-in for a library internal, used only by the renamed library fragment app/events/DeprecatedEventManager;
// it holds just the members that fragment touches and does nothing of its own.
package app.events;

import java.util.List;

public class DeprecatedParamRule {
    public String eventName;
    public List params;
}
