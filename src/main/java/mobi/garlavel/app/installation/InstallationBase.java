/*
 * Derives an installation ID by hashing the platform, project ID, current Unix seconds and a
 * cached device ID, and publishes installation values through replay subjects. Subclasses supply
 * the advertising ID, the ad-tracking flag and setupId. When onInstallationFetched receives a
 * value, it stores and emits it. A privacy-controller check then decides whether the same value is
 * also published as the accepted installation.
 */
package mobi.garlavel.app.installation;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import co.milavia.bricks.Assert;
import co.milavia.bricks.rx.LoggingConsumersKt;
import co.milavia.bricks.rx.ObservableExtensionsKt;
import co.milavia.bricks.utils.DisposeUtilKt;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.analytics.time.TimeGapType;
import mobi.garlavel.analytics.time.TimeToStartController;
import mobi.garlavel.app.Debug;
import mobi.garlavel.config.ConfigProvider;
import mobi.garlavel.privacy.AppPrivacyHelper;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.util.MessageDigestUtils;

public abstract class InstallationBase {

    /**
     * Read once when the class is initialised, so later config changes do not reach installation
     * IDs built afterwards.
     */
    public static final String projectId = ConfigProvider.getCurrentConfig().getProjectId();

    public static final String TAG = InstallationBase.class.getSimpleName();

    public final Context appContext;

    /**
     * Replays its last value to late subscribers; it is completed right after the first accepted
     * value, so later onNext calls reach nobody.
     */
    public final Subject<String> acceptedInstallationSubject =
            ReplaySubject.createWithSize(1);

    public final Subject<String> fetchedInstallationSubject =
            ReplaySubject.createWithSize(1);

    public final Subject<Boolean> firstInstallationSubject =
            ReplaySubject.createWithSize(1);

    @Nullable
    public String acceptedInstallation;

    @Nullable
    public String fetchedInstallation;

    public String cachedDeviceId;

    public Disposable privacySubscription;

    public InstallationBase(Context applicationContext) {
        // Keeps the application context rather than the one passed in, so holding it for this
        // object's lifetime does not pin an activity.
        appContext = applicationContext.getApplicationContext();
    }

    private void saveAcceptedInstallation(String installation, Boolean isAccepted) throws Exception {
        // A false answer stores and emits nothing, leaving getAcceptedInstallation null and the
        // accepted stream empty.
        if (isAccepted) {
            acceptedInstallation = installation;
            acceptedInstallationSubject.onNext(installation);
            acceptedInstallationSubject.onComplete();
        }
    }

    /**
     * Builds the installation ID as the SHA-256 of the platform, project ID,
     * installation UNIX timestamp and device ID; returns null if hashing fails.
     */
    public final String createInstallationId() {
        String installationId = null;
        Debug.logi(TAG, "Create installation ID");
        long installationTimestamp = getInstallationUnixTimestamp();
        String advId = getDeviceId();
        // With projectId p, timestamp 1000 and device ID d this gives android_p_1000_d before
        // hashing; because the timestamp is read at call time, calls in different seconds yield
        // different IDs for the same device.
        String plainText = "android_" + projectId + "_" + installationTimestamp + "_" + advId;
        Debug.logi(TAG, " input " + plainText);
        try {
            installationId = MessageDigestUtils.sha256(plainText);
            Debug.logi(TAG, " output " + installationId);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            Debug.loge(TAG, "Creating installation ID failed", e);
            Assert.fail(e);
        }
        return installationId;
    }

    @VisibleForTesting
    public void onInstallationFetched(String installation) {
        TimeToStartController.get().stop(TimeGapType.INSTALLATION);
        // The field is overwritten on every call, but the subject is completed after the first, so
        // a second value reaches the field and not the stream.
        fetchedInstallation = installation;
        fetchedInstallationSubject.onNext(installation);
        fetchedInstallationSubject.onComplete();
        // Drops any privacy subscription left from an earlier call, so only the latest
        // installation can become accepted.
        DisposeUtilKt.safeDispose(privacySubscription);
        // Each value the privacy controller emits under GET_LOCAL goes to saveAcceptedInstallation
        // with this installation; errors go to the debug error consumer.
        privacySubscription = AppPrivacyHelper.getPrivacyController()
                .getAccepted(PrivacyController.UpdateStrategy.GET_LOCAL)
                .subscribe(
                        ObservableExtensionsKt.safeConsumer(it -> saveAcceptedInstallation(installation, it)),
                        LoggingConsumersKt.getDEBUG_ERROR_CONSUMER());
    }

    @Nullable
    public String getAcceptedInstallation() {
        return acceptedInstallation;
    }

    public Observable<String> getAcceptedInstallationRx() {
        return acceptedInstallationSubject;
    }

    @VisibleForTesting
    public String getDeviceId() {
        // Null and empty both trigger creation; if the provider returns an empty ID, creation is
        // repeated on the next call.
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = new DeviceIdProvider().createDeviceId(appContext);
        }
        return cachedDeviceId;
    }

    @Nullable
    public String getFetchedInstallation() {
        return fetchedInstallation;
    }

    public Observable<String> getFetchedInstallationRx() {
        return fetchedInstallationSubject;
    }

    @Nullable
    public String getGAID() {
        return getAdvertisingId();
    }

    public Observable<Boolean> getFirstInstallationRx() {
        return firstInstallationSubject;
    }

    @VisibleForTesting
    public long getInstallationUnixTimestamp() {
        long millis = System.currentTimeMillis();
        // Truncates to whole seconds, so 1999 ms becomes 1.
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    @Nullable
    public abstract String getAdvertisingId();

    @Nullable
    public boolean isLimitAdTrackingEnabled() {
        return isAdTrackingLimited();
    }

    public abstract boolean isAdTrackingLimited();

    public abstract void setupId();
}
