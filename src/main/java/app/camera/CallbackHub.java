/*
 * Routes callbacks from many listener interfaces through one object: the constructor stores an
 * integer type and a target, and each interface method casts the target to the class its branch
 * expects. A type and target that do not match fail with a ClassCastException at the cast. The
 * Resolver branches hand a future's completer to camera, surface and pipeline objects, or submit
 * an AE precapture request, and return a debug tag. The other methods load a tensor model file and
 * start rule downloads, deliver product details, react to consent failures, forward paid ad events
 * and handle activity results.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;

import com.applovin.impl.tl;
import com.draveren.radar.camera.prank.iap.IapActivity;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import org.json.JSONArray;
import org.json.JSONObject;

import adcallback.InterstitialAdListener;
import app.ads.AdManager;
import app.ui2.PurchaseDialog;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import callback.ResultHandler;
import camera.CameraSessionOpener;
import capture.DeferredSurface;
import capture.InactiveCameraException;
import capture.MutableOptions;
import capture.OptionsSnapshot;
import capture.RequestBuilder;
import config.RequestConfig;
import core.ProcessingReader;
import core.ProcessorPipeline;
import crashshield.CrashGuard;
import download.FileCallback;
import executors.ExecutorUtils;
import function.Mapper;
import future.ResultFuture;
import futures.FutureUtils;
import instrument.InstrumentReport;
import model.FloatTensor;
import model.ModelFileUtils;
import model.ModelTask;
import model.RuleModel;
import preview.StreamState;
import preview.TextureViewRenderer;
import resource.RuleDownloader;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import runnable.TaskRunnable;
import support.PaidEventListener;
import surface.OutputSurface;

public final class CallbackHub implements CallbackToFutureAdapter.Resolver, Mapper, com.applovin.impl.sdk.c_2.b_2, OnPaidEventListener, ConsentInformation.OnConsentInfoUpdateFailureListener, com.facebook.internal.p_2, FileCallback, ActivityResultCallback, ProductDetailsResponseListener {
    /**
     * Chooses the branch in apply, attachCompleter, onProductDetailsResponse and onActivityResult;
     * the other interface methods do not read it.
     */
    public final int type;
    /**
     * Every method casts this before use, so its runtime class must be the one the branch for type
     * expects.
     */
    public final Object target;

    public CallbackHub(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override // com.applovin.impl.sdk.c_2.b_2
    public final void a(com.applovin.impl.sdk.c_2.a_2 event) {
        com.applovin.impl.sdk.d_2.d((com.applovin.impl.sdk.d_2) this.target, event);
    }

    @Override // function.Mapper
    public final Object apply(Object obj) {
        // Type 13 marks the observer as STREAMING and returns null whatever obj is; every other
        // type treats target as a Mapper and passes it, together with obj cast to tl, to a static
        // call.
        switch (this.type) {
            case 13:
                StreamStateObserver observer = (StreamStateObserver) this.target;
                observer.setState(StreamState.STREAMING);
                return null;
            default:
                Mapper mapper = (Mapper) this.target;
                return com.applovin.impl.sdk.ad.b_2.C(mapper, (tl) obj);
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each case keeps or uses the completer. The returned string is the tag
        // CallbackToFutureAdapter shows when the future is printed, which helps to tell pending
        // futures apart.
        switch (this.type) {
            case 0:
                SessionConfigHandler sessionHandler = (SessionConfigHandler) this.target;
                // The update runs on the handler's executor and the completer goes with it, so
                // this returns before the future completes.
                TaskRunnable updateTask = new TaskRunnable(3, sessionHandler, completer);
                sessionHandler.executor.execute(updateTask);
                return "updateSessionConfigAsync";
            case 1:
                AePreCaptureTask preCaptureTask = (AePreCaptureTask) this.target;
                MeteringController meteringController = preCaptureTask.cameraControl.meteringControl;
                // Only an active controller can submit; an inactive one fails the future at once
                // with InactiveCameraException.
                if (meteringController.active) {
                    RequestBuilder requestBuilder = new RequestBuilder();
                    requestBuilder.templateType = meteringController.template;
                    requestBuilder.repeating = true;
                    MutableOptions options = MutableOptions.create();
                    // The repeating request uses the controller's template and sets only
                    // CONTROL_AE_PRECAPTURE_TRIGGER, to 1 (START in Camera2).
                    options.insert(RequestConfig.optionFor(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 1);
                    requestBuilder.setOptions(new RequestConfig(OptionsSnapshot.from(options)));
                    // The future is completed from this capture callback, not from this method.
                    requestBuilder.addCallback(new CompleterCaptureCallback(completer, 1));
                    meteringController.control.submitRequests(Collections.singletonList(requestBuilder.build()));
                } else {
                    completer.setException(new InactiveCameraException("Camera is not active."));
                }
                // Set after both branches, so the flag is true even when the future failed because
                // the camera was inactive.
                preCaptureTask.pipelineState.aePrecaptureTriggered = true;
                return "AePreCapture";
            case 2:
                ResultWaiter resultWaiter = (ResultWaiter) this.target;
                // Only stores the completer; the waiter completes it once the awaited result
                // arrives.
                resultWaiter.completer = completer;
                return "waitFor3AResult";
            case 3:
                TorchTask torchTask = (TorchTask) this.target;
                // The torch control receives the completer, so the torch future settles when
                // enabling finishes.
                torchTask.cameraControl.torchControl.enableTorch(completer, true);
                return "TorchOn";
            case 4:
            case 7:
            case 8:
            // Types 4, 7 and 8, and any type without its own case, come here, so their target must
            // be a TextureViewRenderer.
            default:
                TextureViewRenderer renderer = (TextureViewRenderer) this.target;
                renderer.frameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 5:
                CameraSessionOpener cameraSessionOpener = (CameraSessionOpener) this.target;
                cameraSessionOpener.completer = completer;
                return "WaitForRepeatingRequestStart[" + cameraSessionOpener + "]";
            case 6:
                ProcessorPipeline pipeline = (ProcessorPipeline) this.target;
                // Cases 6, 9 and 10 write the completer while holding the owner's lock, so the
                // write is ordered with other access made under that lock.
                synchronized (pipeline.lock) {
                    pipeline.closeCompleter = completer;
                }
                return "CaptureProcessorPipeline-close";
            case 9:
                ProcessingReader reader = (ProcessingReader) this.target;
                synchronized (reader.lock) {
                    reader.closeCompleter = completer;
                }
                return "ProcessingImageReader-close";
            case 10:
                DeferredSurface deferredSurface = (DeferredSurface) this.target;
                synchronized (deferredSurface.lock) {
                    deferredSurface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + deferredSurface + ")";
            case 11:
                ResultFuture future = (ResultFuture) this.target;
                // The direct executor runs propagation on whichever thread completes the source
                // future.
                FutureUtils.propagate(false, future, completer, ExecutorUtils.direct());
                return "nonCancellationPropagating[" + future + "]";
            case 12:
                ((OutputSurface) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // The target is another CallbackHub, whose own target is the SplashActivity.
        CallbackHub listener = (CallbackHub) this.target;
        Intrinsics.checkNotNullParameter(listener, "$onConsentGatheringCompleteListener");
        SplashActivity activity = (SplashActivity) listener.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This call comes before the null check, so it runs even when formError is null; a
        // non-null error triggers a second call below.
        activity.loadAds();
        if (formError == null) {
            return;
        }
        activity.loadAds();
    }

    @Override // com.facebook.internal.p_2
    public final void c(boolean enabled) {
        // The target holds the report's JSON text.
        String reportJson = (String) this.target;
        int sdkFlag = com.facebook.m_2.b;
        // When enabled is false nothing is parsed or sent.
        if (enabled) {
            try {
                InstrumentReport report = new InstrumentReport(reportJson);
                // Reports without a header or body are dropped; the rest are passed on by id along
                // with their string form.
                if (report.header == null || report.body == null) {
                    return;
                }
                com.facebook.appevents.n_2.r(report.id, report.toString());
                return;
            }
            catch (Exception exception) {
                // Malformed reports are skipped.
            }
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        InterstitialAdListener adCallback = (InterstitialAdListener) this.target;
        Intrinsics.checkNotNullParameter(adCallback, "$adCallback");
        InterstitialAd interstitialAd = AdManager.interstitialAd;
        // The ad unit id comes from whatever interstitial AdManager holds when the event fires, or
        // null if it holds none.
        adCallback.onPaidEvent(adValue, interstitialAd != null ? interstitialAd.getAdUnitId() : null);
    }

    @Override // download.FileCallback
    public final void loadRulesFile(File file) {
        // The tasks waiting for the model; downloads start for each task only if a model is built.
        List tasks = (List) this.target;
        Intrinsics.checkNotNullParameter(tasks, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        HashMap keyMapping = RuleModel.keyMapping;
        // File layout: 4-byte little-endian header length, a JSON header of tensor shapes, then the float data.
        HashMap<String, FloatTensor> tensors = null;
        // While CrashGuard flags ModelFileUtils, parsing is skipped, tensors stays null and no
        // downloads start.
        if (!CrashGuard.isCrashing(ModelFileUtils.class)) {
            try {
                InputStream stream = new FileInputStream(file);
                // available() is taken as the file size and the whole file is read into memory.
                int available = stream.available();
                DataInputStream dataStream = new DataInputStream(stream);
                byte[] bytes = new byte[available];
                dataStream.readFully(bytes);
                dataStream.close();
                // A file shorter than 4 bytes produces no tensors.
                if (available >= 4) {
                    ByteBuffer lengthBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    lengthBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = lengthBuffer.getInt();
                    // Tensor data begins right after the header; a header length of 40 puts the
                    // first float at byte 44.
                    int offset = headerLength + 4;
                    // A header that runs past the end of the file produces no tensors.
                    if (available >= offset) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, Charsets.UTF_8));
                        JSONArray names = header.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int i = 0; i < length; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Data blocks are read in sorted key order, so the file must store them
                        // that way: the data for key "a" comes before the data for key "b".
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap<String, FloatTensor> parsed = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = header.getJSONArray(key);
                            int[] shape = new int[shapeArray.length()];
                            // The float count is the product of the dimensions: shape [2, 3] gives
                            // 6 floats, or 24 bytes. An empty shape gives 1.
                            int count = 1;
                            for (int i = 0; i < shape.length; i++) {
                                shape[i] = shapeArray.getInt(i);
                                count *= shape[i];
                            }
                            int byteCount = count * 4;
                            int end = offset + byteCount;
                            // One tensor running past the end of the file discards the whole map,
                            // including tensors already parsed.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            FloatTensor tensor = new FloatTensor(shape);
                            // Reads little-endian floats into the tensor's array, which must hold
                            // at least count values.
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, count);
                            parsed.put(key, tensor);
                            // The next key's data starts where this block ends.
                            offset = end;
                        }
                        if (complete) {
                            tensors = parsed;
                        }
                    }
                }
            }
            catch (Exception exception) {
                // An unreadable file yields no model.
            }
            catch (Throwable throwable) {
                // Errors that are not Exceptions are reported to CrashGuard under ModelFileUtils,
                // and the model stays unloaded.
                CrashGuard.handle(ModelFileUtils.class, throwable);
            }
        }
        HashMap renamed = null;
        if (tensors != null) {
            renamed = new HashMap();
            HashMap keyMappingRead = RuleModel.keyMapping;
            Map mapping;
            // If the mapping cannot be read, the tensors are kept under their own names rather
            // than dropped.
            if (CrashGuard.isCrashing(RuleModel.class)) {
                mapping = null;
            } else {
                try {
                    mapping = RuleModel.keyMapping;
                }
                catch (Throwable throwable) {
                    CrashGuard.handle(RuleModel.class, throwable);
                    mapping = null;
                }
            }
            // Keys found in the mapping take the mapped name and all others keep their own (all of
            // them when there is no mapping). A key mapped to null discards every tensor.
            for (Map.Entry<String, FloatTensor> entry : tensors.entrySet()) {
                String key = entry.getKey();
                if (mapping != null && mapping.containsKey(entry.getKey())) {
                    String mappedKey = (String) mapping.get(entry.getKey());
                    if (mappedKey == null) {
                        renamed = null;
                        break;
                    }
                    key = mappedKey;
                }
                // When two keys map to the same name, the entry reached later in HashMap order
                // replaces the earlier one.
                renamed.put(key, entry.getValue());
            }
        }
        RuleModel model = null;
        if (renamed != null) {
            try {
                // If the constructor throws, model stays null and no task gets a download.
                model = new RuleModel(renamed);
            }
            catch (Exception exception) {
                // The model stays unset when it cannot be built.
            }
        }
        if (model != null) {
            for (ModelTask task : (List<ModelTask>) tasks) {
                // A task with useCase "detect" and version 3 gets the key "detect_3_rule".
                String ruleKey = task.useCase + "_" + task.version + "_rule";
                // Each download callback carries its task and the one shared model instance.
                PaidEventListener eventListener = new PaidEventListener(17, task, model);
                RuleDownloader.download(task.ruleUri, ruleKey, eventListener);
            }
        }
    }

    @Override // ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingStatus, List list) {
        // Type 24 delivers product details to IapActivity and every other type to PurchaseDialog. Both
        // process the list before adding it to productDetailsList.
        switch (this.type) {
            case 24:
                IapActivity activity = (IapActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the list is used; the billing result is checked for null and nothing else,
                // so a failed response with an empty list adds nothing.
                Intrinsics.checkNotNullParameter(billingStatus, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(list, "productDetailsList");
                activity.showProductDetails(list);
                activity.productDetailsList.addAll(list);
                return;
            default:
                PurchaseDialog dialog = (PurchaseDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(billingStatus, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(list, "productDetailsList");
                dialog.processProductDetails(list);
                dialog.productDetailsList.addAll(list);
                return;
        }
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object object) {
        // Type 23 passes the ActivityResult to a ResultHandler. Every other type ignores the
        // result and sets shouldAutoScan on the CameraActivity.
        switch (this.type) {
            case 23:
                ResultHandler handler = (ResultHandler) this.target;
                ActivityResult resultData = (ActivityResult) object;
                int loginValue = com.facebook.login.w_2.h;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(resultData);
                return;
            default: 
                ((CameraActivity) this.target).shouldAutoScan = true;
                return;
        }
    }
}
