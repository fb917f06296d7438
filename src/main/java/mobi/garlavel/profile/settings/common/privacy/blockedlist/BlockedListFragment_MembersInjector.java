/*
 * Sets the injectable fields of a BlockedListFragment from seven providers: the toolbar
 * controller, the view-state holder, four block-list controllers and a view model factory. create
 * and the constructor only store the providers; injectMembers resolves each one and writes the
 * value into the fragment. The two toolbar-related fields go through
 * ToolbarFragment_MembersInjector's static setters. The remaining five go through this class's
 * static setters, each of which assigns one field directly and can be called without an injector
 * instance.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BlockedListFragment_MembersInjector implements MembersInjector<BlockedListFragment> {
    /**
     * Providers, not values, are stored, so each injection resolves them afresh and may receive
     * new or shared objects depending on the provider.
     */
    private final Provider<ToolbarController> toolbarControllerProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    private final Provider<BlockedListViewController> blockedListViewControllerProvider;
    private final Provider<BlockedListPaginationController> blockedListPaginationControllerProvider;
    private final Provider<BlockedListStatusViewController> blockedListStatusViewControllerProvider;
    private final Provider<BlockedListOuterChangesController> blockedListOuterChangesControllerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameter order must match create and the field list; all seven arguments are kept exactly
     * as given.
     */
    public BlockedListFragment_MembersInjector(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<BlockedListViewController> blockedListViewControllerProvider,
            Provider<BlockedListPaginationController> blockedListPaginationControllerProvider,
            Provider<BlockedListStatusViewController> blockedListStatusViewControllerProvider,
            Provider<BlockedListOuterChangesController> blockedListOuterChangesControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.blockedListViewControllerProvider = blockedListViewControllerProvider;
        this.blockedListPaginationControllerProvider = blockedListPaginationControllerProvider;
        this.blockedListStatusViewControllerProvider = blockedListStatusViewControllerProvider;
        this.blockedListOuterChangesControllerProvider = blockedListOuterChangesControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BlockedListFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<BlockedListViewController> blockedListViewControllerProvider,
            Provider<BlockedListPaginationController> blockedListPaginationControllerProvider,
            Provider<BlockedListStatusViewController> blockedListStatusViewControllerProvider,
            Provider<BlockedListOuterChangesController> blockedListOuterChangesControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BlockedListFragment_MembersInjector(
                toolbarControllerProvider,
                fragmentViewStatesHolderProvider,
                blockedListViewControllerProvider,
                blockedListPaginationControllerProvider,
                blockedListStatusViewControllerProvider,
                blockedListOuterChangesControllerProvider,
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BlockedListFragment instance) {
        // Fields handled by ToolbarFragment_MembersInjector are filled first, then the block-list
        // fields, each with one get() call per injection.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        injectMBlockedListViewController(instance, blockedListViewControllerProvider.get());
        injectMBlockedListPaginationController(instance, blockedListPaginationControllerProvider.get());
        injectMBlockedListStatusViewController(instance, blockedListStatusViewControllerProvider.get());
        // When this provider builds a new controller through
        // BlockedListOuterChangesController_Factory, it also resolves that controller's view model
        // and change helper.
        injectMBlockedListOuterChangesController(instance, blockedListOuterChangesControllerProvider.get());
        // The view model factory is set last, after every controller field.
        injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes mBlockedListViewController directly, so that field must not be private; the
     * annotation records which field the setter targets.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment.mBlockedListViewController")
    public static void injectMBlockedListViewController(BlockedListFragment instance,
            BlockedListViewController mBlockedListViewController) {
        instance.mBlockedListViewController = mBlockedListViewController;
    }

    /**
     * Direct write of the pagination controller; like the other setters it performs no null check,
     * so a null provider value is stored as is.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment.mBlockedListPaginationController")
    public static void injectMBlockedListPaginationController(BlockedListFragment instance,
            BlockedListPaginationController mBlockedListPaginationController) {
        instance.mBlockedListPaginationController = mBlockedListPaginationController;
    }

    /**
     * Direct write of the status view controller field, identified by the annotation's field
     * signature.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment.mBlockedListStatusViewController")
    public static void injectMBlockedListStatusViewController(BlockedListFragment instance,
            BlockedListStatusViewController mBlockedListStatusViewController) {
        instance.mBlockedListStatusViewController = mBlockedListStatusViewController;
    }

    /**
     * Direct write of the controller that resets the list on reappearance when the shared change
     * flag is set.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment.mBlockedListOuterChangesController")
    public static void injectMBlockedListOuterChangesController(BlockedListFragment instance,
            BlockedListOuterChangesController mBlockedListOuterChangesController) {
        instance.mBlockedListOuterChangesController = mBlockedListOuterChangesController;
    }

    /**
     * Direct write of the factory the fragment holds for creating view models; PrivacyFragment has
     * a field of the same name, set by its own injector.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment.mViewModelFactory")
    public static void injectMViewModelFactory(BlockedListFragment instance,
            ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
