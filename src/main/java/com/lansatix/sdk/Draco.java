/*
 * Drives the SDK life cycle through a static state machine and posts all of this class's listener
 * callbacks to the main thread. init runs its checks on the caller's thread, sets INITIALIZING and
 * posts initInternal to a dedicated worker thread. That worker builds the client, config store,
 * session and data provider, then loads the remote config and ends in READY, INACTIVE or KILLED.
 * measure admits one measurement at a time through an atomic flag; startMeasure, sendMeasure and
 * resetMeasure then run on the worker thread to upload the result and release the flag. kill and
 * shutdown both lead to terminate, after which init refuses to run.
 */
package com.lansatix.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansatix.sdk.internal.ActivityTracker;
import com.lansatix.sdk.internal.DeviceChecks;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents the SDK facade.
 *
 * The Draco facade is a singleton without any public constructor. It is how the user interact to the SDK using the init(), getStatus() and getVersion() methods.
 * The init() method sets up the SDK and must be called as close as possible to the SDK entry point.
 * The getStatus() method returns a #DracoInfo object wrapping the current SDK status.
 * The getVersion() method returns a String with the current SDK version.
 * Use the error codes in #DracoInfo to identify any error occurred on initialization.
 */
public final class Draco {

    /**
     * Per-measurement state, created in initInternal and set to null by terminate, so measure and
     * the send path need init to have reached the worker thread and no kill since.
     */
    static MeasureSession session;

    // state machine
    enum State {
        /**
         * Start state, and also the state restored when config loading or session start fails, so
         * init may be called again.
         */
        INACTIVE,
        /**
         * Set by init before the worker thread runs; a second init in this state gets code 6.
         */
        INITIALIZING,
        /**
         * Reached only when the config loads, the SDK is not disabled and SessionHelper.start
         * returns code 0.
         */
        READY,
        /**
         * Set by terminate; from here both init and kill return immediately.
         */
        KILLED
    }

    /**
     * Created only on the READY branch of initInternal; startMeasure depends on it.
     */
    private static MeasureEngine measureEngine;
    private static ApiClient client;
    /**
     * Assigned only a ConfigStoreImpl in this class, which is why initInternal casts it back.
     */
    private static Store2 configStore;
    private static Provider2 dataProvider;

    public static final int flags = 0;

    // Components needed
    private static final HandlerThread sdkThread = new HandlerThread("sdkMainThread");
    /**
     * True while a measurement is in flight; set by the compareAndSet in measure and cleared only
     * by resetMeasure.
     */
    private static final AtomicBoolean measuring = new AtomicBoolean(false);
    /**
     * Counts measure calls turned away while another was running; zeroed when a new measure is
     * accepted and by takeRejectedCount.
     */
    private static final AtomicInteger rejectedCount = new AtomicInteger();
    /**
     * Kept in scrambled form until the first init replaces it with StringCipher.unscramble's
     * result; initInternal then passes it to ApiClientImpl.
     */
    private static String clientValue = "CxsZXgRSRlsWQRQWXQAFBxpBDkEa";

    /**
     * Volatile because init writes it on the caller's thread and initInternal's config callbacks
     * write it too, while both sides read it.
     */
    private static volatile State state = State.INACTIVE;
    /**
     * Bound to sdkThread's looper on the first initAsync and reused afterwards.
     */
    private static Handler workerHandler = null;
    /**
     * Every notify call goes through this handler, so app callbacks run on the main thread
     * whatever thread raised them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The application context rather than the Activity, so keeping it in a static field does not
     * hold the Activity.
     */
    private static @Nullable Context appContext = null;
    private static @Nullable InitListener initListener = null;
    /**
     * Guards the one-time unscrambling in init, because a retry after a failed init must not
     * unscramble values that are already plain.
     */
    private static boolean firstInit = true;
    private static boolean activeMode = false;
    @NonNull private static ModuleFactory factory = new ModuleFactory();

