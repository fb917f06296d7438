/*
 * Builds, for one messenger confirm screen, the objects a MessengerConfirmScreenFragment needs and
 * sets them on it. The factory checks its two arguments and creates a component that keeps them
 * together with a new ChatNavigationFactory. The component's initialize wires ten providers, one
 * SwitchingProvider per binding id, and wraps six of them in DoubleCheck so each of those is built
 * once per component. inject then pulls the toolbar controller, view-state holder, presenter and
 * code controller from those providers, and reads the view model factory straight from the
 * dependencies. Nothing is constructed until inject or a provider's get() is first called.
 */
package app.messenger.confirm;

import androidx.appcompat.app.AppCompatActivity;

import mobi.garlavel.main.toolbar.ToolbarFragmentSetters;

import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmScreenFragment;

import app.messenger.registration.ConfirmationScreenInjector;
import app.messenger.registration.ConfirmationCodeController;
import app.messenger.registration.PhoneConfirmationPresenter;

import app.messenger.toolbar.ToolbarActions;

import messenger.navigation.ChatNavigationFactory;
import messenger.navigation.PhoneRegistrationStateMachine;
import messenger.navigation.ResendSmsStateMachine;

import messenger.core.MessengerNavigator;
import messenger.core.MessengerToolbarHelper;

import phone.request.PhoneRequestStateModel;

import app.phone.PhoneChangeListener;

import navigation.commands.MainCoordinator;

import toolbar.ToolbarController;

import ui.viewstate.FragmentViewStatesHolderImpl;

public final class MessengerConfirmComponents {
    /**
     * Returns a new factory each time; the factory holds no state, so instances are
     * interchangeable.
     */
    public static MessengerConfirmComponent.Factory createFactory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements MessengerConfirmComponent.Factory {
        /**
         * Both arguments go through dagger.internal.Preconditions.checkNotNull first. Each call creates a fresh
         * ChatNavigationFactory, so components never share one.
         */
        @Override
        public MessengerConfirmComponent create(
                MessengerConfirmDependencies messengerConfirmDependencies,
                AppCompatActivity activity) {
            dagger.internal.Preconditions.checkNotNull(messengerConfirmDependencies);
            dagger.internal.Preconditions.checkNotNull(activity);
            return new ComponentImpl(new ChatNavigationFactory(), messengerConfirmDependencies,
                    activity);
        }
    }

    /**
     * Holds the object graph for one screen: the factory's arguments, the module instance, and the
     * providers created by initialize. Scoped objects live as long as this component.
     */
    private static final class ComponentImpl implements MessengerConfirmComponent {
        private final ChatNavigationFactory module;

        private final AppCompatActivity activity;

        private final MessengerConfirmDependencies dependencies;

        /**
         * Passed to every SwitchingProvider so that each get() reads this component's fields
         * through the static accessors.
         */
        private final ComponentImpl self = this;

        /**
         * Each provider field is set once in initialize. None is called before inject, so the
         * order of assignment in initialize has no effect on results.
         */
        private dagger.internal.Provider<ToolbarController> toolbarPresenterProvider;

        private dagger.internal.Provider<FragmentViewStatesHolderImpl> analyticsProvider;

        private dagger.internal.Provider<MessengerToolbarHelper> messengerToolbarHelperProvider;

        private dagger.internal.Provider<ToolbarActions> viewFactoryProvider;

        private dagger.internal.Provider<PhoneRequestStateModel> phoneRequestStateProvider;

        private dagger.internal.Provider<MainCoordinator> rootNavigationProvider;

        private dagger.internal.Provider<MessengerNavigator> messengerNavigatorProvider;

        private dagger.internal.Provider<PhoneChangeListener> confirmViewModelProvider;

        private dagger.internal.Provider<PhoneConfirmationPresenter> keyboardPresenterProvider;

        private dagger.internal.Provider<ConfirmationCodeController> resendSmsPresenterProvider;

