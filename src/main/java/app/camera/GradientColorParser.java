/*
 * One mutable holder whose four fields are read differently according to the constructor used.
 * Kind 8 is a growable char buffer. Kinds built by the two-int constructor, other than 8, keep a
 * stack of descriptors and indices that toPathString renders as a "$"-rooted path. Kind 5 trims
 * stack traces, kind 1 holds a Shader or ColorStateList parsed by fromXml, and kind 9 holds a
 * Class. Each method casts data and items to what its own kind stores, so calling a method meant
 * for another kind throws ClassCastException.
 */
package app.camera;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.core.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import callbacks.IndexedCallback;
import color.StateListReader;
import core.AttributeUtils;
import descriptor.Descriptor;
import descriptor.StructureKinds;
import dispatch.Dispatcher;
import json.PathMarkers;
import provider.ValueProvider;
import resource.ResourceFactory;
import strategy.MiddleOutTrimmer;
import support.GradientStops;
import trim.StackTrimmer;
import values.ValueSlot;

public final class GradientColorParser implements StackTrimmer, ValueSlot {

    /**
     * Read only by toString: 7 renders the path and 8 the buffered text.
     */
    public int kind;

    /**
     * A char[] text buffer, an int[] of path indices, a ColorStateList, a Class or a
     * MiddleOutTrimmer, depending on kind.
     */
    public Object data;
    /**
     * Characters used, index of the top path entry, current color, length limit or integer
     * argument, depending on kind.
     */
    public int count;
    public Object items;

    @Override // values.ValueSlot
    public final boolean isSupported() {
        // Always false, whatever the kind.
        return false;
    }

    public final void append(String input) {
        int currentCount = this.count;
        int requiredCapacity = input.length() + currentCount;
        // Capacity is ensured before copying, because getChars writes at position count and would
        // overflow a full buffer.
        this.ensureCapacity(requiredCapacity);
        input.getChars(0, input.length(), (char[]) this.data, this.count);
        this.count += input.length();
    }

    public final void ensureCapacity(int minCapacity) {
        int newCapacity;
        char[] buffer = (char[]) this.data;
        if (buffer.length < minCapacity) {
            // The buffer at least doubles: a 16-char buffer holding 10 chars that needs 20 grows
            // to max(20, 32) = 32. Only the used chars are copied.
            newCapacity = Math.max(minCapacity, buffer.length * 2);
            char[] grown = new char[newCapacity];
            System.arraycopy((char[]) this.data, 0, grown, 0, this.count);
            this.data = grown;
        }
    }

