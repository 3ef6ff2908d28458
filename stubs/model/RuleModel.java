// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package model;

import java.util.HashMap;

public class RuleModel {
    public static HashMap keyMapping;

    public RuleModel(HashMap tensors) {
    }
}
