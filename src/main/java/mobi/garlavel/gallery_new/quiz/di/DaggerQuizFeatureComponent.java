/*
 * Wires the quiz feature's objects and gives the quiz dialog fragment its controller.
 * factory().create checks that the dependencies, the instance keeper and the activity are
 * non-null, then builds a component. The component's initialize step turns each outside dependency
 * into a provider that reads it from QuizFeatureDependencies on demand. It then chains those
 * providers into factories for the dialog store factory, the store, analytics, the authenticator
 * and the controller. The store, analytics, authenticator and controller bindings are wrapped so
 * each component keeps one instance of each. inject(QuizDialogFragment) is the only entry point,
 * and it hands the cached controller to the fragment.
 */
package mobi.garlavel.gallery_new.quiz.di;

import androidx.appcompat.app.AppCompatActivity;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.extraElements.criterions.QuizCriterion;
import mobi.garlavel.gallery_new.quiz.analytics.QuizAnalytics;
import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStore;
import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStoreFactory;
import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStoreFactory_Factory;
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller.QuizDialogController;
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller.QuizDialogControllerImpl;
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller.QuizDialogControllerImpl_Factory;
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.platform.QuizDialogFragment;
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.platform.QuizDialogFragment_MembersInjector;
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.transformers.StateToViewModelTransformer_Factory;
import mobi.garlavel.rest.retrofit.Authenticator;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.util.SnackHelper;

/**
 * The only way in is factory(); the private constructor prevents instances of this holder class.
 */
@DaggerGenerated
public final class DaggerQuizFeatureComponent {
  private DaggerQuizFeatureComponent() {
  }

  public static QuizFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each create call builds a fresh component, so the cached store, analytics, authenticator and
   * controller are shared only within that one component.
   */
  private static final class Factory implements QuizFeatureComponent.Factory {
    @Override
    public QuizFeatureComponent create(QuizFeatureDependencies quizFeatureDependencies,
        InstanceKeeper instanceKeeper, AppCompatActivity activity) {
      // The null checks run before any wiring, so a null argument fails here with a
      // NullPointerException rather than later, when a provider is first asked.
      Preconditions.checkNotNull(quizFeatureDependencies);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(activity);
      return new QuizFeatureComponentImpl(quizFeatureDependencies, instanceKeeper, activity);
    }
  }

  /**
   * Holds one provider per binding. All of them are assigned once in initialize and never changed
   * afterwards, and none is resolved until inject runs.
   */
  private static final class QuizFeatureComponentImpl implements QuizFeatureComponent {
    private final QuizFeatureComponentImpl quizFeatureComponentImpl = this;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<InstanceKeeper> instanceKeeperProvider;

    private Provider<QuizCriterion> quizCriterionProvider;

    private Provider<Prefs> prefsProvider;

    /**
     * Unscoped. A QuizDialogStoreFactory is built when the store provider below first computes its
     * value. Because that value is cached, this happens once per component unless creation throws.
     */
    private Provider<QuizDialogStoreFactory> quizDialogStoreFactoryProvider;

    private Provider<QuizDialogStore> provideQuizDialogStoreProvider;

    private Provider<InnerEventsTracker> innerEventsTrackerProvider;

    private Provider<QuizAnalytics> provideQuizAnalyticsProvider;

    private Provider<AppInstallationManager> appInstallationManagerProvider;

    private Provider<AuthSessionManager> authSessionManagerProvider;

    private Provider<SecretKeeper> secretKeeperProvider;

    private Provider<Authenticator> provideAuthenticatorProvider;

    private Provider<NonContentSharePopupViewController> sharePopupControllerProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ShareController> shareControllerProvider;

    private Provider<SnackHelper> snackHelperProvider;

    /**
     * Not cached itself. It is read only through bindsQuizDialogControllerProvider, which is what
     * gives the fragment one shared controller.
     */
    private Provider<QuizDialogControllerImpl> quizDialogControllerImplProvider;

    private Provider<QuizDialogController> bindsQuizDialogControllerProvider;

    private QuizFeatureComponentImpl(QuizFeatureDependencies quizFeatureDependenciesParam,
        InstanceKeeper instanceKeeperParam, AppCompatActivity activityParam) {
      initialize(quizFeatureDependenciesParam, instanceKeeperParam, activityParam);
    }

