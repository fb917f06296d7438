/*
 * Wires an OpenChatsFragment from an activity and a set of outside dependencies. builder() returns
 * a factory whose create checks both arguments and builds an Impl. Impl sets up four cached
 * providers, each identified by an id that one SwitchingProvider switch turns into an object.
 * inject fills the fragment's toolbar controller, view-state holder, search controller and root
 * navigation controller. The toolbar controller, view-state holder, search bar controller and
 * connectivity presenter are made once per Impl and shared, while a new OpenChatSearchController
 * and OpenChatsRepository are built on every inject.
 */
package openchats;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.OpenChatsRepository;
import app.messages.SearchBarController;
import chat.connection.ui.ConnectivityStatusPresenter;
import messenger.openchats.OpenChatSearchController;
import messenger.openchats.OpenChatsFragmentInjector;
import mobi.garlavel.messenger2.ui.openchats.OpenChatsFragment;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OpenChatsComponent {
    public static OpenChatsInjector.Factory builder() {
        return new Factory();
    }

    private static final class Factory implements OpenChatsInjector.Factory {
        @Override
        public OpenChatsInjector create(OpenChatsDependencies dependencies, AppCompatActivity activity) {
            // Both arguments go through Preconditions.checkNotNull before any Impl is built.
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(activity);
            return new Impl(dependencies, activity);
        }
    }

    private static final class Impl implements OpenChatsInjector {
        /**
         * Field initializers run before the constructor body, so self is already set when
         * initialize hands it to the providers.
         */
        private final Impl self = this;
        private final AppCompatActivity activity;
        private final OpenChatsDependencies dependencies;
        private Provider<ToolbarController> presenterProvider;
        private Provider<FragmentViewStatesHolderImpl> helperProvider;
        private Provider<SearchBarController> keyboardProvider;
        private Provider<ConnectivityStatusPresenter> connectivityProvider;

        private Impl(OpenChatsDependencies deps, AppCompatActivity act) {
            this.activity = act;
            this.dependencies = deps;
            // The providers read activity and dependencies only when first asked, so nothing is
            // created during construction.
            initialize(deps, act);
        }

        /**
         * Ids 0 to 3 must match the cases in SwitchingProvider.get(); each provider is passed
         * through DoubleCheck.provider before being stored.
         */
        private void initialize(OpenChatsDependencies deps, AppCompatActivity act) {
            this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
            this.helperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
            this.keyboardProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
            this.connectivityProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final Impl component;
            private final int id;

            SwitchingProvider(Impl comp, int i) {
                this.component = comp;
                this.id = i;
            }

            @Override
            public T get() {
                // Each case builds a new object; the DoubleCheck wrapper from initialize makes it
                // one per Impl. Ids 2 and 3 throw if the dependencies return a null keyboard
                // controller or connectivity monitor, and any other id throws AssertionError.
                switch (this.id) {
                    case 0: return (T) new ToolbarController(Impl.getActivity(this.component));
                    case 1: return (T) new FragmentViewStatesHolderImpl();
                    case 2: return (T) new SearchBarController(Preconditions.checkNotNullFromComponent(Impl.getDependencies(this.component).getKeyboardController()));
                    case 3: return (T) new ConnectivityStatusPresenter(Preconditions.checkNotNullFromComponent(Impl.getDependencies(this.component).getConnectivityMonitor()));
                    default: throw new AssertionError(this.id);
                }
            }
        }

        @Override
        public void inject(OpenChatsFragment fragment) {
            injectFragment(fragment);
        }

        private OpenChatsFragment injectFragment(OpenChatsFragment fragment) {
            // These two come from the cached providers, so every fragment injected through the
            // same Impl gets the same toolbar controller and view-state holder.
            NewToolbarFragment_MembersInjector.injectToolbarController(fragment, presenterProvider.get());
            NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(fragment, helperProvider.get());
            // The search controller is built on each call and never cached.
            OpenChatsFragmentInjector.injectSearchController(fragment, createChatPresenter());
            OpenChatsFragmentInjector.injectRootNavigationController(fragment, Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
            return fragment;
        }

        private OpenChatSearchController createChatPresenter() {
            // The keyboard controller and the connectivity monitor each go in twice, once raw and
            // once inside their cached wrapper. A null from any dependency throws here, after the
            // toolbar fields have already been set on the fragment.
            return new OpenChatSearchController(keyboardProvider.get(),
                Preconditions.checkNotNullFromComponent(dependencies.getConnectivityMonitor()),
                Preconditions.checkNotNullFromComponent(dependencies.getAuthSessionManager()),
                Preconditions.checkNotNullFromComponent(dependencies.getNewMessengerNavigator()),
                Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController()),
                Preconditions.checkNotNullFromComponent(dependencies.getChatScreenNavigator()),
                Preconditions.checkNotNullFromComponent(dependencies.getRxActivityResultManager()),
                connectivityProvider.get(),
                new OpenChatsRepository(),
                Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppExperimentsHelper())
            );
        }

        /**
         * These static accessors let SwitchingProvider read the private fields of the Impl it was
         * given.
         */
        static AppCompatActivity getActivity(Impl impl) {
            return impl.activity;
        }

        static OpenChatsDependencies getDependencies(Impl impl) {
            return impl.dependencies;
        }
    }
}
