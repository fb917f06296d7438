/*
 * Builds PublishMemeCategoriesToolbarPresenter the same way as the action presenter factory: the
 * Activity is fetched eagerly on each get(), while the view model reaches the presenter as a Lazy.
 */
package mobi.garlavel.studio.publish.categories;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishMemeCategoriesToolbarPresenter_Factory implements Factory<PublishMemeCategoriesToolbarPresenter> {
    public final Provider<Activity> activityProvider;
    public final Provider<PublishMemeCategoriesViewModel> viewModelProvider;

    public PublishMemeCategoriesToolbarPresenter_Factory(Provider<Activity> activityProvider, Provider<PublishMemeCategoriesViewModel> provider) {
        this.activityProvider = activityProvider;
        viewModelProvider = provider;
    }

    public static PublishMemeCategoriesToolbarPresenter_Factory create(Provider<Activity> activityProvider, Provider<PublishMemeCategoriesViewModel> provider) {
        return new PublishMemeCategoriesToolbarPresenter_Factory(activityProvider, provider);
    }

    public static PublishMemeCategoriesToolbarPresenter newInstance(Activity activity, Lazy<PublishMemeCategoriesViewModel> lazy) {
        return new PublishMemeCategoriesToolbarPresenter(activity, lazy);
    }

    @Override
    public PublishMemeCategoriesToolbarPresenter get() {
        // A new DoubleCheck wrapper per get() means two toolbar presenters never share a Lazy;
        // whether they share a view model depends on how viewModelProvider is scoped.
        return newInstance(activityProvider.get(), DoubleCheck.lazy(viewModelProvider));
    }
}
