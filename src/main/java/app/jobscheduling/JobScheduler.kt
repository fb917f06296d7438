/*
 * Implements AppWorkScheduler on top of WorkManager. Each schedule call becomes a one-time work
 * request, and most are enqueued as unique work under a fixed name, so a repeated call either
 * keeps the pending request or replaces it. Push registration, timezone sending, attestation and
 * the GAID update wait until the installation manager emits its first installation id. Each of
 * these keeps a Disposable that is disposed before it subscribes again, so only the latest call
 * stays waiting. App status events are saved to the event store first, and then a worker is
 * enqueued, either on a lazily created pool or on the caller's thread.
 */
package app.jobscheduling

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.assertion.SoftAssert
import app.experiments3.FeatureConfig
import app.icon.DynamicIconAliases
import app.installation.InstallationManager
import app.mainthread.MainThread
import app.status.events.AppStatusEventStore
import io.reactivex.disposables.Disposable
import executors.ThreadPools
import lazyvalue.LazyFactory
import logging3.AdsLogger
import mobi.garlavel.app.features.params.BackgroundUnreadDelayJobParams
import mobi.garlavel.attestation.AttestationWork
import mobi.garlavel.jobs.work.CheckNativeCrashesWork
import mobi.garlavel.jobs.work.GAIDUpdateWork
import mobi.garlavel.jobs.work.LoadFileAPWork
import mobi.garlavel.jobs.work.PushRegisterWork
import mobi.garlavel.jobs.work.SendTimezoneWork
import mobi.garlavel.jobs.work.UnreadContentWork
import mobi.garlavel.jobs.work.VacuumRunnerWork
import mobi.garlavel.jobs.work.dynamicicon.works.DynamicUpdateIconWork
import mobi.garlavel.jobs.work.status.AppStatusWork
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork
import rx.ext.disposeSafely
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Its only state is the four pending subscriptions and the lazy executor. WorkManager is looked up
 * from the context each time it is used.
 */
