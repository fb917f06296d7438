/*
 * Creates ChatToolbarPresenter objects from an androidx Fragment and a RootNavigationController.
 * The Fragment comes from a provider, so the binding that supplies it decides which fragment the
 * toolbar presenter is tied to.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatToolbarPresenter_Factory implements Factory<ChatToolbarPresenter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  public ChatToolbarPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  @Override
  public ChatToolbarPresenter get() {
    // The fragment is read first, then the navigation controller, and both are fetched again on
    // each call. The FragmentScope metadata on the class is what lets a component keep a single
    // toolbar presenter per fragment.
    return newInstance(fragmentProvider.get(), rootNavigationControllerProvider.get());
  }

  public static ChatToolbarPresenter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new ChatToolbarPresenter_Factory(fragmentProvider, rootNavigationControllerProvider);
  }

  public static ChatToolbarPresenter newInstance(Fragment fragment,
      RootNavigationController rootNavigationController) {
    return new ChatToolbarPresenter(fragment, rootNavigationController);
  }
}
