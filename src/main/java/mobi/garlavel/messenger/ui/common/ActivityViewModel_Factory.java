/*
 * Dagger Factory for ActivityViewModel, which takes no dependencies, so one shared factory object
 * serves every caller.
 */
package mobi.garlavel.messenger.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  @Override
  public ActivityViewModel get() {
    // Returns a new view model on each call.
    return newInstance();
  }

  public static ActivityViewModel_Factory create() {
    // The holder class is initialized on first use, which gives one lazily created factory without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static ActivityViewModel newInstance() {
    return new ActivityViewModel();
  }

  private static final class InstanceHolder {
    private static final ActivityViewModel_Factory INSTANCE = new ActivityViewModel_Factory();
  }
}
