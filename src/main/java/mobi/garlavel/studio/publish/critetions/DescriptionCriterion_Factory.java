/*
 * Supplies DescriptionCriterion objects built around the current Activity. get() reads
 * activityProvider on every call and passes the result to newInstance(), which constructs a fresh
 * criterion, so nothing is cached here.
 */
package mobi.garlavel.studio.publish.critetions;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DescriptionCriterion_Factory implements Factory<DescriptionCriterion> {
    public final Provider<Activity> activityProvider;

    public DescriptionCriterion_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DescriptionCriterion get() {
        return newInstance(activityProvider.get());
    }

    /**
     * Unlike the no-argument binder factories, this returns a new factory on every call.
     */
    public static DescriptionCriterion_Factory create(Provider<Activity> activityProvider) {
        return new DescriptionCriterion_Factory(activityProvider);
    }

    public static DescriptionCriterion newInstance(Activity activity) {
        return new DescriptionCriterion(activity);
    }
}
