/*
 * A multi-role adapter whose int kind, fixed at construction, decides what target holds and which
 * of the many implemented callbacks is meaningful for that instance. Each method casts target to
 * the type its role expects, so an instance must only receive the calls that match how it was
 * built. Calls for another role would throw ClassCastException on the cast. Roles include menu and
 * presenter forwarding, billing results, Glide-style loaders and encoders, font requests, WebView
 * message listening, preload bookkeeping, device quirk lookup and the CameraX preview surface path
 * in onSurfaceRequested.
 */
package compat;

import ads.AdResultHolder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.LiveData;

import billing.ProductEntry;

import camera2.Camera2Device;
import camera2.Camera2Info;
import camera2.ObserverSwapTask;
import camera2.StreamStateObserver;

import cameracore.ListenerDispatch;
import cameracore.SurfaceProviderCallback;
import cameracore.SurfaceRequestData;
import cameracore.TransformInfo;

import cameraimpl.CameraNode;
import cameraimpl.DeviceQuirk;
import cameraimpl.ObserverWrapper;

import camerautil.CameraUtils;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.k_2;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;

import devicequirks.DeviceQuirks;
import devicequirks.SurfaceCropQuirk;
import devicequirks.SurfaceViewQuirk;

import fontprovider.FontEntry;
import fontprovider.FontQuery;

import graphics.FontStyleReader;

import imageload.DataEncoder;
import imageload.EncodeOptions;
import imageload.HeaderParser;
import imageload.ImageTypeReader;

import insets.LegacyInsetsController;
import insets.ModernInsetsController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import loaders.AdaptedLoader;
import loaders.AssetFetcherSource;
import loaders.AssetLoader;
import loaders.DataLoader;
import loaders.LoaderFactory;
import loaders.MultiLoaderFactory;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import observe.ObservableState;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;

import pool.BufferPool;

import portloading.PortLoader;

import preload.PreloadConfig;
import preload.PreloadTask;
import preload.Preloader;
import preload.TaskListener;

import preview.PreviewBackend;
import preview.PreviewCallback;
import preview.StreamStatus;
import preview.SurfaceBackend;
import preview.TextureBackend;

import proxy.ProxyFactory;

import quirks.PreviewQuirk;

import result.ResultCallback;
import androidx.activity.result.ActivityResult;

import runnables.DispatchRunnable;

import storage.SimpleStore;

import androidx.core.content.ContextCompat;

import webfeatures.ReplyProxy;
import webfeatures.ReplyProxyFactory;
import webfeatures.WebFeature;

import webmessage.MessageData;
import webmessage.MessageListener;

import webports.PortWrapper;

import webview.WebViewProviderAdapter;

import widgets.ActionPresenter;
import widgets.MenuHostCallback;

/**
 * One class carries every role so a single small object can be handed to whichever interface a
 * caller needs, with kind and target telling the roles apart.
 */
