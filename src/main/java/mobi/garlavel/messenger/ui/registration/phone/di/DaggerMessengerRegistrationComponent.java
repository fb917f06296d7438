/*
 * Builds the object graph that fills a MessengerRegistrationFragment's fields. factory() hands out
 * a Factory whose create() rejects null arguments and constructs
 * MessengerRegistrationComponentImpl, whose constructor runs initialize() to wire every provider
 * before anything can be injected. Three kinds of provider are used: InstanceFactory wrappers that
 * hand back the given activity or fragment, small adapter classes that ask
 * MessengerRegistrationDependencies again on every get(), and DoubleCheck-wrapped factories that
 * build their object on first get() and return that same object afterwards. inject() then pulls
 * from those providers, so cached types are shared by every fragment injected through one
 * component.
 */
package mobi.garlavel.messenger.ui.registration.phone.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.subscribe.ActivitySubscriber;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.gallery.items.elements.phone.PhoneRequestStateModel;
import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.di.MessengerFragmentModule;
import mobi.garlavel.messenger.di.MessengerFragmentModule_ProvideMessengerRegistrationNavigatorFactory;
import mobi.garlavel.messenger.di.MessengerFragmentModule_ProvideMessengerRegistrationToolbarControllerFactory;
import mobi.garlavel.messenger.repository.country.CountryCodesLoader;
import mobi.garlavel.messenger.repository.country.CountryCodesLoader_Factory;
import mobi.garlavel.messenger.repository.country.CountryRepository;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.messenger.ui.registration.ResendSmsTimeController;
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorViewModel;
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorViewModel_Factory;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationFragment;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationFragment_MembersInjector;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewController;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewController_Factory;
import mobi.garlavel.messenger.ui.registration.phone.PhoneErrorViewController;
import mobi.garlavel.messenger.ui.registration.phone.PhoneErrorViewController_Factory;
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator;
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController;
import mobi.garlavel.profile.wizard.di.WizardFragmentModule;
import mobi.garlavel.profile.wizard.di.WizardFragmentModule_ProvidePhoneRequestFocusCriterionFactory;

@DaggerGenerated
public final class DaggerMessengerRegistrationComponent {
  /**
   * The only way to obtain a component is through factory(), so the constructor is closed off.
   */
  private DaggerMessengerRegistrationComponent() {
  }

  /**
   * Each call returns a new Factory, but Factory keeps no state, so any two instances produce
   * equivalent components.
   */
  public static MessengerRegistrationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Stateless entry point; all inputs arrive as create() arguments and go straight into the
   * component.
   */
  private static final class Factory implements MessengerRegistrationComponent.Factory {
    @Override
    public MessengerRegistrationComponent create(MessengerRegistrationDependencies deps,
        Fragment fragment, AppCompatActivity activity) {
      // All three arguments are checked before any wiring, so a null fails here with a
      // NullPointerException instead of surfacing later inside some provider's get().
      Preconditions.checkNotNull(deps);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(activity);
      // The two modules are built here with no arguments, so callers cannot supply their own
      // module instances; each component gets fresh ones.
      return new MessengerRegistrationComponentImpl(new MessengerFragmentModule(), new WizardFragmentModule(), deps, fragment, activity);
    }
  }

  /**
   * Holds one provider per object in the graph; every provider field is assigned once in
   * initialize() and only read afterwards by injectMessengerRegistrationFragment.
   */
  private static final class MessengerRegistrationComponentImpl implements MessengerRegistrationComponent {
    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<PhoneRequestStateModel> provideValueProvider;

    private Provider<RootNavigationController> rootNavigationControllerProvider;

    private Provider<MessengerNavigator> messengerNavigatorProvider;

    private Provider<MessengerRegistrationNavigator> provideMessengerRegistrationNavigatorProvider;

    private Provider<ProgressDialogController> progressDialogControllerProvider;

    private Provider<KeyboardController> keyboardControllerProvider;

    private Provider<ActivityResultManager> activityResultManagerProvider;

    private Provider<MessengerToolbarHelper> messengerToolbarHelperProvider;

    private Provider<MessengerRegistrationToolbarController> provideMessengerRegistrationToolbarControllerProvider;

    private Provider<CountryRepository> countryRepositoryProvider;

    /**
     * Adapter for ActivitySubscriber; in initialize() only countryCodesLoaderProvider consumes it.
     */
    private Provider<ActivitySubscriber> valueProvider;

    private Provider<CountryCodesLoader> countryCodesLoaderProvider;

    private Provider<CountrySelectorViewModel> countrySelectorViewModelProvider;

    private Provider<ResendSmsTimeController> resendSmsTimeControllerProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<Boolean> providePhoneRequestFocusCriterionProvider;

