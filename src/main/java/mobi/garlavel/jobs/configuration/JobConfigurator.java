/*
 * Base type for objects that build a JobRunner, keeping the construction Context for subclasses.
 */
package mobi.garlavel.jobs.configuration;

import android.content.Context;

import mobi.garlavel.jobs.runner.JobRunner;

public abstract class JobConfigurator {
	protected final Context context;

	public JobConfigurator(Context context) {
		this.context = context;
	}

	public abstract JobRunner configurate();
}
