/*
 * Dagger factory that builds a CcpaScreenCriterion from an Activity provider; get() asks the
 * provider for an Activity on every call and passes it to newInstance, so nothing is cached and
 * each call yields a new criterion.
 */
package mobi.garlavel.privacy.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CcpaScreenCriterion_Factory implements Factory<CcpaScreenCriterion> {
    public final Provider<Activity> activityProvider;

    public CcpaScreenCriterion_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public CcpaScreenCriterion get() {
        return newInstance(activityProvider.get());
    }

    public static CcpaScreenCriterion_Factory create(Provider<Activity> activityProvider) {
        return new CcpaScreenCriterion_Factory(activityProvider);
    }

    public static CcpaScreenCriterion newInstance(Activity activity) {
        return new CcpaScreenCriterion(activity);
    }
}
