/*
 * Keeps the device's Firebase messaging token registered with the backend. requestUpdate,
 * throttled to once per 20 minutes after a success, and requestTokenUpdate, for a token already in
 * hand, both mark the persisted state as unregistered and then run one Rx pipeline. That pipeline
 * obtains a token, PUTs it to the server and delivers a (token, error) pair to handleResult on the
 * main thread. Each run cancels the previous subscription and any scheduled retry job, and gets a
 * new session id for logging. A success records the sent token and state 0, while a failure
 * schedules a background retry through DelegatingWorkRunner.
 */
package push.token;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.assertion.SoftAssert;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import io.reactivex.disposables.Disposable;

import mobi.garlavel.operation.download.CancelException;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.util.google.PlayServicesAvailabilityController;

import mobi.garlavel.app.prefs.Prefs;

import app.content.source.ValueProvider;

import app.push.registerlog.PushRegisterLogger;

import retrofit2.Response;

import retrofit2.HttpException;

import app.jobs.DelegatingWorkRunner;

import mobi.garlavel.push.register.PushRegisterAnalytics;
import mobi.garlavel.push.register.PushTokenStorage;

public class PushTokenRegistrar implements ValueProvider {

    /**
     * 20 minutes is 1,200,000 ms; requestUpdate compares this with the time elapsed since the last
     * successful send.
     */
    private static final long REFRESH_INTERVAL = TimeUnit.MINUTES.toMillis(20);

    private final Context context;
    private final DelegatingWorkRunner pushStore;
    private final Prefs prefs;
    private final PushTokenStorage tokenStorage;

    private final PushRegisterAnalytics metrics;
    private final PushRegisterLogger eventTracker;
    /**
     * elapsedRealtime of the last successful send; 0 means there has been none in this process,
     * because this value is not persisted.
     */
    private long lastUpdateTime = 0;
    /**
     * -2 means not yet read from prefs, -1 means not registered and 0 means registered;
     * setRegistrationState mirrors each value to prefs.
     */
    private volatile int registrationState = -2;
    /**
     * Subscription of the running pipeline; reset disposes it and doFinally clears it.
     */
    private Disposable disposable = null;
    /**
     * Random id regenerated by reset and passed to every logger call of one run, so that the run's
     * start, result and finish can be matched.
     */
    private String sessionId = null;

    public PushTokenRegistrar(Context context, DelegatingWorkRunner pushStore, Prefs prefs,
                              PushTokenStorage tokenStorage, PushRegisterAnalytics metrics, PushRegisterLogger eventTracker) {
        this.prefs = prefs;
        this.pushStore = pushStore;
        this.tokenStorage = tokenStorage;
        this.metrics = metrics;
        this.eventTracker = eventTracker;
        this.context = context;
    }

    /**
     * Turns the Firebase success callback into an Rx event; an empty token is reported as an
     * error, so this path never emits an empty string.
     */
    private static void emitToken(final ObservableEmitter<String> emitter, final String token) {
        if (token.isEmpty()) {
            emitter.onError(new NullPointerException("Firebase token is empty"));
        } else {
            emitter.onNext(token);
        }
    }

    /**
     * Cancellation becomes a CancelException so that handleError can track it separately from
     * failures.
     */
    private static void emitCancel(final ObservableEmitter<String> emitter) {
        emitter.onError(new CancelException("Token get canceled"));
    }

    /**
     * Ends the stream once the task settles, without inspecting the task; the emitter ignores this
     * call if onError was already delivered.
     */
    private static void emitComplete(final ObservableEmitter<String> emitter, final Task<String> task) {
        emitter.onComplete();
    }

    /**
     * All four listeners use DirectExecutor, so they run inline on the thread that completes the
     * task instead of being posted elsewhere.
     */
    private static void fetchFcmToken(ObservableEmitter<String> emitter) throws Exception {
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnSuccessListener(DirectExecutor.INSTANCE, token -> emitToken(emitter, token))
                .addOnFailureListener(DirectExecutor.INSTANCE, emitter::onError)
                .addOnCanceledListener(DirectExecutor.INSTANCE, () -> emitCancel(emitter))
                .addOnCompleteListener(DirectExecutor.INSTANCE, task -> emitComplete(emitter, task));
    }

