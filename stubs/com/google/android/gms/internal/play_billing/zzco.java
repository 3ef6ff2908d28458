// Stand-in for the Play Billing Library's internal immutable list com.google.android.gms.internal.play_billing.zzco,
// as the renamed billing fragment compat/ComponentAdapter uses it: zzk copies a list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzco {
    private zzco() {
    }

    /** An unmodifiable copy of the list. */
    public static <E> List<E> zzk(List<E> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