    /**
     * The order of assignments matters. Each factory receives the provider fields as they are at
     * that moment, so a provider must be assigned before any line that passes it on; otherwise the
     * factory would hold null and fail on its first get. For example, the store factory provider
     * captures storeFactoryProvider, instanceKeeperProvider and coroutinesDispatchersProvider,
     * which are all set just above it.
     */
    private void initialize(final QuizFeatureDependencies quizFeatureDependenciesParam,
        final InstanceKeeper instanceKeeperParam, final AppCompatActivity activityParam) {
      // Outside dependencies become providers that hold only the dependencies object, so nothing
      // is read from that object during initialize.
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersProviderProvider(quizFeatureDependenciesParam);
      this.storeFactoryProvider = new StoreFactoryProvider(quizFeatureDependenciesParam);
      // The instance keeper and the activity passed to create are wrapped so that every get
      // returns the same object. They are not read through QuizFeatureDependencies.
      this.instanceKeeperProvider = InstanceFactory.create(instanceKeeperParam);
      this.quizCriterionProvider = new QuizCriterionProvider(quizFeatureDependenciesParam);
      this.prefsProvider = new PrefsProvider(quizFeatureDependenciesParam);
      this.quizDialogStoreFactoryProvider = QuizDialogStoreFactory_Factory.create(storeFactoryProvider, instanceKeeperProvider, coroutinesDispatchersProvider, quizCriterionProvider, prefsProvider);
      // DoubleCheck caches the first store it produces, so everything built by this component
      // talks to the same QuizDialogStore.
      this.provideQuizDialogStoreProvider = DoubleCheck.provider(QuizFeatureModule_Companion_ProvideQuizDialogStoreFactory.create(quizDialogStoreFactoryProvider));
      this.innerEventsTrackerProvider = new InnerEventsTrackerProvider(quizFeatureDependenciesParam);
      // Analytics is built from the inner events tracker once per component and then reused.
      this.provideQuizAnalyticsProvider = DoubleCheck.provider(QuizFeatureModule_Companion_ProvideQuizAnalyticsFactory.create(innerEventsTrackerProvider));
      this.appInstallationManagerProvider = new AppInstallationManagerProvider(quizFeatureDependenciesParam);
      this.authSessionManagerProvider = new AuthSessionManagerProvider(quizFeatureDependenciesParam);
      this.secretKeeperProvider = new SecretKeeperProvider(quizFeatureDependenciesParam);
      // The three inputs are read from the dependencies only when the authenticator is first
      // needed, and the result is then cached for the life of the component.
      this.provideAuthenticatorProvider = DoubleCheck.provider(QuizFeatureModule_Companion_ProvideAuthenticatorFactory.create(appInstallationManagerProvider, authSessionManagerProvider, secretKeeperProvider));
      this.sharePopupControllerProvider = new SharePopupControllerProvider(quizFeatureDependenciesParam);
      this.activityProvider = InstanceFactory.create(activityParam);
      this.shareControllerProvider = new ShareControllerProvider(quizFeatureDependenciesParam);
      this.snackHelperProvider = new SnackHelperProvider(quizFeatureDependenciesParam);
      // Argument order must match QuizDialogControllerImpl_Factory.create. The transformer comes
      // straight from StateToViewModelTransformer_Factory without a field here, and the activity
      // comes from the wrapped instance rather than from the dependencies.
      this.quizDialogControllerImplProvider = QuizDialogControllerImpl_Factory.create(coroutinesDispatchersProvider, provideQuizDialogStoreProvider, StateToViewModelTransformer_Factory.create(), provideQuizAnalyticsProvider, provideAuthenticatorProvider, sharePopupControllerProvider, activityProvider, shareControllerProvider, snackHelperProvider);
      // The raw cast lets the implementation's provider serve the QuizDialogController interface.
      // DoubleCheck then caches the first controller, so repeated inject calls hand out the same
      // controller. Building that controller is what triggers creation of the store, analytics and
      // authenticator on first use.
      this.bindsQuizDialogControllerProvider = DoubleCheck.provider((Provider) quizDialogControllerImplProvider);
    }

    /**
     * Only the controller field is set here. The returned fragment is the same object that was
     * passed in, and callers may ignore it.
     */
    @CanIgnoreReturnValue
    private QuizDialogFragment injectQuizDialogFragment(QuizDialogFragment instance) {
      QuizDialogFragment_MembersInjector.injectController(instance, bindsQuizDialogControllerProvider.get());
      return instance;
    }

    /**
     * Calling this more than once, for instance after the fragment is recreated, hands over the
     * same cached controller each time.
     */
    @Override
    public void inject(QuizDialogFragment quizDialogFragment) {
      injectQuizDialogFragment(quizDialogFragment);
    }

    /**
     * Each provider class below forwards to one getter of QuizFeatureDependencies on every get,
     * keeps no value, and throws NullPointerException if the getter returns null. An unscoped
     * consumer such as QuizDialogStoreFactory therefore calls the getter again for every new
     * instance it builds.
     */
    private static final class CoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
      private final QuizFeatureDependencies quizFeatureDependencies;

