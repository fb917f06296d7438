/*
 * Drives the SDK lifecycle and the measurement flow as static state shared by the whole process.
 * init checks the environment and starts a background HandlerThread, where startSdk fetches remote
 * config and moves state to READY, INACTIVE or KILLED. Once the SDK is READY, measure hands a
 * product/status pair to runMeasure, which gets a session, sends the collected data through the
 * ApiClient and resets the per-measure state. Results reach listeners only through mainHandler,
 * either as RequestError codes or as success callbacks.
 */
package app.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import app.util4.ActivityTracker;
import app.util4.AppUtils;

@SuppressWarnings("unused")
public final class SdkManager {

	/**
	 * This class handles all the external "API" methods of the SDK
	 * consumer,
	 *
	 */


	public static final int STATUS_OK = 0;

	/**
	 * The only background thread for SDK work: startSdk and runMeasure run on its looper through
	 * workerHandler, while every listener callback is posted to mainHandler.
	 */
	private static final HandlerThread sdkThread = new HandlerThread("sdkMainThread");
	/**
	 * Lets only one measure run at a time. measure sets it, and resetMeasure or the rejection path
	 * in measure clears it.
	 */
	private static final AtomicBoolean measureInProgress = new AtomicBoolean(false);
	/**
	 * Counts measure calls rejected while another was running. It is reset to 0 when a new measure
	 * is accepted, and takeSkippedCount reads and clears it.
	 */
	private static final AtomicInteger skippedMeasures = new AtomicInteger();
	private static @NonNull
	String appKey = "CxsZXgRSRlsWQRQWXQAFBxpBDkEa";

	static RequestStateHolder measureState;
	private static ValueSnapshot dataSource;
	private static ConfigSource config;
	private static TransportLayer apiClient;
	private static Listeners measurer;

	/**
	 * States move from INACTIVE to INITIALIZING in init, then to READY, back to INACTIVE, or to
	 * KILLED when the config disables the SDK. KILLED is final, because init returns early in that
	 * state.
	 */
	private static volatile State state = State.INACTIVE;

	enum State {
		INACTIVE, INITIALIZING, READY, KILLED
	}

