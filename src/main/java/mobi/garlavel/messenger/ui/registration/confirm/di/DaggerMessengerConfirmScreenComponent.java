/*
 * Builds the object graph for the messenger confirm-phone screen and injects it into
 * MessengerConfirmScreenFragment. factory() returns Factory2, whose create checks its two
 * arguments and builds MessengerConfirmScreenComponentImpl; initialize then wires providers in
 * dependency order, pulling outside objects from MessengerConfirmScreenDependencies and building
 * screen-local ones through module and factory classes. inject fills the fragment's fields in the
 * same order as its members injector. Objects wrapped in DoubleCheck are made once per component
 * instance, while outside objects are fetched from the dependencies on every request.
 */
package mobi.garlavel.messenger.ui.registration.confirm.di;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import app.requests.search.DelayedProgressController;
import navigation.commands.MainCoordinator;
import phone.request.PhoneRequestStateModel;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.di.MessengerFragmentModule;
import mobi.garlavel.messenger.di.MessengerFragmentModule_ProvideMessengerRegistrationNavigatorFactory;
import mobi.garlavel.messenger.di.MessengerFragmentModule_ProvideMessengerRegistrationToolbarControllerFactory;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.registration.ResendSmsTimeController;
import mobi.garlavel.messenger.ui.registration.confirm.ConfirmErrorViewController;
import mobi.garlavel.messenger.ui.registration.confirm.ConfirmErrorViewController_Factory;
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmPhoneViewController;
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmPhoneViewController_Factory;
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmScreenFragment;
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmScreenFragment_MembersInjector;
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator;
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController;

@DaggerGenerated
public final class DaggerMessengerConfirmScreenComponent {
  private DaggerMessengerConfirmScreenComponent() {
  }

  /**
   * Each call returns a new, stateless Factory2, so components made from it share nothing except
   * what their dependencies objects supply.
   */
  public static MessengerConfirmScreenComponent.Factory factory() {
    return new Factory2();
  }

  private static final class Factory2 implements MessengerConfirmScreenComponent.Factory {
    @Override
    public MessengerConfirmScreenComponent create(
        MessengerConfirmScreenDependencies dependencies, AppCompatActivity activity) {
      // Both arguments are required up front; a null fails here with NullPointerException instead
      // of later inside a provider.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      // A fresh MessengerFragmentModule is made for each component rather than passed in by the
      // caller.
      return new MessengerConfirmScreenComponentImpl(new MessengerFragmentModule(), dependencies, activity);
    }
  }

  /**
   * Each of the seven adapter classes below turns one getter on the dependencies object into a
   * Provider; none caches, so every get calls the getter again.
   */
  private static final class PhoneRequestStateModelProvider implements Provider<PhoneRequestStateModel> {
    private final MessengerConfirmScreenDependencies dependencies;

    PhoneRequestStateModelProvider(MessengerConfirmScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PhoneRequestStateModel get() {
      // checkNotNullFromComponent throws NullPointerException if the getter returns null, so a
      // null never reaches a constructor.
      return Preconditions.checkNotNullFromComponent(dependencies.getPhoneRequestStateModel());
    }
  }

  private static final class RootNavigationControllerProvider implements Provider<MainCoordinator> {
    private final MessengerConfirmScreenDependencies dependencies;

    RootNavigationControllerProvider(MessengerConfirmScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public MainCoordinator get() {
      // The root MainCoordinator obtained here is passed to the registration navigator's module
      // factory.
      return Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController());
    }
  }

  private static final class MessengerNavigatorProvider implements Provider<MessengerNavigator> {
    private final MessengerConfirmScreenDependencies dependencies;

    MessengerNavigatorProvider(MessengerConfirmScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public MessengerNavigator get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getMessengerNavigator());
    }
  }

  private static final class MessengerToolbarHelperProvider implements Provider<MessengerToolbarHelper> {
    private final MessengerConfirmScreenDependencies dependencies;

