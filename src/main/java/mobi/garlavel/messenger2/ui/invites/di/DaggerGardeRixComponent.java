/*
 * Builds the object graph for GardeRixFragment from a GardeRixDependencies instance and an
 * activity. factory().create checks both arguments, and the component's initialize sets up toolbar
 * controller and view-state holder providers that cache one instance per component. Each inject
 * call builds a fresh chain of converter, client message factory, backend facade, manager and
 * presenter, pulling objects from the dependencies and rejecting any null they return. Injection
 * writes the two toolbar-fragment fields, then the presenter, then the root navigation controller.
 */
package mobi.garlavel.messenger2.ui.invites.di;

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
import mobi.garlavel.messenger2.invites.GardeRixManager;
import mobi.garlavel.messenger2.ui.invites.GardeRixFragment;
import mobi.garlavel.messenger2.ui.invites.GardeRixFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.invites.GardeRixPresenter;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

@DaggerGenerated
public final class DaggerGardeRixComponent {
  private DaggerGardeRixComponent() {
  }

  /**
   * Returns a new stateless factory on each call; each create gives an independent component with
   * its own cached toolbar controller and view-state holder.
   */
  public static GardeRixComponent.Factory factory() {
    return new GardeRixComponentFactory();
  }

  private static final class GardeRixComponentFactory implements GardeRixComponent.Factory {
    @Override
    public GardeRixComponent create(GardeRixDependencies dependencies,
        AppCompatActivity activity) {
      // Both checks run before any object is built, so a null argument fails with a
      // NullPointerException and no component is returned.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new GardeRixComponentImpl(dependencies, activity);
    }
  }

  private static final class GardeRixComponentImpl implements GardeRixComponent {
    private final GardeRixDependencies gardeRixDependencies;

    private final GardeRixComponentImpl gardeRixComponentImpl = this;

    private Provider<AppCompatActivity> activityProvider;

    /**
     * Wrapped in DoubleCheck, so one component hands the same ToolbarController to every fragment
     * it injects: injecting two fragments yields one shared controller but two presenters.
     */
    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    /**
     * initialize must run here, before any inject, because the provider fields are assigned only
     * there and would otherwise be null.
     */
    private GardeRixComponentImpl(GardeRixDependencies gardeRixDependenciesParam,
        AppCompatActivity activityParam) {
      this.gardeRixDependencies = gardeRixDependenciesParam;
      initialize(gardeRixDependenciesParam, activityParam);
    }

    private ChatSocketMessagesConverter chatSocketMessagesConverter() {
      // checkNotNullFromComponent throws a NullPointerException when the dependencies return null
      // instead of passing the null on.
      return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(gardeRixDependencies.getGson()));
    }

    private ChatBackendFacade chatBackendFacade() {
      return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(gardeRixDependencies.getChatSocketClient()), wampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(gardeRixDependencies.getChatConnectionManager()), chatSocketMessagesConverter());
    }

    private GardeRixManager gardeRixManager() {
      return new GardeRixManager(chatBackendFacade(), Preconditions.checkNotNullFromComponent(gardeRixDependencies.getAuthSessionManager()));
    }

    /**
     * Builds the presenter and its whole chain anew on each call, so no backend facade or manager
     * is shared between injected fragments.
     */
    private GardeRixPresenter gardeRixPresenter() {
      return new GardeRixPresenter(gardeRixManager(), Preconditions.checkNotNullFromComponent(gardeRixDependencies.getChatUpdatesProvider()), Preconditions.checkNotNullFromComponent(gardeRixDependencies.getChatScreenNavigator()), Preconditions.checkNotNullFromComponent(gardeRixDependencies.getOpenChatEnabledCriterion()), Preconditions.checkNotNullFromComponent(gardeRixDependencies.getRootNavigationController()));
    }

    private void initialize(final GardeRixDependencies gardeRixDependenciesParam,
        final AppCompatActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // Must follow the activityProvider assignment, since the toolbar factory captures that
      // provider when it is created here.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @Override
    public void inject(GardeRixFragment fragment) {
      injectGardeRixFragment(fragment);
    }

    @CanIgnoreReturnValue
    private GardeRixFragment injectGardeRixFragment(GardeRixFragment instance) {
      // The superclass fields are set first, in the same order as
      // GardeRixFragment_MembersInjector uses.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // If any dependency getter returns null while the presenter is built, the exception leaves
      // the fragment with only its toolbar fields set.
      GardeRixFragment_MembersInjector.injectPresenter(instance, gardeRixPresenter());
      // Fetched again from the dependencies, separately from the call made for the presenter;
      // whether both calls return the same object depends on the GardeRixDependencies
      // implementation.
      GardeRixFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(gardeRixDependencies.getRootNavigationController()));
      return instance;
    }

    private WampClientMessageFactory wampClientMessageFactory() {
      return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(gardeRixDependencies.getRegionManager()));
    }
  }
}
