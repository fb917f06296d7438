/*
 * Produces AchievementBottomSheetViewBinder objects from a Context, the achievement popup
 * interactions and a Fragment. The constructor and create only keep the three providers. get()
 * resolves all three at call time, in the order context, interactions, fragment, and hands them to
 * newInstance, which calls the binder constructor.
 */
package mobi.garlavel.achievements.popups.achievement;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AchievementBottomSheetViewBinder_Factory implements Factory<AchievementBottomSheetViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<AchievementsPopupInteractions> interactionsProvider;

  private final Provider<Fragment> fragmentProvider;

  public AchievementBottomSheetViewBinder_Factory(Provider<Context> contextProvider,
      Provider<AchievementsPopupInteractions> interactionsProvider,
      Provider<Fragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.interactionsProvider = interactionsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AchievementBottomSheetViewBinder get() {
    // Nothing is cached here, so each call builds a new binder. Any sharing of one binder has to
    // come from a caller that wraps this factory.
    return newInstance(contextProvider.get(), interactionsProvider.get(), fragmentProvider.get());
  }

  public static AchievementBottomSheetViewBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<AchievementsPopupInteractions> interactionsProvider,
      Provider<Fragment> fragmentProvider) {
    return new AchievementBottomSheetViewBinder_Factory(contextProvider, interactionsProvider, fragmentProvider);
  }

  /**
   * Parameter order matches the binder constructor, so callers outside the graph can build a
   * binder the same way.
   */
  public static AchievementBottomSheetViewBinder newInstance(Context context,
      AchievementsPopupInteractions interactions, Fragment fragment) {
    return new AchievementBottomSheetViewBinder(context, interactions, fragment);
  }
}
