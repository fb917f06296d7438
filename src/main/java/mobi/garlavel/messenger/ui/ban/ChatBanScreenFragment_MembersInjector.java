/*
 * Dagger members injector that fills the fields of a ChatBanScreenFragment. It holds one provider
 * per dependency. In injectMembers, it delegates the inherited fields to the toolbar fragment
 * injector, then to the menu fragment injector, and finally sets the fragment's own ban screen
 * view controller. Each provider is resolved once per injection call, so whether instances are
 * shared depends on how the providers are scoped.
 */
package mobi.garlavel.messenger.ui.ban;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.controller.AddMemeNavBarController;
import mobi.garlavel.main.controllers.SingleMyNewsFragmentController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.popup.PopupQueuePresenter;

public final class ChatBanScreenFragment_MembersInjector implements MembersInjector<ChatBanScreenFragment> {
  public final Provider<ToolbarController> toolbarControllerProvider;

  public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  public final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  public final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * Supplies the toolbar layout value as an Integer, which is handed unchanged to the menu
   * fragment injector.
   */
  public final Provider<Integer> toolbarLayoutProvider;

  public final Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider;

  public final Provider<SingleMyNewsFragmentController> singleMyNewsFragmentControllerProvider;

  public final Provider<AddMemeNavBarController> addMemeNavBarControllerProvider;

  public final Provider<ChatBanScreenViewController> chatBanScreenViewControllerProvider;

  /**
   * Providers are stored but not called, so building the injector resolves no dependency yet. The
   * argument order must match create and the field list.
   */
  public ChatBanScreenFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider,
      Provider<SingleMyNewsFragmentController> singleMyNewsFragmentControllerProvider,
      Provider<AddMemeNavBarController> addMemeNavBarControllerProvider,
      Provider<ChatBanScreenViewController> chatBanScreenViewControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.toolbarLayoutProvider = toolbarLayoutProvider;
    this.fragmentAppearedProviderProvider = fragmentAppearedProviderProvider;
    this.singleMyNewsFragmentControllerProvider = singleMyNewsFragmentControllerProvider;
    this.addMemeNavBarControllerProvider = addMemeNavBarControllerProvider;
    this.chatBanScreenViewControllerProvider = chatBanScreenViewControllerProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor and returns the injector
   * under its MembersInjector interface.
   */
  public static MembersInjector<ChatBanScreenFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider,
      Provider<SingleMyNewsFragmentController> singleMyNewsFragmentControllerProvider,
      Provider<AddMemeNavBarController> addMemeNavBarControllerProvider,
      Provider<ChatBanScreenViewController> chatBanScreenViewControllerProvider) {
    return new ChatBanScreenFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProviderProvider, singleMyNewsFragmentControllerProvider, addMemeNavBarControllerProvider, chatBanScreenViewControllerProvider);
  }

  /**
   * The order follows the class hierarchy: toolbar fragment fields first, then menu fragment
   * fields, then this fragment's own field. This way the inherited fields are already present when
   * the ban screen controller is set.
   */
  @Override
  public void injectMembers(ChatBanScreenFragment instance) {
    // Passing the fragment to the toolbar and menu fragment injectors works because
    // ChatBanScreenFragment inherits those fields.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProviderProvider.get());
    MenuFragment_MembersInjector.injectMSingleMyNewsFragmentController(instance, singleMyNewsFragmentControllerProvider.get());
    MenuFragment_MembersInjector.injectMAddMemeNavBarController(instance, addMemeNavBarControllerProvider.get());
    // The only field declared by the fragment itself is set last, through the static helper below.
    injectChatBanScreenViewController(instance, chatBanScreenViewControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The method is static, so
   * it can be called without an injector instance.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.ban.ChatBanScreenFragment.chatBanScreenViewController")
  public static void injectChatBanScreenViewController(ChatBanScreenFragment instance,
      ChatBanScreenViewController chatBanScreenViewController) {
    // This is a plain field assignment, so the field cannot be private. A second injection
    // overwrites the earlier controller.
    instance.chatBanScreenViewController = chatBanScreenViewController;
  }
}
