/*
 * Builds FragmentCreatorsProvider instances for Dagger from three creators: the non-menu creator,
 * the menu creator and the auth creator. get() resolves each provider and hands the results to
 * newInstance, which calls the constructor directly. create only stores the three providers, so
 * nothing is resolved until get() runs.
 */
package mobi.garlavel.main.menu.navigation.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthFragmentCreator;

/**
 * The activity scope is recorded only as metadata; this factory keeps no instance, so each get()
 * call builds a new FragmentCreatorsProvider.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FragmentCreatorsProvider_Factory implements Factory<FragmentCreatorsProvider> {
  private final Provider<NonMenuFragmentCreator> nonMenuFragmentCreatorProvider;

  private final Provider<MenuFragmentCreator> menuFragmentCreatorProvider;

  private final Provider<AuthFragmentCreator> authFragmentCreatorProvider;

  public FragmentCreatorsProvider_Factory(
      Provider<NonMenuFragmentCreator> nonMenuFragmentCreatorProvider,
      Provider<MenuFragmentCreator> menuFragmentCreatorProvider,
      Provider<AuthFragmentCreator> authFragmentCreatorProvider) {
    this.nonMenuFragmentCreatorProvider = nonMenuFragmentCreatorProvider;
    this.menuFragmentCreatorProvider = menuFragmentCreatorProvider;
    this.authFragmentCreatorProvider = authFragmentCreatorProvider;
  }

  @Override
  public FragmentCreatorsProvider get() {
    // Providers are asked left to right: non-menu first, then menu, then auth. This order must
    // match the constructor's parameters.
    return newInstance(nonMenuFragmentCreatorProvider.get(), menuFragmentCreatorProvider.get(), authFragmentCreatorProvider.get());
  }

  public static FragmentCreatorsProvider_Factory create(
      Provider<NonMenuFragmentCreator> nonMenuFragmentCreatorProvider,
      Provider<MenuFragmentCreator> menuFragmentCreatorProvider,
      Provider<AuthFragmentCreator> authFragmentCreatorProvider) {
    return new FragmentCreatorsProvider_Factory(nonMenuFragmentCreatorProvider, menuFragmentCreatorProvider, authFragmentCreatorProvider);
  }

  /**
   * Takes ready-made creators instead of providers, for callers that already hold them.
   */
  public static FragmentCreatorsProvider newInstance(NonMenuFragmentCreator nonMenuFragmentCreator,
      MenuFragmentCreator menuFragmentCreator, AuthFragmentCreator authFragmentCreator) {
    return new FragmentCreatorsProvider(nonMenuFragmentCreator, menuFragmentCreator, authFragmentCreator);
  }
}
