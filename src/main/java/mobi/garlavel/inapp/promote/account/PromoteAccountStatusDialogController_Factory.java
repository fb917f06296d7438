/*
 * Builds PromoteAccountStatusDialogController instances for Dagger from a single BaseActivity
 * provider. get asks that provider for the activity and passes it to newInstance, which calls the
 * constructor. The scope metadata records ActivityScope, and reuse within that scope is up to the
 * component.
 */
package mobi.garlavel.inapp.promote.account;

import co.milavia.bricks.extras.activity.BaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoteAccountStatusDialogController_Factory implements Factory<PromoteAccountStatusDialogController> {
  private final Provider<BaseActivity> activityProvider;

  public PromoteAccountStatusDialogController_Factory(Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PromoteAccountStatusDialogController get() {
    // The activity is fetched anew from the provider on every call, not cached in this factory.
    return newInstance(activityProvider.get());
  }

  public static PromoteAccountStatusDialogController_Factory create(
      Provider<BaseActivity> activityProvider) {
    return new PromoteAccountStatusDialogController_Factory(activityProvider);
  }

  public static PromoteAccountStatusDialogController newInstance(BaseActivity activity) {
    return new PromoteAccountStatusDialogController(activity);
  }
}
