/*
 * Creates MessengerRegistrationViewController objects from ten providers. get() asks each provider
 * for one value in constructor order and passes them to newInstance, which calls the constructor.
 * create only wraps the providers, while newInstance can be used alone when the values are already
 * at hand. The QualifierMetadata records that a javax.inject.Named qualifier appears among these
 * bindings. The FragmentScope metadata names the scope a component may apply; the factory itself
 * returns a new controller on every get().
 */
package mobi.garlavel.messenger.ui.registration.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.messenger.repository.country.CountryRepository;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.messenger.ui.registration.ResendSmsTimeController;
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorViewModel;
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator;
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MessengerRegistrationViewController_Factory implements Factory<MessengerRegistrationViewController> {
    private final Provider<MessengerRegistrationNavigator> navigatorProvider;

    private final Provider<ProgressDialogController> progressDialogControllerProvider;

    private final Provider<KeyboardController> keyboardControllerProvider;

    private final Provider<ActivityResultManager> activityResultManagerProvider;

    private final Provider<MessengerRegistrationToolbarController> toolbarControllerProvider;

    private final Provider<CountryRepository> countryRepositoryProvider;

    /**
     * The CountrySelectorViewModel arrives through a provider like any other argument. Which
     * instance the controller sees therefore depends on how that provider was bound.
     */
    private final Provider<CountrySelectorViewModel> countrySelectorViewModelProvider;

    private final Provider<ResendSmsTimeController> resendSmsTimeControllerProvider;

    /**
     * Supplies the boxed Boolean that newInstance takes as the primitive shouldShowCaptcha. A null
     * from this provider would throw a NullPointerException when unboxed in get().
     */
    private final Provider<Boolean> booleanProvider;

    private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

    @Override
    public MessengerRegistrationViewController get() {
        // Arguments are fetched left to right. If one provider throws, the call stops before later
        // providers are asked and before any controller is created.
        return newInstance(navigatorProvider.get(), progressDialogControllerProvider.get(), keyboardControllerProvider.get(), activityResultManagerProvider.get(), toolbarControllerProvider.get(), countryRepositoryProvider.get(), countrySelectorViewModelProvider.get(), resendSmsTimeControllerProvider.get(), booleanProvider.get(),  legalInfoInteractorProvider.get());
    }

    /**
     * Stores the ten providers without calling them, so building the factory creates none of the
     * dependencies.
     */
    public MessengerRegistrationViewController_Factory(
            Provider<MessengerRegistrationNavigator> navigatorProvider,
            Provider<ProgressDialogController> progressDialogControllerProvider,
            Provider<KeyboardController> keyboardControllerProvider,
            Provider<ActivityResultManager> activityResultManagerProvider,
            Provider<MessengerRegistrationToolbarController> toolbarControllerProvider,
            Provider<CountryRepository> countryRepositoryProvider,
            Provider<CountrySelectorViewModel> countrySelectorViewModelProvider,
            Provider<ResendSmsTimeController> resendSmsTimeControllerProvider,
            Provider<Boolean> booleanProvider,
            Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
        this.navigatorProvider = navigatorProvider;
        this.progressDialogControllerProvider = progressDialogControllerProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.activityResultManagerProvider = activityResultManagerProvider;
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.countrySelectorViewModelProvider = countrySelectorViewModelProvider;
        this.resendSmsTimeControllerProvider = resendSmsTimeControllerProvider;
        this.booleanProvider = booleanProvider;
        this.legalInfoInteractorProvider = legalInfoInteractorProvider;
    }

    /**
     * Forwards to the constructor with the same ten providers in the same order, returning a new
     * factory each time.
     */
    public static MessengerRegistrationViewController_Factory create(
            Provider<MessengerRegistrationNavigator> navigatorProvider,
            Provider<ProgressDialogController> progressDialogControllerProvider,
            Provider<KeyboardController> keyboardControllerProvider,
            Provider<ActivityResultManager> activityResultManagerProvider,
            Provider<MessengerRegistrationToolbarController> toolbarControllerProvider,
            Provider<CountryRepository> countryRepositoryProvider,
            Provider<CountrySelectorViewModel> countrySelectorViewModelProvider,
            Provider<ResendSmsTimeController> resendSmsTimeControllerProvider,
            Provider<Boolean> booleanProvider,
            Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
        return new MessengerRegistrationViewController_Factory(navigatorProvider, progressDialogControllerProvider, keyboardControllerProvider, activityResultManagerProvider, toolbarControllerProvider, countryRepositoryProvider, countrySelectorViewModelProvider, resendSmsTimeControllerProvider, booleanProvider,  legalInfoInteractorProvider);
    }

    /**
     * Because shouldShowCaptcha is a primitive boolean, a caller passing a Boolean has it unboxed
     * at the call site.
     */
    public static MessengerRegistrationViewController newInstance(
            MessengerRegistrationNavigator navigator,
            ProgressDialogController progressDialogController, KeyboardController keyboardController,
            ActivityResultManager activityResultManager,
            MessengerRegistrationToolbarController toolbarController,
            CountryRepository countryRepository, CountrySelectorViewModel countrySelectorViewModel,
            ResendSmsTimeController resendSmsTimeController, boolean shouldShowCaptcha,
            LegalInfoInteractor legalInfoInteractor) {
        return new MessengerRegistrationViewController(navigator, progressDialogController, keyboardController, activityResultManager, toolbarController, countryRepository, countrySelectorViewModel, resendSmsTimeController, shouldShowCaptcha, legalInfoInteractor);
    }
}