    MessengerToolbarHelperProvider(MessengerConfirmScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public MessengerToolbarHelper get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getMessengerToolbarHelper());
    }
  }

  private static final class ResendSmsTimeControllerProvider implements Provider<ResendSmsTimeController> {
    private final MessengerConfirmScreenDependencies dependencies;

    ResendSmsTimeControllerProvider(MessengerConfirmScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ResendSmsTimeController get() {
      // Returned exactly as the dependencies give it, so the resend deadline it stores lives as
      // long as that object does, not as long as this component.
      return Preconditions.checkNotNullFromComponent(dependencies.getResendSmsTimeController());
    }
  }

  private static final class ProgressDialogControllerProvider implements Provider<DelayedProgressController> {
    private final MessengerConfirmScreenDependencies dependencies;

    ProgressDialogControllerProvider(MessengerConfirmScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DelayedProgressController get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getProgressDialogController());
    }
  }

  private static final class KeyboardControllerProvider implements Provider<KeyboardController> {
    private final MessengerConfirmScreenDependencies dependencies;

    KeyboardControllerProvider(MessengerConfirmScreenDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public KeyboardController get() {
      // Keyboard and progress controllers go uncached into the confirm view controller, which is
      // itself cached, so each is read once when that controller is first built.
      return Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController());
    }
  }

  /**
   * Holds one provider field per binding; initialize alone fills them, so they are all set before
   * inject can be called.
   */
  private static final class MessengerConfirmScreenComponentImpl implements MessengerConfirmScreenComponent {
    private final MessengerConfirmScreenDependencies dependencies;

    private final MessengerConfirmScreenComponentImpl self = this;

    private Provider<toolbar.ToolbarController> toolbarControllerProvider;

    private Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private Provider<KeyboardController> keyboardControllerProvider;

    private Provider<DelayedProgressController> progressDialogControllerProvider;

    private Provider<MessengerToolbarHelper> messengerToolbarHelperProvider;

    private Provider<MessengerRegistrationToolbarController> messengerRegistrationToolbarControllerProvider;

    private Provider<PhoneRequestStateModel> phoneRequestStateModelProvider;

    private Provider<MainCoordinator> rootNavigationControllerProvider;

    private Provider<MessengerNavigator> messengerNavigatorProvider;

    private Provider<MessengerRegistrationNavigator> messengerRegistrationNavigatorProvider;

    private Provider<MessengerConfirmPhoneViewController> messengerConfirmPhoneViewControllerProvider;

    private Provider<ResendSmsTimeController> resendSmsTimeControllerProvider;

    private Provider<ConfirmErrorViewController> confirmErrorViewControllerProvider;

    /**
     * Assigned first in initialize although declared last, because several later providers read
     * it.
     */
    private Provider<AppCompatActivity> activityProvider;

    private MessengerConfirmScreenComponentImpl(MessengerFragmentModule messengerFragmentModuleParam,
        MessengerConfirmScreenDependencies dependenciesParam, AppCompatActivity activityParam) {
      this.dependencies = dependenciesParam;
      initialize(messengerFragmentModuleParam, dependenciesParam, activityParam);
    }

    /**
     * Order matters: each factory captures the provider objects it receives at creation time, so
     * moving a line above its inputs would pass a still-null field into create.
     */
    private void initialize(final MessengerFragmentModule messengerFragmentModuleParam,
        final MessengerConfirmScreenDependencies dependenciesParam,
        final AppCompatActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // The lambda reads activityProvider when get runs, not when it is created; DoubleCheck then
      // keeps the first ToolbarController for the component's lifetime.
      this.toolbarControllerProvider = DoubleCheck.provider(() -> new toolbar.ToolbarController(activityProvider.get()));
      // One view-states holder per component, created lazily on the first get.
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(ui.viewstate.FragmentViewStatesHolderImpl::new);
      this.keyboardControllerProvider = new KeyboardControllerProvider(dependenciesParam);
      this.progressDialogControllerProvider = new ProgressDialogControllerProvider(dependenciesParam);
      this.messengerToolbarHelperProvider = new MessengerToolbarHelperProvider(dependenciesParam);
      // Cached, so the confirm view controller and the error view controller receive the same
      // registration toolbar controller.
      this.messengerRegistrationToolbarControllerProvider = DoubleCheck.provider(MessengerFragmentModule_ProvideMessengerRegistrationToolbarControllerFactory.create(messengerFragmentModuleParam, activityProvider, messengerToolbarHelperProvider));
      this.phoneRequestStateModelProvider = new PhoneRequestStateModelProvider(dependenciesParam);
      this.rootNavigationControllerProvider = new RootNavigationControllerProvider(dependenciesParam);
      this.messengerNavigatorProvider = new MessengerNavigatorProvider(dependenciesParam);
      // Built from the activity plus three outside objects and cached, so repeated gets return one
      // navigator per component.
      this.messengerRegistrationNavigatorProvider = DoubleCheck.provider(MessengerFragmentModule_ProvideMessengerRegistrationNavigatorFactory.create(messengerFragmentModuleParam, activityProvider, phoneRequestStateModelProvider, rootNavigationControllerProvider, messengerNavigatorProvider));
      // Cached: the fragment gets the same confirm view controller each time inject runs on this
      // component.
      this.messengerConfirmPhoneViewControllerProvider = DoubleCheck.provider(MessengerConfirmPhoneViewController_Factory.create(keyboardControllerProvider, progressDialogControllerProvider, messengerRegistrationToolbarControllerProvider, messengerRegistrationNavigatorProvider));
      // Not wrapped in DoubleCheck; because the error view controller below is cached, it reads
      // this provider only once.
      this.resendSmsTimeControllerProvider = new ResendSmsTimeControllerProvider(dependenciesParam);
      this.confirmErrorViewControllerProvider = DoubleCheck.provider(ConfirmErrorViewController_Factory.create(messengerRegistrationToolbarControllerProvider, resendSmsTimeControllerProvider));
    }

    @Override
    public void inject(MessengerConfirmScreenFragment fragment) {
      injectMessengerConfirmScreenFragment(fragment);
    }

    @CanIgnoreReturnValue
    private MessengerConfirmScreenFragment injectMessengerConfirmScreenFragment(
        MessengerConfirmScreenFragment instance) {
      // Same field order as MessengerConfirmScreenFragment_MembersInjector.injectMembers:
      // toolbar-fragment fields first, then the screen's own fields.
      ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      MessengerConfirmScreenFragment_MembersInjector.injectMMessengerConfirmViewController(instance, messengerConfirmPhoneViewControllerProvider.get());
      // The ViewModel factory has no provider field; it is read from the dependencies on each
      // inject and rejected if null.
      MessengerConfirmScreenFragment_MembersInjector.injectMViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getViewModelProviderFactory()));
      MessengerConfirmScreenFragment_MembersInjector.injectMErrorViewController(instance, confirmErrorViewControllerProvider.get());
      // inject discards this value, which @CanIgnoreReturnValue marks as acceptable.
      return instance;
    }
  }
}
