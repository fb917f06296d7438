/*
 * Dagger-style component that wires the phone registration screen. createFactory returns a factory
 * that null-checks its three arguments and builds a ComponentImpl with a fresh
 * ChatNavigationFactory module. ComponentImpl backs each binding with a SwitchingProvider
 * identified by an integer. A SwitchingProvider builds its object from the activity, the module or
 * the RegistrationDependencies when get() is called. inject pulls the toolbar controller, view
 * state holder, presenter, view model factory and confirmation delegate into the fragment, so
 * scoped bindings are created on the first inject.
 */
package messenger.registration.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.binding.PhoneConfirmationDelegate;
import app.binding.PhoneRegistrationPresenter;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorViewModel;
import app.phone.PhoneChangeListener;
import messenger.navigation.ChatNavigationFactory;
import app.messenger.toolbar.ToolbarActions;
import mobi.garlavel.messenger.repository.country.CountryCodesLoader;
import mobi.garlavel.main.toolbar.ToolbarFragmentSetters;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationFragment;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationFragmentInjector;
import navigation.commands.MainCoordinator;
import phone.request.PhoneRequestStateModel;
import toolbar.ToolbarController;
import ui.viewstate.FragmentViewStatesHolderImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PhoneRegistrationComponent {

    /**
     * Each call returns a new factory, and every component it creates has its own scoped
     * instances.
     */
    public static MessengerRegistrationPhoneComponent.Factory createFactory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements MessengerRegistrationPhoneComponent.Factory {

        @Override
        public MessengerRegistrationPhoneComponent create(RegistrationDependencies dependencies,
                                                          Fragment fragment,
                                                          AppCompatActivity activity) {
            // Each check throws NullPointerException on a null argument before any component state
            // exists.
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(activity);
            // The fragment is handed to the constructor and initialize; no binding shown reads it.
            return new ComponentImpl(new ChatNavigationFactory(), dependencies, fragment, activity);
        }
    }

    private static final class ComponentImpl implements MessengerRegistrationPhoneComponent {
        /**
         * Non-final so that initialize can assign them after the constructor sets the final
         * fields; nothing shown reassigns them later.
         */
        private Provider<ToolbarController> toolbarControllerProvider;
        private Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;
        private Provider<PhoneRequestStateModel> phoneRequestStateModelProvider;
        private Provider<MainCoordinator> rootNavigationProvider;
        private Provider<MessengerNavigator> messengerNavigatorProvider;
        private Provider<PhoneChangeListener> registrationInteractorProvider;
        private Provider<MessengerToolbarHelper> messengerToolbarHelperProvider;
        private Provider<ToolbarActions> resendSmsStateMachineProvider;
        private Provider<PhoneRegistrationPresenter> registrationPresenterProvider;
        private Provider<PhoneConfirmationDelegate> confirmationDelegateProvider;
        /**
         * Alias of this that each SwitchingProvider keeps, so get() can reach the other providers
         * and fields.
         */
        private final ComponentImpl componentImpl = this;
        /**
         * Read by bindings 0, 3 and 7.
         */
        private final AppCompatActivity activity;
        /**
         * Module whose createNavigator and createToolbarHelper build bindings 3 and 7.
         */
        private final ChatNavigationFactory module;
        /**
         * Source of every externally supplied object; each value read from it passes
         * checkNotNullFromComponent, which throws if the value is null.
         */
        private final RegistrationDependencies dependencies;

        private ComponentImpl(ChatNavigationFactory module, RegistrationDependencies dependencies,
                              Fragment fragment, AppCompatActivity activity) {
            // SwitchingProvider reads these fields only inside get(), not when it is constructed,
            // so assigning them before initialize is enough.
            this.activity = activity;
            this.module = module;
            this.dependencies = dependencies;
            initialize(module, dependencies, fragment, activity);
        }

        /**
         * Builds a new loader on every call, with no caching, and reads the subscriber and
         * repository from dependencies each time.
         */
        private CountryCodesLoader phoneValidationUseCase() {
            return new CountryCodesLoader(Preconditions.checkNotNullFromComponent(dependencies.getActivitySubscriber()),
                    Preconditions.checkNotNullFromComponent(dependencies.getCountryRepository()));
        }

        /**
         * Only binding 2 calls this, and binding 2 is scoped, so each component creates a single
         * instance.
         */
        private CountrySelectorViewModel countryPhoneSource() {
            return new CountrySelectorViewModel(phoneValidationUseCase());
        }

        /**
         * Every provider field must be assigned here before any get() runs, because bindings 2, 3
         * and 7 read other provider fields while being built. Ids 0, 1, 2, 3, 7 and 9 go through
         * DoubleCheck.provider; ids 4, 5, 6 and 8 stay plain, so each get() on them calls into dependencies
         * again.
         */
        private void initialize(ChatNavigationFactory module, RegistrationDependencies dependencies,
                                Fragment fragment, AppCompatActivity activity) {
            toolbarControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 0));
            viewStatesHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 1));
            phoneRequestStateModelProvider = new SwitchingProvider<>(componentImpl, 4);
            rootNavigationProvider = new SwitchingProvider<>(componentImpl, 5);
            messengerNavigatorProvider = new SwitchingProvider<>(componentImpl, 6);
            registrationInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 3));
            messengerToolbarHelperProvider = new SwitchingProvider<>(componentImpl, 8);
            resendSmsStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 7));
            registrationPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 2));
            confirmationDelegateProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 9));
        }

        /**
         * Asking for the presenter here triggers bindings 3 and 7 first through binding 2. The
         * view model factory is taken straight from dependencies on every inject, while the other
         * four values are scoped and are shared by every fragment this component injects.
         */
        private MessengerRegistrationFragment injectMessengerRegistrationFragment(MessengerRegistrationFragment fragment) {
            ToolbarFragmentSetters.setToolbarManager(fragment, toolbarControllerProvider.get());
            ToolbarFragmentSetters.setStateStore(fragment, viewStatesHolderProvider.get());
            MessengerRegistrationFragmentInjector.setPresenter(fragment, registrationPresenterProvider.get());
            MessengerRegistrationFragmentInjector.setViewModelFactory(fragment,
                    Preconditions.checkNotNullFromComponent(dependencies.getViewModelProviderFactory()));
            MessengerRegistrationFragmentInjector.setRouter(fragment, confirmationDelegateProvider.get());
            return fragment;
        }

        @Override
        public void inject(MessengerRegistrationFragment fragment) {
            // Discards the returned fragment; injection only works through the setter calls.
            injectMessengerRegistrationFragment(fragment);
        }

        /**
         * Creates the binding selected by its id each time it is asked for.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ComponentImpl component;
            private final int id;

            SwitchingProvider(ComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public T get() {
                // The unchecked cast holds only because initialize pairs each id with a field of
                // the matching type.
                switch (id) {
                    case 0:
                        return (T) new ToolbarController(component.activity);
                    case 1:
                        return (T) new FragmentViewStatesHolderImpl();
                    case 2:
                        // Building the presenter calls get() on bindings 3 and 7 and makes a new
                        // country view model through countryPhoneSource.
                        return (T) new PhoneRegistrationPresenter(component.registrationInteractorProvider.get(),
                                Preconditions.checkNotNullFromComponent(component.dependencies.getProgressDialogController()),
                                Preconditions.checkNotNullFromComponent(component.dependencies.getKeyboardController()),
                                Preconditions.checkNotNullFromComponent(component.dependencies.getActivityResultManager()),
                                component.resendSmsStateMachineProvider.get(),
                                Preconditions.checkNotNullFromComponent(component.dependencies.getCountryRepository()),
                                component.countryPhoneSource(),
                                Preconditions.checkNotNullFromComponent(component.dependencies.getResendSmsTimeController()),
                                Preconditions.checkNotNullFromComponent(component.dependencies.getLegalInfoInteractor()),
                                Preconditions.checkNotNullFromComponent(component.dependencies.getAuthSessionManager()));
                    case 3:
                        // Ids 4, 5 and 6 are passed as providers wrapped by DoubleCheck.lazy, not as resolved
                        // values.
                        return (T) component.module.createNavigator(
                                component.activity,
                                component.phoneRequestStateModelProvider,
                                component.rootNavigationProvider,
                                component.messengerNavigatorProvider);
                    // Ids 4, 5 and 6 are unscoped, so each get() asks dependencies again and
                    // repeats the null check.
                    case 4:
                        return (T) Preconditions.checkNotNullFromComponent(component.dependencies.getPhoneRequestStateModel());
                    case 5:
                        return (T) Preconditions.checkNotNullFromComponent(component.dependencies.getRootNavigationController());
                    case 6:
                        return (T) Preconditions.checkNotNullFromComponent(component.dependencies.getMessengerNavigator());
                    case 7:
                        // Receives the provider for id 8 rather than its value, so the module
                        // decides when, and how often, to read the toolbar helper.
                        return (T) component.module.createToolbarHelper(
                                component.activity,
                                component.messengerToolbarHelperProvider);
                    case 8:
                        return (T) Preconditions.checkNotNullFromComponent(component.dependencies.getMessengerToolbarHelper());
                    case 9:
                        // Scoped, so one delegate serves every fragment this component injects as
                        // its router.
                        return (T) new PhoneConfirmationDelegate();
                    default:
                        // Reached only by an id outside 0 to 9; initialize creates no such id.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
