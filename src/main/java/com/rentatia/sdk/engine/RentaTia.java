package com.rentatia.sdk.engine;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.rentatia.sdk.configuration.GESdkConfiguration;
import com.rentatia.sdk.engine.adformat.banner.BannerDetails;
import com.rentatia.sdk.engine.listeners.GEEvents;
import com.rentatia.sdk.engine.listeners.OnRentaTiaInitializationCompleteListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import internal.AdHandle;
import internal.BannerAdFactory;
import internal.CallableTask;
import internal.ConfigStore;
import internal.CrashReporter;
import internal.EventDispatcher;
import internal.EventPayload;
import internal.EventRequest;
import internal.EventType;
import internal.InterstitialAdFactory;
import internal.InterstitialStateHolder;
import internal.Logger;
import internal.NativeAdFactory2;
import internal.PermissionChecker;
import internal.PermissionStatus;
import internal.PimpEventModel;
import internal.RemoteConfigManager;
import p.haeg.adapter.SdkException;
import internal.SdkInitStatus;
import internal.SessionManager;
import internal.TaskRunner;
import internal.UncaughtExceptionHandler;

/**
 * Main public APIs for interacting with the RentaTia SDK.
 */
public class RentaTia {


    /**
     * A weak reference, so a stored Activity context can still be collected. getContext() returns
     * null once that happens.
     */
    public static WeakReference<Context> contextRef = null;

    /**
     * Set only by the configuration overload of initialize, and kept even if that initialization
     * then fails.
     */
    public static GESdkConfiguration configuration;

    public static ConfigStore configStore;

    /**
     * Becomes true only when remote config reports SUCCESS, not when initialize returns.
     * shouldBlockNativeAd answers UNKNOWN until then, even after onSuccess has fired.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Keyed by the caller's ad view using its equals and hashCode. Registration, stop and release
     * update it under the RentaTia class lock.
     */
    public static final Map<Object, AdHandle> bannerAds = new HashMap<>();

    public static final List<AdHandle> bannerHandles = new ArrayList<>();

    /**
     * At most one interstitial is tracked at a time. Adding another releases the current one
     * first.
     */
    public static AdHandle interstitialHandle = null;

    public static final InterstitialStateHolder interstitialState = new InterstitialStateHolder();

    public static final UncaughtExceptionHandler.CrashListener crashListener = new UncaughtExceptionHandler.CrashListener() {
        @Override
        public void onCrash(@NonNull Throwable throwable) {
            // The Throwable is wrapped in an Exception before it is reported, tagged
            // "saved_exception_crash".
            CrashReporter.INSTANCE.report(new Exception(throwable),"saved_exception_crash");
        }

        @Override
        public void onCrashHandled() {
            CrashReporter.INSTANCE.report((EventPayload) null);
        }
    };

    public static final RemoteConfigManager.InitStatusListener initListener = new RemoteConfigManager.InitStatusListener() {
        @Override
        public void onStatusChange(@NonNull SdkInitStatus status) {
            // The flag is set first, so checks made during the remaining steps already see the SDK
            // as initialized. The session is started before the event is sent.
            if (status == SdkInitStatus.SUCCESS) {
                initialized.set(true);
                SessionManager.getInstance().startSession();
                // Handles registered before SUCCESS are stopped and detached but stay registered.
                stopAllAds();
                sendPimpEvent();
                crashListener.onCrashHandled();
            } else if (status == SdkInitStatus.FAILURE_AND_STOP) {
                initialized.set(false);
                releaseAllAds();
            }
        }
    };

    /**
     * Stop all RentaTia supervision on banner ad views, if any still exist.
     */
    public static void stopAllAds() {

        // Each handle is stopped, then detached. Unlike releaseAllAds, nothing is removed from the
        // collections.
        synchronized (RentaTia.class) {
            for (Map.Entry<Object, AdHandle> entry : bannerAds.entrySet()) {
                entry.getValue().stop();
                entry.getValue().detach();
            }
            if (interstitialHandle != null) {
                interstitialHandle.stop();
                interstitialHandle.detach();
            }
            for (AdHandle adHandle : bannerHandles) {
                adHandle.stop();
                adHandle.detach();
            }
        }
    }

