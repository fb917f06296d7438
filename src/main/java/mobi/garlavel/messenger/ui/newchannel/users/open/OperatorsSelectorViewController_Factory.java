/*
 * Builds OperatorsSelectorViewController for the component from a provider of the host Activity.
 * The factory itself makes a new controller on every get; sharing one per activity comes from the
 * class's @ActivityScope.
 */
package mobi.garlavel.messenger.ui.newchannel.users.open;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorsSelectorViewController_Factory implements Factory<OperatorsSelectorViewController> {
  public final Provider<Activity> activityProvider;

  public OperatorsSelectorViewController_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OperatorsSelectorViewController get() {
    // Resolves the activity on each call and passes it to the controller's constructor.
    return newInstance(activityProvider.get());
  }

  public static OperatorsSelectorViewController_Factory create(
      Provider<Activity> activityProvider) {
    return new OperatorsSelectorViewController_Factory(activityProvider);
  }

  public static OperatorsSelectorViewController newInstance(Activity activity) {
    return new OperatorsSelectorViewController(activity);
  }
}
