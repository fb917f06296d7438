/*
 * Builds the objects for the chat-link creation screen and uses them to fill a
 * CreateChatLinkFragment. Callers get a factory, pass the screen's dependencies and host activity
 * to create, and then call inject on the fragment. The providers set up in the constructor hold
 * state that lasts as long as the component: a toolbar controller, a view-states holder and a
 * connection status presenter, each built on first request and then reused. Everything else,
 * including the presenter, backend facade and link verificator, is built anew on every inject call
 * from values read from the dependencies object.
 */
package mobi.garlavel.messenger2.ui.createchat.group.chatlink.di;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.ui.createchat.group.chatlink.ChatLinkVerificator;
import mobi.garlavel.messenger2.ui.createchat.group.chatlink.CreateChatLinkFragment;
import mobi.garlavel.messenger2.ui.createchat.group.chatlink.CreateChatLinkFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.createchat.group.chatlink.CreateChatLinkPresenter;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

@DaggerGenerated
public final class DaggerCreateChatLinkComponent {
  private DaggerCreateChatLinkComponent() {
  }

  /**
   * Each call returns a new Factory that holds no state; the component state lives in what create
   * returns.
   */
  public static CreateChatLinkComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CreateChatLinkComponent.Factory {
    @Override
    public CreateChatLinkComponent create(CreateChatLinkDependencies dependencies,
        AppCompatActivity activity) {
      // Both arguments must be non-null; a null throws NullPointerException here instead of
      // failing later inside a provider.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new CreateChatLinkComponentImpl(dependencies, activity);
    }
  }

  private static final class CreateChatLinkComponentImpl implements CreateChatLinkComponent {
    /**
     * Kept so the builder methods below read shared services from dependencies on each request
     * instead of copying them at construction.
     */
    private final CreateChatLinkDependencies dependencies;

    private final CreateChatLinkComponentImpl createChatLinkComponentImpl = this;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private Provider<ChatConnectionManager> chatConnectionManagerProvider;

    private Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

    private CreateChatLinkComponentImpl(CreateChatLinkDependencies dependenciesParam,
        AppCompatActivity activityParam) {
      this.dependencies = dependenciesParam;
      // Runs after dependencies is assigned, because the builder methods read that field while
      // initialize reads only its parameters.
      initialize(dependenciesParam, activityParam);
    }

    private WampClientMessageFactory wampClientMessageFactory() {
      // Built fresh on every call; checkNotNullFromComponent throws if the dependencies object
      // returns null for the region manager.
      return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(dependencies.getRegionManager()));
    }

    private ChatSocketMessagesConverter chatSocketMessagesConverter() {
      return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(dependencies.getGson()));
    }

    private ChatBackendFacade chatBackendFacade() {
      // Every call builds a new facade with its own client message factory, server message factory
      // and converter; only the socket client and connection manager come from dependencies.
      return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(dependencies.getChatSocketClient()), wampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()), chatSocketMessagesConverter());
    }

    private ChatLinkVerificator chatLinkVerificator() {
      return new ChatLinkVerificator(Preconditions.checkNotNullFromComponent(dependencies.getRegionManager()));
    }

    private CreateChatLinkPresenter createChatLinkPresenter() {
      // Argument order must match the presenter constructor.
      // connectionStatusPresenterProvider.get() returns the same instance for this component, so
      // repeated injections share one connection status presenter while each fragment gets a fresh
      // presenter.
      return new CreateChatLinkPresenter(Preconditions.checkNotNullFromComponent(dependencies.getCreateChatViewModel()), Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()), chatBackendFacade(), Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()), connectionStatusPresenterProvider.get(), chatLinkVerificator(), Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController()));
    }

    private void initialize(final CreateChatLinkDependencies dependenciesParam,
        final AppCompatActivity activityParam) {
      // Wraps the activity passed to create so factories can request it as a Provider.
      this.activityProvider = InstanceFactory.create(activityParam);
      // Must follow activityProvider, which the toolbar controller factory needs; DoubleCheck
      // builds the controller on the first get and returns that same object on later gets.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // Not wrapped in DoubleCheck, so each get asks dependencies again for the connection
      // manager.
      this.chatConnectionManagerProvider = new ChatConnectionManagerProvider(dependenciesParam);
      // Must come after chatConnectionManagerProvider, which it reads when the presenter is first
      // built; the result is cached for the life of this component.
      this.connectionStatusPresenterProvider = DoubleCheck.provider(ConnectionStatusPresenter_Factory.create(chatConnectionManagerProvider));
    }

    @Override
    public void inject(CreateChatLinkFragment fragment) {
      injectCreateChatLinkFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CreateChatLinkFragment injectCreateChatLinkFragment(CreateChatLinkFragment instance) {
      // Fills the base toolbar fragment fields first, then the presenter; the two base fields
      // reuse cached instances, while the presenter is new on each inject.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      CreateChatLinkFragment_MembersInjector.injectPresenter(instance, createChatLinkPresenter());
      return instance;
    }

    /**
     * Forwards each get to dependencies and rejects a null result with checkNotNullFromComponent.
     */
    private static final class ChatConnectionManagerProvider implements Provider<ChatConnectionManager> {
      private final CreateChatLinkDependencies dependencies;

      ChatConnectionManagerProvider(CreateChatLinkDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ChatConnectionManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager());
      }
    }
  }
}
