/*
 * Builds the dependency graph that fills a CreateChatLinkFragment's fields. The factory checks
 * both inputs for null and builds one component per call. The component keeps the dependencies
 * object and the activity, and its constructor sets up three lazily created, cached providers
 * through SwitchingProvider. Calling inject sets the fragment's toolbar controller, then its
 * view-state holder, then its presenter. The first three objects are shared within a component,
 * while the presenter and its repository, parser, message factory and verificator are built anew
 * on every inject.
 */
package app.messenger.createchat;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.unreads.ChatBackendFacade;
import app.chatlink.ChatLinkPresenter;
import app.chatlink.ChatLinkVerificator;
import app.chatlink.CreateChatLinkFragmentInjector;
import chat.connection.ui.ConnectionManagerStatusPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import mobi.garlavel.messenger2.ui.createchat.group.chatlink.CreateChatLinkFragment;
import chat.wamp.parser.WampResponseParser;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import wamp.messages.WampMessageFactory;

public final class CreateChatLinkComponents
{
    /**
     * Returns a new factory on every call; the factory holds no state.
     */
    public static CreateChatLinkComponent.Factory factory() {
        return new ComponentFactoryImpl();
    }
    
    private static final class ComponentFactoryImpl implements CreateChatLinkComponent.Factory
    {
        @Override
        public CreateChatLinkComponent create(final CreateChatDependencies createChatDependencies, final AppCompatActivity appCompatActivity) {
            Preconditions.checkNotNull(createChatDependencies);
            Preconditions.checkNotNull(appCompatActivity);
            return new CreateChatLinkComponentImpl(createChatDependencies, appCompatActivity);
        }
    }
    
    private static final class CreateChatLinkComponentImpl implements CreateChatLinkComponent
    {
        /**
         * Refers to this instance and is handed to each SwitchingProvider, so the providers can
         * read the component's fields when first asked.
         */
        private final CreateChatLinkComponentImpl self;
        private final CreateChatDependencies createChatDependencies;
        private final AppCompatActivity appCompatActivity;
        private Provider<ToolbarController> presenterProvider;
        private Provider<FragmentViewStatesHolderImpl> analyticsProvider;
        private Provider<ConnectionManagerStatusPresenter> connectionProvider;
        
        private CreateChatLinkComponentImpl(final CreateChatDependencies dependencies, final AppCompatActivity appCompatActivity) {
            // Set before initialize runs, so the providers built there receive a non-null
            // component.
            this.self = this;
            this.appCompatActivity = appCompatActivity;
            this.createChatDependencies = dependencies;
            // Runs last, after both fields are assigned; the providers read those fields only on
            // their first get, not here.
            this.initialize(dependencies, appCompatActivity);
        }
        
        private WampMessageFactory createRegionInteractor() {
            // checkNotNullFromComponent fails if the dependencies object returns null, so a
            // missing region manager surfaces while the graph is being built.
            return new WampMessageFactory(Preconditions.checkNotNullFromComponent(this.createChatDependencies.getRegionManager()));
        }
        
        private ChatBackendFacade createChatLinkRepository() {
            return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(this.createChatDependencies.getChatSocketClient()), this.createRegionInteractor(), Preconditions.checkNotNullFromComponent(this.createChatDependencies.getChatConnectionManager()), this.createJsonMapper());
        }
        
        private ChatLinkVerificator createRegionRepository() {
            return new ChatLinkVerificator(Preconditions.checkNotNullFromComponent(this.createChatDependencies.getRegionManager()));
        }
        
        private WampResponseParser createJsonMapper() {
            return new WampResponseParser(Preconditions.checkNotNullFromComponent(this.createChatDependencies.getGson()));
        }
        
        /**
         * Builds a fresh ChatLinkPresenter each time, with new repository, verificator and parser
         * objects. The connection status presenter comes from the cached provider, so every
         * presenter this component makes shares that one instance.
         */
        private ChatLinkPresenter createInteractorDependencies() {
            return new ChatLinkPresenter(Preconditions.checkNotNullFromComponent(this.createChatDependencies.getCreateChatViewModel()), Preconditions.checkNotNullFromComponent(this.createChatDependencies.getChatConnectionManager()), this.createChatLinkRepository(), Preconditions.checkNotNullFromComponent(this.createChatDependencies.getRootNavigationController()), this.connectionProvider.get(), this.createRegionRepository(), Preconditions.checkNotNullFromComponent(this.createChatDependencies.getKeyboardController()));
        }
        
        private void initialize(final CreateChatDependencies createChatDependencies, final AppCompatActivity appCompatActivity) {
            // DoubleCheck makes each provider create its object once, on the first get, and return
            // that same object afterwards; the index passed picks the case in
            // SwitchingProvider.get.
            this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<ToolbarController>(this.self, 0));
            this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<FragmentViewStatesHolderImpl>(this.self, 1));
            this.connectionProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionManagerStatusPresenter>(this.self, 2));
        }
        
        private CreateChatLinkFragment injectCreateChatLink(final CreateChatLinkFragment createChatLinkFragment) {
            // Both toolbar-fragment members are set before the presenter is created and injected.
            NewToolbarFragment_MembersInjector.injectToolbarController(createChatLinkFragment, this.presenterProvider.get());
            NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(createChatLinkFragment, this.analyticsProvider.get());
            CreateChatLinkFragmentInjector.injectPresenter(createChatLinkFragment, this.createInteractorDependencies());
            return createChatLinkFragment;
        }
        
        @Override
        public void inject(final CreateChatLinkFragment createChatLinkFragment) {
            this.injectCreateChatLink(createChatLinkFragment);
        }
        
        private static final class SwitchingProvider<T> implements Provider<T>
        {
            private final CreateChatLinkComponentImpl component;
            /**
             * Selects which object get builds; only 0, 1 and 2 are handled.
             */
            private final int index;
            
            SwitchingProvider(final CreateChatLinkComponentImpl component, final int index) {
                this.component = component;
                this.index = index;
            }
            
            @Override
            public T get() {
                switch (this.index) {
                    case 0: {
                        return (T)new ToolbarController(this.component.appCompatActivity);
                    }
                    case 1: {
                        return (T)new FragmentViewStatesHolderImpl();
                    }
                    case 2: {
                        // The connection manager is fetched from the dependencies object only when
                        // this case first runs.
                        return (T)new ConnectionManagerStatusPresenter(Preconditions.checkNotNullFromComponent(this.component.createChatDependencies.getChatConnectionManager()));
                    }
                    default: {
                        // Any other index is a wiring error and is reported with the bad value.
                        throw new AssertionError(this.index);
                    }
                }
            }
        }
    }
}