    /**
     * Initialize the SDK with credentials passed
     *
     * @param activity The Activity that represents an application open in the current device
     *                   screen and that MUST be run in an Android device API level 19 or higher
     * @param serviceKey The Key used to identify the customer in our platform, which must be
     *                   provided by the commercial contact
     */
    public static void init(@NonNull final Activity activity, @NonNull final String serviceKey) {
        init(activity, serviceKey, null);
    }

    /**
     * Initialize the SDK with credentials passed
     *
     * @param activity     The Activity that represents an application open in the current device
     *                     screen and that MUST be run in an Android device API level 19 or higher
     * @param serviceKey   The Key used to identify the customer in our platform, which must be
     *                     provided by the commercial contact
     * @param initListener The callback which informs if the inits was successfully executed
     */
    public static void init(@NonNull final Activity activity,
                            @NonNull final String serviceKey,
                            @Nullable final InitListener initListener) {
        // A killed SDK ignores init without calling the listener.
        if (!isAlive()) return;
        // Covers INITIALIZING and READY: a repeated call is refused with code 6.
        if (state != State.INACTIVE) {
            if (initListener != null) {
                final DracoInfo dracoInfo = new DracoInfo(
                        6,
                        "SDK has already been initialized");
                postInitError(initListener, dracoInfo);
            }
            return;
        }

        // check device api Level
        final Integer apiLevel = DeviceChecks.apiLevel;
        // Rejects devices below API level 19 with code 10; for example, level 18 reports "Device
        // Api Level (18) is lower than needed."
        if (apiLevel < 19) {
            if (initListener != null) {
                final DracoInfo dracoInfo = new DracoInfo(
                        10,
                        "Device Api Level (" + apiLevel + ") is lower than needed.");
                postInitError(initListener, dracoInfo);
            }
            return;
        }
        // check permissions
        appContext = activity.getApplicationContext();
        // Without the INTERNET permission init stops with code 8; appContext is already stored at
        // this point, though state stays INACTIVE.
        if (!DeviceChecks.hasPermission("android.permission.INTERNET", appContext)) {
            if (initListener != null) {
                final DracoInfo dracoInfo = new DracoInfo(
                        8,
                        "APP doesn't have Internet access permission. SDK WILL NOT WORK");
                postInitError(initListener, dracoInfo);
            }
            return;
        }
        // continue asynchronously
        state = State.INITIALIZING;
        // Kept in a static field so the callbacks in initInternal can report to it later from the
        // worker side.
        Draco.initListener = initListener;
        ActivityTracker.start(activity);
        // Runs only on the first init that gets past the checks above.
        if (firstInit) {
            // unscramble the stored values once
            firstInit = false;
            clientValue = StringCipher.unscramble(clientValue);
            // Rewrites every declared field of ConfigHolder in place by reading it as a static
            // String and storing its unscrambled value; a field that cannot be read, cast or
            // written is skipped by the catch and keeps its old value.
            Field[] fields = ConfigHolder.class.getDeclaredFields();
            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    String fieldValue = (String) field.get(null);
                    field.set(null, StringCipher.unscramble(fieldValue));
                    field.setAccessible(false);
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        }
        SdkManager.init(activity);
        // The rest runs on the worker thread, so init returns before any network work starts.
        initAsync(serviceKey);
    }

    /**
     * Throws so that even reflective construction fails; the class is used only through its static
     * members.
     */
    private Draco() {
        //Not instantiated
        throw new AssertionError();
    }

    /**
     * Success-style completion through onLoad, used both for code 0 and for the disabled case with
     * code 4.
     */
    static void postLoadCallback(@NonNull final InitListener initListener, @NonNull final DracoInfo errorInfo) {
        mainHandler.post(() -> notifyLoaded(initListener, errorInfo));
    }

    private static void notifyLoaded(InitListener initListener, DracoInfo errorInfo) {
        initListener.onLoad(errorInfo);
    }


