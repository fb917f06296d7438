/*
 * Builds the IUserSubscribeNavigator for a wizard fragment through WizardFragmentModule. get
 * resolves the fragment and wraps the UserSubscribeNavigator provider in DoubleCheck.lazy. It
 * passes both with the module to the static helper, which calls the module and rejects a null
 * result. The module receives the concrete navigator only as a Lazy, so that navigator is built
 * only if the module calls get on it.
 */
package mobi.garlavel.profile.wizard.di;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.wizard.subscribe.IUserSubscribeNavigator;
import mobi.garlavel.profile.wizard.subscribe.UserSubscribeNavigator;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class WizardFragmentModule_ProvideUserSubscribeNavigatorFactory implements Factory<IUserSubscribeNavigator> {
  private final WizardFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Kept as a raw provider. It is wrapped into a Lazy only inside get, and never called directly
   * by this class.
   */
  private final Provider<UserSubscribeNavigator> navigatorProvider;

  public WizardFragmentModule_ProvideUserSubscribeNavigatorFactory(WizardFragmentModule module,
      Provider<Fragment> fragmentProvider, Provider<UserSubscribeNavigator> navigatorProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public IUserSubscribeNavigator get() {
    // A new Lazy is made on every get call. It builds the navigator at most once and returns that
    // same instance on later get calls, but a second factory get call starts with a fresh Lazy.
    return provideUserSubscribeNavigator(module, fragmentProvider.get(), DoubleCheck.lazy(navigatorProvider));
  }

  public static WizardFragmentModule_ProvideUserSubscribeNavigatorFactory create(
      WizardFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<UserSubscribeNavigator> navigatorProvider) {
    return new WizardFragmentModule_ProvideUserSubscribeNavigatorFactory(module, fragmentProvider, navigatorProvider);
  }

  public static IUserSubscribeNavigator provideUserSubscribeNavigator(WizardFragmentModule instance,
      Fragment fragment, Lazy<UserSubscribeNavigator> navigator) {
    // The module returns the interface type. A null from it raises a NullPointerException here
    // rather than reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSubscribeNavigator(fragment, navigator));
  }
}
