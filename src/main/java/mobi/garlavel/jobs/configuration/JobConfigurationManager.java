/*
 * Hands the job runner built by a JobConfigurator to the JobRunnerProxy, at most once per manager
 * instance.
 */
package mobi.garlavel.jobs.configuration;

import javax.inject.Inject;

public class JobConfigurationManager {
	private final JobConfigurator          configurator;
	private final JobRunnerProxy           runnerProxy;
	private       boolean                  configured;

	@Inject
	public JobConfigurationManager(JobConfigurator configurator, JobRunnerProxy runnerProxy) {
		this.configurator = configurator;
		this.runnerProxy = runnerProxy;
	}

	public void configure() {
		if (configured) {
			return;
		}

		// The flag is set before configuring, so later calls still return early even if
		// configurate() throws.
		configured = true;

		runnerProxy.configure(configurator.configurate());
	}
}
