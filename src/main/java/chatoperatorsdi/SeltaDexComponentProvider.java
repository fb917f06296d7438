/*
 * Builds the Dagger component that fills the fields of a SeltaDexFragment. factory() returns a
 * Factory whose create rejects null arguments and builds SeltaDexComponentImpl. Its constructor
 * runs initialize, which prepares cached providers for a toolbar controller made from the activity
 * and for a view-states holder. inject puts those two on the fragment and then a SeltaDexFragment2
 * as its presenter. That presenter is assembled on every call from null-checked objects taken from
 * ChatDependencies, so fragments injected through the same component share only the toolbar
 * controller and the view-states holder.
 */
package chatoperatorsdi;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.unreads.ChatBackendFacade;
import app.seltadex.binding.SeltaDexFragment2;
import app.seltadex.binding.SeltaDexPaginator;

import chat.connection.ui.ConnectionManagerStatusPresenter;
import chat.operators.ChatDependencies;
import chat.operators.SeltaDexComponent;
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
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexFragment;
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexFragment_MembersInjector;

import wamp.messages.WampMessageFactory;

@DaggerGenerated
public final class SeltaDexComponentProvider {
  private SeltaDexComponentProvider() {
  }

  public static SeltaDexComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SeltaDexComponent.Factory {
    @Override
    public SeltaDexComponent create(ChatDependencies dependencies, AppCompatActivity activity) {
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new SeltaDexComponentImpl(dependencies, activity);
    }
  }

  private static final class SeltaDexComponentImpl implements SeltaDexComponent {
    private final SeltaDexComponentImpl seltaDexComponentImpl = this;

    private final ChatDependencies dependencies;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private SeltaDexComponentImpl(ChatDependencies dependencies, AppCompatActivity activity) {
      this.dependencies = dependencies;
      initialize(dependencies, activity);
    }

    /**
     * Each call builds a new facade from the socket client, a WampMessageFactory on the region
     * manager, the connection manager and a WampResponseParser on Gson.
     */
    private ChatBackendFacade chatBackendFacade() {
      return new ChatBackendFacade(
          Preconditions.checkNotNullFromComponent(dependencies.getChatSocketClient()),
          new WampMessageFactory(Preconditions.checkNotNullFromComponent(dependencies.getRegionManager())),
          Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()),
          new WampResponseParser(Preconditions.checkNotNullFromComponent(dependencies.getGson())));
    }

    private SeltaDexFragment2 seltaDexFragment2() {
      // The single facade built here goes both to SeltaDexPaginator and to SeltaDexFragment2, so
      // paging and the other backend calls share one instance.
      ChatBackendFacade chatBackendFacade = chatBackendFacade();
      return new SeltaDexFragment2(
          new SeltaDexPaginator(chatBackendFacade),
          Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()),
          Preconditions.checkNotNullFromComponent(dependencies.getChatDialogsCreator()),
          chatBackendFacade,
          Preconditions.checkNotNullFromComponent(dependencies.getChatListManager()),
          Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()),
          new ConnectionManagerStatusPresenter(Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager())));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatDependencies dependencies,
        final AppCompatActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // DoubleCheck makes the first get() build the ToolbarController and later calls return it
      // again.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      // The view-states holder is likewise built once per component and then reused.
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @CanIgnoreReturnValue
    private SeltaDexFragment injectSeltaDexFragment(SeltaDexFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // A new SeltaDexFragment2, with its own facade and paginator, is made for each injected
      // fragment.
      SeltaDexFragment_MembersInjector.injectPresenter(instance, seltaDexFragment2());
      return instance;
    }

    @Override
    public void inject(SeltaDexFragment fragment) {
      injectSeltaDexFragment(fragment);
    }
  }
}
