/*
 * Abstract contract for scheduling, cancelling and running the app's background jobs, plus one
 * serial executor that subclasses can use to move work off the caller's thread. Subclasses
 * implement each job method. They call execute() when work must not block the caller, and
 * WorkRunner does this for stats sending.
 */
package mobi.garlavel.jobs.runner;

import co.milavia.bricks.extras.threads.BricksExecutors;

import java.util.List;
import java.util.concurrent.Executor;

import mobi.garlavel.jobs.work.status.AppStatusWork;
import mobi.garlavel.notifications.NotificationParams;

public abstract class JobRunner {
    /**
     * Each JobRunner instance creates its own named executor at construction, so runnables passed
     * to execute() from one instance never share a queue with another instance's.
     */
    private final Executor executor = BricksExecutors.createExecutor("JobRunnerExecutor", 1, 1, 32);

    protected JobRunner() {
    }

    /**
     * Final so subclasses cannot bypass the shared executor; the runnable is queued and the caller
     * returns without waiting for it.
     */
    protected final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    public abstract void attestation();

    public abstract void cancelInAppTransactionJob();

    public abstract void cancelLoadFileAP();

    public abstract void cancelMediaCacheClearJob();

    public abstract void cancelPushRegisterJob();

    public abstract void cancelUnreadJobs();

    public abstract void cancelVacuumRunner();

    public abstract void runAppRefresh();

    public abstract void runCheckNativeCrashes();

    public abstract void runDebugNotification(boolean z);

    public abstract void runGAIDUpdater();

    public abstract void runInAppBackendTransaction(String str);

    public abstract void runLoadFileAP();

    public abstract void runLoadThumbNotification(NotificationParams notificationParams);

    public abstract void runMediaCacheClearJob();

    public abstract void runPushRegisterJob(String str, boolean z, boolean z2);

    public abstract void runSendTimezoneJob(String str);

    public abstract void runUnreadContentJob();

    public abstract void runVacuumRunner();

    public abstract void sendStatsData(List<AppStatusWork.StatusEvent> list, boolean z, boolean z2);
}
