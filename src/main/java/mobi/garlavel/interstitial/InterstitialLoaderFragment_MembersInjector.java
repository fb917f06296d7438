/*
 * Fills the injected fields of an InterstitialLoaderFragment from four Providers. injectMembers
 * first sets the toolbar controller, the view states holder and the window insets manager. It does
 * this through static methods of NewToolbarFragment_MembersInjector, then sets the presenter field
 * itself through injectPresenter.
 */
package mobi.garlavel.interstitial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialLoaderFragment_MembersInjector implements MembersInjector<InterstitialLoaderFragment> {
  // The four Provider fields are set once and read on every injectMembers call. The fragment
  // therefore receives whatever each Provider yields at that moment.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  private final Provider<InterstitialLoaderPresenter> presenterProvider;

  public InterstitialLoaderFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<InterstitialLoaderPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Each Provider is called once per injection, in field order. If one throws, the fields after it
  // stay unset on the fragment.
  @Override
  public void injectMembers(InterstitialLoaderFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewToolbarFragment_MembersInjector.injectWindowInsetsManager(instance, windowInsetsManagerProvider.get());
    // The presenter is assigned last, after the three fields handled by
    // NewToolbarFragment_MembersInjector.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<InterstitialLoaderFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<InterstitialLoaderPresenter> presenterProvider) {
    return new InterstitialLoaderFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, windowInsetsManagerProvider, presenterProvider);
  }

  // Writes the presenter field directly from this package, so that field cannot be private. The
  // annotation names the field this method writes.
  @InjectedFieldSignature("mobi.garlavel.interstitial.InterstitialLoaderFragment.presenter")
  public static void injectPresenter(InterstitialLoaderFragment instance,
      InterstitialLoaderPresenter presenter) {
    instance.presenter = presenter;
  }
}