	private static Handler workerHandler = null;
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());
	private static Context appContext = null;

	private static FraudSensorListener initListener = null;
	/**
	 * Makes the one-time key conversion in init run only once per process, even when init is
	 * retried after a failed attempt.
	 */
	@SuppressWarnings("FieldCanBeLocal")
	private static boolean firstInit = true;
	private static boolean measureFlag = false;

	private static EmptyBase factory = new EmptyBase();


	/**
	 * Same cleanup as the rejection branch in measure. Clearing measureInProgress last is what
	 * lets the next measure start.
	 */
	static void resetMeasure() {
		((RequestState) measureState).clear();
		SystemEnv.reset();
		measureInProgress.set(false);
	}

	static Context getContext() {
		return appContext;
	}

	/**
	 * Codes: READY gives 0, INACTIVE gives 1, INITIALIZING gives 2, and KILLED, the only remaining
	 * state, gives 4.
	 */
	public static @NonNull RequestError getStatus() {
		if (state == State.READY) {
			return new RequestError(STATUS_OK, "Ok");
		}
		if (state == State.INACTIVE) {
			return new RequestError(1,
			                        "SDK has not been initialized");
		}
		if (state == State.INITIALIZING) {
			return new RequestError(2, "SDK is initializing");
		}
		return new RequestError(4, "SDK has been killed");
	}

	/**
	 * The checks run in this order, and each failure leaves state unchanged: killed returns with
	 * no callback, already started gives 6, an API level below 19 gives 10, and a missing INTERNET
	 * permission gives 8. Only after these does state become INITIALIZING, and the listener is
	 * kept for the asynchronous result.
	 */
	public static void init(@NonNull final Activity sessionActivity,
	                        @NonNull final String appId,
	                        @Nullable final FraudSensorListener l) {
		if (!isNotKilled()) {
			return;
		}
		if (state != State.INACTIVE) {
			if (l != null) {
				final RequestError event =
						new RequestError(6,
						                 "SDK has already been initialized");
				postInitError(l, event);
			}
			return;
		}

		if (AppUtils.apiLevel < 19) {
			if (l != null) {
				final RequestError event =
						new RequestError(10,
						                 "Device Api Level (" + AppUtils.apiLevel + ") is lower than needed.");
				postInitError(l, event);
			}
			return;
		}
		// appContext is stored before the permission check, so it stays set even when init then
		// fails with code 8.
		appContext = sessionActivity.getApplicationContext();
		if (!AppUtils.hasPermission(Manifest.permission.INTERNET, appContext)) {
			if (l != null) {
				final RequestError event = new RequestError(8,
				                                            "APP doesn't have Internet access permission. SDK WILL NOT WORK");
				postInitError(l, event);
			}
			return;
		}

		state = State.INITIALIZING;
		initListener = l;

		ActivityTracker.register(sessionActivity);
		if (firstInit) {
			firstInit = false;
			// Replaces appKey and each declared static String field of DeviceJsonKeys with
			// Base64Xor.decodeDefault applied to its current value. A second run would convert
			// values that were already converted, so firstInit guards this block.
			appKey = Base64Xor.decodeDefault(appKey);
			Class<?> cls = DeviceJsonKeys.class;
			for (Field f : cls.getDeclaredFields()) {
				try {
					f.setAccessible(true);
					f.set(null,
					      Base64Xor.decodeDefault((String) f.get(null)));
					f.setAccessible(false);
				} catch (Exception e) {
					e.getMessage();
				}
			}
		}

		ViewTracker.startTracking(sessionActivity);

		startInitThread(appId);
	}

	private static void startInitThread(@NonNull final String appId) {
		ConfigSource prefs = SystemEnv.prefs;
		SystemEnv.lastStackTrace = new Throwable().getStackTrace();
		// The thread is started only while it is NEW. After a failed init returns state to
		// INACTIVE, a retry reuses the running thread and the existing workerHandler.
		if (sdkThread.getState() == java.lang.Thread.State.NEW) {
			sdkThread.start();
		}
		if ( workerHandler == null ) {
			workerHandler = new Handler(sdkThread.getLooper());
		}
		workerHandler.post(() -> startSdk(appId));
	}

	/**
	 * Builds the client, config, request state and collector, then requests remote config. state
	 * leaves INITIALIZING only inside the callback below.
	 */
	@WorkerThread
	private static void startSdk(String appId) {
		apiClient = new ApiClient(appId, appKey, new HttpClient(), new EmptyHolder());
		config = new ConfigManager(new RandomProvider(), new AndroidStorage());

		measureState = new RequestState((ConfigManager) config);
		dataSource = new ValueCollector();

		String version = ((ConfigManager) config).getVersion();
		ResultCallback cb = new ResultCallback() {
			@Override
			public void onSuccess(Object data) {
				JSONObject _data = (JSONObject) data;
				((ConfigManager) config).update(_data, appId);
				// A config that is not ready goes on to SystemEnv.init. A ready one disables the
				// SDK through kill and reports code 4 "SDK Disabled" as an init result rather than
				// an init error.
				if (!((ConfigManager) config).isReady()) {
					RequestError e = SystemEnv.init(getContext(), config,
					                                measureState, dataSource);
					// Only code 0 from SystemEnv.init makes the SDK READY and creates the
					// SessionCache that runMeasure needs. Any other code returns state to INACTIVE
					// and is passed on unchanged.
					if (e.getCode() == STATUS_OK) {
						state = State.READY;
						measurer = new SessionCache(
								apiClient, config,
								DeviceType.detect(getContext()));
						if (initListener != null) {
							postInitResult(initListener,
							               new RequestError(STATUS_OK,
							                                "Ok"));
						}
					} else {
						state = State.INACTIVE;
						if (initListener != null) {
							postInitError(initListener, e);
						}
					}
				} else {
					kill();
					if (initListener != null) {
						postInitResult(initListener,
						               new RequestError(4,
						                                "SDK Disabled"));
					}
				}
			}
			@Override
			public void onResponse(Event e) {
				// A failed config request returns state to INACTIVE, so init can be called again,
				// and reports code 9 with the event's text.
				state = State.INACTIVE;
				if (initListener != null) {
					postInitError(initListener,
					                  new RequestError(9,
					                                   e.toString()));
				}
			}

		};

		((ApiClient) apiClient).requestConfig("2.1.0", version, "1",
		                        cb);
	}

	/**
	 * Init outcomes are delivered on the main looper: success and the SDK-disabled case go to
	 * onInitResult, and failures go to onInitError.
	 */
	static void postInitResult(@NonNull FraudSensorListener l,
	                           @NonNull RequestError event) {
		mainHandler.post(() -> deliverInit(l, event));
	}

	private static void deliverInit(FraudSensorListener l, RequestError e) {
		l.onInitResult(e);
	}

	static void postInitError(@NonNull FraudSensorListener l,
	                          @NonNull RequestError event) {
		mainHandler.post(() -> notifyInitFailure(l, event));
	}

	private static void notifyInitFailure(FraudSensorListener l,
	                                      RequestError e) {
		l.onInitError(e);
	}

	static void deliverSuccess(@NonNull ResultListener cb,
	                           @Nullable final JSONObject config) {
		Runnable r = () -> notifySuccess(cb, config);
		mainHandler.post(r);
	}

	private static void notifySuccess(ResultListener cb, JSONObject config) {
		cb.onSuccess(config);
	}

	static void deliverError(@NonNull ResultListener cb,
	                         @NonNull RequestError event,
	                         @Nullable JSONObject config) {

		Runnable r = () -> notifyError(cb, event, config);
		mainHandler.post(r);
	}


	private static void notifyError(@NonNull ResultListener cb,
	                                @NonNull RequestError event,
	                                @Nullable JSONObject config) {
		cb.onError(event, config);
	}


	static void postEvent(@NonNull SessionEventListener cb,
	                      @NonNull String message,
	                      @NonNull Listeners.SessionData data,
	                      @Nullable JSONObject config) {
		// sessionId and tag are read now, on the calling thread, so the queued runnable does not
		// read data later.
		final String sessionId = data.getSessionId();
		final String tag = data.getTag();
		Runnable r = () -> {
			reportEvent(cb, sessionId, tag, message, config);
		};
		mainHandler.post(r);
	}

	private static void reportEvent(@NonNull SessionEventListener cb,
	                             @NonNull String sessionId, @NonNull String tag,
	                             @NonNull String message,
	                             @Nullable JSONObject config) {
		cb.onEvent(sessionId, tag, message, config);
	}

	/**
	 * Quits the SDK thread and drops every shared component. Since init returns early when KILLED,
	 * the SDK cannot start again in this process.
	 */
	private static void kill() {
		state = State.KILLED;
		sdkThread.quit();
		ActivityTracker.unregister();
		ViewTracker.stopTracking();
		SdkManager.measurer = null;
		SdkManager.apiClient = null;
		SdkManager.config = null;
		SdkManager.measureState = null;
		SdkManager.dataSource = null;
	}
	/**
	 * Example: READY with ADS not eligible gives code 7 "Product ADS is not enabled". Any state
	 * other than READY returns getStatus, for instance code 2 while initializing.
	 */
	static RequestError checkProduct(Placement p) {
		if (state == State.READY) {
			if (((ConfigManager) config).isEligible(p)) {
				return new RequestError(STATUS_OK, "Ok");
			}
			String e = "Product " + p.name() + " is not enabled";
			return new RequestError(7, e);
		}
		return getStatus();
	}

	/**
	 * The caller that wins the compareAndSet either starts the measure on the SDK thread, or, when
	 * measureState.update rejects the pair, reports code 7 and gives up the claim. A caller that
	 * loses is counted in skippedMeasures and gets code 3.
	 */
	static void measure(@NonNull final Placement product,
	                    @NonNull final SessionState status,
	                    final boolean wait,
	                    @Nullable final JSONObject data,
	                    @Nullable final ResultListener cb) {

		final String pdct = product.name();
		final String st = status.name();

		if (measureInProgress.compareAndSet(false, true)) {
			 if (((RequestState) measureState).update(product, status)) {
				final int skippedCount = 0;
				skippedMeasures.set(skippedCount);
				((RequestState) measureState).setConfig(data);
				((RequestState) measureState).setCallback(cb);
				// wait is kept in a static field read through isMeasureFlag, so it reflects the
				// most recently accepted measure.
				measureFlag = wait;

				workerHandler.post(() -> runMeasure(product, status));
			} else {
				if (cb != null) {
					final String msg = "Product not available (" + pdct +
					                   " / " + st + " protection )";
					RequestError e = new RequestError(7,
					                                  msg);
					deliverError(cb, e, data);
				}
				((RequestState) measureState).clear();
				SystemEnv.reset();
				measureInProgress.set(false);
			}
		} else {
			skippedMeasures.incrementAndGet();
			if (cb != null) {
				final RequestError event = new RequestError(3,
				                                            "Another measure is in progress");
				deliverError(cb, event, data);
			}
		}
	}

	@WorkerThread
	private static void runMeasure(@NonNull final Placement product,
	                               @NonNull final SessionState status) {
		final Listeners.SessionSupplier sup =
				new Listeners.SessionSupplier() {
					// Order matters here: the session is stored before sendMeasureData reads it,
					// and resetMeasure runs last because it clears the state sendMeasureData uses
					// and releases measureInProgress.
					@Override
					public void onSessionReady(@NonNull Listeners.SessionData ses) {
						((RequestState) measureState).setListener(ses);
						DeviceInfoCollector.collectDeviceInfo(ses);
						sendMeasureData();
						resetMeasure();
					}
				};

		((SessionCache) measurer).getSession(product, status, sup);

	}

