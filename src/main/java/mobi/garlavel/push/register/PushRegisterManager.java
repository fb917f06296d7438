/*
 * Keeps the device's Firebase push token registered with the backend. onNewToken, or a
 * requestUpdate call outside the 20-minute window, marks the state not registered. It then starts
 * one RxJava chain that gets the token, sends it with putPushToken and reports the result on the
 * main thread, provided Play services are available or a token is already in hand. Each chain gets
 * a random request id for logging and replaces any earlier chain or scheduled register job.
 * Success stores the sent token, stamps the time and persists the complete state in Prefs; failure
 * passes the token to a background register job.
 */
package mobi.garlavel.push.register;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;

import co.milavia.bricks.SoftAssert;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Pair;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.jobs.logs.PushRegisterLog;
import mobi.garlavel.operation.download.CancelException;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.util.google.PlayServicesAvailabilityController;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

@Singleton
public class PushRegisterManager {
	/**
	 * 20 minutes is 1,200,000 ms, the minimum gap requestUpdate needs since the last successful
	 * send.
	 */
	private static final long refreshIntervalMillis = TimeUnit.MINUTES.toMillis(20L);
	/**
	 * {@link PushTokenStorage} helps to save and get firebase token
	 */
	private final PushTokenStorage tokenStorage;
	private final Prefs prefs;
	private final PushRegisterAnalytics analytics;
	private final PushRegisterLog log;
	private final JobRunnerProxy jobRunnerProxy;
	private final Context context;
	/**
	 * Holds the elapsedRealtime of the last successful send and is set only on success. 0 means no
	 * success since this instance was built, so the first requestUpdate always registers.
	 */
	private long lastUpdateTime = 0;
	/**
	 * In-memory cache of the persisted state. UNKNOWN means Prefs have not been read yet;
	 * getRegistrationState loads the value lazily.
	 */
	private int registrationState = PushRegisterState.REGISTRATION_STATE_UNKNOWN;
	/**
	 * Subscription of the running register chain. It is cleared by doFinally when the chain ends,
	 * or by cancelPendingRegister.
	 */
	private Disposable requestDisposable = null;
	/**
	 * Random id tagging the log lines of the current chain, stays null until the first chain
	 * starts. onRegisterResult reads this field when it runs, not when the chain began.
	 */
	private String requestId = null;

	@Inject
	public PushRegisterManager(
			Context context,
			JobRunnerProxy jobRunnerProxy,
			Prefs prefs,
			PushTokenStorage tokenStorage,
			PushRegisterAnalytics analytics,
			PushRegisterLog log
	) {
		this.prefs = prefs;
		this.jobRunnerProxy = jobRunnerProxy;
		this.tokenStorage = tokenStorage;
		this.analytics = analytics;
		this.log = log;
		this.context = context;
	}

	@Nullable
	public String getPushToken() {
		return tokenStorage.getPushToken();
	}

	/**
	 * Cold observable: each subscription asks Firebase again. Every token is stored as received
	 * with the fromApp flag before it reaches downstream.
	 */
	public Observable<String> getRegisterId(final boolean fromApp) {
		return Observable.create(PushRegisterManager::requestFirebaseToken)
				.doOnSubscribe(disposable -> trackTokenRequest(fromApp, disposable))
				.doOnNext(token -> onTokenReceived(fromApp, token))
				.doOnError(this::trackTokenRequestError);
	}

	/**
	 * Listeners run on DirectExecutor, in whatever thread the Task delivers on. tryOnError drops
	 * the error instead of throwing when the downstream is already disposed. The complete listener
	 * calls onComplete after success, and that call is ignored after an error because the emitter
	 * has already terminated.
	 */
	private static void requestFirebaseToken(ObservableEmitter<String> emitter) throws Exception {
		FirebaseMessaging.getInstance().getToken()
				.addOnSuccessListener(DirectExecutor.instance, token -> emitFirebaseToken(emitter, token))
				.addOnFailureListener(DirectExecutor.instance, emitter::tryOnError)
				.addOnCanceledListener(DirectExecutor.instance, () -> emitTokenCanceled(emitter))
				.addOnCompleteListener(DirectExecutor.instance, task -> emitTaskComplete(emitter, task));
	}