        private ComponentImpl(ChatNavigationFactory chatNavigationFactory,
                MessengerConfirmDependencies messengerConfirmDependencies,
                AppCompatActivity appCompatActivity) {
            this.module = chatNavigationFactory;
            this.activity = appCompatActivity;
            this.dependencies = messengerConfirmDependencies;
            // initialize only creates providers and calls none of them, so constructing the
            // component builds no screen objects.
            initialize(chatNavigationFactory, messengerConfirmDependencies, appCompatActivity);
        }

        static AppCompatActivity getActivity(ComponentImpl component) {
            return component.activity;
        }

        /**
         * The provider accessors return raw dagger.internal.Provider, which is why
         * SwitchingProvider casts each get() result to the expected type.
         */
        static dagger.internal.Provider getMessengerNavigatorProvider(ComponentImpl component) {
            return component.messengerNavigatorProvider;
        }

        static dagger.internal.Provider getMessengerToolbarHelperProvider(ComponentImpl component) {
            return component.messengerToolbarHelperProvider;
        }

        static dagger.internal.Provider getPhoneRequestStateProvider(ComponentImpl component) {
            return component.phoneRequestStateProvider;
        }

        static dagger.internal.Provider getRootNavigationProvider(ComponentImpl component) {
            return component.rootNavigationProvider;
        }

        static MessengerConfirmDependencies getDependencies(ComponentImpl component) {
            return component.dependencies;
        }

        static ChatNavigationFactory getModule(ComponentImpl component) {
            return component.module;
        }

        static dagger.internal.Provider getConfirmViewModelProvider(ComponentImpl component) {
            return component.confirmViewModelProvider;
        }

        static dagger.internal.Provider getViewFactoryProvider(ComponentImpl component) {
            return component.viewFactoryProvider;
        }

