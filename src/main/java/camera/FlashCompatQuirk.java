/*
 * Keeps a type code and an enabled flag, and each constructor sets the flag from a different
 * source. The flag does two jobs. In initialize it is a run-once guard: setup runs only while the
 * flag is false, and it is set true before any setup step. In updateFlashState, isTorchMode and
 * isAutoFlashMode it is the state that gates or records flash decisions. Because of this, an
 * instance built already enabled never runs initialize's setup, and updateFlashState can set the
 * flag back to false so a later initialize runs again.
 */
package camera;

import a0.h0_2;
import a0.v0_2;
import a0.x0_2;

import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.camera2.CaptureRequest;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ui.ReceiverDispatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import ue.q_2;

import v6.f_2;

import w.b0_2;
import w.c0_2;
import w.j_2;
import w.z_2;

import app.helper.l_2;

public final class FlashCompatQuirk implements rh.a_2 {

    //标记类型
    public final int type;

    //内部判断变量
    public boolean enabled;

    /**
     * Sets only the type; enabled keeps its default of false, so a later initialize call runs its
     * setup.
     */
    public FlashCompatQuirk(int type, int ignored) {
        this.type = type;
    }

    // Copies the capture config and forces the flash off.
    public static a0.b0_2 withFlashOff(a0.b0_2 captureConfig) {
        // The copy keeps the source's c value, its surfaces in order and its b options, and the
        // flash-off option is added after the copied options.
        final a0.z_2 builder = new a0.z_2();
        builder.c = captureConfig.c;
        final Iterator iterator = Collections.unmodifiableList(captureConfig.a).iterator();
        while (iterator.hasNext()) {
            final h0_2 surface = (h0_2) iterator.next();
            builder.a.add(surface);
        }
        builder.c(captureConfig.b);
        final v0_2 bundle = v0_2.f();
        // The key wraps CaptureRequest.FLASH_MODE through s.b_2.j0, and the value is
        // FLASH_MODE_OFF.
        bundle.o(s.b_2.j0(CaptureRequest.FLASH_MODE), CaptureRequest.FLASH_MODE_OFF);
        builder.c(new s.b_2(x0_2.a(bundle)));
        return builder.d();
    }

    /**
     * Fixes type 6 and takes the flag as given; with true, initialize skips its setup.
     */
    public FlashCompatQuirk(boolean enabled) {
        this.type = 6;
        this.enabled = enabled;
    }