/**
 * Outcomes reach the stored ResultListener on the main thread: success, 9 on a send failure, 11 on
 * a JSONException, and 12 when scope, status or session is missing.
 */
static void sendMeasureData() {
    // cb and config are copied into locals, so the post callback below never reads measureState,
    // which runMeasure clears right after this method returns.
    final ResultListener cb = ((RequestState) measureState).getCallback();
    final JSONObject config = ((RequestState) measureState).getConfig();
    try {
        Placement type = ((RequestState) measureState).getScope();
        SessionState state = ((RequestState) measureState).getStatus();
        Listeners.SessionData paramList = ((RequestState) measureState).getListener();
        if (type == null || state == null || paramList == null) {
            if (cb != null) {
                final RequestError cError = new RequestError(12, "Invalid data in the current measure");
                deliverError(cb, cError, config);
            }
            return;
        }
        ApiClient client = (ApiClient) apiClient;
        ValueCollector snap = (ValueCollector) dataSource;
        String data = client.buildPayload(
                type,
                snap.drain(),
                paramList.getSessionId(),
                config
        );
        // For ACTIVE sessions the payload text is also reported through onEvent, which requires cb
        // to be a SessionEventListener.
        if (((RequestState) measureState).getStatus() == SessionState.ACTIVE && cb != null) {
            SessionEventListener eCb = (SessionEventListener) cb;
            postEvent(eCb, data, paramList, config);
        }
        client.postData(
                paramList.getAppId(),
                type,
                state,
                data.getBytes(StandardCharsets.UTF_8),
                config,
                new ResultCallback() {
                    @Override public void onSuccess(Object obj) {
                        if (cb != null) {
                            deliverSuccess(cb, config);
                        }
                    }
                    @Override public void onResponse(Event e) {
                        if (cb != null) {
                            deliverError(
                                    cb,
                                    new RequestError(9, "Unable to send data"),
                                    config);
                        }
                    }
                }
        );
    } catch (JSONException e) {
        if (cb != null) {
            deliverError(
                    cb,
                    new RequestError(11, "Data Error"),
                    config);
        }
    }
}


	/**
	 * Returns how many measures were rejected since the last accepted measure or the previous
	 * call, and resets the count.
	 */
	static int takeSkippedCount() {
		return skippedMeasures.getAndSet(0);
	}

static boolean isMeasureFlag() {
    return measureFlag;
}

	static boolean isNotKilled() {
		return state != State.KILLED;
	}
}