      CoroutinesDispatchersProviderProvider(QuizFeatureDependencies quizFeatureDependencies) {
        this.quizFeatureDependencies = quizFeatureDependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(quizFeatureDependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class StoreFactoryProvider implements Provider<StoreFactory> {
      private final QuizFeatureDependencies quizFeatureDependencies;

      StoreFactoryProvider(QuizFeatureDependencies quizFeatureDependencies) {
        this.quizFeatureDependencies = quizFeatureDependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(quizFeatureDependencies.getStoreFactory());
      }
    }

    private static final class QuizCriterionProvider implements Provider<QuizCriterion> {
      private final QuizFeatureDependencies quizFeatureDependencies;

      QuizCriterionProvider(QuizFeatureDependencies quizFeatureDependencies) {
        this.quizFeatureDependencies = quizFeatureDependencies;
      }

      @Override
      public QuizCriterion get() {
        return Preconditions.checkNotNullFromComponent(quizFeatureDependencies.getQuizCriterion());
      }
    }

    private static final class PrefsProvider implements Provider<Prefs> {
      private final QuizFeatureDependencies quizFeatureDependencies;

      PrefsProvider(QuizFeatureDependencies quizFeatureDependencies) {
        this.quizFeatureDependencies = quizFeatureDependencies;
      }

      @Override
      public Prefs get() {
        return Preconditions.checkNotNullFromComponent(quizFeatureDependencies.getPrefs());
      }
    }

    private static final class InnerEventsTrackerProvider implements Provider<InnerEventsTracker> {
      private final QuizFeatureDependencies quizFeatureDependencies;

      InnerEventsTrackerProvider(QuizFeatureDependencies quizFeatureDependencies) {
        this.quizFeatureDependencies = quizFeatureDependencies;
      }

      @Override
      public InnerEventsTracker get() {
        return Preconditions.checkNotNullFromComponent(quizFeatureDependencies.getInnerEventsTracker());
      }
    }

    private static final class AppInstallationManagerProvider implements Provider<AppInstallationManager> {
      private final QuizFeatureDependencies quizFeatureDependencies;

      AppInstallationManagerProvider(QuizFeatureDependencies quizFeatureDependencies) {
        this.quizFeatureDependencies = quizFeatureDependencies;
      }

      @Override
      public AppInstallationManager get() {
        return Preconditions.checkNotNullFromComponent(quizFeatureDependencies.getAppInstallationManager());
      }
    }

    private static final class AuthSessionManagerProvider implements Provider<AuthSessionManager> {
      private final QuizFeatureDependencies quizFeatureDependencies;

      AuthSessionManagerProvider(QuizFeatureDependencies quizFeatureDependencies) {
        this.quizFeatureDependencies = quizFeatureDependencies;
      }

      @Override
      public AuthSessionManager get() {
        return Preconditions.checkNotNullFromComponent(quizFeatureDependencies.getAuthSessionManager());
      }
    }

    private static final class SecretKeeperProvider implements Provider<SecretKeeper> {
      private final QuizFeatureDependencies quizFeatureDependencies;

      SecretKeeperProvider(QuizFeatureDependencies quizFeatureDependencies) {
        this.quizFeatureDependencies = quizFeatureDependencies;
      }

      @Override
      public SecretKeeper get() {
        return Preconditions.checkNotNullFromComponent(quizFeatureDependencies.getSecretKeeper());
      }
    }

    /**
     * Maps the getSharePopupController getter to the NonContentSharePopupViewController binding.
     * This is the one provider here whose getter name differs from the name of its type.
     */
    private static final class SharePopupControllerProvider implements Provider<NonContentSharePopupViewController> {
      private final QuizFeatureDependencies quizFeatureDependencies;

      SharePopupControllerProvider(QuizFeatureDependencies quizFeatureDependencies) {
        this.quizFeatureDependencies = quizFeatureDependencies;
      }

      @Override
      public NonContentSharePopupViewController get() {
        return Preconditions.checkNotNullFromComponent(quizFeatureDependencies.getSharePopupController());
      }
    }

    private static final class ShareControllerProvider implements Provider<ShareController> {
      private final QuizFeatureDependencies quizFeatureDependencies;

      ShareControllerProvider(QuizFeatureDependencies quizFeatureDependencies) {
        this.quizFeatureDependencies = quizFeatureDependencies;
      }

      @Override
      public ShareController get() {
        return Preconditions.checkNotNullFromComponent(quizFeatureDependencies.getShareController());
      }
    }

    private static final class SnackHelperProvider implements Provider<SnackHelper> {
      private final QuizFeatureDependencies quizFeatureDependencies;

      SnackHelperProvider(QuizFeatureDependencies quizFeatureDependencies) {
        this.quizFeatureDependencies = quizFeatureDependencies;
      }

      @Override
      public SnackHelper get() {
        return Preconditions.checkNotNullFromComponent(quizFeatureDependencies.getSnackHelper());
      }
    }
  }
}