    /**
     * Called from initInternal when the config disables the SDK; unlike kill it does not check
     * isAlive first.
     */
    static void shutdown() {
        // Stop tracking properly
        terminate();
    }

    /**
     * Ends a measurement so the next measure call can win the compareAndSet; called after a send
     * and when session.begin refuses.
     */
    static void resetMeasure() {
        session.reset();
        SessionHelper.reset();
        measuring.set(false);
    }

    static @Nullable Context getContext() {
        return appContext;
    }

    static State getState() {
        return state;
    }

    /**
     * Reads and zeroes in one atomic step, so no rejection is lost between the read and the reset.
     * For example, two calls rejected during one measurement make this return 2 and leave 0.
     */
    static int takeRejectedCount() {
        return rejectedCount.getAndSet(0);
    }

    static boolean isActiveMode() {
        return activeMode;
    }

    static boolean isAlive() {
        return state != State.KILLED;
    }

    /**
     * Runs on the worker thread from startMeasure. Listener and extra are read into locals first,
     * so the catch and the upload callbacks keep their own references whatever session.reset does
     * afterwards.
     */
    static void sendMeasure() {
        MeasureListener ml = session.getListener();
        JSONObject extra = session.getObject();
        try {
            ProductType2 productType = session.getProductType();
            Protection protection = session.getProtection();
            MeasureEngine.MeasureResult result = session.getResult();
            // Any missing piece ends the send with code 12 and no upload.
            if (productType == null || protection == null || result == null) {
                if (ml != null)
                    postMeasureError(ml, new DracoInfo(12, "Invalid data in the current measure"), extra);
                return;
            }
            // Transform sensor data to plain JSONObject
            // Build payload to send
            final String token = result.getMeasureId();
            // The payload combines product type, freshly collected device data, the measure id as
            // token and the caller's extra; a JSONException anywhere in this block reports code 11
            // through the catch.
            String payload = client.buildPayload(
                    productType,
                    dataProvider.collect(),
                    token,
                    extra
            );
            // ACTIVE protection hands the payload to the listener before the upload. The cast
            // reaches only a listener that is an ActiveMitigationListener.
            if (session.getProtection() == Protection.ACTIVE) {
                if (ml instanceof ActiveMitigationListener)
                    postActiveMeasure((ActiveMitigationListener) ml, payload, result, extra);
            }

            // Runs for every protection type, after any active hand-off, sending the payload as
            // UTF-8 bytes to the endpoint chosen by the measure result; success reports
            // onMeasureEnd and failure reports code 9.
            client.post(result.getEndpoint(), productType, protection, payload.getBytes(StandardCharsets.UTF_8), extra,
                    new ResponseCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            if (ml != null)
                                postMeasureEnd(ml, extra);
                        }

                        @Override
                        public void onFailure(SdkError error) {
                            if (ml != null)
                                postMeasureError(ml, new DracoInfo(9, "Unable to send data"), extra);
                        }
                    });

        } catch (final JSONException ex) {
            if (ml != null) {
                postMeasureError(ml, new DracoInfo(11, "Data Error"), extra);
            }
        }
    }


    /**
     * Sets KILLED first so isAlive turns false before teardown; quitting sdkThread discards worker
     * tasks still queued, and every component reference is cleared.
     */
    private static void terminate() {
        state = State.KILLED;
        sdkThread.quit();
        // Stop activity tracker
        ActivityTracker.stop();
        SdkManager.release();
        // Release all resources
        measureEngine = null;
        client = null;
        configStore = null;
        session = null;
        dataProvider = null;
    }

    /**
     * Maps state to codes: READY 0, INACTIVE 1, INITIALIZING 2, and KILLED 4. A new DracoInfo is
     * built on each call.
     */
    public static DracoInfo getStatus() {
        return (state == State.READY) ? new DracoInfo(0, "Ok")
                : (state == State.INACTIVE) ? new DracoInfo(1, "SDK has not been initialized")
                : (state == State.INITIALIZING) ? new DracoInfo(2, "SDK is initializing")
                : new DracoInfo(4, "SDK has been killed");
    }

    /**
     * Same version string that initInternal sends to loadConfig.
     */
    public static String getVersion() {
        return "2.1.0";
    }

    /**
     * Only in READY does it consult the config store, returning 0 if the product is enabled or 7
     * with its name otherwise; in any other state it returns getStatus's result, for example code
     * 2 while initializing.
     */
    static DracoInfo checkProduct(ProductType2 productType) {
        return (state == State.READY)
                ? (configStore.isProductEnabled(productType))
                ? new DracoInfo(0, "Ok")
                : new DracoInfo(7, "Product " + productType.name() + " is not enabled")
                : getStatus();
    }

    /**
     * Public entry to terminate; a second call does nothing.
     */
    public static void kill() {
        if (!isAlive()) return;
        terminate();
    }

    // Methods to invoke callbacks
    static void postMeasureError(@NonNull final MeasureListener ml,
                                 @NonNull final DracoInfo errorInfo,
                                 @Nullable final JSONObject extra) {
        mainHandler.post(() -> notifyMeasureError(ml, errorInfo, extra));
    }

    static void postMeasureEnd(@NonNull final MeasureListener ml,
                               @Nullable final JSONObject extra) {
        mainHandler.post(() -> notifyMeasureEnd(ml, extra));
    }

    static void postActiveMeasure(@NonNull final ActiveMitigationListener aml,
                                  @NonNull final String payload,
                                  @NonNull final MeasureEngine.MeasureResult result,
                                  @Nullable final JSONObject extra) {
        // Token and tag are read here and captured, so the main-thread callback does not touch
        // result itself.
        final String token = result.getMeasureId();
        final String tag = result.getTag();
        mainHandler.post(() -> notifyActiveMeasure(aml, token, tag, payload, extra));
    }

    private static void notifyMeasureEnd(MeasureListener ml, JSONObject extra) {
        ml.onMeasureEnd(extra);
    }

    private static void notifyMeasureError(MeasureListener ml, DracoInfo errorCode, JSONObject extra) {
        ml.onMeasureError(errorCode, extra);
    }

    private static void notifyActiveMeasure(ActiveMitigationListener ml, String token, String tag, String payload, JSONObject extra) {
        ml.onActiveMeasure(token, tag, payload, extra);
    }

    static void postInitError(@NonNull final InitListener initListener,
                              @NonNull final DracoInfo errorInfo) {
        mainHandler.post(() -> notifyInitError(initListener, errorInfo));
    }

    private static void notifyInitError(InitListener initListener, DracoInfo errorInfo) {
        initListener.onError(errorInfo);
    }

    private static void initAsync(@NonNull final String serviceKey) {
        // Records the caller's stack trace for SessionHelper while still on init's thread, before
        // the hop to the worker.
        SessionHelper.callStack = new Throwable().getStackTrace();
        // A HandlerThread can be started only once, so it is started only while its state is still
        // NEW.
        if (sdkThread.getState() == Thread.State.NEW) sdkThread.start();
        // HandlerThread.getLooper waits until the started thread has prepared its looper.
        if (workerHandler == null) workerHandler = new Handler(sdkThread.getLooper());
        // Load after sdk ready
        workerHandler.post(() -> initInternal(serviceKey));
    }

    /**
     * Runs on sdkThread. Components are created anew on each call, so a retry after a failed init
     * replaces the earlier set.
     */
    private static void initInternal(@NonNull final String serviceKey) {
        client = new ApiClientImpl(serviceKey, clientValue, new PayloadEncoder(), new HttpTransport());
        ConfigStoreImpl store = new ConfigStoreImpl(new ConfigStorage(), new ConfigDefaults());
        configStore = store;
        session = new MeasureSessionImpl(store);
        dataProvider = new DeviceDataProvider();
        //Try to get the configuration
        client.loadConfig("2.1.0",
                ((ConfigStoreImpl) configStore).getConfigPayload(),
                "1",
                new ResponseCallback() {
                    // Config could not be loaded: state returns to INACTIVE so init can be
                    // retried, and the listener gets code 9 with the error text.
                    @Override
                    public void onFailure(SdkError error) {
                        state = State.INACTIVE;
                        if (initListener != null) {
                            postInitError(initListener, new DracoInfo(9, error.toString()));
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The config is saved before the disabled check, so the store holds it
                        // even when the SDK then shuts down.
                        JSONObject config = (JSONObject) result;
                        ((ConfigStoreImpl) configStore).saveConfig(config, serviceKey);

                        // A disabled SDK is killed for good and reported through onLoad with code
                        // 4, not through onError.
                        if (((ConfigStoreImpl) configStore).isDisabled()) {
                            shutdown();
                            if (initListener != null) {
                                postLoadCallback(initListener, new DracoInfo(4, "SDK Disabled"));
                            }
                            return;
                        }

                        // Session start decides the outcome: code 0 leads to READY, and any other
                        // code returns to INACTIVE and is passed to onError unchanged.
                        DracoInfo info = SessionHelper.start(getContext(), configStore, session, dataProvider);
                        if (info.getCode() == 0) {
                            state = State.READY;
                            // The only place measureEngine is created.
                            measureEngine = new MeasureEngineImpl(client, configStore, DeviceInfo.from(getContext()));
                            if (initListener != null) {
                                postLoadCallback(initListener, new DracoInfo(0, "Ok"));
                            }
                        } else {
                            state = State.INACTIVE;
                            if (initListener != null) {
                                postInitError(initListener, info);
                            }
                        }
                    }
                });
    }

    /**
     * Runs on the worker thread. The callback stores and records the result, sends it, and then
     * resets so the measuring flag is released.
     */
    private static void startMeasure(final ProductType2 productType, final Protection protection) {
        measureEngine.runMeasure(productType, protection, new MeasureEngine.MeasureCallback() {
            @Override
            public void onMeasured(@NonNull MeasureEngine.MeasureResult result) {
                session.setResult(result);
                ResultRecorder.record(result);
                sendMeasure();
                resetMeasure();
            }
        });
    }

    static void measure(@NonNull final ProductType2 productType,
                        @NonNull final Protection protection,
                        final boolean isActiveMode,
                        @Nullable final JSONObject extra,
                        @Nullable final MeasureListener listener) {
        // Dereferencing both arguments makes a null fail with NullPointerException before the
        // measuring flag is taken.
        productType.name();
        protection.name();
        // Only one measurement runs at a time: the first caller flips the flag to true, and every
        // later caller goes to the else branch until resetMeasure clears it.
        if (measuring.compareAndSet(false, true)) {
            // If the session refuses this product and protection pair, code 7 is reported and
            // resetMeasure frees the flag immediately.
            if (session.begin(productType, protection)) {
                // Reset the rejected measures count
                rejectedCount.set(0);
                // start the measure on the SDK thread
                session.setObject(extra);
                session.setListener(listener);
                // Set before the worker task is posted, so the posted task sees this measurement's
                // values.
                activeMode = isActiveMode;
                workerHandler.post(() -> startMeasure(productType, protection));
            } else {
                productType.name();
                protection.name();
                if (listener != null) {
                    postMeasureError(listener, new DracoInfo(7,
                            "Product not available (" + productType.name() + " / " + protection.name() + " protection )"), extra);
                }
                resetMeasure();
            }
        } else {
            // Rejected calls get code 3 and are counted; the running measurement is unaffected.
            rejectedCount.incrementAndGet();
            if (listener != null)
                postMeasureError(listener, new DracoInfo(3, "Another measure is in progress"), extra);
        }
    }
}
