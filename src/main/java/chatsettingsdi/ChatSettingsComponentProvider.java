/*
 * Builds the Dagger component that fills the fields of a ChatSettingsFragment. factory() returns a
 * Factory whose create rejects null arguments and builds ChatSettingsComponentImpl. initialize
 * sets up cached providers for a toolbar controller made from the activity and for a view-states
 * holder. On inject those two are set on the fragment, then a ChatScreenPresenter is built from
 * scratch and assigned to its presenter field. Every value read from ChatSettingsDependencies goes
 * through checkNotNullFromComponent, so a null from any getter throws instead of being injected.
 * Fragments injected through one component share the toolbar controller and the view-states holder
 * but not the presenter.
 */
package chatsettingsdi;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.settings.ChatSettingsComponent;
import app.chat.settings.ChatSettingsDependencies;
import app.chat.unreads.ChatBackendFacade;
import app.chatinfo.BlockUserPresenter;
import app.chatinfo.ChatFreezePresenter;
import app.chatinfo.ChatMuteNotificationsPresenter;
import app.chatinfo.ChatScreenPresenter;

import chat.connection.ui.ConnectionManagerStatusPresenter;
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
import mobi.garlavel.messenger2.ui.chatsettings.settings.ChatSettingsFragment;

import wamp.messages.WampMessageFactory;

@DaggerGenerated
public final class ChatSettingsComponentProvider {
  private ChatSettingsComponentProvider() {
  }

  public static ChatSettingsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatSettingsComponent.Factory {
    @Override
    public ChatSettingsComponent create(ChatSettingsDependencies dependencies,
        AppCompatActivity activity) {
      // Null inputs fail here, before the component is constructed.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new ChatSettingsComponentImpl(dependencies, activity);
    }
  }

  private static final class ChatSettingsComponentImpl implements ChatSettingsComponent {
    private final ChatSettingsDependencies dependencies;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private ChatSettingsComponentImpl(ChatSettingsDependencies dependencies,
        AppCompatActivity activity) {
      this.dependencies = dependencies;
      initialize(dependencies, activity);
    }

    /**
     * Each call builds a new facade from the socket client, a WampMessageFactory on the region
     * manager, the connection manager and a Gson-backed WampResponseParser.
     */
    private ChatBackendFacade chatBackendFacade() {
      return new ChatBackendFacade(
          Preconditions.checkNotNullFromComponent(dependencies.getChatSocketClient()),
          new WampMessageFactory(Preconditions.checkNotNullFromComponent(dependencies.getRegionManager())),
          Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()),
          new WampResponseParser(Preconditions.checkNotNullFromComponent(dependencies.getGson())));
    }

    private ChatScreenPresenter chatScreenPresenter() {
      // One facade is created here and passed to ChatScreenPresenter,
      // ChatMuteNotificationsPresenter and ChatFreezePresenter, so all three act through the same
      // instance.
      ChatBackendFacade chatBackendFacade = chatBackendFacade();
      return new ChatScreenPresenter(
          chatBackendFacade,
          new ConnectionManagerStatusPresenter(Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager())),
          Preconditions.checkNotNullFromComponent(dependencies.getChatListManager()),
          Preconditions.checkNotNullFromComponent(dependencies.getChatNotificationsHandler()),
          Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()),
          new ChatMuteNotificationsPresenter(
              Preconditions.checkNotNullFromComponent(dependencies.getChatDialogsCreator()),
              chatBackendFacade,
              Preconditions.checkNotNullFromComponent(dependencies.getChatAnalyticsManager()),
              Preconditions.checkNotNullFromComponent(dependencies.getChatUpdatesProvider())),
          new ChatFreezePresenter(
              chatBackendFacade,
              Preconditions.checkNotNullFromComponent(dependencies.getChatUpdatesProvider())),
          new BlockUserPresenter(Preconditions.checkNotNullFromComponent(dependencies.getBlockedUsersProvider())),
          Preconditions.checkNotNullFromComponent(dependencies.getChatListManager()),
          Preconditions.checkNotNullFromComponent(dependencies.getChatAnalyticsManager()),
          Preconditions.checkNotNullFromComponent(dependencies.getChatsRepository()),
          Preconditions.checkNotNullFromComponent(dependencies.getChatDialogsCreator()),
          Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppExperimentsHelper()),
          Preconditions.checkNotNullFromComponent(dependencies.getRegionManager()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatSettingsDependencies dependencies,
        final AppCompatActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // DoubleCheck makes the ToolbarController a single instance for this component, built on the
      // first get().
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @CanIgnoreReturnValue
    private ChatSettingsFragment injectChatSettingsFragment(ChatSettingsFragment instance) {
      // The toolbar base-class fields are set before the fragment's own presenter.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // A new ChatScreenPresenter, with its own facade, is created each time a fragment is
      // injected.
      instance.presenter = chatScreenPresenter();
      return instance;
    }

    @Override
    public void inject(ChatSettingsFragment fragment) {
      injectChatSettingsFragment(fragment);
    }
  }
}
