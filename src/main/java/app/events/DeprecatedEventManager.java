/*
 * Builds two process-wide collections from the fetched app settings, event names flagged as
 * deprecated and per-event deprecated-parameter rules, and uses the name set to drop matching
 * events from a batch. loadDeprecations has to run first for filterDeprecated to match anything,
 * and filtering stays off while enabled is false, which nothing in this class changes. Both
 * methods return at once when e7.a_2.b reports true for their receiver and hand any throwable to
 * e7.a_2.a instead of rethrowing.
 */
package app.events;

import com.facebook.appevents.e_2;
import com.facebook.internal.j0_2;
import com.facebook.internal.u_2;
import com.facebook.internal.w_2;
import com.facebook.t_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DeprecatedEventManager {
    public static boolean enabled;
    public static final DeprecatedEventManager INSTANCE = new DeprecatedEventManager();
    /**
     * Rebuilt on every load with settings text: it is cleared before parsing, so rules for events
     * no longer listed disappear.
     */
    public static final ArrayList<DeprecatedParamRule> deprecatedParams = new ArrayList<>();
    /**
     * Only grows: loadDeprecations adds names but never clears this set, so an event once flagged
     * stays filtered for the life of the process.
     */
    public static final HashSet<String> deprecatedEvents = new HashSet<>();

    // Removes events whose names are marked as deprecated in the app settings
    public static final void filterDeprecated(ArrayList events) {
        if (e7.a_2.b(DeprecatedEventManager.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(events, "events");
            if (!enabled) {
                return;
            }
            // Removal goes through the iterator because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException.
            Iterator iterator = events.iterator();
            while (iterator.hasNext()) {
                e_2 event = (e_2) iterator.next();
                if (deprecatedEvents.contains(event.f)) {
                    iterator.remove();
                }
            }
            return;
        } catch (Throwable e) {
            e7.a_2.a(DeprecatedEventManager.class, e);
            return;
        }
    }

    // Reads deprecated events and deprecated parameters from the fetched app settings
    public final synchronized void loadDeprecations() {
        if (e7.a_2.b(this)) {
            return;
        }
        try {
            w_2 settingsManager = w_2.a;
            u_2 appSettings = w_2.f(t_2.b(), false);
            if (appSettings == null) {
                return;
            }
            String settingsJson = appSettings.l;
            // An absent or empty settings string leaves both collections exactly as they were.
            if (settingsJson != null && settingsJson.length() > 0) {
                JSONObject settings = new JSONObject(settingsJson);
                deprecatedParams.clear();
                Iterator<String> keys = settings.keys();
                while (true) {
                    if (!keys.hasNext()) {
                        break;
                    }
                    String key = keys.next();
                    // getJSONObject throws when a key's value is not an object; the first catch
                    // below then ends the load silently, keeping whatever rules were added before
                    // that key.
                    JSONObject eventSettings = settings.getJSONObject(key);
                    if (eventSettings != null) {
                        // Each top-level key is an event name: a true is_deprecated_event puts the
                        // whole event in the filter set, otherwise it becomes a parameter rule
                        // whose list stays empty when deprecated_param is missing.
                        if (eventSettings.optBoolean("is_deprecated_event")) {
                            HashSet events = deprecatedEvents;
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            events.add(key);
                        } else {
                            JSONArray paramArray = eventSettings.optJSONArray("deprecated_param");
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            ArrayList paramList = new ArrayList();
                            DeprecatedParamRule deprecatedParamRule = new DeprecatedParamRule();
                            deprecatedParamRule.eventName = key;
                            deprecatedParamRule.params = paramList;
                            if (paramArray != null) {
                                deprecatedParamRule.params = j0_2.f(paramArray);
                            }
                            deprecatedParams.add(deprecatedParamRule);
                        }
                    }
                }
            }
        } catch (Exception e) {
        } catch (Throwable e) {
            // Reached only by Errors and other non-Exception throwables, since every Exception
            // ends in the empty catch above.
            e7.a_2.a(this, e);
        }
    }
}
