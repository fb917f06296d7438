/*
 * Schedules the app's background jobs through WorkManager. Each run method builds a
 * OneTimeWorkRequest with a tag and, where needed, a backoff, delay or input data, then enqueues
 * it under a unique name. The ExistingWorkPolicy on that name decides whether a new call replaces,
 * keeps or appends to pending work, and the cancel methods remove work by the same tag or name.
 * Attestation, GAID update, push registration and timezone sending first wait for the fetched
 * installation through runOnceInstallationFetched, with each wait held in its own Disposable
 * field. Stats events are saved through AnalyticsDataTransmitter before their work is enqueued.
 */
package mobi.garlavel.jobs.runner;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import co.milavia.bricks.extras.utils.ThreadsUtils;
import co.milavia.bricks.utils.DisposeUtilKt;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mobi.garlavel.analytics.AnalyticsDataTransmitter;
import mobi.garlavel.app.features.params.BackgroundUnreadDelayJobParams;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.attestation.AttestationWork;
import mobi.garlavel.debugpanel.NotificationWork;
import mobi.garlavel.debugpanel.RestartAppWork;
import mobi.garlavel.jobs.work.CheckNativeCrashesWork;
import mobi.garlavel.jobs.work.GAIDUpdateWork;
import mobi.garlavel.jobs.work.InAppsBackendTransactionWork;
import mobi.garlavel.jobs.work.LoadFileAPWork;
import mobi.garlavel.jobs.work.MediaCacheClearWork;
import mobi.garlavel.jobs.work.PushRegisterWork;
import mobi.garlavel.jobs.work.SendTimezoneWork;
import mobi.garlavel.jobs.work.UnreadContentWork;
import mobi.garlavel.jobs.work.VacuumRunnerWork;
import mobi.garlavel.jobs.work.status.AppStatusWork;
import mobi.garlavel.notifications.NotificationParams;
import mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork;
import mobi.garlavel.util.WorkRunnerUtils;

public class WorkRunner extends JobRunner {
    /**
     * This field and the three other Disposable fields each hold one job's pending wait for the
     * fetched installation; each new call disposes the old wait first, so only the latest call
     * schedules work.
     */
    private Disposable attestationDisposable;
    private final AnalyticsDataTransmitter analyticsDataTransmitter;
    private final AppInstallationManager appInstallationManager;
    private final Context context;
    private Disposable gaidUpdateDisposable;
    private final GarlaVelAppFeaturesHelper featuresHelper;
    private Disposable pushRegisterDisposable;
    private Disposable sendTimezoneDisposable;
    /**
     * Start value for the GAID exponential backoff: 4 min is 240000 ms, and WorkManager doubles it
     * per retry, giving 4, 8, 16 min and so on.
     */
    private static final long gaidUpdateBackoffMillis = TimeUnit.MINUTES.toMillis(4);
    /**
     * 10 s is 10000 ms, so LoadFileAP retries wait 10, 20, 40 s and so on under exponential
     * backoff.
     */
    private static final long loadFileAPBackoffMillis = TimeUnit.SECONDS.toMillis(10);
    /**
     * 4 s is 4000 ms, so push registration retries wait 4, 8, 16 s and so on.
     */
    private static final long pushRegisterBackoffMillis = TimeUnit.SECONDS.toMillis(4);
    /**
     * 1 min is 60000 ms, so timezone retries wait 1, 2, 4 min and so on.
     */
    private static final long sendTimezoneBackoffMillis = TimeUnit.MINUTES.toMillis(1);
    /**
     * 30 s is 30000 ms; this delay applies to the status work only when the caller asks for a
     * delayed send.
     */
    private static final long statusSendDelayMillis = TimeUnit.SECONDS.toMillis(30);
    /**
     * 5 min is 300000 ms, applied every time the vacuum work is enqueued.
     */
    private static final long vacuumDelayMillis = TimeUnit.MINUTES.toMillis(5);
    /**
     * Upper bound of 10 s that the three blocking paths (stats, push registration and app refresh)
     * will wait for WorkManager to accept an enqueue.
     */
    private static final long waitScheduledTimeoutMillis = TimeUnit.SECONDS.toMillis(10);

    @Inject
    public WorkRunner(Context context2, AnalyticsDataTransmitter analyticsDataTransmitter2, AppInstallationManager appInstallationManager2, GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper) {
        this.context = context2;
        this.analyticsDataTransmitter = analyticsDataTransmitter2;
        this.appInstallationManager = appInstallationManager2;
        this.featuresHelper = garlaVelAppFeaturesHelper;
    }