    private Provider<LegalInfoInteractor> legalInfoInteractorProvider;

    private Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider;

    private Provider<PhoneErrorViewController> phoneErrorViewControllerProvider;

    private final MessengerRegistrationComponentImpl messengerRegistrationComponentImpl = this;

    /**
     * Kept because the view model factory has no provider field;
     * injectMessengerRegistrationFragment reads it from here directly on every injection.
     */
    private final MessengerRegistrationDependencies messengerRegistrationDependencies;

    private MessengerRegistrationComponentImpl(MessengerFragmentModule messengerFragmentModuleParam,
        WizardFragmentModule wizardFragmentModuleParam,
        MessengerRegistrationDependencies messengerRegistrationDependenciesParam,
        Fragment fragmentParam, AppCompatActivity activityParam) {
      this.messengerRegistrationDependencies = messengerRegistrationDependenciesParam;

      initialize(messengerFragmentModuleParam, wizardFragmentModuleParam, messengerRegistrationDependenciesParam, fragmentParam, activityParam);

    }

    /**
     * Assignment order matters: each factory create() call receives the provider fields as they
     * are at that moment, so a provider must be assigned before any line that passes it on, or the
     * consumer would hold null. For example, activityProvider is set first because the toolbar
     * controller, the registration navigator and the registration toolbar controller all take it.
     */
    private void initialize(final MessengerFragmentModule messengerFragmentModuleParam,
        final WizardFragmentModule wizardFragmentModuleParam,
        final MessengerRegistrationDependencies messengerRegistrationDependenciesParam,
        final Fragment fragmentParam, final AppCompatActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // Cached per component, so every fragment injected through this component receives the same
      // ToolbarController, built from the activity on its first get().
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // These three adapters are not cached; each get() asks the dependencies again, and the
      // navigator's factory decides when to call them.
      this.provideValueProvider = new PhoneRequestStateModelProvider(messengerRegistrationDependenciesParam);
      this.rootNavigationControllerProvider = new RootNavigationControllerProvider(messengerRegistrationDependenciesParam);
      this.messengerNavigatorProvider = new MessengerNavigatorProvider(messengerRegistrationDependenciesParam);
      // The navigator is cached and depends on four providers, all assigned on the lines above;
      // moving this line earlier would hand the factory null providers.
      this.provideMessengerRegistrationNavigatorProvider = DoubleCheck.provider(MessengerFragmentModule_ProvideMessengerRegistrationNavigatorFactory.create(messengerFragmentModuleParam, activityProvider, provideValueProvider, rootNavigationControllerProvider, messengerNavigatorProvider));
      this.progressDialogControllerProvider = new ProgressDialogControllerProvider(messengerRegistrationDependenciesParam);
      this.keyboardControllerProvider = new KeyboardControllerProvider(messengerRegistrationDependenciesParam);
      this.activityResultManagerProvider = new ActivityResultManagerProvider(messengerRegistrationDependenciesParam);
      this.messengerToolbarHelperProvider = new MessengerToolbarHelperProvider(messengerRegistrationDependenciesParam);
      // Uses messengerToolbarHelperProvider, which must already be set on the previous line.
      this.provideMessengerRegistrationToolbarControllerProvider = DoubleCheck.provider(MessengerFragmentModule_ProvideMessengerRegistrationToolbarControllerFactory.create(messengerFragmentModuleParam, activityProvider, messengerToolbarHelperProvider));
      this.countryRepositoryProvider = new CountryRepositoryProvider(messengerRegistrationDependenciesParam);
      this.valueProvider = new ActivitySubscriberProvider(messengerRegistrationDependenciesParam);
      // Neither the loader nor the view model factory is DoubleCheck-wrapped, so each get() on
      // countrySelectorViewModelProvider builds a new CountrySelectorViewModel around a new
      // CountryCodesLoader.
      this.countryCodesLoaderProvider = CountryCodesLoader_Factory.create(valueProvider, countryRepositoryProvider);
      this.countrySelectorViewModelProvider = CountrySelectorViewModel_Factory.create(countryCodesLoaderProvider);
      this.resendSmsTimeControllerProvider = new ResendSmsTimeControllerProvider(messengerRegistrationDependenciesParam);
      // Wraps the fragment passed to create(); its only consumer here is the focus-criterion
      // provider on the next line.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The Boolean is computed from the fragment once, on first get(), and that value is reused
      // for the component's lifetime.
      this.providePhoneRequestFocusCriterionProvider = DoubleCheck.provider(WizardFragmentModule_ProvidePhoneRequestFocusCriterionFactory.create(wizardFragmentModuleParam, fragmentProvider));
      this.legalInfoInteractorProvider = new LegalInfoInteractorProvider(messengerRegistrationDependenciesParam);
      // Ten providers feed the view controller, and every one of them must be assigned above this
      // line; being cached, a second inject() on the same component gets the same controller
      // object.
      this.messengerRegistrationViewControllerProvider = DoubleCheck.provider(MessengerRegistrationViewController_Factory.create(provideMessengerRegistrationNavigatorProvider, progressDialogControllerProvider, keyboardControllerProvider, activityResultManagerProvider, provideMessengerRegistrationToolbarControllerProvider, countryRepositoryProvider, countrySelectorViewModelProvider, resendSmsTimeControllerProvider, providePhoneRequestFocusCriterionProvider, legalInfoInteractorProvider));
      // Takes no inputs; cached, so repeated injections share one PhoneErrorViewController.
      this.phoneErrorViewControllerProvider = DoubleCheck.provider(PhoneErrorViewController_Factory.create());
    }

