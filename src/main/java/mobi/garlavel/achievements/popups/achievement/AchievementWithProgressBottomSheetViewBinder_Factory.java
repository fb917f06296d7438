/*
 * Produces AchievementWithProgressBottomSheetViewBinder objects, using the same three inputs as
 * the plain achievement binder: a Context, the popup interactions and a Fragment. The providers
 * are stored unresolved. Each get() pulls one value from every provider and passes them to
 * newInstance, which is the only call to the binder constructor in this factory.
 */
package mobi.garlavel.achievements.popups.achievement;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AchievementWithProgressBottomSheetViewBinder_Factory implements Factory<AchievementWithProgressBottomSheetViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<AchievementsPopupInteractions> interactionsProvider;

  private final Provider<Fragment> fragmentProvider;

  public AchievementWithProgressBottomSheetViewBinder_Factory(Provider<Context> contextProvider,
      Provider<AchievementsPopupInteractions> interactionsProvider,
      Provider<Fragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.interactionsProvider = interactionsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AchievementWithProgressBottomSheetViewBinder get() {
    // A new binder comes back on every call, since this factory keeps no instance between calls.
    // Reuse depends on how the caller wraps this provider.
    return newInstance(contextProvider.get(), interactionsProvider.get(), fragmentProvider.get());
  }

  public static AchievementWithProgressBottomSheetViewBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<AchievementsPopupInteractions> interactionsProvider,
      Provider<Fragment> fragmentProvider) {
    return new AchievementWithProgressBottomSheetViewBinder_Factory(contextProvider, interactionsProvider, fragmentProvider);
  }

  /**
   * Arguments go straight to the constructor in this order, so a change to the constructor's
   * parameters must be matched here and in get().
   */
  public static AchievementWithProgressBottomSheetViewBinder newInstance(Context context,
      AchievementsPopupInteractions interactions, Fragment fragment) {
    return new AchievementWithProgressBottomSheetViewBinder(context, interactions, fragment);
  }
}