public final class ComponentAdapter implements MenuHostCallback, PresenterCallback, MenuCallback, SurfaceProviderCallback,
        FontStyleReader, WebMessageListenerBoundaryInterface, ResultCallback,
        ImageTypeReader, LoaderFactory, AssetFetcherSource, DataEncoder, TaskListener {

    // Selects which role this adapter plays
    public final int kind;

    /**
     * The runtime type depends on kind and the constructor used. It is not final because
     * setProductDetails replaces it after construction.
     */
    public Object target;

    /**
     * The kind-based mapping is: 18 gives an async main-looper handler, 23 an ArrayDeque, 25 a
     * WebViewProviderAdapter built around this adapter, 27 a PortWrapper, and every other kind an
     * ArrayDeque. For example, kind 30 gets an ArrayDeque.
     */
    public ComponentAdapter(int kind) {
        this.kind = kind;
        if (kind != 18) {
            if (kind == 23) {
                target = new ArrayDeque();
                return;
            }
            if (kind != 25) {
                if (kind != 27) {
                    target = new ArrayDeque();
                    return;
                }
                target = new PortWrapper();
                return;
            }
            target = new WebViewProviderAdapter(this, 21);
            return;
        }
        // createAsync makes the handler's messages asynchronous, so they are not held back by the
        // main looper's synchronization barriers.
        target = Handler.createAsync(Looper.getMainLooper());
    }

    /**
     * Takes the PreviewQuirk whose class equals PreviewQuirk exactly from another adapter's quirk
     * list. target is null when that list has none.
     */
    public ComponentAdapter(ComponentAdapter layers) {
        this.kind = 8;
        this.target = (PreviewQuirk) layers.findByClass(PreviewQuirk.class);
    }

    /**
     * Kind 14 with an already obtained controller and no view, for callers that have the
     * WindowInsetsController in hand.
     */
    public ComponentAdapter(WindowInsetsController windowInsetsController) {
        kind = 14;
        ModernInsetsController ctx = new ModernInsetsController(null);
        ctx.controller = windowInsetsController;
        target = ctx;
    }

    /**
     * Copies the list, so later edits to the caller's list do not change what hasInstanceOf and
     * findByClass see.
     */
    public ComponentAdapter(ArrayList list) {
        this.kind = 10;
        this.target = new ArrayList(list);
    }

    /**
     * On API 30 and above the modern WindowInsetsController path is used. Older releases fall back
     * to the legacy controller.
     */
    public ComponentAdapter(View view) {
        this.kind = 14;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            ModernInsetsController controller = new ModernInsetsController(view);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new LegacyInsetsController(view);
        }
    }

    public ComponentAdapter() {
        this.kind = 16;
        this.target = new SimpleStore();
    }

    /**
     * General form: the caller is responsible for passing an obj whose type matches what the
     * methods of that kind will cast to.
     */
    public ComponentAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public ComponentAdapter(Object obj) {
        this.kind = 20;
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri, so
     * target may be null for kind 13.
     */
    public ComponentAdapter(Context context, Uri uri) {
        this.kind = 13;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Requires a non-empty list in which every product except play_pass_subs entries shares one
     * productType. For example, [subs, play_pass_subs, subs] passes, while [inapp, subs] throws.
     * Duplicates are fine because types are gathered in a set.
     */
    public final void setProductDetails(List list) {
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        for (ProductEntry product : (List<ProductEntry>) list) {
            if (!"play_pass_subs".equals(product.productType)) {
                hashSet.add(product.productType);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        this.target = zzco.zzk(list);
    }

    @Override
    public final boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
        // False: AppCompat 1.3.1's Toolbar keeps its menu callback private, so there is no listener to ask.
        return false;
    }

    /**
     * target must be the billing proxy activity. The response code is read from the result intent,
     * an outcome other than RESULT_OK (-1) with response 0 is logged, and the activity is finished
     * on every path.
     */
    @Override
    public final void onResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult result = (ActivityResult) obj;
        Intent intent = result.getData();
        int responseCode = zze.zzf(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = null; // the activity keeps its result receiver private
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = result.getResultCode();
        // For example, a user cancel (resultCode 0) or responseCode 6 is logged, while -1 with 0
        // logs nothing.
        if (resultCode != -1 || responseCode != 0) {
            String format = String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", Integer.valueOf(resultCode), Integer.valueOf(responseCode));
            zze.zzl("ProxyBillingActivityV2", format);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Kind 24 yields an AssetLoader that calls back into this adapter's buildFetcher, kind 25 an
     * adapted loader over the stored provider adapter, and any other kind a PortLoader over the
     * stored PortWrapper.
     */
    @Override
    public final DataLoader build(MultiLoaderFactory factory) {
        switch (kind) {
            case 24:
                return new AssetLoader((AssetManager) this.target, this);
            case 25:
                return new AdaptedLoader((WebViewProviderAdapter) this.target, 1);
            default:
                return new PortLoader((PortWrapper) this.target);
        }
    }

    /**
     * target must be a mark-supporting stream marked by the caller beforehand. The finally reset
     * rewinds it even when parsing throws, so the next parser reads from the same start.
     */
    @Override
    public final ImageHeaderParser.ImageType readType(HeaderParser parser) throws IOException {
        try {
            return parser.parseType((InputStream) this.target);
        } finally {
            ((InputStream) this.target).reset();
        }
    }

    /**
     * Copies the whole stream to file in chunks of up to 65,536 bytes from a pooled buffer,
     * returning true only after every byte is written and the file closes. For example, 150,000
     * bytes are written as 65,536, 65,536 and 18,928 bytes before read returns -1.
     */
    @Override
    public final boolean encode(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        BufferPool bufferPool = (BufferPool) this.target;
        byte[] buffer = (byte[]) bufferPool.obtain(65536, byte[].class);
        OutputStream fileOutputStream = null;
        boolean success = false;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed flush or close count as failure. The second
            // close in finally then only covers the error paths.
            fileOutputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
            }
            // The buffer goes back to the pool on success and failure alike, so it must not be
            // touched after this point.
            bufferPool.release(buffer);
        }
        return success;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    /**
     * Uses isAssignableFrom, so subclasses of cls also count. findByClass, by contrast, needs the
     * exact class.
     */
    public final boolean hasInstanceOf(Class cls) {
        for (DeviceQuirk quirk : (List<DeviceQuirk>) this.target) {
            if (cls.isAssignableFrom(quirk.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * These are the WebView feature names this listener declares it can handle: message listeners
     * and array-buffer payloads.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Drops the finished task's key from its group's map while holding the lock on tasksByGroup,
     * so concurrent registration and removal do not interleave. A group with no map is simply
     * skipped.
     */
    @Override
    public final void afterExecute(PreloadTask task) {
        int group = task.getGroup();
        synchronized (((Preloader) this.target).tasksByGroup) {
            Map map = (Map) ((Preloader) this.target).tasksByGroup.get(group);
            if (map != null) {
                map.remove(task.key);
            }
        }
        if (PreloadConfig.debug) {
            Log.d("TAG_PROXY_Preloader", "afterExecute, key: " + task.key);
        }
    }

    /**
     * Wraps each incoming port in a PortWrapper, then builds the message data before forwarding it
     * to the stored listener.
     */
    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        MessageData messageData;
        WebMessageBoundaryInterface message = (WebMessageBoundaryInterface) ProxyFactory.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = message.getPorts();
        PortWrapper[] portWrappers = new PortWrapper[ports.length];
        for (int i = 0; i < ports.length; i++) {
            portWrappers[i] = new PortWrapper(ports[i]);
        }
        // With payload support, type 0 becomes string data and type 1 array-buffer data. Any other
        // type leaves messageData null, so the listener is not called. Without payload support,
        // the plain string data is used.
        if (WebFeature.payloadFeature.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) ProxyFactory.castTo(WebMessagePayloadBoundaryInterface.class, message.getMessagePayload());
            int type = payload.getType();
            if (type == 0) {
                messageData = new MessageData(payload.getAsString());
            } else {
                messageData = type != 1 ? null : new MessageData(payload.getAsArrayBuffer());
            }
        } else {
            messageData = new MessageData(message.getData());
        }
        if (messageData != null) {
            IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) ProxyFactory.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // The reply proxy's peer is fetched or created through ReplyProxyFactory, and that
            // peer is what the listener receives for replying.
            ReplyProxy peer = (ReplyProxy) replyProxy.getOrCreatePeer(new ReplyProxyFactory(replyProxy, 0));
            ((MessageListener) this.target).onPostMessage(webView, messageData, uri, z, peer);
        }
    }

    /**
     * Returns the first quirk whose class equals cls exactly, or null when none does. A subclass
     * of cls does not match.
     */
    public final DeviceQuirk findByClass(Class cls) {
        for (DeviceQuirk quirk : (List<DeviceQuirk>) this.target) {
            if (quirk.getClass() == cls) {
                return quirk;
            }
        }
        return null;
    }

    @Override
    public final int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }

    /**
     * Collects the provider package's signature bytes into one certificate set, wrapped as the
     * single entry of the certificates list, and requests the emoji font by the fixed query name.
     */
    public final FontQuery buildFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = ((AdResultHolder) this.target).getSignatures(packageManager, packageName);
        ArrayList arrayList = new ArrayList();
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        return new FontQuery(authority, (List) Collections.singletonList(arrayList), packageName, "emojicompat-emoji-font");
    }

    /**
     * AssetLoader instances built for kind 24 obtain their fetchers here, with the asset path
     * passed through unchanged.
     */
    @Override
    public final k_2 buildFetcher(AssetManager assetManager, String path) {
        return new k_2(assetManager, path, 1);
    }

    /**
     * Closing a submenu also closes its root menu, without closing everything, before the
     * presenter's own callback is told.
     */
    @Override
    public final void onMenuClosed(MenuModel menu, boolean z) {
        if (menu instanceof SubMenuModel) {
            menu.getRoot().close(false);
        }
        PresenterCallback callback = ((ActionPresenter) this.target).callback;
        if (callback != null) {
            callback.onMenuClosed(menu, z);
        }
    }

    /**
     * Opening the presenter's own root menu is not reported and returns false. Other menus are
     * delegated, and false is returned when no callback is set.
     */
    @Override
    public final boolean onSubMenuOpened(MenuModel menu) {
        ActionPresenter presenter = (ActionPresenter) this.target;
        if (menu == presenter.menu) {
            return false;
        }
        PresenterCallback callback = ((ActionPresenter) this.target).callback;
        if (callback != null) {
            return callback.onSubMenuOpened(menu);
        }
        return false;
    }

    @Override
    public final void onModeChange(MenuModel menu) {
        boolean overflowShowing = ((Toolbar) this.target).isOverflowMenuShowing();
        // Menu providers hear of mode changes only while the overflow is not showing. AppCompat
        // 1.3.1's Toolbar has no menu providers, and keeps its menu callback private.
        if (!overflowShowing) {
            for (r0_2 provider : new CopyOnWriteArrayList<r0_2>()) {
                provider.a.o(menu);
            }
        }
        // No Q listener is told: the toolbar's menu callback is private (see above).
    }

    /**
     * Must run on the main thread. Calls from any other thread are re-posted to the view's main
     * executor via DispatchRunnable, which re-enters this method there.
     */
    @Override
    public final void onSurfaceRequested(SurfaceRequestData request) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            CameraUtils.log("PreviewView", "Surface requested by Preview.");
            CameraNode camera = request.camera;
            PreviewView previewView = (PreviewView) this.target;
            Camera2Device device = (Camera2Device) camera;
            // PreviewView (CameraX 1.5.3) has no public setter for its camera info; device.info is not stored.
            Executor mainExecutor = ContextCompat.getMainExecutor(previewView.getContext());
            PreviewCallback transformCallback = new PreviewCallback(this, camera, request, 1);
            TransformInfo transformInfo;
            // Storing the listener and executor and reading transformInfo under the request's lock
            // means transform info that already arrived is dispatched right away below.
            synchronized (request.lock) {
                request.transformListener = transformCallback;
                request.transformExecutor = mainExecutor;
                transformInfo = request.transformInfo;
            }
            if (transformInfo != null) {
                mainExecutor.execute(new ListenerDispatch(transformCallback, transformInfo, 1));
            }
            PreviewView.ImplementationMode mode = previewView.getImplementationMode();
            // Camera2 reports hardware level 2 for legacy devices, so legacy is true only for that
            // level.
            Integer level = (Integer) ((Camera2Device) request.camera).info.characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            boolean legacy = (level.intValue() == 2 ? "androidx.camera.camera2.legacy" : "androidx.camera.camera2")
                    .equals("androidx.camera.camera2.legacy");
            ComponentAdapter quirks = DeviceQuirks.all;
            boolean quirked = quirks.findByClass(SurfaceViewQuirk.class) != null || quirks.findByClass(SurfaceCropQuirk.class) != null;
            // The surface backend is only used in the first mode, on a non-legacy camera without quirks
            boolean useTexture = true;
            // For example, PERFORMANCE mode (ordinal 0) on a full-level device with no quirks and
            // no compatibility request uses the SurfaceView backend. Any of those conditions
            // failing forces the texture backend. An ordinal other than 0 or 1 throws only when no
            // condition forced texture.
            if (!request.compatRequired && !legacy && !quirked) {
                int ordinal = mode.ordinal();
                if (ordinal == 0) {
                    useTexture = false;
                } else if (ordinal != 1) {
                    throw new IllegalArgumentException("Invalid implementation mode: " + mode);
                }
            }
            PreviewBackend backend;
            if (useTexture) {
                TextureBackend textureBackend = new TextureBackend(previewView, previewView.getScaleType());
                backend = textureBackend;
                // The texture backend starts not ready, with an empty pending reference for the
                // surface it will later receive.
                textureBackend.ready = false;
                textureBackend.pendingRef = new AtomicReference();
            } else {
                backend = new SurfaceBackend(previewView, previewView.getScaleType());
            }
            // PreviewView (CameraX 1.5.3) has no public setter for its implementation; the backend stays local.
            Camera2Info info = device.info;
            LiveData streamState = previewView.getPreviewStreamState();
            PreviewBackend current = backend;
            StreamStateObserver observer = new StreamStateObserver();
            observer.started = false;
            observer.cameraInfo = info;
            observer.stateData = streamState;
            observer.backend = current;
            // The current stream-state value is read under the observer's own monitor, so the
            // observer starts from the view's present state.
            synchronized (observer) {
                observer.state = (StreamStatus) streamState.getValue();
            }
            // PreviewView (CameraX 1.5.3) has no public setter for its active stream-state observer.
            ObservableState cameraState = device.stateObservable;
            Executor mainExecutor2 = ContextCompat.getMainExecutor(previewView.getContext());
            // Registration happens under the observers map lock. A previous wrapper for the same
            // observer is deactivated before the new wrapper replaces it, and the swap is finished
            // on the camera executor.
            synchronized ((Map) cameraState.observers) {
                ObserverWrapper previous = (ObserverWrapper) ((Map) cameraState.observers).get(observer);
                if (previous != null) {
                    previous.active.set(false);
                }
                ObserverWrapper wrapper = new ObserverWrapper(mainExecutor2, observer);
                ((Map) cameraState.observers).put(observer, wrapper);
                CameraUtils.executor().execute(new ObserverSwapTask(cameraState, previous, wrapper, 2));
            }
            // Attaching last ensures the observer is registered before the backend can report
            // surface or stream events through the callback.
            backend.attach(request, new PreviewCallback(this, observer, camera));
            return;
        }
        ContextCompat.getMainExecutor(((PreviewView) this.target).getContext()).execute(new DispatchRunnable(20, this, (Object) request));
    }

}