    /**
     * Type 1 and the default case check a j_2.a lookup for non-null, type 3 checks g0.a_2.a, and
     * type 7 is always enabled. For example, type 7 makes a later initialize do nothing, because
     * the flag is already true.
     */
    public FlashCompatQuirk(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.enabled = j_2.a.k(b0_2.class) != null;
                break;
            case 3:
                this.enabled = g0.a_2.a.k(g0.d_2.class) != null;
                break;
            case 7:
                this.enabled = true;
                break;
            default:
                this.enabled = j_2.a.k(z_2.class) != null;
                break;
        }
    }

    /**
     * Type 2 takes its flag from a boolean check on the quirks object.
     */
    public FlashCompatQuirk(xa.c_2 quirks) {
        this.type = 2;
        this.enabled = quirks.g(c0_2.class);
    }

    // One-time setup: type 4 initialises the first set of singletons, every other type the second.
    public final void initialize(final Context context) {
        // Both branches run the same steps against separate sets of static holders, differing only
        // in those holders and in the receiver codes: 0 and 15 for type 4, 1 and 16 otherwise.
        switch (this.type) {
            case 4:
                bj.a_2.c(context, "Application Context cannot be null");
                // Setting the flag first means that a second call, or a failure partway through
                // setup, never repeats the work or registers duplicate receivers.
                if (!this.isEnabled()) {
                    this.enabled = true;
                    l_2.c().b(context);
                    dd.b_2.g.a(context);
                    if (context != null) {
                        f_2.a = (UiModeManager) context.getSystemService("uimode");
                    }
                    WindowManager windowManager = gd.b_2.a;
                    if (context != null) {
                        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                        // Screen density and the window service are cached in static fields of
                        // gd.b_2, where later readers share them.
                        gd.b_2.c = displayMetrics.density;
                        gd.b_2.a = (WindowManager) context.getSystemService("window");
                    }
                    // Registers a gd.c_2 receiver with code 0 for HDMI audio plug broadcasts on
                    // the passed context.
                    final IntentFilter hdmiFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    context.registerReceiver(new gd.c_2(0), hdmiFilter);
                    // The application context derived from the argument is stored, not the
                    // argument itself.
                    dd.h_2.b.a = context.getApplicationContext();
                    final dd.a_2 displayState = dd.a_2.f;
                    // This runs only while displayState.c is false and sets it true at the end, so
                    // the static display state is set up once, even across instances.
                    if (!displayState.c) {
                        final dd.e_2 detector = displayState.d;
                        detector.a(context);
                        detector.f = displayState;
                        detector.f();
                        boolean detected;
                        // Both cases read detector.d, so the stored value is detector.d whatever
                        // detector.b holds.
                        switch (detector.b) {
                            case 0:
                                detected = detector.d;
                                break;
                            default:
                                detected = detector.d;
                                break;
                        }
                        displayState.e = detected;
                        displayState.c = true;
                    }
                    final dd.j_2 screenState = dd.j_2.d;
                    // The screen state holds the context only through a weak reference; the
                    // dispatcher with code 15 receives both screen-off and screen-on broadcasts.
                    screenState.a = new WeakReference<>(context);
                    final IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                    screenFilter.addAction("android.intent.action.SCREEN_ON");
                    context.registerReceiver(new ReceiverDispatcher(screenState, 15), screenFilter);
                }
                break;
            default:
                // Mirrors type 4, but against bj.a_2 and the md and pd holders, while still using
                // dd.e_2 as the detector type.
                ui.d_2.c(context, "Application Context cannot be null");
                if (!this.isEnabled()) {
                    this.enabled = true;
                    l_2.d().b(context);
                    md.b_2.g.a(context);
                    if (context != null) {
                        bj.a_2.a = (UiModeManager) context.getSystemService("uimode");
                    }
                    WindowManager windowManager = pd.b_2.a;
                    if (context != null) {
                        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                        pd.b_2.c = displayMetrics.density;
                        pd.b_2.a = (WindowManager) context.getSystemService("window");
                    }
                    final IntentFilter hdmiFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    context.registerReceiver(new gd.c_2(1), hdmiFilter);
                    md.f_2.b.a = context.getApplicationContext();
                    final md.a_2 displayState = md.a_2.f;
                    if (!displayState.c) {
                        final dd.e_2 detector = displayState.d;
                        detector.a(context);
                        detector.f = displayState;
                        detector.f();
                        boolean detected;
                        switch (detector.b) {
                            case 0:
                                detected = detector.d;
                                break;
                            default:
                                detected = detector.d;
                                break;
                        }
                        displayState.e = detected;
                        displayState.c = true;
                    }
                    final md.h_2 screenState = md.h_2.d;
                    screenState.a = new WeakReference<>(context);
                    final IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                    screenFilter.addAction("android.intent.action.SCREEN_ON");
                    context.registerReceiver(new ReceiverDispatcher(screenState, 16), screenFilter);
                }
                break;
        }
    }

    /**
     * Both cases return the same field, so the result is the enabled flag for every type.
     */
    public final boolean isEnabled() {
        switch (this.type) {
            case 4:
                return this.enabled;
            default:
                return this.enabled;
        }
    }

    // Returns the node's collection, unwrapping the node first when enabled; empty if there is none.
    @Override
    public final Iterable c(Object o) {
        final boolean unwrap = this.enabled;
        vf.c_2 node = (vf.c_2) o;
        final int inlineMarker = ah.d_2.a;
        Collection items = null;
        // With the flag on, node.a() replaces the node before its collection is read. A null node,
        // a null from a() or a null from o() falls back to q_2.b; for example, with the flag off
        // and o() returning null, the result is q_2.b.
        if (unwrap) {
            if (node != null) {
                node = node.a();
            } else {
                node = null;
            }
        }
        if (node != null) {
            items = node.o();
        }
        return (items == null) ? q_2.b : (Iterable) items;
    }

    /**
     * With an expected value, the flag becomes whether it equals flashValue, so expected 1.0 with
     * flashValue null gives false. Without one, a non-null flashValue is compared to 1.0, and when
     * both are null the flag is unchanged. Because equals compares types, an Integer 1 never
     * matches a Double 1.0.
     */
    public final boolean updateFlashState(Double flashValue, Object expected) {
        if (expected != null) {
            this.enabled = expected.equals(flashValue);
        }
        else if (flashValue != null) {
            this.enabled = flashValue.equals(1.0);
        }
        return this.enabled;
    }


    /**
     * Returns true at the first request whose FLASH_MODE is 2, FLASH_MODE_TORCH. Both the flag and
     * enableState must be true, requests with no flash mode are skipped, and an empty list gives
     * false.
     */
    public final boolean isTorchMode(ArrayList requests, boolean enableState) {
        if (this.enabled && enableState) {
            for (CaptureRequest request : (ArrayList<CaptureRequest>) requests) {
                Integer flashMode = request.get(CaptureRequest.FLASH_MODE);
                if (flashMode != null && flashMode.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Modes 2 and 3 are CONTROL_AE_MODE_ON_AUTO_FLASH and CONTROL_AE_MODE_ON_ALWAYS_FLASH. Unlike
     * in isTorchMode, a request without an AE mode makes intValue() throw a NullPointerException.
     */
    public final boolean isAutoFlashMode(ArrayList requests, boolean enableState) {
        if (this.enabled && enableState) {
            for (CaptureRequest request : (ArrayList<CaptureRequest>) requests) {
                final int autoExposureValue = request.get(CaptureRequest.CONTROL_AE_MODE).intValue();
                if (autoExposureValue == 2 || autoExposureValue == 3) {
                    return true;
                }
            }
        }
        return false;
    }

}
