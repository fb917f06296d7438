/*
 * Sets the injectable fields of a PrivacyFragment from four providers, pulling a fresh value from
 * each one every time injectMembers runs. The constructor and create only store the providers, so
 * nothing is resolved until injection. The toolbar controller and view-state holder are written
 * through ToolbarFragment_MembersInjector's static setters. The privacy view controller and view
 * model factory are written through this class's own static setters, which can also be called
 * without an injector.
 */
package mobi.garlavel.profile.settings.common.privacy;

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
public final class PrivacyFragment_MembersInjector implements MembersInjector<PrivacyFragment> {
    /**
     * Providers are kept rather than values, so each injection gets whatever the provider hands
     * out at that moment.
     */
    private final Provider<ToolbarController> toolbarControllerProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    private final Provider<PrivacyViewController> privacyViewControllerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PrivacyFragment_MembersInjector(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<PrivacyViewController> privacyViewControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.privacyViewControllerProvider = privacyViewControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PrivacyFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<PrivacyViewController> privacyViewControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PrivacyFragment_MembersInjector(
                toolbarControllerProvider,
                fragmentViewStatesHolderProvider,
                privacyViewControllerProvider,
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PrivacyFragment instance) {
        // The two fields handled by ToolbarFragment_MembersInjector are set before the
        // privacy-specific ones, and each provider's get() is called here once per field.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        injectMPrivacyViewController(instance, privacyViewControllerProvider.get());
        injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so PrivacyFragment.mPrivacyViewController must stay visible to
     * this package; the annotation names the exact field this setter writes.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.PrivacyFragment.mPrivacyViewController")
    public static void injectMPrivacyViewController(PrivacyFragment instance,
            PrivacyViewController mPrivacyViewController) {
        instance.mPrivacyViewController = mPrivacyViewController;
    }

    /**
     * Same direct assignment, for the factory the fragment holds for creating view models.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.PrivacyFragment.mViewModelFactory")
    public static void injectMViewModelFactory(PrivacyFragment instance,
            ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