    /**
     * Add a new banner ad view to be monitored by the RentaTia SDK, while using the same media view for ad display.
     *
     * @param adSdkAdNetwork The AdSDK-specific ad network identifier.
     * @param adView The actual ad view that is filled with an ad from the ad network.
     * @param events [OPTIONAL] Listener for RentaTia events related to the ad view. If null, no events are provided on the ad.
     */
    public static void addBannerView(AdSdk adSdkAdNetwork, @NonNull Object adView, @Nullable GEEvents.GEBannerEvents events) {
        // Same as the four-argument overload with no container view. The returned object is
        // dropped.
        addBannerView(adSdkAdNetwork, adView, null, events);
    }

    /**
     * Add a set of banner ad views to be monitored by the RentaTia SDK.
     *
     * @param adViews a list of wrapper objects that contain a source ad view, and an optional ad container view.
     * @param events [OPTIONAL] Listener for RentaTia events related to the ad views.
     * @return the objects associated with each source ad view, in the order given
     */
    @NonNull
    public static List<Object> addBannerViews(@NonNull List<BannerDetails> adViews, @Nullable GEEvents.GEBannerEvents events) {
        // One result per input, in input order. An entry is null where that banner could not be
        // monitored.
        List<Object> results = new ArrayList<>();
        for (BannerDetails banner : adViews) {
            results.add(addBannerView(banner.getSdkAdNetwork(), banner.getAdViews(), banner.getAdListeners(), events));
        }
        return results;
    }

    /**
     * Add a new interstitial ad to be monitored by the RentaTia SDK.
     *
     * @param adSdkAdNetwork The AdSDK-specific ad network identifier.
     * @param events [OPTIONAL] Listener for RentaTia events related to the ad view. If null, no events are provided on the ad.
     */
    public static void addInterstitial(AdSdk adSdkAdNetwork, @Nullable GEEvents.GEInterstitialEvents events) {
        addInterstitial(adSdkAdNetwork, null,null, events);
    }

    public static void registerInitListener() {
        // Called at the end of every initialize path that reaches remote config, including the
        // activation failure path.
        RemoteConfigManager.getInstance().addInitListener(initListener);
    }

    public static void releaseAllAds() {
        synchronized (RentaTia.class) {
            for (Map.Entry<Object, AdHandle> entry : bannerAds.entrySet()) {
                AdHandle handle = entry.getValue();
                handle.release();
            }
            bannerAds.clear();
            bannerHandles.clear();
        }
        // The interstitial is released after the banners, in its own lock scope.
        removeInterstitial();
    }

    public static void sendPimpEvent() {
        try {
            // A JSONException while building the payload is swallowed, so the event is silently
            // not sent. The response callback ignores its result.
            EventPayload payload = new EventPayload(null,null);
            payload.setName("pimp");
            payload.setType(EventType.PIMP);
            EventRequest req = new EventRequest(payload.toJson(), PimpEventModel.class, (result, code, message) -> {});
            EventDispatcher.getInstance().dispatch(req);
        } catch (JSONException e) {
        }
    }

    @Nullable
    public static Context getContext(){
        // Null before initialize, after a missing-permission failure, or once the context has been
        // collected.
        return contextRef != null ? contextRef.get() : null;
    }

    @Nullable
    public static GESdkConfiguration getGeSdkConfiguration(){
        return configuration;
    }

    public static AdStateResult getInterstitialState() {
        return interstitialState.getState();
    }

    /**
     * Initialize the RentaTia SDK with an advanced configuration.
     *
     * @param context Valid android context which has internet permission
     * @param config the SDK configuration, including the RentaTia API KEY
     */
    @RequiresPermission(Manifest.permission.INTERNET)
    public static void initialize(@NonNull Context context, @NonNull GESdkConfiguration config, @Nullable OnRentaTiaInitializationCompleteListener initListener){
        // Stored before any validation, so it remains set even if initialization fails.
        configuration = config;
        initialize(context,config.getApiKey(),initListener);
    }

    /**
     * Query whether the RentaTia SDK has been initialized.
     *
     * @return True if the SDK is initialized, False otherwise
     */
    public static boolean isInitialized() {
        return initialized.get();
    }