	private void trackTokenRequest(boolean fromApp, Disposable disposable) throws Exception {
		analytics.trackTokenRequestByApp(fromApp);
	}

	private void onTokenReceived(boolean fromApp, String token) throws Exception {
		tokenStorage.setReceivePushToken(token, fromApp);
		analytics.trackTokenRequestByAppSuccess(token);
	}

	private void trackTokenRequestError(Throwable e) throws Exception {
		String errorMessage = e.getMessage() != null ? e.getMessage() : "Message is empty";
		// Only the CancelException from emitTokenCanceled counts as canceled. Firebase failures
		// and the empty-token NullPointerException are tracked as failed.
		if (e instanceof CancelException) {
			analytics.trackTokenRequestByAppCanceled(errorMessage);
		} else {
			analytics.trackTokenRequestByAppFailed(errorMessage);
		}
	}

	public boolean hasNoTokenInStorage() {
		return getPushToken() == null;
	}

	public boolean needRegister() {
		// Any state other than complete means registration is needed, including the not-registered
		// default when Prefs hold no value.
		return getRegistrationState() != PushRegisterState.REGISTRATION_STATE_COMPLETE;
	}

	/**
	 * Handle firebase token expiration
	 * @param newToken refreshed firebase token
	 */
	public void onNewToken(@NonNull String newToken) {
		// The new token is stored first. Passing it to resetAndRegister sends it straight to the
		// server without another Firebase request, with queryServer, retry and fromSystem all
		// true.
		tokenStorage.setReceivePushToken(newToken, true);
		analytics.trackFcmRefreshToken(newToken);
        Timber.tag("FCM").d("requested update for token %s", newToken);
		resetAndRegister(newToken, true, true, true);
	}

	/**
	 * Called when received push token is successfully sent to server
	 *
	 * @param token new token
	 */
	public void onUpdateSuccess(String token, Boolean fromApp, String requestId) {
		Timber.tag("FCM").d("update success for token %s", token);
		// Tracking runs before setSentPushToken, so its created-versus-updated check sees storage
		// as it was before this write.
		trackTokenSaved(token, fromApp, requestId);
		tokenStorage.setSentPushToken(token);
		updateRegistrationTime(true);
		log.logUpdateTokenStateSuccess(token, Thread.currentThread().getName(), requestId);
	}

	/**
	 * Called when received push token is failed to send to server
	 */
	public void onUpdateFailed(Throwable t, final Boolean fromApp, String requestId) {
		analytics.trackTokenUpdateJobFailed(t.getMessage() != null ? t.getMessage() : "Message is empty", fromApp);
		// retrofit2.HttpException is not an IOException, so non-2xx server answers raise
		// SoftAssert, while network IOExceptions are only tracked.
		if (!(t instanceof IOException)) {
			SoftAssert.fail(t);
		}
		// With false nothing changes: lastUpdateTime and the not-registered state stay, so a later
		// requestUpdate tries again once the window allows it.
		updateRegistrationTime(false);
		log.logErrorRxChain(t, Thread.currentThread().getName(), requestId);
	}

	/**
	 * Requests push token update if needed.
	 */
	public void requestUpdate() {
      Timber.tag("FCM").d("requested update");
		//check firebase token update period
		if (lastUpdateTime == 0 || SystemClock.elapsedRealtime() - lastUpdateTime > refreshIntervalMillis) {
			// A null token forces a fresh Firebase fetch.
			resetAndRegister(null, false, false, false);
		}
	}

	/**
	 * Runs each callback immediately on the calling thread, with no thread hop.
	 */
	private static class DirectExecutor implements Executor {
		static DirectExecutor instance = new DirectExecutor();

		@Override
		public void execute(Runnable runnable) {
			runnable.run();
		}
	}

