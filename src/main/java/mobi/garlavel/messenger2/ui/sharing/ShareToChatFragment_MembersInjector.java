/*
 * Fills a ShareToChatFragment's injected fields from three providers. injectMembers first sets the
 * two toolbar-fragment fields through ToolbarFragment_MembersInjector, then assigns the presenter
 * field directly, calling each provider once per injection.
 */
package mobi.garlavel.messenger2.ui.sharing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ShareToChatFragment_MembersInjector implements MembersInjector<ShareToChatFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Feeds the toolbar fragment's view-states holder field, not a field declared on
   * ShareToChatFragment itself.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<ShareToChatPresenter> presenterProvider;

  public ShareToChatFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<ShareToChatPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareToChatFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<ShareToChatPresenter> presenterProvider) {
    return new ShareToChatFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderImplProvider, presenterProvider);
  }

  /**
   * Each call pulls fresh values from the providers, so whether two injections share a presenter
   * depends on how presenterProvider is scoped.
   */
  @Override
  public void injectMembers(ShareToChatFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field must stay visible to this package; being
   * static lets other code set this one field without the other two.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.sharing.ShareToChatFragment.presenter")
  public static void injectPresenter(ShareToChatFragment instance, ShareToChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
