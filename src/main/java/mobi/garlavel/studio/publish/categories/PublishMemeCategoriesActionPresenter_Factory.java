/*
 * Builds PublishMemeCategoriesActionPresenter from an Activity and a deferred view model. get()
 * reads the activity provider at once but hands the presenter a Lazy, so the view model is
 * requested only when the presenter first asks for it.
 */
package mobi.garlavel.studio.publish.categories;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishMemeCategoriesActionPresenter_Factory implements Factory<PublishMemeCategoriesActionPresenter> {
    public final Provider<Activity> activityProvider;
    public final Provider<PublishMemeCategoriesViewModel> viewModelProvider;

    public PublishMemeCategoriesActionPresenter_Factory(Provider<Activity> activityProvider, Provider<PublishMemeCategoriesViewModel> viewModelProvider) {
        this.activityProvider = activityProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public PublishMemeCategoriesActionPresenter get() {
        // DoubleCheck.lazy wraps viewModelProvider so its get() runs at most once per presenter,
        // on the first Lazy.get(), and later calls return the same cached view model.
        return newInstance(activityProvider.get(), DoubleCheck.lazy(viewModelProvider));
    }

    public static PublishMemeCategoriesActionPresenter_Factory create(Provider<Activity> activityProvider, Provider<PublishMemeCategoriesViewModel> viewModelProvider) {
        return new PublishMemeCategoriesActionPresenter_Factory(activityProvider, viewModelProvider);
    }

    public static PublishMemeCategoriesActionPresenter newInstance(Activity activity, Lazy<PublishMemeCategoriesViewModel> viewModelProvider) {
        return new PublishMemeCategoriesActionPresenter(activity, viewModelProvider);
    }
}
