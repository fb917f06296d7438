/*
 * Builds the Dagger component that fills the fields of a ChatMembersFragment. factory() hands out
 * a Factory whose create rejects null arguments and builds ChatMembersInjectorImpl; its
 * constructor runs initialize, which sets up cached providers for the toolbar controller, built
 * from the activity, and for the view-states holder. inject sets those two on the fragment and
 * then a ChatMembersController. The controller is assembled on each call from objects read out of
 * ChatDependencies, with every value checked for null. So fragments injected through one component
 * share the toolbar controller and the view-states holder, but each gets its own controller and
 * backend facade.
 */
package chatmembersdi;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.members2.ChatDependencies;
import app.chat.members2.ChatMembersInjector;
import app.chat.unreads.ChatBackendFacade;

import chat.connection.ui.ConnectionManagerStatusPresenter;
import chat.members.ChatMembersController;
import chat.members.ChatMembersPaginator;
import chat.wamp.parser.WampResponseParser;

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
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment;
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment_MembersInjector;

import wamp.messages.WampMessageFactory;

@DaggerGenerated
public final class ChatMembersInjectorProvider {
  private ChatMembersInjectorProvider() {
  }

  public static ChatMembersInjector.Factory factory() {
    return new Factory();
  }

  /**
   * Both arguments must be non-null; create fails before building anything otherwise.
   */
  private static final class Factory implements ChatMembersInjector.Factory {
    @Override
    public ChatMembersInjector create(ChatDependencies dependencies, AppCompatActivity activity) {
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new ChatMembersInjectorImpl(dependencies, activity);
    }
  }

  private static final class ChatMembersInjectorImpl implements ChatMembersInjector {
    private final ChatMembersInjectorImpl chatMembersInjectorImpl = this;

    private final ChatDependencies dependencies;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private ChatMembersInjectorImpl(ChatDependencies dependencies, AppCompatActivity activity) {
      this.dependencies = dependencies;
      initialize(dependencies, activity);
    }

    /**
     * Each call builds a new facade from the socket client, a message factory bound to the region
     * manager, the connection manager and a Gson-based response parser.
     */
    private ChatBackendFacade chatBackendFacade() {
      return new ChatBackendFacade(
          Preconditions.checkNotNullFromComponent(dependencies.getChatSocketClient()),
          new WampMessageFactory(Preconditions.checkNotNullFromComponent(dependencies.getRegionManager())),
          Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()),
          new WampResponseParser(Preconditions.checkNotNullFromComponent(dependencies.getGson())));
    }

    private ChatMembersController chatMembersController() {
      // One facade is built here and passed both to the paginator and to the controller, so they
      // work through the same instance; calling chatBackendFacade() twice would give them separate
      // ones.
      ChatBackendFacade chatBackendFacade = chatBackendFacade();
      return new ChatMembersController(
          new ChatMembersPaginator(chatBackendFacade),
          Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()),
          Preconditions.checkNotNullFromComponent(dependencies.getFragmentNavigator()),
          Preconditions.checkNotNullFromComponent(dependencies.getChatDialogsCreator()),
          chatBackendFacade,
          Preconditions.checkNotNullFromComponent(dependencies.getChatListManager()),
          Preconditions.checkNotNullFromComponent(dependencies.getChatAnalyticsManager()),
          new ConnectionManagerStatusPresenter(Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager())),
          Preconditions.checkNotNullFromComponent(dependencies.getProfileCoordinator()),
          Preconditions.checkNotNullFromComponent(dependencies.getChatCoordinator()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatDependencies dependencies,
        final AppCompatActivity activity) {
      // Wraps the activity so that ToolbarController_Factory can take it as a Provider.
      this.activityProvider = InstanceFactory.create(activity);
      // DoubleCheck caches the first ToolbarController it builds for the lifetime of this
      // component.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @CanIgnoreReturnValue
    private ChatMembersFragment injectChatMembersFragment(ChatMembersFragment instance) {
      // Injects the toolbar base-class fields first, then the members fragment's own presenter.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // A new controller, with its own facade and paginator, is created on each injection.
      ChatMembersFragment_MembersInjector.injectPresenter(instance, chatMembersController());
      return instance;
    }

    @Override
    public void inject(ChatMembersFragment fragment) {
      injectChatMembersFragment(fragment);
    }
  }
}