public class JobScheduler(
    private val context: Context,
    private val analyticsDataTransmitter: AppStatusEventStore,
    private val installation: InstallationManager,
    private val appFeaturesHelper: FeatureConfig
) : AppWorkScheduler {
    /**
     * Created on first use, so the pool exists only after an asynchronous sendAppStatus call.
     */
    private val executorLazy: Lazy<ExecutorService> = LazyFactory.create { createExecutor() }

    /**
     * Each of these four fields holds the pending subscription of one deferred job. The matching
     * schedule method disposes it before subscribing again, so an earlier call that has not yet
     * seen an installation id is dropped.
     */
    private var gaidJob: Disposable? = null

    private var pushRegisterJob: Disposable? = null

    private var timezoneJob: Disposable? = null

    private var attestationJob: Disposable? = null

    /**
     * Exposes the lazily created pool as a plain Executor. Reading it forces the pool to be
     * created.
     */
    private val executor: Executor
        private get() = executorLazy.value as Executor

    /**
     * Fetched on every read instead of being stored in a field.
     */
    private val workManager: WorkManager
        private get() {
            val instance = WorkManager.getInstance(context)
            return instance
        }

    /**
     * Adds a second, delayed UnreadContentWork when the feature config enables it. Under KEEP, a
     * delayed request already waiting under the same unique name stays and its timer is not
     * restarted, so frequent calls to scheduleUnreadContent do not push the delayed run further
     * out.
     */
    private fun enqueueDelayedUnreadContent() {
        val params: BackgroundUnreadDelayJobParams = appFeaturesHelper.backgroundUnreadDelayJobParams
        if (!params.isEnabled) {
            return
        }
        // Example: delayTimeInMin = 60 makes the worker eligible one hour after the first enqueue
        // that finds no pending request.
        val delayTimeInMin = params.delayTimeInMin
        val request = OneTimeWorkRequest.Builder(UnreadContentWork::class.java)
            .addTag("mobi.garlavel.jobs.work.DelayedUnreadContentWork")
            .setInitialDelay(delayTimeInMin, TimeUnit.MINUTES).build()
        workManager.beginUniqueWork("mobi.garlavel.jobs.work.DelayedUnreadContentWork", ExistingWorkPolicy.KEEP, request).enqueue()
    }

    private fun runGaidUpdate() {
        enqueueGaidUpdate()
    }

    /**
     * Exponential backoff starts at four minutes, so retries wait about 4, 8, 16 minutes and so
     * on, up to WorkManager's own cap. KEEP stops a pending or running update from being queued
     * twice.
     */
    private fun enqueueGaidUpdate() {
        val request = OneTimeWorkRequest.Builder(GAIDUpdateWork::class.java)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, gaidBackoffMillis, TimeUnit.MILLISECONDS)
            .addTag("GAIDUPdateWork_TAG").build()
        workManager.beginUniqueWork("GAIDUPdateWork_TAG", ExistingWorkPolicy.KEEP, request).enqueue()
    }

    private fun runPushRegister(token: String?, keepThread: Boolean, fromFCM: Boolean) {
        enqueuePushRegister(token, keepThread, fromFCM)
    }

    private fun runSendTimezone(timezone: String) {
        enqueueSendTimezone(timezone)
    }

    /**
     * Blocks the calling thread until WorkManager reports the enqueue result or timeoutMillis
     * passes. It returns true on success. A timeout or any other throwable, interruption included,
     * is reported through SoftAssert and returns false instead of throwing. Both callers ignore
     * the returned value.
     */
    private fun awaitOperation(operation: Operation, timeoutMillis: Long, tag: String): Boolean {
        try {
            operation.result.get(timeoutMillis, TimeUnit.MILLISECONDS)
            return true
        }
        catch (t: TimeoutException) {
            SoftAssert.fail("[$tag] schedule timed out")
        } catch (t: Throwable) {
            SoftAssert.fail("[$tag] schedule failed")
        }

        return false
    }

    /**
     * REPLACE cancels any earlier push registration request under the same unique name, so the
     * newest token wins. Backoff starts at four seconds and doubles on each retry.
     */
    private fun enqueuePushRegister(token: String?, keepThread: Boolean, fromFCM: Boolean) {
        val request = OneTimeWorkRequest.Builder(PushRegisterWork::class.java)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, pushRegisterBackoffMillis, TimeUnit.MILLISECONDS)
            .setInputData(PushRegisterWork.Companion.createInputData(token, fromFCM)).addTag("PushRegisterWork_TAG").build()
        val operationWork = workManager.enqueueUniqueWork("PushRegisterWork_TAG", ExistingWorkPolicy.REPLACE, request)
        // Waits for the enqueue only when asked to and not on the main thread
        if (!keepThread || !MainThread.isMainThread()) {
            if (keepThread) {
                // On the main thread this wait is skipped even when keepThread is set, so the UI
                // thread is never held for the ten-second timeout.
                awaitOperation(operationWork, awaitTimeoutMillis, "PushRegisterWork_TAG")
            }
        }
    }

    /**
     * The stats are saved to the event store. They are not attached to the work request as input
     * data.
     */
    private fun runAppStatus(
        stats: List<AppStatusWork.Event>,
        withDelay: Boolean,
        async: Boolean
    ) {
        analyticsDataTransmitter.saveEvents(stats)
        val builder = OneTimeWorkRequest.Builder(AppStatusWork::class.java)
            .addTag("mobi.garlavel.jobs.work.status.AppStatusWork.TAG")
        if (withDelay) {
            builder.setInitialDelay(appStatusDelayMillis, TimeUnit.MILLISECONDS)
        }
        // KEEP leaves an already pending status request in place, so a burst of calls saves all of
        // its events but queues only one request. With withDelay, that request waits 30 seconds
        // before it may run.
        val operationWork = workManager.enqueueUniqueWork("mobi.garlavel.jobs.work.status.AppStatusWork.TAG", ExistingWorkPolicy.KEEP, builder.build())
        // Only the synchronous path waits, on the thread that called sendAppStatus, for up to ten
        // seconds.
        if (!async) {
            awaitOperation(operationWork, awaitTimeoutMillis, "mobi.garlavel.jobs.work.status.AppStatusWork.TAG")
        }
    }

    /**
     * REPLACE drops a pending request that carries an older timezone value. Backoff starts at one
     * minute and doubles on each retry.
     */
    private fun enqueueSendTimezone(timezone: String) {
        val request = OneTimeWorkRequest.Builder(SendTimezoneWork::class.java).addTag("SendTimezoneWork")
            .setInputData(SendTimezoneWork.Companion.createInputData(timezone))
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, timezoneDelayMillis, TimeUnit.MILLISECONDS).build()
        workManager.beginUniqueWork("SendTimezoneWork", ExistingWorkPolicy.REPLACE, request).enqueue()
    }

    /**
     * Named pool used only by asynchronous sendAppStatus calls.
     */
    private fun createExecutor(): ExecutorService {
        return ThreadPools.createExecutor("JobRunnerExecutor", 1, 1, 32)
    }

    // Runs the action once the first installation id is emitted
    private fun subscribeDelayed(action: Runnable): Disposable {
        // take(1) ends the stream after one id, so the action runs at most once per subscription.
        val firstInstallationId = installation.getInstallationIdObservable().take(1)
        // The emitted id is ignored and only decides when the action runs. The returned Disposable
        // lets a later call cancel the wait.
        val function: (Any?) -> Unit = { s -> runAction(action, s) }
        return firstInstallationId.subscribe { o -> acceptResult(function, o) }
    }

    private fun runAction(action: Runnable, s: Any?) {
        action.run()
    }

    private fun acceptResult(function: (Any?) -> Unit, o: Any?) {
        function.invoke(o)
    }

    /**
     * Linear backoff adds 30 seconds per retry, giving waits of 30, 60 and 90 seconds. REPLACE
     * restarts any pending attestation request.
     */
    private fun enqueueAttestation() {
        val request = OneTimeWorkRequest.Builder(AttestationWork::class.java)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS).addTag("AttestationWork.TAG").build()
        workManager.beginUniqueWork("AttestationWork.TAG", ExistingWorkPolicy.REPLACE, request).enqueue()
    }

    /**
     * Cancels every request that carries this tag, whether or not it was enqueued under the unique
     * name.
     */
    override fun cancelVacuumRunner() {
        workManager.cancelAllWorkByTag("mobi.garlavel.jobs.work.VacuumRunnerWork")
    }

    override fun cancelLoadFileAP() {
        workManager.cancelAllWorkByTag("mobi.garlavel.jobs.work.LoadFileAPWork")
    }

    /**
     * Chains four icon updates under one unique name. Each delay counts from the moment the
     * previous step finishes, because a chained request becomes enqueued only when it is
     * unblocked. Example: delays of 60, 120, 240 and 480 with skipDefaultIcon false give changes
     * at about 60, 180, 420 and 900 minutes. A failed step fails the rest of the chain, and
     * REPLACE cancels any chain left from an earlier call.
     */
    override fun scheduleDynamicIcon(
        defaultTimeMin: Long,
        neutralTimeMin: Long,
        sadTimeMin: Long,
        maxSadTimeMin: Long,
        skipDefaultIcon: Boolean
    ) {
        AdsLogger.log("runDynamicIconJob, skipDefaultIcon = $skipDefaultIcon")
        val builder = OneTimeWorkRequest.Builder(DynamicUpdateIconWork::class.java).setInputData(DynamicIconAliases.defaultConfig)
        val unit = TimeUnit.MINUTES
        val defaultRequest = (builder.setInitialDelay(defaultTimeMin, unit)).addTag("mobi.garlavel.jobs.work.DynamicUpdateIconWork").build()
        val neutralRequest = OneTimeWorkRequest.Builder(DynamicUpdateIconWork::class.java).setInputData(DynamicIconAliases.neutralConfig)
            .addTag("mobi.garlavel.jobs.work.DynamicUpdateIconWork").setInitialDelay(neutralTimeMin, unit).build()
        val sadRequest = OneTimeWorkRequest.Builder(DynamicUpdateIconWork::class.java).setInputData(DynamicIconAliases.sadConfig)
            .addTag("mobi.garlavel.jobs.work.DynamicUpdateIconWork").setInitialDelay(sadTimeMin, unit).build()
        val maxSadRequest = OneTimeWorkRequest.Builder(DynamicUpdateIconWork::class.java).setInputData(DynamicIconAliases.maxSadConfig)
            .addTag("mobi.garlavel.jobs.work.DynamicUpdateIconWork").setInitialDelay(maxSadTimeMin, unit).build()
        // With skipDefaultIcon, the chain starts at the neutral stage and defaultRequest is built
        // but never enqueued.
        val continuation = if (skipDefaultIcon) {
            workManager.beginUniqueWork("mobi.garlavel.jobs.work.DynamicUpdateIconWork", ExistingWorkPolicy.REPLACE, neutralRequest)
        } else {
            workManager.beginUniqueWork("mobi.garlavel.jobs.work.DynamicUpdateIconWork", ExistingWorkPolicy.REPLACE, defaultRequest).then(neutralRequest)
        }
        continuation.then(sadRequest).then(maxSadRequest).enqueue()
    }

    /**
     * Disposing first means that a call made before any installation id arrives supersedes the
     * earlier call instead of registering twice.
     */
    override fun schedulePushRegister(token: String?, keepThread: Boolean, fromFCM: Boolean) {
        pushRegisterJob.disposeSafely()
        pushRegisterJob = subscribeDelayed { runPushRegister(token, keepThread, fromFCM) }
    }

    override fun scheduleLoadFileAP() {
        val request = OneTimeWorkRequest.Builder(LoadFileAPWork::class.java)
            .addTag("mobi.garlavel.jobs.work.LoadFileAPWork")
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, loadFileDelayMillis, TimeUnit.MILLISECONDS).build()
        workManager.beginUniqueWork("mobi.garlavel.jobs.work.LoadFileAPWork", ExistingWorkPolicy.REPLACE, request).enqueue()
    }

    /**
     * Neither unique nor tagged, so each notification gets its own request. When expedited quota
     * runs out, it runs as ordinary work instead of failing to enqueue.
     */
    override fun scheduleThumbNotification(notificationParams: NotificationParams) {
        val request: WorkRequest = (OneTimeWorkRequest.Builder(LoadThumbNotificationWork::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(LoadThumbNotificationWork.Companion.createInputData(notificationParams))).build()
        workManager.enqueue(request)
    }

    /**
     * Enqueues an immediate run, which KEEP skips if one is already pending, followed by the
     * optional delayed run.
     */
    override fun scheduleUnreadContent() {
        val request = OneTimeWorkRequest.Builder(UnreadContentWork::class.java)
            .addTag("mobi.garlavel.jobs.work.UnreadContentWork").build()
        workManager.beginUniqueWork("mobi.garlavel.jobs.work.UnreadContentWork", ExistingWorkPolicy.KEEP, request).enqueue()
        enqueueDelayedUnreadContent()
    }

    /**
     * Cancels by unique name only. The subscription in pushRegisterJob is not disposed, so a
     * registration still waiting for an installation id is enqueued once the id arrives.
     */
    override fun cancelPushRegister() {
        workManager.cancelUniqueWork("PushRegisterWork_TAG")
    }

    /**
     * Five-minute initial delay. KEEP leaves an existing pending request and its timer untouched.
     */
    override fun scheduleVacuumRunner() {
        val request = OneTimeWorkRequest.Builder(VacuumRunnerWork::class.java)
            .addTag("mobi.garlavel.jobs.work.VacuumRunnerWork")
            .setInitialDelay(vacuumDelayMillis, TimeUnit.MILLISECONDS).build()
        workManager.beginUniqueWork("mobi.garlavel.jobs.work.VacuumRunnerWork", ExistingWorkPolicy.KEEP, request).enqueue()
    }

    override fun scheduleAttestation() {
        attestationJob.disposeSafely()
        attestationJob = subscribeDelayed { enqueueAttestation() }
    }

    /**
     * With async, the save and the enqueue run on the background pool and the caller returns at
     * once. Otherwise both happen on the caller's thread, which then waits for the enqueue.
     */
    override fun sendAppStatus(stats: List<AppStatusWork.Event>, withDelay: Boolean, async: Boolean) {
        val runnable = Runnable { runAppStatus(stats, withDelay, async) }
        if (async) {
            executor.execute(runnable)
        } else {
            runnable.run()
        }
    }

    /**
     * Cancels whichever chain or single default request currently holds the shared unique name.
     */
    override fun cancelDynamicIcon() {
        workManager.cancelUniqueWork("mobi.garlavel.jobs.work.DynamicUpdateIconWork")
    }

    /**
     * Replaces any full chain from scheduleDynamicIcon with a single default-stage request,
     * because both use the same unique name with REPLACE.
     */
    override fun scheduleDefaultDynamicIcon(defaultTimeMin: Long) {
        AdsLogger.log("runDynamicIconDefaultJob")
        val request = OneTimeWorkRequest.Builder(DynamicUpdateIconWork::class.java).setInputData(DynamicIconAliases.defaultConfig)
            .setInitialDelay(defaultTimeMin, TimeUnit.MINUTES)
            .addTag("mobi.garlavel.jobs.work.DynamicUpdateIconWork").build()
        workManager.beginUniqueWork("mobi.garlavel.jobs.work.DynamicUpdateIconWork", ExistingWorkPolicy.REPLACE, request).enqueue()
    }

    override fun scheduleSendTimezone(timezone: String) {
        timezoneJob.disposeSafely()
        timezoneJob = subscribeDelayed { runSendTimezone(timezone) }
    }

    /**
     * Cancels both the immediate run and the delayed run, each by its own tag.
     */
    override fun cancelUnreadContent() {
        workManager.cancelAllWorkByTag("mobi.garlavel.jobs.work.UnreadContentWork")
        workManager.cancelAllWorkByTag("mobi.garlavel.jobs.work.DelayedUnreadContentWork")
    }

    override fun scheduleGaidUpdate() {
        gaidJob.disposeSafely()
        gaidJob = subscribeDelayed { runGaidUpdate() }
    }

    /**
     * KEEP stops a pending or running check from being queued a second time.
     */
    override fun scheduleCheckNativeCrashes() {
        val request = OneTimeWorkRequest.Builder(CheckNativeCrashesWork::class.java)
            .addTag("CheckNativeCrashesWork_TAG").build()
        workManager.beginUniqueWork("CheckNativeCrashesWork_TAG", ExistingWorkPolicy.KEEP, request).enqueue()
    }

    /**
     * Durations are converted to milliseconds once. For example, awaitTimeoutMillis is 10000.
     */
    private companion object {
        private val timezoneDelayMillis: Long = TimeUnit.MINUTES.toMillis(1)

        private val pushRegisterBackoffMillis: Long = TimeUnit.SECONDS.toMillis(4)

        private val gaidBackoffMillis: Long = TimeUnit.MINUTES.toMillis(4)

        private val appStatusDelayMillis: Long = TimeUnit.SECONDS.toMillis(30)

        private val awaitTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(10)

        private val defaultDelayMillis: Long = 15L

        private val vacuumDelayMillis: Long = TimeUnit.MINUTES.toMillis(5)

        private val loadFileDelayMillis: Long = TimeUnit.SECONDS.toMillis(10)
    }
}