    public final String toPathString() {
        StringBuilder builder = new StringBuilder("$");
        // count is the index of the top entry, or -1 when empty, so count + 1 entries are walked;
        // an empty stack yields "$".
        int depth = this.count + 1;
        for (int index = 0; index < depth; index++) {
            Object element = ((Object[]) this.items)[index];
            if (element instanceof Descriptor) {
                Descriptor elementDescriptor = (Descriptor) element;
                // List entries add [index] unless the index is -1, other descriptors add .name
                // when the index is 0 or more, and non-descriptor keys other than EMPTY add
                // ['key']. An object at index 1 named "items" followed by a list at index 2 gives
                // "$.items[2]".
                if (kotlin.jvm.internal.Intrinsics.areEqual(elementDescriptor.kind(), StructureKinds.LIST)) {
                    if (((int[]) this.data)[index] != -1) {
                        builder.append("[");
                        builder.append(((int[]) this.data)[index]);
                        builder.append("]");
                    }
                } else {
                    int elementIndex = ((int[]) this.data)[index];
                    if (elementIndex >= 0) {
                        builder.append(".");
                        builder.append(elementDescriptor.elementName(elementIndex));
                    }
                }
            } else if (element != PathMarkers.EMPTY) {
                builder.append("['");
                builder.append(element);
                builder.append("']");
            }
        }

        String result = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    public final boolean isStateful() {
        // Only a plain color list can change with state; once a Shader is set, this is false.
        if (((Shader) this.items) == null) {
            if (((ColorStateList) this.data) != null && ((ColorStateList) this.data).isStateful()) {
                return true;
            }
        }

        return false;
    }

    @Override // values.ValueSlot
    public final Class getType() {
        return (Class) this.data;
    }

    @Override // values.ValueSlot
    public final Object getValue() {
        return this.items;
    }

    @Override // trim.StackTrimmer
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] resultElements) {
        // count is the length limit; traces at or under it come back unchanged.
        if (resultElements.length <= this.count) {
            return resultElements;
        }

        StackTrimmer[] trimmers = (StackTrimmer[]) this.items;
        int length = trimmers.length;
        StackTraceElement[] result = resultElements;
        int index = 0;
        for (index = 0; index < length; index++) {
            StackTrimmer trimmer = trimmers[index];
            if (result.length <= this.count) {
                break;
            }
            // Each trimmer gets the untrimmed input rather than the previous trimmer's output; the
            // loop stops once a result fits.
            result = trimmer.trimStackTrace(resultElements);
        }

        if (result.length > this.count) {
            // The middle-out trimmer built in the constructor handles whatever is still too long.
            result = ((MiddleOutTrimmer) this.data).trimStackTrace(result);
        }

        return result;
    }

    public final boolean updateState(int[] stateSet) {
        if (this.isStateful()) {
            ColorStateList state = (ColorStateList) this.data;
            // count caches the last resolved color, so true is returned only when the new state
            // picks a different color.
            int colorForState = state.getColorForState(stateSet, state.getDefaultColor());
            if (colorForState != this.count) {
                this.count = colorForState;
                return true;
            }
        }

        return false;
    }

    public final void grow() {
        // Both arrays get count * 2 slots: a top index of 7, with 8 slots in use, grows them to
        // 14. Arrays.copyOf fills the new int slots with 0, not -1.
        int newSize = this.count * 2;
        Object[] newItems = Arrays.copyOf((Object[]) this.items, newSize);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newItems, "copyOf(this, newSize)");
        this.items = newItems;
        int[] newIndices = Arrays.copyOf((int[]) this.data, newSize);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newIndices, "copyOf(this, newSize)");
        this.data = newIndices;
    }

    public GradientColorParser(int i, Class clazz) {
        // A value slot whose type is clazz, with i kept in count.
        this.kind = 9;
        this.data = clazz;
        this.count = i;
    }

    public GradientColorParser(ValueProvider lazy) {
        this.kind = 0;
        this.items = new Object();
        this.data = lazy;
        this.count = 0;
    }

    public GradientColorParser(StackTrimmer[] items) {
        this.kind = 5;
        // Traces are held to 1024 elements.
        this.count = 1024;
        this.items = items;
        this.data = new MiddleOutTrimmer(1024, 1);
    }

    /**
     * The general form; fromXml builds its results with kind 1.
     */
    public GradientColorParser(Object itemsRef, Object dataRef, int integerRef, int sourceKind) {
        this.kind = sourceKind;
        this.items = itemsRef;
        this.data = dataRef;
        this.count = integerRef;
    }

    public GradientColorParser() {
        this.kind = 8;
        this.data = new char[16];
    }

    public GradientColorParser(int i) {
        this.kind = 2;
        this.count = 0;
    }

    public GradientColorParser(int kind, int unusedArg) {
        this.kind = kind;
        // Kind 8 gets a char buffer. Any other kind gets an 8-slot path stack with every index -1
        // and count -1, meaning empty.
        if (kind != 8) {
            this.items = new Object[8];
            int[] dataArray = new int[8];
            for (int index = 0; index < 8; ) {
                dataArray[index++] = -1;
            }
            this.data = dataArray;
            this.count = -1;
        } else {
            this.data = new char[16];
        }
    }

    public GradientColorParser(int paramsCount, ArrayList elements, String label) {
        this.kind = 3;
        this.count = paramsCount;
        this.data = label;
        this.items = elements;
    }

    public GradientColorParser(Dispatcher outerClass) {
        this.kind = 4;
        this.data = ResourceFactory.create(150, new IndexedCallback(this, 15));
        this.items = outerClass;
    }

    public static GradientColorParser fromXml(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = resources.getXml(id);
        AttributeSet attrSet = Xml.asAttributeSet(parser);
        int state;
        // Skips to the first start tag, and throws if the document has none.
        do {
            state = parser.next();
        } while (state != XmlPullParser.START_TAG && state != XmlPullParser.END_DOCUMENT);

        if (state != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        String tagName = parser.getName();
        // A selector becomes a ColorStateList with its default color in count, a gradient becomes
        // a Shader, and any other root tag throws.
        if (!tagName.equals("gradient")) {
            if (!tagName.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag "
                        + tagName);
            }
            ColorStateList stateful = StateListReader.inflate(resources, parser, attrSet, theme);
            return new GradientColorParser(null, stateful, stateful.getDefaultColor(), 1);
        }

        String gradientName = parser.getName();
        if (!gradientName.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientName);
        }
        TypedArray attrs = AttributeUtils.obtainAttributes(resources, theme, attrSet, R.styleable.GradientColor);
        // Each attribute is read only when present in the XML and is 0 otherwise; the numbers are
        // indices into GradientColor.
        float startX = !AttributeUtils.hasAttribute(parser, "startX") ? 0.0F : attrs.getFloat(8, 0.0F);
        float startY = !AttributeUtils.hasAttribute(parser, "startY") ? 0.0F : attrs.getFloat(9, 0.0F);
        float endX = !AttributeUtils.hasAttribute(parser, "endX") ? 0.0F : attrs.getFloat(10, 0.0F);
        float endY = !AttributeUtils.hasAttribute(parser, "endY") ? 0.0F : attrs.getFloat(11, 0.0F);
        float centerX = !AttributeUtils.hasAttribute(parser, "centerX") ? 0.0F : attrs.getFloat(3, 0.0F);
        float centerY = !AttributeUtils.hasAttribute(parser, "centerY") ? 0.0F : attrs.getFloat(4, 0.0F);
        int gradientType = !AttributeUtils.hasAttribute(parser, "type") ? 0 : attrs.getInt(2, 0);
        int startColor = !AttributeUtils.hasAttribute(parser, "startColor") ? 0 : attrs.getColor(0, 0);
        boolean hasCenterColor = AttributeUtils.hasAttribute(parser, "centerColor");
        int centerColor = !AttributeUtils.hasAttribute(parser, "centerColor") ? 0 : attrs.getColor(7, 0);
        int endColor = !AttributeUtils.hasAttribute(parser, "endColor") ? 0 : attrs.getColor(1, 0);
        int tileMode = !AttributeUtils.hasAttribute(parser, "tileMode") ? 0 : attrs.getInt(6, 0);
        float gradientRadius = !AttributeUtils.hasAttribute(parser, "gradientRadius") ? 0.0F : attrs.getFloat(5, 0.0F);
        attrs.recycle();

        // Only item tags at the gradient's direct child depth count, and the loop ends at the
        // gradient's closing tag.
        int innerDepth = parser.getDepth() + 1;
        ArrayList<Float> offsets = new ArrayList<>(20);
        ArrayList<Integer> colors = new ArrayList<>(20);
        while (true) {
            int eventType = parser.next();
            if (eventType == XmlPullParser.END_DOCUMENT) {
                break;
            }

            int depth = parser.getDepth();
            if (depth < innerDepth && eventType == XmlPullParser.END_TAG) {
                break;
            }

            if (eventType == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                TypedArray itemAttrs = AttributeUtils.obtainAttributes(resources, theme, attrSet, R.styleable.GradientColorItem);
                boolean hasColor = itemAttrs.hasValue(0);
                boolean hasOffset = itemAttrs.hasValue(1);
                // An item missing either its color or its offset aborts parsing.
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int color = itemAttrs.getColor(0, 0);
                float offset = itemAttrs.getFloat(1, 0.0F);
                itemAttrs.recycle();
                colors.add(Integer.valueOf(color));
                offsets.add(Float.valueOf(offset));
            }
        }

        GradientStops stops;
        // Item children replace the start, center and end colors completely.
        if (colors.size() > 0) {
            stops = new GradientStops(colors, offsets);
        } else {
            stops = null;
        }

        if (stops == null) {
            if (hasCenterColor) {
                stops = new GradientStops(startColor, centerColor, endColor);
            } else {
                stops = new GradientStops(startColor, endColor);
            }
        }

        Shader shader;
        switch (gradientType) {
            // A radial type needs a positive radius. A tileMode of 1 means REPEAT, 2 means MIRROR
            // and anything else CLAMP.
            case 1: {
                if (gradientRadius <= 0.0F) {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) stops.colors, (float[]) stops.offsets,
                        tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                break;
            }

            case 2: {
                // Sweep gradients ignore the tile mode and the start and end points.
                shader = new SweepGradient(centerX, centerY, (int[]) stops.colors, (float[]) stops.offsets);
                break;
            }

            default: {
                shader = new LinearGradient(startX, startY, endX, endY, (int[]) stops.colors, (float[]) stops.offsets,
                        tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                break;
            }
        }

        // The gradient result stores the shader with no color list, so isStateful is false and
        // updateState never changes it.
        return new GradientColorParser(shader, null, 0, 1);
    }

    @Override // values.ValueSlot
    public final void setValue(Object value) {
        this.items = value;
    }

    @Override
    public final String toString() {
        String text = null;
        // Kinds other than 7 and 8 use Object's default text.
        switch (this.kind) {
            case 7: {
                text = this.toPathString();
                break;
            }

            case 8: {
                char[] chars = (char[]) this.data;
                text = new String(chars, 0, this.count);
                break;
            }

            default: {
                text = super.toString();
                break;
            }
        }

        return text;
    }
}
