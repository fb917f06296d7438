/*
 * Supplies a UserInfoViewFactory by resolving an AchievementsSystemCriterion on each get() and
 * passing it to FragmentModule.provideUserInfoViewFactory. A null result from the module is
 * rejected with an exception.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.profile.userinfo.UserInfoViewFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideUserInfoViewFactoryFactory implements Factory<UserInfoViewFactory> {
  private final FragmentModule module;

  private final Provider<AchievementsSystemCriterion> criterionProvider;

  public FragmentModule_ProvideUserInfoViewFactoryFactory(FragmentModule module,
      Provider<AchievementsSystemCriterion> criterionProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public UserInfoViewFactory get() {
    // Every call fetches the criterion and invokes the module again; nothing is kept between
    // calls.
    return provideUserInfoViewFactory(module, criterionProvider.get());
  }

  public static FragmentModule_ProvideUserInfoViewFactoryFactory create(FragmentModule module,
      Provider<AchievementsSystemCriterion> criterionProvider) {
    // Builds a factory over the given module and provider without resolving either, so this is
    // cheap to call while the graph is assembled.
    return new FragmentModule_ProvideUserInfoViewFactoryFactory(module, criterionProvider);
  }

  public static UserInfoViewFactory provideUserInfoViewFactory(FragmentModule instance,
      AchievementsSystemCriterion criterion) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoViewFactory(criterion));
  }
}