    /**
     * Sets five fields, the two inherited toolbar-fragment members first and then the registration
     * fragment's own three; the first get() on each cached provider is what actually constructs
     * that object and its subgraph, so construction happens lazily at inject time rather than in
     * initialize().
     */
    @CanIgnoreReturnValue
    private MessengerRegistrationFragment injectMessengerRegistrationFragment(
        MessengerRegistrationFragment instance) {
      ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      MessengerRegistrationFragment_MembersInjector.injectMMessengerRegistrationViewController(instance, messengerRegistrationViewControllerProvider.get());
      // Read straight from the dependencies on every call and not cached;
      // checkNotNullFromComponent throws NullPointerException if the dependencies return null.
      MessengerRegistrationFragment_MembersInjector.injectMViewModelFactory(instance, Preconditions.checkNotNullFromComponent(messengerRegistrationDependencies.getViewModelProviderFactory()));
      MessengerRegistrationFragment_MembersInjector.injectMPhoneErrorViewController(instance, phoneErrorViewControllerProvider.get());
      return instance;
    }

    /**
     * The instance returned by the helper is the same fragment that was passed in, so it is simply
     * discarded.
     */
    @Override
    public void inject(MessengerRegistrationFragment messengerRegistrationFragment) {
      injectMessengerRegistrationFragment(messengerRegistrationFragment);
    }

    /**
     * Adapter that reads the PhoneRequestStateModel from the dependencies on each get(); nothing
     * is stored, and a null from the dependencies makes checkNotNullFromComponent throw.
     */
    private static final class PhoneRequestStateModelProvider implements Provider<PhoneRequestStateModel> {
      private final MessengerRegistrationDependencies messengerRegistrationDependencies;

      PhoneRequestStateModelProvider(
          MessengerRegistrationDependencies messengerRegistrationDependencies) {
        this.messengerRegistrationDependencies = messengerRegistrationDependencies;
      }

      @Override
      public PhoneRequestStateModel get() {
        return Preconditions.checkNotNullFromComponent(messengerRegistrationDependencies.getPhoneRequestStateModel());
      }
    }

    /**
     * Same per-call lookup pattern; consumed only by the registration navigator factory.
     */
    private static final class RootNavigationControllerProvider implements Provider<RootNavigationController> {
      private final MessengerRegistrationDependencies messengerRegistrationDependencies;

      RootNavigationControllerProvider(
          MessengerRegistrationDependencies messengerRegistrationDependencies) {
        this.messengerRegistrationDependencies = messengerRegistrationDependencies;
      }

      @Override
      public RootNavigationController get() {
        return Preconditions.checkNotNullFromComponent(messengerRegistrationDependencies.getRootNavigationController());
      }
    }

    /**
     * Per-call lookup of MessengerNavigator, also consumed only by the registration navigator
     * factory.
     */
    private static final class MessengerNavigatorProvider implements Provider<MessengerNavigator> {
      private final MessengerRegistrationDependencies messengerRegistrationDependencies;

      MessengerNavigatorProvider(
          MessengerRegistrationDependencies messengerRegistrationDependencies) {
        this.messengerRegistrationDependencies = messengerRegistrationDependencies;
      }

      @Override
      public MessengerNavigator get() {
        return Preconditions.checkNotNullFromComponent(messengerRegistrationDependencies.getMessengerNavigator());
      }
    }

    /**
     * Per-call lookup; consumed by the view controller factory.
     */
    private static final class ProgressDialogControllerProvider implements Provider<ProgressDialogController> {
      private final MessengerRegistrationDependencies messengerRegistrationDependencies;

