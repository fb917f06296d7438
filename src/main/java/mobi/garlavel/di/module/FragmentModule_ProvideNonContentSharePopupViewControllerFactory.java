/*
 * Exposes the DefaultNonContentSharePopupViewController as a NonContentSharePopupViewController:
 * get() takes a concrete controller from its provider, passes it through
 * FragmentModule.provideNonContentSharePopupViewController and checks that the result is not null.
 * The factory itself caches nothing, so the FragmentScope in its metadata has to be applied by
 * whatever holds the factory to keep one instance per scope.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FragmentModule_ProvideNonContentSharePopupViewControllerFactory implements Factory<NonContentSharePopupViewController> {
  private final FragmentModule module;

  /**
   * Source of the concrete controller; each get() draws from it once before the module call.
   */
  private final Provider<DefaultNonContentSharePopupViewController> providerProvider;

  public FragmentModule_ProvideNonContentSharePopupViewControllerFactory(
      FragmentModule module,
      Provider<DefaultNonContentSharePopupViewController> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public NonContentSharePopupViewController get() {
    return provideNonContentSharePopupViewController(module, providerProvider.get());
  }

  public static FragmentModule_ProvideNonContentSharePopupViewControllerFactory create(
      FragmentModule module,
      Provider<DefaultNonContentSharePopupViewController> providerProvider) {
    return new FragmentModule_ProvideNonContentSharePopupViewControllerFactory(module, providerProvider);
  }

  public static NonContentSharePopupViewController provideNonContentSharePopupViewController(
      FragmentModule instance, DefaultNonContentSharePopupViewController controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideNonContentSharePopupViewController(controller));
  }
}