	private static void emitFirebaseToken(ObservableEmitter<String> emitter, String token) {
		// An empty token is turned into an error, so downstream never receives an empty string.
		if (token.isEmpty()) {
			emitter.tryOnError(new NullPointerException("Firebase token is empty"));
		} else {
			emitter.onNext(token);
		}
	}

	private static void emitTokenCanceled(ObservableEmitter<String> emitter) {
		emitter.tryOnError(new CancelException("Token get canceled"));
	}

	private static void emitTaskComplete(ObservableEmitter<String> emitter, Task<String> task) {
		emitter.onComplete();
	}

	private void trackTokenSaved(String token, Boolean fromApp, String requestId) {
		// Chooses between the created and updated events by whether storage held a token before
		// this save.
		if (hasNoTokenInStorage()) {
			analytics.trackTokenCreated(token, fromApp);
			log.logTrackTokenCreated(token, Thread.currentThread().getName(), requestId);
		} else {
			analytics.trackTokenUpdated(token, fromApp);
			log.logTrackTokenUpdated(token, Thread.currentThread().getName(), requestId);
		}
	}

	/**
	 * Called by doFinally above subscribeOn and observeOn, so it can run on the io thread before
	 * onRegisterResult runs on the main thread.
	 */
	private void clearRequestDisposable() throws Exception {
		requestDisposable = null;
	}

	private void startRegisterChain(Observable<String> token, final boolean retry, final boolean fromSystem) {
		// Cancelling first also draws the new requestId, so logStart already logs the id of this
		// chain.
		cancelPendingRegister();
		log.logStart(requestId, Thread.currentThread().getName());
		// Errors are folded into pairs so the chain itself never errors. Example: Firebase fails
		// with X, toErrorPair gives (null, X), sendTokenFromPair passes it through, and
		// onRegisterResult records the failure and schedules the job with a null token.
		requestDisposable = token
				.map(PushRegisterManager::toSuccessPair)
				.onErrorResumeNext(PushRegisterManager::toErrorPair)
				.flatMap(tokenPair -> sendTokenFromPair(fromSystem, tokenPair))
				.doFinally(this::clearRequestDisposable)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(validation -> onRegisterResult(fromSystem, retry, validation));
	}

	private void onRegisterResult(boolean fromSystem, boolean retry, Pair<String, Throwable> validation) throws Exception {
		if (validation.getSecond() == null) {
			onUpdateSuccess(validation.getFirst(), fromSystem, requestId);
		} else {
			onUpdateFailed(validation.getSecond(), fromSystem, requestId);
			// On failure the register job gets the token, which is null when the Firebase fetch
			// itself failed, along with the retry and fromSystem flags.
			jobRunnerProxy.getJobRunner().runPushRegisterJob(validation.getFirst(), retry, fromSystem);
		}
		// The WorkManager Result here only labels the log entry; it is not returned to any worker.
		log.logFinish(validation.getSecond() == null ? ListenableWorker.Result.success() : ListenableWorker.Result.failure(), requestId, Thread.currentThread().getName());
	}

	private void cancelPendingRegister() {
		// Cancelling the scheduled job and disposing the running chain leaves at most one register
		// attempt pending. The new id comes from a fresh Random, may be negative and is not
		// checked for uniqueness.
		jobRunnerProxy.getJobRunner().cancelPushRegisterJob();
		if (requestDisposable != null) {
			requestDisposable.dispose();
			requestDisposable = null;
		}
		requestId = String.valueOf(new Random().nextInt());
	}

	private void saveRegistrationState(int state) {
		registrationState = state;
		// Persisting lets getRegistrationState restore the state after the process restarts.
		prefs.putInt("pref.push.registration_state", state);
	}

	private void resetAndRegister(@Nullable String token, boolean queryServer, boolean retry, boolean fromSystem) {
		// The state drops to not registered before any attempt, and stays there if
		// registerIfNeeded returns early or the send fails. Because of this, the complete-state
		// early return in registerIfNeeded is never taken on this path.
		saveRegistrationState(PushRegisterState.REGISTRATION_STATE_NOT_REGISTERED);
		registerIfNeeded(token, queryServer, retry, fromSystem);
	}

