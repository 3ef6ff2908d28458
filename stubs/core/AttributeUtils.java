// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/GradientColorParser;
// it holds just the members that fragment touches and does nothing of its own.
package core;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public class AttributeUtils {
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return null;
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return false;
    }
}