    private void updateLoading(boolean verbose, Disposable subscription) throws Exception {
        // Runs on subscription to record that the app asked Firebase for a token; the subscription
        // argument is unused.
        metrics.trackTokenRequestByApp(verbose);
    }

    /**
     * Success callback
     */

    private void persistToken(boolean errorMessageIsVisible, String token) throws Exception {
        // Runs for each token that fetchToken emits, before the server call, so the received token
        // is stored even if the send then fails.
        tokenStorage.setReceivePushToken(token, errorMessageIsVisible);
        metrics.trackTokenRequestByAppSuccess(token);
    }

    /**
     * Error callback
     */

    private void handleError(Throwable throwable) throws Exception {
        String errorMessage = throwable.getMessage() != null ? throwable.getMessage() : "Message is empty";

        // This only tracks the error; the error itself continues downstream, where
        // runTokenPipeline turns it into a (null, error) pair.
        if (throwable instanceof CancelException) {
            metrics.trackTokenRequestByAppCanceled(errorMessage);
        } else {
            metrics.trackTokenRequestByAppFailed(errorMessage);
        }
    }

    private void clearDisposable() throws Exception {
        // Called from doFinally so that a finished pipeline leaves no stale handle for reset to
        // dispose.
        disposable = null;
    }

    private void handleResult(boolean errorMessageIsVisible, boolean skipPush, Pair<String, Throwable> pair) throws Exception {
        // Receives the pipeline's outcome on the main thread. On failure, the token (null if the
        // fetch itself failed) goes to the retry scheduler with the same skipPush and flag; in
        // both cases logFinish records a work success or failure Result.
        if (pair.getSecond() == null) {
            onUpdateSuccess(pair.getFirst(), errorMessageIsVisible, sessionId);
        } else {
            onUpdateError(pair.getSecond(), errorMessageIsVisible, sessionId);
            pushStore.schedulePushRegister(pair.getFirst(), skipPush, errorMessageIsVisible);
        }
        eventTracker.logFinish(pair.getSecond() == null ? androidx.work.ListenableWorker.Result.success() : androidx.work.ListenableWorker.Result.failure(), sessionId, Thread.currentThread().getName());
    }

    /**
     * Provide data for {@link #sendPushToken(boolean, Pair)}
     */
    private static Pair<String, Throwable> wrapToken(String token) throws Exception {
        // A null second element marks success throughout the pipeline.
        return new Pair<>(token, null);
    }

    /**
     * Provide data for {@link #sendPushToken(boolean, Pair)}
     */
    private static ObservableSource<Pair<String, Throwable>> wrapError(Throwable throwable) throws Exception {
        // Replaces a fetch error with a single (null, error) pair, so the stream reaches
        // handleResult instead of terminating with an error.
        return Observable.just(new Pair<String, Throwable>(null, throwable));
    }

    private ObservableSource<Pair<String, Throwable>> sendPushToken(boolean errorMessageIsVisible, Pair<String, Throwable> pair) throws Exception {
        // Only a successful fetch reaches the network; an error pair is forwarded unchanged.
        return pair.getSecond() == null
                ? putTokenRemote(pair.getFirst(), errorMessageIsVisible)
                : Observable.just(new Pair<String, Throwable>(null, pair.getSecond()));
    }

    private void setRegistrationState(final int registrationState) {
        // The value is cached in the volatile field and also persisted, so the state survives a
        // restart and getRegistrationState does not re-read prefs.
        this.registrationState = registrationState;
        prefs.putInt("pref.push.registration_state", registrationState);
    }

    private void resetAndUpdateToken(@Nullable final String token, final boolean errorMessageIsVisible, final boolean skipPush, final boolean forceUpdate) {
        // Setting -1 first makes the guard in updateToken pass for both public callers, so every
        // request actually runs.
        setRegistrationState(-1);
        updateToken(token, errorMessageIsVisible, skipPush, forceUpdate);
    }