	private void registerIfNeeded(@Nullable String token, boolean queryServer, boolean retry, boolean fromSystem) {
		if (getRegistrationState() == PushRegisterState.REGISTRATION_STATE_COMPLETE && !queryServer) {
			return;
		}

		boolean isPlayServicesAvailable = isPlayServicesAvailable();
		analytics.trackPushTokenAvailability(isPlayServicesAvailable, fromSystem);
		// Without Play services, a token supplied by the caller, as from onNewToken, is still
		// sent; only the Firebase fetch is skipped.
		if (!isPlayServicesAvailable && token == null) {
			return;
		}

		Observable<String> getTokenRequest = token == null ? getRegisterId(fromSystem) : Observable.just(token);
		startRegisterChain(getTokenRequest, retry, fromSystem);
	}

	private static Pair<String, Throwable> toSuccessPair(String token) throws Exception {
		return new Pair<>(token, null);
	}

	private static ObservableSource<Pair<String, Throwable>> toErrorPair(Throwable error) throws Exception {
		return Observable.just(new Pair<>(null, error));
	}

	/**
	 * A failure pair is rebuilt with a null token, so only success pairs reach the server request.
	 */
	private ObservableSource<Pair<String, Throwable>> sendTokenFromPair(boolean fromApp, Pair validation) throws Exception {
		if (validation.getSecond() == null) {
			return sendTokenToServer((String) validation.getFirst(), fromApp);
		}
		return Observable.just(new Pair<>(null, (Throwable) validation.getSecond()));
	}

	private Observable<Pair<String, Throwable>> sendTokenToServer(final String token, final Boolean fromApp) {
		// Server outcomes, both non-2xx responses and transport errors, become pairs that keep the
		// token, so a failed send still hands the token to the retry job.
		return GarlaVelRestRequestRx.App.INSTANCE.putPushToken("token_gcm", token)
				.map(response -> mapServerResponse(token, fromApp, response))
				.onErrorResumeNext((Throwable error) -> onServerRequestError(token, fromApp, error))
				.doOnNext(validation -> trackServerUpdateSuccess(fromApp, validation));
	}

	private boolean isPlayServicesAvailable() {
		return PlayServicesAvailabilityController.AvailabilityChecker.isGooglePlayServicesAvailable(context);
	}

	private Pair<String, Throwable> mapServerResponse(String token, Boolean fromApp, Response<?> response) throws Exception {
		if (response.isSuccessful()) {
			return new Pair<>(token, null);
		} else {
			analytics.trackTokenUpdateOnServerRequestFailed(token, response.code(), response.message(), fromApp);
			return new Pair<>(token, new HttpException(response));
		}
	}

	private ObservableSource<Pair<String, Throwable>> onServerRequestError(String token, Boolean fromApp, Throwable error) throws Exception {
		// -1 stands in for the HTTP code when no response exists.
		analytics.trackTokenUpdateOnServerRequestFailed(token, -1, error.getMessage() != null ? error.getMessage() : "Message is empty", fromApp);
		return Observable.just(new Pair<>(token, error));
	}

	private void trackServerUpdateSuccess(Boolean fromApp, Pair validation) throws Exception {
		if (validation.getSecond() == null) {
			analytics.trackTokenUpdateOnServerRequestSuccess((String) validation.getFirst(), fromApp);
		}
	}

	private void updateRegistrationTime(boolean success) {
		if (success) {
			lastUpdateTime = SystemClock.elapsedRealtime();
			saveRegistrationState(PushRegisterState.REGISTRATION_STATE_COMPLETE);
		}
	}

	/**
	 * Example: on a fresh install Prefs hold no value, so the state reads as not registered (-1)
	 * and needRegister returns true.
	 */
	private int getRegistrationState() {
		if (registrationState == PushRegisterState.REGISTRATION_STATE_UNKNOWN) {
			registrationState = prefs.getInt("pref.push.registration_state", PushRegisterState.REGISTRATION_STATE_NOT_REGISTERED);
		}
		return registrationState;
	}
}