      ProgressDialogControllerProvider(
          MessengerRegistrationDependencies messengerRegistrationDependencies) {
        this.messengerRegistrationDependencies = messengerRegistrationDependencies;
      }

      @Override
      public ProgressDialogController get() {
        return Preconditions.checkNotNullFromComponent(messengerRegistrationDependencies.getProgressDialogController());
      }
    }

    /**
     * Per-call lookup; consumed by the view controller factory.
     */
    private static final class KeyboardControllerProvider implements Provider<KeyboardController> {
      private final MessengerRegistrationDependencies messengerRegistrationDependencies;

      KeyboardControllerProvider(
          MessengerRegistrationDependencies messengerRegistrationDependencies) {
        this.messengerRegistrationDependencies = messengerRegistrationDependencies;
      }

      @Override
      public KeyboardController get() {
        return Preconditions.checkNotNullFromComponent(messengerRegistrationDependencies.getKeyboardController());
      }
    }

    /**
     * Per-call lookup; consumed by the view controller factory.
     */
    private static final class ActivityResultManagerProvider implements Provider<ActivityResultManager> {
      private final MessengerRegistrationDependencies messengerRegistrationDependencies;

      ActivityResultManagerProvider(
          MessengerRegistrationDependencies messengerRegistrationDependencies) {
        this.messengerRegistrationDependencies = messengerRegistrationDependencies;
      }

      @Override
      public ActivityResultManager get() {
        return Preconditions.checkNotNullFromComponent(messengerRegistrationDependencies.getActivityResultManager());
      }
    }

    /**
     * Per-call lookup; its only consumer is the registration toolbar controller factory.
     */
    private static final class MessengerToolbarHelperProvider implements Provider<MessengerToolbarHelper> {
      private final MessengerRegistrationDependencies messengerRegistrationDependencies;

      MessengerToolbarHelperProvider(
          MessengerRegistrationDependencies messengerRegistrationDependencies) {
        this.messengerRegistrationDependencies = messengerRegistrationDependencies;
      }

      @Override
      public MessengerToolbarHelper get() {
        return Preconditions.checkNotNullFromComponent(messengerRegistrationDependencies.getMessengerToolbarHelper());
      }
    }

    /**
     * Per-call lookup shared by two consumers, CountryCodesLoader and the view controller factory,
     * so each may receive whatever the dependencies return at its own call.
     */
    private static final class CountryRepositoryProvider implements Provider<CountryRepository> {
      private final MessengerRegistrationDependencies messengerRegistrationDependencies;

      CountryRepositoryProvider(
          MessengerRegistrationDependencies messengerRegistrationDependencies) {
        this.messengerRegistrationDependencies = messengerRegistrationDependencies;
      }

      @Override
      public CountryRepository get() {
        return Preconditions.checkNotNullFromComponent(messengerRegistrationDependencies.getCountryRepository());
      }
    }

    /**
     * Per-call lookup of ActivitySubscriber for the country codes loader.
     */
    private static final class ActivitySubscriberProvider implements Provider<ActivitySubscriber> {
      private final MessengerRegistrationDependencies messengerRegistrationDependencies;

      ActivitySubscriberProvider(
          MessengerRegistrationDependencies messengerRegistrationDependencies) {
        this.messengerRegistrationDependencies = messengerRegistrationDependencies;
      }

      @Override
      public ActivitySubscriber get() {
        return Preconditions.checkNotNullFromComponent(messengerRegistrationDependencies.getActivitySubscriber());
      }
    }

    /**
     * Per-call lookup; consumed by the view controller factory.
     */
    private static final class ResendSmsTimeControllerProvider implements Provider<ResendSmsTimeController> {
      private final MessengerRegistrationDependencies messengerRegistrationDependencies;

      ResendSmsTimeControllerProvider(
          MessengerRegistrationDependencies messengerRegistrationDependencies) {
        this.messengerRegistrationDependencies = messengerRegistrationDependencies;
      }

      @Override
      public ResendSmsTimeController get() {
        return Preconditions.checkNotNullFromComponent(messengerRegistrationDependencies.getResendSmsTimeController());
      }
    }

    /**
     * Per-call lookup; the last input the view controller factory receives.
     */
    private static final class LegalInfoInteractorProvider implements Provider<LegalInfoInteractor> {
      private final MessengerRegistrationDependencies messengerRegistrationDependencies;

      LegalInfoInteractorProvider(
          MessengerRegistrationDependencies messengerRegistrationDependencies) {
        this.messengerRegistrationDependencies = messengerRegistrationDependencies;
      }

      @Override
      public LegalInfoInteractor get() {
        return Preconditions.checkNotNullFromComponent(messengerRegistrationDependencies.getLegalInfoInteractor());
      }
    }
  }
}
