/*
 * Singleton holder for a JobRunner that configure supplies after construction.
 */
package mobi.garlavel.jobs.configuration;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.jobs.runner.JobRunner;

@Singleton
public class JobRunnerProxy {
	private JobRunner jobRunner;

	@Inject
	public JobRunnerProxy() {
	}

	public void configure(JobRunner jobRunner) {
		this.jobRunner = jobRunner;
	}

	public JobRunner getJobRunner() {
		// Reading before configure throws IllegalStateException instead of returning null.
		if (jobRunner == null) {
			throw new IllegalStateException("JobRunnerProxy is used before JobConfigurationManager.configure()");
		}
		return jobRunner;
	}
}
