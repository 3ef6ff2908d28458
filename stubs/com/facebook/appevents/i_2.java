// Stand-in for a class that R8 merged under a Facebook SDK name (named i_2 in this checkout): two kotlin-reflect helpers
// that the renamed kotlin-reflect fragment app/dispatch/LambdaDispatcher (kind 26) calls: o reads a lazily computed
// value (a kotlin.jvm.functions.Function0 is invoked, any other value is returned as it is), t copies a collection.
package com.facebook.appevents;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class i_2 {
    private i_2() {
    }

    /** The value of a lazily computed property. */
    public static Object o(Object lazyValue, Object property) {
        return lazyValue instanceof Function0 ? ((Function0<?>) lazyValue).invoke() : lazyValue;
    }

    /** The collection as a list. */
    public static <T> List<T> t(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
