/*
 * Sets a BanContentFragment's view-model factory and then its content view controller, fetching
 * each from its provider at injection time. No parent injector is called, so these two fields are
 * all this class fills.
 */
package mobi.garlavel.bans.user;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanContentFragment_MembersInjector implements MembersInjector<BanContentFragment> {
  // Both providers are kept as given. injectMembers may be called on many fragments, and each gets
  // whatever the providers return at that moment.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BanContentViewController> banContentViewControllerProvider;

  public BanContentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BanContentViewController> banContentViewControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.banContentViewControllerProvider = banContentViewControllerProvider;
  }

  public static MembersInjector<BanContentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BanContentViewController> banContentViewControllerProvider) {
    return new BanContentFragment_MembersInjector(viewModelFactoryProvider, banContentViewControllerProvider);
  }

  @Override
  public void injectMembers(BanContentFragment instance) {
    // If the view-model factory provider throws, the controller field is left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanContentViewController(instance, banContentViewControllerProvider.get());
  }

  // Writes the field directly, so BanContentFragment.banContentViewController must stay
  // non-private and non-final. A null value is stored as given.
  @InjectedFieldSignature("mobi.garlavel.bans.user.BanContentFragment.banContentViewController")
  public static void injectBanContentViewController(BanContentFragment instance,
      BanContentViewController banContentViewController) {
    instance.banContentViewController = banContentViewController;
  }

  // Static, so this one field can be set without running the full injector.
  @InjectedFieldSignature("mobi.garlavel.bans.user.BanContentFragment.viewModelFactory")
  public static void injectViewModelFactory(BanContentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
