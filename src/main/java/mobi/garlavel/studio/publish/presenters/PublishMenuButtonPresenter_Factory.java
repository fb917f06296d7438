/*
 * Builds PublishMenuButtonPresenter objects from a single Activity provider; get() reads that
 * provider on every call and constructs a new presenter through newInstance.
 */
package mobi.garlavel.studio.publish.presenters;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishMenuButtonPresenter_Factory implements Factory<PublishMenuButtonPresenter> {
  public final Provider<Activity> activityProvider;

  public PublishMenuButtonPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static PublishMenuButtonPresenter_Factory create(Provider<Activity> activityProvider) {
    return new PublishMenuButtonPresenter_Factory(activityProvider);
  }

  public static PublishMenuButtonPresenter newInstance(Activity activity) {
    return new PublishMenuButtonPresenter(activity);
  }

  @Override
  public PublishMenuButtonPresenter get() {
    // Nothing is cached, so two calls create two presenters, which share one activity only if the
    // provider returns the same one.
    return newInstance(activityProvider.get());
  }
}
