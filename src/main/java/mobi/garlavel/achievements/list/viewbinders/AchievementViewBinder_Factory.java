/*
 * Supplies AchievementViewBinder instances to Dagger from a Context provider and a Fragment
 * provider. get() reads both providers and passes the values to newInstance, which calls the
 * AchievementViewBinder constructor. create is the static way to build the factory from the two
 * providers.
 */
package mobi.garlavel.achievements.list.viewbinders;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AchievementViewBinder_Factory implements Factory<AchievementViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<Fragment> fragmentProvider;

  public AchievementViewBinder_Factory(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AchievementViewBinder get() {
    // Context is fetched before Fragment, matching the constructor's argument order, and a new
    // binder is built on every call.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static AchievementViewBinder_Factory create(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider) {
    return new AchievementViewBinder_Factory(contextProvider, fragmentProvider);
  }

  public static AchievementViewBinder newInstance(Context context, Fragment fragment) {
    return new AchievementViewBinder(context, fragment);
  }
}
