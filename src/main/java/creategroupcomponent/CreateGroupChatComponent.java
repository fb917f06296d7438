/*
 * A Dagger component that injects a CreateGroupChatFragment from an activity-level component, the
 * fragment and the activity. The component object itself holds the inputs and providers, so its
 * factory returns it directly after rejecting null arguments. Each inject reuses the one toolbar
 * controller and view-state holder cached by this component. It builds a brand-new presenter,
 * together with a new backend facade, status presenter and cover uploader, and checks every
 * dependency getter for null as it is read.
 */
package creategroupcomponent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.chat.create.ChatCoverUploader;
import app.chat.unreads.ChatBackendFacade;
import app.creategroup.CreateChatPresenter;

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
import mobi.garlavel.di.component.ActivityComponent;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment;

import wamp.messages.WampMessageFactory;

@DaggerGenerated
public final class CreateGroupChatComponent {
  private final ActivityComponent dependencies;

  private final Fragment fragment;

  private final AppCompatActivity activity;

  private Provider<AppCompatActivity> activityProvider;

  private Provider<ToolbarController> toolbarControllerProvider;

  private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private CreateGroupChatComponent(ActivityComponent dependencies, Fragment fragment,
      AppCompatActivity activity) {
    this.dependencies = dependencies;
    this.fragment = fragment;
    this.activity = activity;
    // Only the activity feeds initialize; the toolbar controller is created from it lazily, on the
    // first inject.
    initialize(activity);
  }

  public static Factory factory() {
    return new Factory();
  }

  public static final class Factory {
    private Factory() {
    }

    public CreateGroupChatComponent create(ActivityComponent dependencies, Fragment fragment,
        AppCompatActivity activity) {
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(activity);
      // The constructor runs initialize, so the providers exist before any inject call.
      return new CreateGroupChatComponent(dependencies, fragment, activity);
    }
  }

  /**
   * Builds the facade from the socket client, a message factory bound to the region manager, the
   * connection manager, and a response parser bound to Gson; each call makes new instances.
   */
  private ChatBackendFacade chatBackendFacade() {
    return new ChatBackendFacade(
        Preconditions.checkNotNullFromComponent(dependencies.getChatSocketClient()),
        new WampMessageFactory(Preconditions.checkNotNullFromComponent(dependencies.getRegionManager())),
        Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()),
        new WampResponseParser(Preconditions.checkNotNullFromComponent(dependencies.getGson())));
  }

  private CreateChatPresenter createChatPresenter() {
    // The connection manager is read three times: once directly, once for the status presenter and
    // once inside chatBackendFacade.
    return new CreateChatPresenter(
        fragment,
        Preconditions.checkNotNullFromComponent(dependencies.getCreateChatViewModel()),
        Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController()),
        Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()),
        new ConnectionManagerStatusPresenter(Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager())),
        Preconditions.checkNotNullFromComponent(dependencies.getChatDialogsCreator()),
        chatBackendFacade(),
        Preconditions.checkNotNullFromComponent(dependencies.getChatsRepository()),
        Preconditions.checkNotNullFromComponent(dependencies.getRxActivityResultManager()),
        Preconditions.checkNotNullFromComponent(dependencies.getChatUpdatesProvider()),
        Preconditions.checkNotNullFromComponent(dependencies.getNewMessengerNavigator()),
        Preconditions.checkNotNullFromComponent(dependencies.getProgressDialogController()),
        new ChatCoverUploader(activity),
        Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppCompatActivity activity) {
    // Wraps the activity so that the toolbar controller factory can request it through a provider.
    this.activityProvider = InstanceFactory.create(activity);
    // DoubleCheck makes these two providers create their objects once per component, so later
    // injections get the same instances.
    this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
    this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
  }

  @CanIgnoreReturnValue
  private CreateGroupChatFragment injectCreateGroupChatFragment(CreateGroupChatFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // The presenter is written straight into a field after the toolbar members, and a fresh one is
    // created on every inject.
    instance.presenter = createChatPresenter();
    return instance;
  }

  /**
   * Injection is reached only through this method; the private helper's returned instance is
   * ignored.
   */
  public void inject(CreateGroupChatFragment fragment) {
    injectCreateGroupChatFragment(fragment);
  }
}