        private void initialize(ChatNavigationFactory chatNavigationFactory,
                MessengerConfirmDependencies messengerConfirmDependencies,
                AppCompatActivity appCompatActivity) {
            // Ids 0 and 1 back the two toolbar-fragment fields. DoubleCheck.provider caches the
            // first get(), so every later injection through this component receives the same
            // ToolbarController and view-state holder.
            this.toolbarPresenterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ToolbarController>(self, 0));
            this.analyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<FragmentViewStatesHolderImpl>(self, 1));
            // Ids 4, 6, 7 and 8 stay unwrapped: each get() calls the matching dependencies getter
            // again and returns whatever it gives at that moment.
            this.messengerToolbarHelperProvider = new SwitchingProvider<MessengerToolbarHelper>(self, 4);
            // Id 3 is cached, so a single ToolbarActions is shared by the presenter from id 2 and
            // the controller from id 9.
            this.viewFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ToolbarActions>(self, 3));
            this.phoneRequestStateProvider = new SwitchingProvider<PhoneRequestStateModel>(self, 6);
            this.rootNavigationProvider = new SwitchingProvider<MainCoordinator>(self, 7);
            this.messengerNavigatorProvider = new SwitchingProvider<MessengerNavigator>(self, 8);
            this.confirmViewModelProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<PhoneChangeListener>(self, 5));
            this.keyboardPresenterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<PhoneConfirmationPresenter>(self, 2));
            // Example: the first inject calls id 2, which builds ToolbarActions (id 3) and
            // PhoneChangeListener (id 5); id 9 then finds ToolbarActions already cached and reuses
            // it.
            this.resendSmsPresenterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ConfirmationCodeController>(self, 9));
        }

        private MessengerConfirmScreenFragment injectFragment(
                MessengerConfirmScreenFragment instance) {
            // The order here affects when objects are built, not what is built: the presenter is
            // requested before the code controller, so id 3 is created during id 2's get().
            ToolbarFragmentSetters.setToolbarManager(instance, toolbarPresenterProvider.get());
            ToolbarFragmentSetters.setStateStore(instance, analyticsProvider.get());
            ConfirmationScreenInjector.injectPresenter(instance, keyboardPresenterProvider.get());
            // This value is not cached: getViewModelProviderFactory is called on every injection,
            // and checkNotNullFromComponent throws if it returns null.
            ConfirmationScreenInjector.injectViewModelFactory(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getViewModelProviderFactory()));
            ConfirmationScreenInjector.injectController(instance, resendSmsPresenterProvider.get());
            return instance;
        }

        /**
         * A second fragment injected by the same component receives the same presenter, code
         * controller and toolbar objects, since those providers are scoped to the component.
         */
        @Override
        public void inject(MessengerConfirmScreenFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * One class serves every binding: the id fixed in initialize picks the switch case, and
         * the component supplies inputs through the static accessors.
         */
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final int id;

            private final ComponentImpl component;

            SwitchingProvider(ComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public T get() {
                // The cast to T is unchecked, so initialize must pair each id with its own type.
                // No case caches anything itself.
                switch (id) {
                    case 0: // toolbar.ToolbarController
                    // Builds a new ToolbarController bound to the component's activity on each
                    // call; the DoubleCheck around id 0 is what makes it single.
                    ToolbarController toolbarController = new ToolbarController(getActivity(component));
                    return (T) toolbarController;

                    case 1: // ui.viewstate.FragmentViewStatesHolderImpl
                    FragmentViewStatesHolderImpl fragmentViewStatesHolderImpl = new FragmentViewStatesHolderImpl();
                    return (T) fragmentViewStatesHolderImpl;

                    case 2: // app.messenger.registration.PhoneConfirmationPresenter
                    // Two of the four arguments come from dependencies and two from scoped
                    // providers of this component, so repeated builds would still share
                    // ToolbarActions and PhoneChangeListener.
                    PhoneConfirmationPresenter phoneConfirmationPresenter = new PhoneConfirmationPresenter(dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getKeyboardController()), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getProgressDialogController()), (ToolbarActions) getViewFactoryProvider(component).get(), (PhoneChangeListener) getConfirmViewModelProvider(component).get());
                    return (T) phoneConfirmationPresenter;

                    case 3: // app.messenger.toolbar.ToolbarActions
                    // Hands ResendSmsStateMachine.a the helper provider through dagger.internal.DoubleCheck.lazy rather
                    // than calling get() here.
                    ToolbarActions toolbarActions = ResendSmsStateMachine.a(getModule(component), getActivity(component), dagger.internal.DoubleCheck.lazy(getMessengerToolbarHelperProvider(component)));
                    return (T) toolbarActions;

                    case 4: // messenger.core.MessengerToolbarHelper
                    // Ids 4, 6, 7 and 8 follow the same pattern: the value is whatever the
                    // dependencies getter returns, checked for null.
                    MessengerToolbarHelper messengerToolbarHelper = dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getMessengerToolbarHelper());
                    return (T) messengerToolbarHelper;

                    case 5: // app.phone.PhoneChangeListener
                    // As in case 3, the three providers are passed through dagger.internal.DoubleCheck.lazy instead of
                    // being resolved here.
                    PhoneChangeListener phoneChangeListener = PhoneRegistrationStateMachine.a(getModule(component), getActivity(component), dagger.internal.DoubleCheck.lazy(getPhoneRequestStateProvider(component)), dagger.internal.DoubleCheck.lazy(getRootNavigationProvider(component)), dagger.internal.DoubleCheck.lazy(getMessengerNavigatorProvider(component)));
                    return (T) phoneChangeListener;

                    case 6: // phone.request.PhoneRequestStateModel
                    PhoneRequestStateModel phoneRequestStateModel = dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getPhoneRequestStateModel());
                    return (T) phoneRequestStateModel;

                    case 7: // navigation.commands.MainCoordinator
                    MainCoordinator mainCoordinator = dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getRootNavigationController());
                    return (T) mainCoordinator;

                    case 8: // messenger.core.MessengerNavigator
                    MessengerNavigator messengerNavigator = dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getMessengerNavigator());
                    return (T) messengerNavigator;

                    case 9: // app.messenger.registration.ConfirmationCodeController
                    // The ToolbarActions here is the cached instance from id 3, the same one
                    // passed to the presenter in case 2.
                    ConfirmationCodeController confirmationCodeController = new ConfirmationCodeController((ToolbarActions) getViewFactoryProvider(component).get(), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getResendSmsTimeController()));
                    return (T) confirmationCodeController;

                    default:
                    // initialize uses only ids 0 to 9, and each has a case, so this branch is
                    // reached only by an id added there without a case.
                    throw new AssertionError(id);
                }
            }
        }
    }
}
