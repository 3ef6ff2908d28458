/*
 * Orders objects by one of several rules picked by an integer mode. Each compare call reads mode,
 * casts both arguments to the type that rule expects and, where the rule needs outside data, casts
 * context as well. Both fields are final and set only in the constructor, so an instance keeps the
 * same rule for its whole life.
 */
package app.camera;

import android.util.Rational;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import comparing.Comparisons;
import config.Setting;
import function.BinaryFunction;
import function.UnaryFunction;
import indexing.IndexedItem;
import model.Element;
import ranking.RankedItem;
import settings.Settings;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator whose ordering is chosen by {@code mode}, with {@code context} as the data that ordering needs.
 */
public final class SelectingComparator implements Comparator {
    /**
     * Picks the switch branch in compare. Modes 4 and 5 share one rule, and any value without its
     * own case, 3 included, falls to the default key comparison.
     */
    public final int mode;

    /**
     * Its type depends on mode: the target Rational for 0, the toggle group for 6, a
     * BinaryFunction for 8 and a UnaryFunction for the default; other modes never read it.
     */
    public final Object context;

    public SelectingComparator(Object context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final int compare(Object first, Object second) {
        Object context = this.context;
        int mode = this.mode;
        int result = 0;
        switch (mode) {
            case 0:
                // Closer to the target rational comes first
                Rational rational = (Rational) first;
                Rational otherRational = (Rational) second;
                // Equal rationals return 0 at once; otherwise the sign of the difference between
                // the two distances decides. For example, with target 4/3 (about 1.333), first
                // 16/9 (distance about 0.444) and second 3/2 (distance about 0.167), signum(0.277)
                // is 1, so second sorts first.
                return !rational.equals(otherRational) ? (int) Math.signum(Float.valueOf(Math.abs(rational.floatValue() - ((Rational) context).floatValue())).floatValue() - Float.valueOf(Math.abs(otherRational.floatValue() - ((Rational) context).floatValue())).floatValue()) : result;
            case 1:
                RankedItem rankedItem = (RankedItem) first;
                RankedItem otherRankedItem = (RankedItem) second;
                // Ascending by rank.
                return rankedItem.rank - otherRankedItem.rank;
            case 2:
                int[] array = (int[]) first;
                int[] otherArray = (int[]) second;
                // Only the first element of each array takes part.
                return array[0] - otherArray[0];
            case 4:
            case 5:
                // Most recently modified first
                File file = (File) first;
                File otherFile = (File) second;
                // The arguments are swapped so that newer timestamps come first.
                return Long.compare(otherFile.lastModified(), file.lastModified());
            case 6:
                MaterialButton button = (MaterialButton) first;
                MaterialButton otherButton = (MaterialButton) second;
                // Boolean ordering puts false before true, so unchecked buttons sort ahead of
                // checked ones, and on a tie unpressed ahead of pressed.
                int compareTo = Boolean.valueOf(button.isChecked()).compareTo(Boolean.valueOf(otherButton.isChecked()));
                if (compareTo == 0 && (compareTo = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(otherButton.isPressed()))) == 0) {
                    MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) context;
                    // When both flags tie, the buttons' positions within the group decide.
                    return Integer.valueOf(group.indexOfChild(button)).compareTo(Integer.valueOf(group.indexOfChild(otherButton)));
                }
                return compareTo;
            case 7:
                IndexedItem indexedItem = (IndexedItem) first;
                IndexedItem otherIndexedItem = (IndexedItem) second;
                return indexedItem.index - otherIndexedItem.index;
            case 8:
                BinaryFunction combiner = (BinaryFunction) context;
                // Reading this field makes sure Settings is initialized
                Setting setting = Settings.current;
                Intrinsics.checkNotNullParameter(combiner, "$tmp0");
                // The combiner must return a Number, and its int value is the result.
                return ((Number) combiner.apply(first, second)).intValue();
            default:
                Element element = (Element) first;
                UnaryFunction selector = (UnaryFunction) context;
                Intrinsics.checkNotNullExpressionValue(element, "it");
                // Both elements go through the same selector and are compared by the string forms
                // of the results.
                String key = selector.invoke(element).toString();
                Element otherElement = (Element) second;
                Intrinsics.checkNotNullExpressionValue(otherElement, "it");
                return Comparisons.compareValues(key, selector.invoke(otherElement).toString());
        }
    }
}
