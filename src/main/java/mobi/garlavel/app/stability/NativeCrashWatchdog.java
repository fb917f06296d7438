/*
 * Starts the native-crash check job through JobRunnerProxy at most once per NativeCrashWatchdog
 * instance. checkForCrashesOnce() may be called repeatedly and does nothing after its first call.
 */
package mobi.garlavel.app.stability;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@Singleton
public class NativeCrashWatchdog {
    private boolean crashesChecked;
    private final JobRunnerProxy jobRunnerProxy;

    @Inject
    public NativeCrashWatchdog(JobRunnerProxy jobRunnerProxy) {
        this.jobRunnerProxy = jobRunnerProxy;
    }

    public void checkForCrashesOnce() {
        if (crashesChecked) {
            return;
        }
        // The flag is set before the job runs, so a call in which runCheckNativeCrashes throws is
        // not retried.
        crashesChecked = true;
        jobRunnerProxy.getJobRunner().runCheckNativeCrashes();
    }
}
