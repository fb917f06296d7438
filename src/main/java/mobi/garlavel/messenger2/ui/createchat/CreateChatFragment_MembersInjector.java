/*
 * Fills the injectable fields of an existing CreateChatFragment instead of constructing one:
 * injectMembers() pulls one object from each of four providers and assigns it. The toolbar
 * controller and view states holder go through the static helpers of
 * NewToolbarFragment_MembersInjector, while this class's own static helpers set the presenter and
 * root navigation controller. Code that reads these fields before injectMembers() runs has not yet
 * received these values.
 */
package mobi.garlavel.messenger2.ui.createchat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@QualifierMetadata
@DaggerGenerated
public final class CreateChatFragment_MembersInjector implements MembersInjector<CreateChatFragment> {
    private final Provider<ToolbarController> toolbarControllerProvider;

    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private final Provider<CreateChatPresenter> chatPresenterProvider;

    private final Provider<RootNavigationController> rootNavigationControllerProvider;

    public CreateChatFragment_MembersInjector(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<CreateChatPresenter> chatPresenterProvider,
            Provider<RootNavigationController> rootNavigationControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.chatPresenterProvider = chatPresenterProvider;
        this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    }

    /**
     * Returns the general MembersInjector type, so callers depend only on injectMembers().
     */
    public static MembersInjector<CreateChatFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<CreateChatPresenter> chatPresenterProvider,
            Provider<RootNavigationController> rootNavigationControllerProvider) {
        return new CreateChatFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, chatPresenterProvider, rootNavigationControllerProvider);
    }

    @Override
    public void injectMembers(CreateChatFragment instance) {
        NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        injectPresenter(instance, chatPresenterProvider.get());
        injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    }

    @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.CreateChatFragment.presenter")
    public static void injectPresenter(CreateChatFragment instance, CreateChatPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.CreateChatFragment.rootNavigationController")
    public static void injectRootNavigationController(CreateChatFragment instance,
            RootNavigationController rootNavigationController) {
        instance.rootNavigationController = rootNavigationController;
    }
}