    public static void removeBannerView(@NonNull Object adView) {
        // Null or unregistered views are ignored. The handle is released before its entry is
        // removed.
        if (adView != null) {
            synchronized (RentaTia.class) {
                AdHandle handle = bannerAds.get(adView);
                if (handle != null) {
                    handle.release();
                    bannerAds.remove(adView);
                }
            }
        }
    }

    public static void removeBannerViews(@NonNull List<ViewGroup> views) {
        for (int i = 0; i < views.size(); i++) {
            removeBannerView(views.get(i));
        }
    }

    public static void removeInterstitial() {
        // The interstitial state is reset even when no handle is tracked.
        synchronized (RentaTia.class) {
            interstitialState.reset();
            if(interstitialHandle != null){
                interstitialHandle.release();
                interstitialHandle = null;
            }
        }
    }

    /**
     * Checks whether a native ad should be blocked.
     *
     * @param adSdkAdNetwork The AdSDK-specific ad network identifier.
     * @param ad The native ad object.
     *
     * @return an AdResult instance, containing both an AdState and AdBlockReason.
     * The AdState enum can have one of four values: UNKNOWN, VERIFIED, BLOCKED, REPORTED. Both BLOCKED and REPORTED
     * mean that the ad should not be displayed to the user. The AdBlockReason enum contains the reason
     * for blocking an advertisement.
     *
     */
    @NonNull
    public static AdResult shouldBlockNativeAd(AdSdk adSdkAdNetwork, Object ad) {
        // Before SUCCESS, every ad gets UNKNOWN without calling the factory. A null handle is
        // treated as VERIFIED, and an SdkException gives UNKNOWN without logging.
        if (!isInitialized()) return new AdResult(AdStateResult.UNKNOWN);
        try{
            AdHandle adHandle = NativeAdFactory2.create(adSdkAdNetwork,interstitialState,ad);
            if(adHandle == null){
                return new AdResult(AdStateResult.VERIFIED);
            }
            return adHandle.check();

        }
        catch (SdkException e){
            return new AdResult(AdStateResult.UNKNOWN);
        }
    }

    /**
     * Add a new banner ad view to be monitored by the RentaTia SDK.
     *
     * @param adSdkAdNetwork The AdSDK-specific ad network identifier.
     * @param adView The actual ad view that is filled with an ad from the ad network.
     * @param adContainerView The view that surrounds the ad view, and is used to display the ad.
     * @param events [OPTIONAL] Listener for RentaTia events related to the ad view. If null, no events are provided on the ad.
     * @return a non-null object to be associated with the source ad view, or null if the ad could not be monitored
     */
    @Nullable
    public static Object addBannerView(AdSdk adSdkAdNetwork, @NonNull Object adView, @Nullable Object adContainerView, @Nullable GEEvents.GEBannerEvents events) {

        // The whole registration holds the class lock, so it cannot interleave with stopAllAds or
        // releaseAllAds.
        synchronized (RentaTia.class) {

            try {
                AdHandle handle = BannerAdFactory.create(adSdkAdNetwork,interstitialState,adView,adContainerView,events);
                // When no handle is made, nothing is registered and the caller gets null.
                if(handle == null){
                    return null;
                }
                // An equal view added again replaces the earlier entry.
                bannerAds.put(adView,handle);
                return handle.getView();
            }
            catch (SdkException e){
                Logger.error(e.getMessage());
                return null;
            }
        }
    }

    /**
     * Add a new interstitial ad to be monitored by the RentaTia SDK.
     *
     * @param adSdkAdNetwork The AdSDK-specific ad network identifier.
     * @param ad The interstitial ad object, which can be displayed to the user.
     * @param events [OPTIONAL] Listener for RentaTia events related to the ad view. If null, no events are provided on the ad.
     */
    public static void addInterstitial(AdSdk adSdkAdNetwork, @Nullable Object ad, @Nullable GEEvents.GEInterstitialEvents events) {
        addInterstitial(adSdkAdNetwork, ad,null, events);
    }

