// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/GradientColorParser;
// it holds just the members that fragment touches and does nothing of its own.
package color;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;

public class StateListReader {
    public static ColorStateList inflate(Resources resources, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) {
        return null;
    }
}
