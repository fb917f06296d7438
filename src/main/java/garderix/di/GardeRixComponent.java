/*
 * Wires a GardeRixFragment using Dagger's helpers. A factory null-checks the dependencies and
 * activity and builds one component, which keeps DoubleCheck providers for the toolbar controller
 * and view-state holder. Calling inject sets those two per-component members, then a presenter
 * built fresh over a new socket-backed chat list repository, then the root navigation controller.
 * The nested SwitchingProvider chooses what to construct by id, 0 or 1.
 */
package garderix.di;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.unreads.ChatBackendFacade;
import chat.list.ChatListRepository;
import chat.invites.GardeRixFragmentInjector;
import chat.invites.GardeRixPresenter;
import mobi.garlavel.messenger2.ui.invites.GardeRixFragment;
import chat.wamp.parser.WampResponseParser;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.messenger2.ui.invites.di.GardeRixDependencies;
import wamp.messages.WampMessageFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GardeRixComponent {

    public static GardeRixComponentBase.GardeRixComponentFactory createComponent() {
        return new Factory();
    }

    private static final class Factory implements GardeRixComponentBase.GardeRixComponentFactory {
        @Override
        public GardeRixComponentBase create(GardeRixDependencies gardeRixComponentDependencies,
                                               AppCompatActivity activity) {
            // Both checks throw NullPointerException before any object is created.
            Preconditions.checkNotNull(gardeRixComponentDependencies);
            Preconditions.checkNotNull(activity);
            return new GardeRixComponentImpl(gardeRixComponentDependencies, activity);
        }
    }

    private static final class GardeRixComponentImpl implements GardeRixComponentBase {

        /**
         * Self reference passed to the providers so their get can reach the stored activity.
         */
        private final GardeRixComponentImpl componentImpl = this;

        private Provider<ToolbarController> getChatListToolbarController;

        private Provider<FragmentViewStatesHolderImpl> getFragmentViewStatesHolderImpl;

        private final GardeRixDependencies dependencies;

        private final AppCompatActivity activity;

        /**
         * Nothing is constructed here; the providers build only when inject asks for them.
         */
        private GardeRixComponentImpl(GardeRixDependencies dependencies,
                                         AppCompatActivity activity) {
            this.activity = activity;
            this.dependencies = dependencies;
            initProviders(dependencies, activity);
        }

        private WampResponseParser getWampGsonHelper() {
            return new WampResponseParser(Preconditions.checkNotNullFromComponent(dependencies.getGson()));
        }

        /**
         * Built fresh per call with a new message factory and parser; the client and connection
         * manager come from the dependencies, and a null from either throws.
         */
        private ChatBackendFacade getSocketClientHelper() {
            return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(dependencies.getChatSocketClient()),
                    getWampRegionHelper(), Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()),
                    getWampGsonHelper());
        }

        private ChatListRepository getSocketProvider() {
            return new ChatListRepository(getSocketClientHelper(), Preconditions.checkNotNullFromComponent(dependencies.getAuthSessionManager()));
        }

        /**
         * New presenter on each call, over a new repository and facade chain; root navigation is
         * read separately for the fragment, so each receives whatever the dependencies return.
         */
        private GardeRixPresenter getGardeRixHelper() {
            return new GardeRixPresenter(getSocketProvider(), Preconditions.checkNotNullFromComponent(dependencies.getChatUpdatesProvider()), Preconditions.checkNotNullFromComponent(dependencies.getChatScreenNavigator()), Preconditions.checkNotNullFromComponent(dependencies.getOpenChatEnabledCriterion()), Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
        }

        /**
         * The toolbar controller and view-state holder are per-component instances, while the
         * presenter and its repository chain are rebuilt on every inject.
         */
        private GardeRixFragment injectGardeRixFragment(GardeRixFragment instance) {
            NewToolbarFragment_MembersInjector.injectToolbarController(instance, getChatListToolbarController.get());
            NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, getFragmentViewStatesHolderImpl.get());
            GardeRixFragmentInjector.injectPresenter(instance, getGardeRixHelper());
            GardeRixFragmentInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
            return instance;
        }

        private WampMessageFactory getWampRegionHelper() {
            return new WampMessageFactory(Preconditions.checkNotNullFromComponent(dependencies.getRegionManager()));
        }

        /**
         * Both providers are DoubleCheck-wrapped, so each yields one instance, built under a lock,
         * for this component's life.
         */
        private void initProviders(GardeRixDependencies dependencies, AppCompatActivity activity) {
            this.getChatListToolbarController = DoubleCheck.provider(new SwitchingProvider<ToolbarController>(componentImpl, 0));

            this.getFragmentViewStatesHolderImpl = DoubleCheck.provider(new SwitchingProvider<FragmentViewStatesHolderImpl>(componentImpl, 1));
        }

        static AppCompatActivity getActivity(GardeRixComponentImpl instance) {
            return instance.activity;
        }

        @Override
        public void inject(GardeRixFragment fragment) {
            injectGardeRixFragment(fragment);
        }

        /**
         * Ids 0 and 1 are the only ones initProviders registers; any other value makes get throw
         * AssertionError carrying that id.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final GardeRixComponentImpl componentImpl;

            private final int id;

            SwitchingProvider(GardeRixComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0: // ToolbarController
                        return (T) new ToolbarController(GardeRixComponent.GardeRixComponentImpl.getActivity(this.componentImpl));

                    case 1: // FragmentViewStatesHolderImpl
                        return (T) new FragmentViewStatesHolderImpl();

                    default:
                        throw new AssertionError(this.id);
                }
            }
        }
    }
}