    /**
     * Add a new interstitial ad to be monitored by the RentaTia SDK.
     *
     * @param adSdkAdNetwork The AdSDK-specific ad network identifier.
     * @param ad The interstitial ad object, which can be displayed to the user.
     * @param adView The object that will be displayed to the user (e.g. in RecyclerView, ListView, etc.)
     * @param events [OPTIONAL] Listener for RentaTia events related to the ad view. If null, no events are provided on the ad.
     * @return a non-null object to be associated with the interstitial ad, or null if the ad could not be monitored
     */
    @Nullable
    public static Object addInterstitial(AdSdk adSdkAdNetwork, @NonNull Object ad, @NonNull Object adView, @Nullable GEEvents.GEInterstitialEvents events) {

        // The previous interstitial is released and the state reset before the new one is created.
        // If creation then fails, no interstitial is tracked.
        synchronized (RentaTia.class) {
            removeInterstitial();

            try {

                interstitialHandle = InterstitialAdFactory.create(adSdkAdNetwork,interstitialState,ad,adView,events);
                return interstitialHandle != null? interstitialHandle.getView():null;
            }
            catch (SdkException e){
                Logger.error(e.getMessage());
                return null;
            }
        }
    }

    /**
     * Initialize the RentaTia SDK with an API key.
     *
     * @param context Valid android context which has internet permission
     * @param apiKey RentaTia API KEY
     * @see AdSdk for list of supported ad-networks by RentaTia
     */
    @RequiresPermission(Manifest.permission.INTERNET)
    public static void initialize(@NonNull Context context, @NonNull String apiKey, @Nullable OnRentaTiaInitializationCompleteListener initListener) {

        Logger.info("----------------------- Initializing RentaTia SDK -----------------------");

        // Checks run in a fixed order: context, API key, permission, activation. The first failure
        // reports one reason and returns. The listener is optional.
        if (context == null) {
            Logger.error("----------------------- RentaTia SDK Initialization Failed (Context) -----------------------");
            if (initListener != null) {
                initListener.onFailure(InitializationFailureReason.MISSING_CONTEXT);
            }
            return;
        }

        if (TextUtils.isEmpty(apiKey)) {
            Logger.error("----------------------- RentaTia SDK Initialization Failed (API_KEY) -----------------------");
            if (initListener != null) {
                initListener.onFailure(InitializationFailureReason.INVALID_API_KEY);
            }
            return;
        }

        // Set before the permission check and cleared again if the permission is missing.
        contextRef = new WeakReference<>(context);

        PermissionChecker.INSTANCE.setContext(contextRef.get());

        PermissionStatus status = PermissionChecker.INSTANCE.getStatus();

        switch (status) {
            case MISSING_INTERNET_PERMISSION: {
                Logger.error("----------------------- RentaTia SDK Initialization Failed (Permissions) -----------------------");
                if (initListener != null) {
                    initListener.onFailure(InitializationFailureReason.MISSING_INTERNET_PERMISSION);
                }
                // Resets the checker and drops the context, so a later initialize starts over.
                PermissionChecker.INSTANCE.reset();
                contextRef = null;
                return;
            }
            default: {
                break;
            }
        }

        configStore = ConfigStore.getInstance(contextRef.get());

        // Installed on the task runner, not the calling thread. It replaces the process-wide
        // default uncaught-exception handler.
        TaskRunner.getInstance().execute(new CallableTask(() -> {
            Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler(crashListener));
            return null;
        }));


        // An absent "client_active" value counts as true, so a first run proceeds. When it is
        // false, the caller gets INVALID_ACTIVATION, but remote config still starts, so a later
        // SUCCESS can still set initialized.
        if (!configStore.getBoolean("client_active",true)) {
            Logger.error("----------------------- RentaTia SDK Initialization Failed (Activation) -----------------------");
            if (initListener != null) {
                initListener.onFailure(InitializationFailureReason.INVALID_ACTIVATION);
            }
            RemoteConfigManager.getInstance().init(apiKey);
            registerInitListener();
            return;
        }

        Logger.info("----------------------- RentaTia SDK Initialization done! -----------------------");

        // onSuccess means only that the local checks passed. Remote config has not finished, so
        // isInitialized() may still be false.
        if (initListener != null) {
            initListener.onSuccess();

        }
        RemoteConfigManager.getInstance().init(apiKey);
        registerInitListener();

    }
}
