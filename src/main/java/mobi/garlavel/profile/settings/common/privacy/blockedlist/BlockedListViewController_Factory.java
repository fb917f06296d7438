/*
 * Builds BlockedListViewController instances from three providers: a Fragment, a
 * MessengerNavigator and an AvatarUrlProvider. get() takes one value from each provider at call
 * time and passes them to newInstance, so every call yields a new controller. The FragmentScope
 * named in the metadata is applied outside this class. create and newInstance are the static entry
 * points for building the factory and for building a controller directly.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockedListViewController_Factory implements Factory<BlockedListViewController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MessengerNavigator> messengerNavigatorProvider;

  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  public BlockedListViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<MessengerNavigator> messengerNavigatorProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    this.fragmentProvider = fragmentProvider;
    this.messengerNavigatorProvider = messengerNavigatorProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  @Override
  public BlockedListViewController get() {
    // Providers are queried in constructor-parameter order: fragment, navigator, then avatar URL
    // provider.
    return newInstance(fragmentProvider.get(), messengerNavigatorProvider.get(), avatarUrlProvider.get());
  }

  public static BlockedListViewController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<MessengerNavigator> messengerNavigatorProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new BlockedListViewController_Factory(fragmentProvider, messengerNavigatorProvider, avatarUrlProvider);
  }

  // Lets callers that already hold the three dependencies build a controller without providers.
  public static BlockedListViewController newInstance(Fragment fragment,
      MessengerNavigator messengerNavigator, AvatarUrlProvider avatarUrlProvider) {
    return new BlockedListViewController(fragment, messengerNavigator, avatarUrlProvider);
  }
}
