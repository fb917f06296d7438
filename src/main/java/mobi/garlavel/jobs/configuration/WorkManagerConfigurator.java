/*
 * Configures jobs to run on a WorkRunner; configurate() asks the injected provider for a
 * WorkRunner on each call rather than keeping one from construction.
 */
package mobi.garlavel.jobs.configuration;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import mobi.garlavel.jobs.runner.JobRunner;
import mobi.garlavel.jobs.runner.WorkRunner;

public class WorkManagerConfigurator extends JobConfigurator {
	private final Provider<WorkRunner> workRunnerProvider;

	@Inject
	public WorkManagerConfigurator(Context context, Provider<WorkRunner> workRunnerProvider) {
		super(context);
		this.workRunnerProvider = workRunnerProvider;
	}


	@Override
	public JobRunner configurate() {
		return workRunnerProvider.get();
	}
}
