/*
 * Fills the injectable members of a MessengerRegistrationFragment from five providers.
 * injectMembers takes one value from each. The toolbar controller and view-state holder go through
 * ToolbarFragment_MembersInjector. The registration view controller, the ViewModelProvider.Factory
 * and the PhoneErrorViewController are assigned by this class's static methods. Those static
 * methods are also callable by a component that holds the values directly, without providers.
 */
package mobi.garlavel.messenger.ui.registration.phone;

import androidx.lifecycle.ViewModelProvider;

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
public final class MessengerRegistrationFragment_MembersInjector implements MembersInjector<MessengerRegistrationFragment> {
    /**
     * Providers are only stored. None is asked for a value until injectMembers runs, so building
     * the injector creates nothing.
     */
    private final Provider<ToolbarController> toolbarControllerProvider;

    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private final Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<PhoneErrorViewController> phoneErrorViewControllerProvider;

    @Override
    public void injectMembers(MessengerRegistrationFragment instance) {
        // The toolbar-related fields belong to the shared toolbar fragment setup, so they are set
        // through that injector before the registration-specific fields.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        // Each provider is asked once per injection. A scoped provider gives the same object to
        // every fragment; an unscoped one gives a new object each time.
        injectMMessengerRegistrationViewController(instance, messengerRegistrationViewControllerProvider.get());
        injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMPhoneErrorViewController(instance, phoneErrorViewControllerProvider.get());
    }

    /**
     * Parameter order matches create and the order in which injectMembers fills the fields.
     * Nothing is checked for null here.
     */
    public MessengerRegistrationFragment_MembersInjector(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<PhoneErrorViewController> phoneErrorViewControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.messengerRegistrationViewControllerProvider = messengerRegistrationViewControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.phoneErrorViewControllerProvider = phoneErrorViewControllerProvider;
    }

    /**
     * Static entry point that only forwards to the constructor, so each call yields a separate
     * injector.
     */
    public static MembersInjector<MessengerRegistrationFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<PhoneErrorViewController> phoneErrorViewControllerProvider) {
        return new MessengerRegistrationFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, messengerRegistrationViewControllerProvider, viewModelFactoryProvider, phoneErrorViewControllerProvider);
    }

    /**
     * A direct field write, so the field must be non-private and reachable from this package.
     * Injecting again replaces the previous controller.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationFragment.mMessengerRegistrationViewController")
    public static void injectMMessengerRegistrationViewController(
            MessengerRegistrationFragment instance,
            MessengerRegistrationViewController mMessengerRegistrationViewController) {
        instance.mMessengerRegistrationViewController = mMessengerRegistrationViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationFragment.mViewModelFactory")
    public static void injectMViewModelFactory(MessengerRegistrationFragment instance,
            ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }

    /**
     * Like the other setters, this assigns the given value as is, including null.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationFragment.mPhoneErrorViewController")
    public static void injectMPhoneErrorViewController(MessengerRegistrationFragment instance,
            PhoneErrorViewController mPhoneErrorViewController) {
        instance.mPhoneErrorViewController = mPhoneErrorViewController;
    }
}