    private void scheduleAttestationWork() {
        // Linear backoff retries after 30, 60, 90 s and so on. REPLACE cancels any pending
        // attestation under the same unique name before the new request is queued.
        WorkRequest build = new OneTimeWorkRequest.Builder(AttestationWork.class).setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS).addTag("AttestationWork.TAG").build();
        WorkManager.getInstance(this.context).beginUniqueWork("AttestationWork.TAG", ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest) build).enqueue();
    }

    private void startPushRegister(String str, boolean z, boolean z2) {
        schedulePushRegisterWork(str, z, z2);
    }

    private void startSendTimezone(String str) {
        scheduleSendTimezoneWork(str);
    }

    /**
     * The events are passed to the transmitter before the request is built, so they are stored
     * even when KEEP discards this request because an AppStatusWork is already pending. That
     * discarded request also loses its 30 s delay.
     */
    private void saveAndScheduleStatsData(List<AppStatusWork.StatusEvent> list, boolean z, boolean z2) {
        this.analyticsDataTransmitter.saveWorkData(list);
        OneTimeWorkRequest.Builder addTag = new OneTimeWorkRequest.Builder(AppStatusWork.class).addTag("mobi.garlavel.jobs.work.status.AppStatusWork.TAG");
        if (z) {
            addTag.setInitialDelay(statusSendDelayMillis, TimeUnit.MILLISECONDS);
        }
        Operation enqueueUnique = WorkManager.getInstance(this.context).enqueueUniqueWork("mobi.garlavel.jobs.work.status.AppStatusWork.TAG", ExistingWorkPolicy.KEEP, addTag.build());
        // When z2 is false this method runs on the caller's thread (see sendStatsData), so the
        // caller is blocked for up to 10 s until the enqueue is scheduled.
        if (!z2) {
            WorkRunnerUtils.safeWaitScheduled(enqueueUnique, waitScheduledTimeoutMillis, "mobi.garlavel.jobs.work.status.AppStatusWork.TAG");
        }
    }

    /**
     * The fetched installation is ignored and only serves as the trigger. The throws clause lets
     * the method fit RxJava's Consumer, and the runnable runs on whichever thread the installation
     * stream emits on.
     */
    private static void runAfterInstallation(Runnable runnable, String installation) throws Exception {
        runnable.run();
    }

    private void schedulePushRegisterWork(String str, boolean z, boolean z2) {
        // The token and z2 go into the work's input data. REPLACE means a newer registration
        // cancels one still pending, and cancelPushRegisterJob targets this same unique name.
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(PushRegisterWork.class).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, pushRegisterBackoffMillis, TimeUnit.MILLISECONDS).setInputData(PushRegisterWork.Companion.createInputData(str, z2)).addTag("PushRegisterWork_TAG").build();
        Operation enqueueUniqueWork = WorkManager.getInstance(this.context).enqueueUniqueWork("PushRegisterWork_TAG", ExistingWorkPolicy.REPLACE, build);
        // Only block while waiting for scheduling when off the main thread
        if (z && !ThreadsUtils.isRunningOnMainThread()) {
            WorkRunnerUtils.safeWaitScheduled(enqueueUniqueWork, waitScheduledTimeoutMillis, "PushRegisterWork_TAG");
        }
    }

    private void scheduleDelayedUnreadContentWork() {
        // The feature params are read again on each call, so turning the flag off stops later
        // scheduling but leaves an already-enqueued delayed run in place.
        BackgroundUnreadDelayJobParams backgroundUnreadDelayJobParams = this.featuresHelper.getBackgroundUnreadDelayJobParams();
        if (backgroundUnreadDelayJobParams.isEnabled()) {
            OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(UnreadContentWork.class).addTag("mobi.garlavel.jobs.work.DelayedUnreadContentWork").setInitialDelay(backgroundUnreadDelayJobParams.getDelayTimeInMin(), TimeUnit.MINUTES).build();
            // The tag and unique name differ from the immediate unread work, so both requests can
            // be pending together. KEEP stops repeat calls from pushing the timer back: with a 30
            // min delay, the run comes about 30 min after the first call.
            WorkManager.getInstance(this.context).beginUniqueWork("mobi.garlavel.jobs.work.DelayedUnreadContentWork", ExistingWorkPolicy.KEEP, build).enqueue();
        }
    }

    private void scheduleSendTimezoneWork(String str) {
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(SendTimezoneWork.class).addTag("SendTimezoneWork").setInputData(SendTimezoneWork.Companion.createInputData(str)).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, sendTimezoneBackoffMillis, TimeUnit.MILLISECONDS).build();
        // REPLACE makes the most recent timezone string win over any request still waiting or
        // backing off.
        WorkManager.getInstance(this.context).beginUniqueWork("SendTimezoneWork", ExistingWorkPolicy.REPLACE, build).enqueue();
    }

    private void scheduleGaidUpdateWork() {
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(GAIDUpdateWork.class).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, gaidUpdateBackoffMillis, TimeUnit.MILLISECONDS).addTag("GAIDUPdateWork_TAG").build();
        // KEEP ignores new calls while a GAID update is pending or retrying.
        WorkManager.getInstance(this.context).beginUniqueWork("GAIDUPdateWork_TAG", ExistingWorkPolicy.KEEP, build).enqueue();
    }

    // Runs the given action once the installation has been fetched
    private Disposable runOnceInstallationFetched(Runnable runnable) {
        // take(1) reacts only to the first fetched installation and then ends the subscription;
        // the returned Disposable lets the caller drop the wait before that emission arrives.
        return this.appInstallationManager.getFetchedInstallationRx().take(1).subscribe(installation -> runAfterInstallation(runnable, installation));
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void attestation() {
        // Disposing the earlier wait first means repeated calls made before the installation
        // arrives lead to a single scheduling. Disposing a subscription that already completed has
        // no effect.
        DisposeUtilKt.safeDispose(this.attestationDisposable);
        this.attestationDisposable = runOnceInstallationFetched(() -> scheduleAttestationWork());
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void cancelInAppTransactionJob() {
        // cancelAllWorkByTag reaches every request carrying the tag, whatever unique name it was
        // enqueued under.
        WorkManager.getInstance(this.context).cancelAllWorkByTag("InAppsBackendTransactionWork");
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void cancelLoadFileAP() {
        WorkManager.getInstance(this.context).cancelAllWorkByTag("mobi.garlavel.jobs.work.LoadFileAPWork");
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void cancelMediaCacheClearJob() {
        WorkManager.getInstance(this.context).cancelAllWorkByTag("MediaCacheClearWork_TAG");
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void cancelPushRegisterJob() {
        // Cancels by unique name, so only enqueued work stops; a registration still waiting in
        // pushRegisterDisposable is not affected.
        WorkManager.getInstance(this.context).cancelUniqueWork("PushRegisterWork_TAG");
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void cancelUnreadJobs() {
        // Both the immediate and the delayed unread requests are cancelled, since they carry
        // different tags.
        WorkManager.getInstance(this.context).cancelAllWorkByTag("mobi.garlavel.jobs.work.UnreadContentWork");
        WorkManager.getInstance(this.context).cancelAllWorkByTag("mobi.garlavel.jobs.work.DelayedUnreadContentWork");
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void cancelVacuumRunner() {
        WorkManager.getInstance(this.context).cancelAllWorkByTag("mobi.garlavel.jobs.work.VacuumRunnerWork");
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void runAppRefresh() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RestartAppWork.class);
        // The 2 s delay lets the caller finish before the restart work runs. The REPLACE below
        // restarts that timer when runAppRefresh is called again.
        builder.setInitialDelay(2, TimeUnit.SECONDS);
        Operation enqueueUniqueWork = WorkManager.getInstance(this.context).enqueueUniqueWork("RestartAppWork", ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest) builder.build());
        // This wait always blocks the caller, for at most 10 s, whatever thread it is on.
        WorkRunnerUtils.safeWaitScheduled(enqueueUniqueWork, waitScheduledTimeoutMillis, "RestartAppWork");
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void runCheckNativeCrashes() {
        // The work reads the crash directory itself. KEEP ignores repeat calls while a check is
        // pending.
        OneTimeWorkRequest.Builder addTag = new OneTimeWorkRequest.Builder(CheckNativeCrashesWork.class).addTag("CheckNativeCrashesWork_TAG");
        WorkManager.getInstance(this.context).beginUniqueWork("CheckNativeCrashesWork_TAG", ExistingWorkPolicy.KEEP, (OneTimeWorkRequest) addTag.build()).enqueue();
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void runDebugNotification(boolean z) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotificationWork.class);
        // When z is true the notification runs 15 s later; a second call within that window
        // replaces the first and starts the 15 s over.
        if (z) {
            builder.setInitialDelay(15, TimeUnit.SECONDS);
        }
        WorkManager.getInstance(this.context).beginUniqueWork("NotificationWork", ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest) builder.build()).enqueue();
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void runGAIDUpdater() {
        DisposeUtilKt.safeDispose(this.gaidUpdateDisposable);
        this.gaidUpdateDisposable = runOnceInstallationFetched(() -> scheduleGaidUpdateWork());
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void runInAppBackendTransaction(String str) {
        // APPEND chains each transaction after those already queued under this name, so they run
        // one at a time in call order. Under WorkManager's APPEND rules, a failed or cancelled
        // earlier link also fails or cancels the links after it. Retries start at 1 min and double
        // each time.
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(InAppsBackendTransactionWork.class).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES).setInputData(InAppsBackendTransactionWork.Companion.createInputData(str)).addTag("InAppsBackendTransactionWork").build();
        WorkManager.getInstance(this.context).beginUniqueWork("InAppsBackendTransactionWork", ExistingWorkPolicy.APPEND, build).enqueue();
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void runLoadFileAP() {
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(LoadFileAPWork.class).addTag("mobi.garlavel.jobs.work.LoadFileAPWork").setBackoffCriteria(BackoffPolicy.EXPONENTIAL, loadFileAPBackoffMillis, TimeUnit.MILLISECONDS).build();
        // REPLACE restarts the load from scratch, dropping any attempt that is still backing off.
        WorkManager.getInstance(this.context).beginUniqueWork("mobi.garlavel.jobs.work.LoadFileAPWork", ExistingWorkPolicy.REPLACE, build).enqueue();
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void runLoadThumbNotification(NotificationParams notificationParams) {
        // The work is expedited where quota allows and otherwise runs as normal work. It has no
        // tag or unique name, so every call adds an independent request that no cancel method in
        // this class can reach.
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(LoadThumbNotificationWork.class).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).setInputData(LoadThumbNotificationWork.Companion.createInputData(notificationParams)).build();
        WorkManager.getInstance(this.context).enqueue(build);
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void runMediaCacheClearJob() {
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(MediaCacheClearWork.class).addTag("MediaCacheClearWork_TAG").build();
        // KEEP allows only one pending cache clear at a time; cancelMediaCacheClearJob removes it
        // by tag.
        WorkManager.getInstance(this.context).beginUniqueWork("MediaCacheClearWork_TAG", ExistingWorkPolicy.KEEP, build).enqueue();
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void runPushRegisterJob(String str, boolean z, boolean z2) {
        // The three arguments are captured in the lambda, so the values from the latest call are
        // the ones used once the installation is fetched.
        DisposeUtilKt.safeDispose(this.pushRegisterDisposable);
        this.pushRegisterDisposable = runOnceInstallationFetched(() -> startPushRegister(str, z, z2));
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void runSendTimezoneJob(String str) {
        DisposeUtilKt.safeDispose(this.sendTimezoneDisposable);
        this.sendTimezoneDisposable = runOnceInstallationFetched(() -> startSendTimezone(str));
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void runUnreadContentJob() {
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(UnreadContentWork.class).addTag("mobi.garlavel.jobs.work.UnreadContentWork").build();
        // The immediate run is enqueued with KEEP, and the delayed run is scheduled right after it
        // as a separate request.
        WorkManager.getInstance(this.context).beginUniqueWork("mobi.garlavel.jobs.work.UnreadContentWork", ExistingWorkPolicy.KEEP, build).enqueue();
        scheduleDelayedUnreadContentWork();
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void runVacuumRunner() {
        // The 5 min delay is set on each request, but KEEP means a call made while a vacuum is
        // pending does not reset its timer.
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(VacuumRunnerWork.class).addTag("mobi.garlavel.jobs.work.VacuumRunnerWork").setInitialDelay(vacuumDelayMillis, TimeUnit.MILLISECONDS).build();
        WorkManager.getInstance(this.context).beginUniqueWork("mobi.garlavel.jobs.work.VacuumRunnerWork", ExistingWorkPolicy.KEEP, build).enqueue();
    }

    @Override // mobi.garlavel.jobs.runner.JobRunner
    public void sendStatsData(List<AppStatusWork.StatusEvent> list, boolean z, boolean z2) {
        // With z2 true the save and the enqueue go to the base class's serial executor, and the
        // caller returns at once without blocking. Otherwise they run on the caller's thread,
        // including the blocking wait of up to 10 s.
        Runnable runnable = () -> saveAndScheduleStatsData(list, z, z2);
        if (z2) {
            execute(runnable);
        } else {
            runnable.run();
        }
    }
}
