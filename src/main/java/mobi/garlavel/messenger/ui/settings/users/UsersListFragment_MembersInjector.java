/*
 * Fills UsersListFragment's fields from Dagger providers. The two fields owned by ToolbarFragment
 * go through ToolbarFragment_MembersInjector, and the four fields declared in UsersListFragment
 * are set by the static inject methods. The two list controllers are wrapped in Lazy so each is
 * created only when the fragment first asks for it. The progress controller and the ViewModel
 * factory are resolved at once. Nothing is assigned until injectMembers runs, which must happen
 * before onViewCreated reads these fields.
 */
package mobi.garlavel.messenger.ui.settings.users;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;
import mobi.garlavel.messenger.ui.settings.users.members.MembersListViewController;
import mobi.garlavel.messenger.ui.settings.users.operators.OperatorsListViewController;

public final class UsersListFragment_MembersInjector implements MembersInjector<UsersListFragment> {
    /**
     * One provider for each injected field; whether get() returns a new or a shared instance
     * depends on the binding's scope, which is set outside this class.
     */
    public final Provider<ToolbarController> toolbarControllerProvider;
    public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    public final Provider<OperatorsListViewController> operatorsListViewControllerProvider;
    public final Provider<MembersListViewController> membersListViewControllerProvider;
    public final Provider<RecycleViewProgressViewController> recycleViewProgressViewControllerProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only stores the providers; none of them is called here.
     */
    public UsersListFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<OperatorsListViewController> operatorsListViewControllerProvider, Provider<MembersListViewController> membersListViewControllerProvider, Provider<RecycleViewProgressViewController> recycleViewProgressViewControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.operatorsListViewControllerProvider = operatorsListViewControllerProvider;
        this.membersListViewControllerProvider = membersListViewControllerProvider;
        this.recycleViewProgressViewControllerProvider = recycleViewProgressViewControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory taking the providers in the same order as the constructor.
     */
    public static MembersInjector<UsersListFragment> create(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<OperatorsListViewController> operatorsListViewControllerProvider, Provider<MembersListViewController> membersListViewControllerProvider, Provider<RecycleViewProgressViewController> recycleViewProgressViewControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UsersListFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, operatorsListViewControllerProvider, membersListViewControllerProvider, recycleViewProgressViewControllerProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UsersListFragment instance) {
        // Fields of the ToolbarFragment superclass are injected first, then the fields declared in
        // UsersListFragment.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        // DoubleCheck.lazy calls the provider once, on the first get(), and caches the result, so
        // the fragment keeps one controller for each injection.
        injectMOperatorsListViewController(instance, DoubleCheck.lazy(operatorsListViewControllerProvider));
        injectMMembersListViewController(instance, DoubleCheck.lazy(membersListViewControllerProvider));
        // Resolved immediately, unlike the two list controllers above.
        injectMRecycleViewProgressViewController(instance, recycleViewProgressViewControllerProvider.get());
        injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Each static method assigns one field directly, which requires the target fields to be
     * accessible from this class; the annotation names the field it fills.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.users.UsersListFragment.mMembersListViewController")
    public static void injectMMembersListViewController(UsersListFragment instance, Lazy<MembersListViewController> mMembersListViewController) {
        instance.mMembersListViewController = mMembersListViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.users.UsersListFragment.mOperatorsListViewController")
    public static void injectMOperatorsListViewController(UsersListFragment instance, Lazy<OperatorsListViewController> mOperatorsListViewController) {
        instance.mOperatorsListViewController = mOperatorsListViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.users.UsersListFragment.mRecycleViewProgressViewController")
    public static void injectMRecycleViewProgressViewController(UsersListFragment instance, RecycleViewProgressViewController mRecycleViewProgressViewController) {
        instance.mRecycleViewProgressViewController = mRecycleViewProgressViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.users.UsersListFragment.mViewModelFactory")
    public static void injectMViewModelFactory(UsersListFragment instance, ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