    private void updateToken(@Nullable final String token, final boolean errorMessageIsVisible, final boolean skipPush, final boolean forceUpdate) {
        // Proceeds when the state is anything other than 0, or when the flag is set.
        if (0 != getRegistrationState() || errorMessageIsVisible) {
            final boolean isNotificationsEnabled = areNotificationsEnabled();
            metrics.trackPushTokenAvailability(isNotificationsEnabled, forceUpdate);
            // Without Play Services no fetch is attempted, so the run stops here unless a token
            // was supplied; availability is tracked in either case.
            if (!isNotificationsEnabled && token == null) {
                return;
            }
            // A supplied token skips Firebase entirely; otherwise a fresh token is fetched.
            final Observable<String> tokenSource = token == null ? fetchToken(forceUpdate) : Observable.just(token);
            // forceUpdate is passed as the pipeline's errorMessageIsVisible flag; both public
            // callers give these two the same value.
            runTokenPipeline(tokenSource, skipPush, forceUpdate);
        }
    }

    private void runTokenPipeline(Observable<String> source, boolean skipPush, boolean errorMessageIsVisible) {
        // This must run first: it cancels the previous run and the pending retry job, and creates
        // the session id that logStart uses.
        reset();

        eventTracker.logStart(sessionId, Thread.currentThread().getName());
        // Every branch ends as a (token, error) pair: a fetch error becomes (null, e), a server
        // failure (token, e) and a success (token, null). The work runs on the io scheduler and
        // the result is delivered on the main thread.
        disposable = source
                .map(PushTokenRegistrar::wrapToken)
                .onErrorResumeNext(PushTokenRegistrar::wrapError)
                .flatMap(pair -> sendPushToken(errorMessageIsVisible, pair))
                .doFinally(this::clearDisposable)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> handleResult(errorMessageIsVisible, skipPush, result));
    }

    private void notifyResult(String token, Boolean verbose, String sessionId) {
        // Chooses between created and updated according to whether storage currently returns no
        // push token.
        if (isTokenMissing()) {
            metrics.trackTokenCreated(token, verbose);
            eventTracker.logTokenCreated(token, Thread.currentThread().getName(), sessionId);

        } else {
            metrics.trackTokenUpdated(token, verbose);
            eventTracker.logTokenUpdated(token, Thread.currentThread().getName(), sessionId);
        }
    }

    private void reset() {
        // Drops any scheduled retry, because this run supersedes it.
        pushStore.cancelPushRegister();

        // unsubscribe and reset flow
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        // Any int can be drawn, including negatives, so a nextInt of -42 gives the session id
        // "-42".
        sessionId = String.valueOf(new Random().nextInt());
    }

    public void onUpdateError(Throwable throwable, Boolean errorMessageIsVisible, String sessionId) {
        // A null message is tracked as "Message is empty".
        metrics.trackTokenUpdateJobFailed(throwable.getMessage() != null ? throwable.getMessage() : "Message is empty", errorMessageIsVisible);

        // Network-level IOExceptions are only tracked and logged; anything else, including the
        // retrofit HttpException built for a non-2xx reply, is also passed to SoftAssert.
        if (!(throwable instanceof IOException)) {
            SoftAssert.fail(throwable);
        }
        markRegistered(false);
        eventTracker.logError(throwable, Thread.currentThread().getName(), sessionId);
    }

    public void onUpdateSuccess(String token, Boolean verbose, String sessionId) {
        timber.log.Timber.tag("FCM").d("update success for token %s", token);

        notifyResult(token, verbose, sessionId);
        tokenStorage.setSentPushToken(token);
        // Records the time and state 0, which throttles requestUpdate for the next 20 minutes.
        markRegistered(true);

        eventTracker.logStateUpdated(token, Thread.currentThread().getName(), sessionId);
    }

    private void markRegistered(final boolean isOk) {
        // Only a success changes anything; false leaves lastUpdateTime and the state as they were,
        // so a failed run stays at -1.
        if (isOk) {
            lastUpdateTime = SystemClock.elapsedRealtime();
            setRegistrationState(0);
        }
    }

    private Observable<Pair<String, Throwable>> putTokenRemote(final String token, final Boolean errorMessageIsVisible) {
        // HTTP failures and thrown errors both become (token, error) pairs instead of stream
        // errors; a thrown error is tracked with code -1.
        return GarlaVelRestRequestRx.App.INSTANCE.putPushToken("token_gcm", token)
                .map(response -> checkResponse(token, errorMessageIsVisible, response))
                .onErrorResumeNext((Throwable throwable) -> handlePutError(token, errorMessageIsVisible, throwable))
                .doOnNext(pair -> saveServerToken(errorMessageIsVisible, pair));
    }

    public boolean isRegistered() {
        // True for every state except 0, that is, until a send has succeeded and been recorded.
        return getRegistrationState() != 0;
    }

    private int getRegistrationState() {
        // Loaded once, lazily; a missing pref defaults to -1, not registered.
        if (registrationState == -2) {
            registrationState = prefs.getInt("pref.push.registration_state", -1);
        }
        return registrationState;
    }

    public void requestTokenUpdate(@NonNull String token) {
        // Stores the given token as received first, then forces a run that ignores the 20-minute
        // throttle and sends this token without a fetch.
        tokenStorage.setReceivePushToken(token, true);
        metrics.trackFcmRefreshToken(token);

        timber.log.Timber.tag("FCM").d("requested update for token %s", token);
        resetAndUpdateToken(token, true, true, true);
    }

    private boolean areNotificationsEnabled() {
        // Play Services availability serves as the notification availability check.
        return PlayServicesAvailabilityController.AvailabilityChecker.isGooglePlayServicesAvailable(context);
    }

    public void requestUpdate() {
        timber.log.Timber.tag("FCM").d("requested update");
        // Example: with the last success at 5,000,000 ms, a call at 6,000,000 gives 1,000,000,
        // which is not above 1,200,000, so it is skipped; a call at 6,300,000 runs.
        if (lastUpdateTime == 0 || SystemClock.elapsedRealtime() - lastUpdateTime > REFRESH_INTERVAL) {
            resetAndUpdateToken(null, false, false, false);
        }
    }

    @Nullable
    @Override
    public String provide() {
        // The stored push token, or null when none is stored; isTokenMissing relies on that null.
        return tokenStorage.getPushToken();
    }

    private Pair<String, Throwable> checkResponse(final String token, final Boolean errorMessageIsVisible, final Response response) throws Exception {
        // A non-2xx reply is tracked with its code and message, and returned as an HttpException
        // paired with the token.
        if (response.isSuccessful()) {
            return new Pair<>(token, null);
        } else {
            metrics.trackTokenUpdateOnServerRequestFailed(token, response.code(), response.message(), errorMessageIsVisible);
            return new Pair<>(token, new HttpException(response));
        }
    }

    private ObservableSource<Pair<String, Throwable>> handlePutError(final String token, final Boolean errorMessageIsVisible, final Throwable throwable) throws Exception {
        metrics.trackTokenUpdateOnServerRequestFailed(token, -1, throwable.getMessage() != null ? throwable.getMessage() : "Message is empty", errorMessageIsVisible);
        return Observable.just(new Pair<>(token, throwable));
    }

    public Observable<String> fetchToken(final boolean verbose) {
        // Observable.create is cold: nothing is fetched until subscription, and each subscription
        // requests a token again.
        return Observable.create(PushTokenRegistrar::fetchFcmToken)
                .doOnSubscribe(subscription -> updateLoading(verbose, subscription))
                .doOnNext(token -> persistToken(verbose, token))
                .doOnError(this::handleError);
    }


    private void saveServerToken(Boolean errorMessageIsVisible, Pair<String, Throwable> pair) throws Exception {
        // Tracks server success only for error-free pairs; failures were already tracked in
        // checkResponse or handlePutError.
        if (pair.getSecond() == null) {
            metrics.trackTokenUpdateOnServerRequestSuccess(pair.getFirst(), errorMessageIsVisible);
        }
    }

    public boolean isTokenMissing() {
        return provide() == null;
    }

    /**
     * Runs each callback immediately on the calling thread.
     */
    private static class DirectExecutor implements Executor {
        static DirectExecutor INSTANCE = new DirectExecutor();

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}
