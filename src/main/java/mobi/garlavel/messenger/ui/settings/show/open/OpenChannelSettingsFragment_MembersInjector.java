/*
 * Fills the injectable fields of OpenChannelSettingsFragment from five providers. Two belong to
 * fields declared on ToolbarFragment, and three to the fragment's own view controller, menu
 * controller and view model factory. injectMembers reads each provider once per call and writes
 * the superclass fields before the subclass fields. The static inject methods each assign one
 * field directly, so they can also be used one at a time. create() only stores the providers and
 * resolves nothing until injectMembers runs.
 */
package mobi.garlavel.messenger.ui.settings.show.open;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

public final class OpenChannelSettingsFragment_MembersInjector
        implements MembersInjector<OpenChannelSettingsFragment> {
    /**
     * These two providers serve fields inherited from ToolbarFragment; this injector must fill
     * them because it injects the whole fragment, not only the fields it declares.
     */
    public final Provider<ToolbarController> toolbarControllerProvider;

    public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    public final Provider<OpenChannelSettingsViewController> mSettingsViewControllerProvider;

    public final Provider<OpenChannelSettingsMenuController> mSettingsMenuControllerProvider;

    /**
     * The value becomes the factory that getViewModel passes to ViewModelProviders when it first
     * creates OpenChannelSettingsViewModel.
     */
    public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public OpenChannelSettingsFragment_MembersInjector(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<OpenChannelSettingsViewController> mSettingsViewControllerProvider,
            Provider<OpenChannelSettingsMenuController> mSettingsMenuControllerProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.mSettingsViewControllerProvider = mSettingsViewControllerProvider;
        this.mSettingsMenuControllerProvider = mSettingsMenuControllerProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<OpenChannelSettingsFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<OpenChannelSettingsViewController> mSettingsViewControllerProvider,
            Provider<OpenChannelSettingsMenuController> mSettingsMenuControllerProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new OpenChannelSettingsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, mSettingsViewControllerProvider, mSettingsMenuControllerProvider, mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OpenChannelSettingsFragment instance) {
        // Inherited fields go through ToolbarFragment's own injector methods, so the superclass
        // field assignments are written in one place and reused by every subclass injector.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        // get() runs on every injection, so a recreated fragment receives whatever instance the
        // provider's scope yields, not necessarily the one the previous fragment held.
        injectMSettingsViewController(instance, mSettingsViewControllerProvider.get());
        injectMSettingsMenuController(instance, mSettingsMenuControllerProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }

    /**
     * The annotation names the fully qualified field that this method writes; the plain assignment
     * needs that field to be reachable from this class.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.show.open.OpenChannelSettingsFragment.mSettingsViewController")
    public static void injectMSettingsViewController(
            OpenChannelSettingsFragment instance,
            OpenChannelSettingsViewController mSettingsViewController) {
        instance.mSettingsViewController = mSettingsViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.show.open.OpenChannelSettingsFragment.mSettingsMenuController")
    public static void injectMSettingsMenuController(
            OpenChannelSettingsFragment instance,
            OpenChannelSettingsMenuController mSettingsMenuController) {
        instance.mSettingsMenuController = mSettingsMenuController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.show.open.OpenChannelSettingsFragment.mViewModelFactory")
    public static void injectMViewModelFactory(
            OpenChannelSettingsFragment instance,
            ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
