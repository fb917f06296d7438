/*
 * Builds and holds the object graph for ContentDescriptionActivity. factory().create checks its
 * two arguments and constructs a component whose initialize method wires every provider once;
 * values owned elsewhere are pulled through small nested providers that call a getter on the
 * dependencies object and reject null, while objects built here from the activity are made single
 * per component with DoubleCheck. inject sets the activity's inherited fields to lazy wrappers,
 * and the activity reaches its keyboard controller and view model through the getter methods,
 * which return the same scoped objects each time.
 */
package mobi.garlavel.studio.publish.description.di.activity;

import android.app.KeyguardManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.KeyboardController_Factory;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl_Factory;
import mobi.garlavel.bans.unification.BanStore;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.bans.user.BanPopupController_Factory;
import mobi.garlavel.bans.user.BanUpdateHelper;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester_Factory;
import mobi.garlavel.captcha.store.CaptchaStore;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.gallery.GalleryViewProvider_Factory;
import mobi.garlavel.messenger.backend.account.AccountUpdater;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.studio.di.StudioModule_ProvideContentDescriptionViewModelFactory;
import mobi.garlavel.studio.publish.description.ContentDescriptionActivity;
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.util.SnackHelper_Factory;

@DaggerGenerated
public final class DaggerContentDescriptionActivityComponent {
  private DaggerContentDescriptionActivityComponent() {
  }

  /**
   * Each call returns a new, stateless factory; all state lives in the components it creates.
   */
  public static ContentDescriptionActivityComponent.Factory factory() {
    return new ContentDescriptionActivityComponentFactory();
  }

  private static final class ContentDescriptionActivityComponentFactory implements ContentDescriptionActivityComponent.Factory {
    /**
     * Both arguments are checked for null here, so a missing dependencies object or activity fails
     * at creation rather than at the first provider call. Each call builds a separate component
     * with its own scoped instances.
     */
    @Override
    public ContentDescriptionActivityComponent create(ContentDescriptionActivityDependencies contentDescriptionActivityDependencies,
        AppCompatActivity activity) {
      Preconditions.checkNotNull(contentDescriptionActivityDependencies);
      Preconditions.checkNotNull(activity);
      return new ContentDescriptionActivityComponentImpl(contentDescriptionActivityDependencies, activity);
    }
  }

  /**
   * Holds one provider per binding; the DoubleCheck-wrapped ones give one shared object for the
   * life of this component, while the others call their factory or a dependencies getter on every
   * get().
   */
  private static final class ContentDescriptionActivityComponentImpl implements ContentDescriptionActivityComponent {
    private final ContentDescriptionActivityComponentImpl contentDescriptionActivityComponentImpl = this;

    /**
     * Every provider field is assigned exactly once, in initialize, which the constructor runs, so
     * none is null once construction finishes.
     */
    private Provider<InputMethodManager> inputMethodManagerProvider;

    /**
     * Wraps the activity passed to create; every get() returns that same object.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<KeyboardController> keyboardControllerProvider;

    private Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderImplProvider;

    private Provider<RxActivityResultManager> rxActivityResultManagerProvider;

    private Provider<CaptchaStore> captchaStoreProvider;

    private Provider<CaptchaRequester> captchaRequesterProvider;

    private Provider<SocialTokenProvider> socialTokenProvider;

    private Provider<Retrofit.FunRestInterface> funRestInterfaceProvider;

    private Provider<GalleryViewProvider> galleryViewProvider;

    private Provider<SnackHelper> snackHelperProvider;

    private Provider<BanUpdateHelper> banUpdateHelperProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AccountUpdater> accountUpdaterProvider;

    private Provider<AuthSessionManager> authSessionManagerProvider;

    private Provider<BanStore> banStoreProvider;

    private Provider<BanPopupController> banPopupControllerProvider;

    private Provider<KeyguardManager> keyguardManagerProvider;

    private Provider<ContentDescriptionViewModel> provideContentDescriptionViewModelProvider;

    /**
     * The constructor only delegates to initialize, so the component is fully wired before create
     * returns it.
     */
    private ContentDescriptionActivityComponentImpl(
        ContentDescriptionActivityDependencies contentDescriptionActivityDependenciesParam,
        AppCompatActivity activityParam) {
      initialize(contentDescriptionActivityDependenciesParam, activityParam);

    }

    /**
     * Order matters: each provider is built before the factories it is passed to, for example
     * inputMethodManagerProvider and activityProvider before keyboardControllerProvider, and all
     * nine inputs before banPopupControllerProvider. Moving a line above one of its inputs would
     * hand a still-null field to that factory.
     */
    private void initialize(
        final ContentDescriptionActivityDependencies contentDescriptionActivityDependenciesParam,
        final AppCompatActivity activityParam) {
      this.inputMethodManagerProvider = new InputMethodManagerProvider(contentDescriptionActivityDependenciesParam);
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck makes the keyboard controller one instance per component:
      // getKeyboardController returns the same object on every call.
      this.keyboardControllerProvider = DoubleCheck.provider(KeyboardController_Factory.create(inputMethodManagerProvider, activityProvider));
      this.activityViewStatesHolderImplProvider = DoubleCheck.provider(ActivityViewStatesHolderImpl_Factory.create());
      this.rxActivityResultManagerProvider = new RxActivityResultManagerProvider(contentDescriptionActivityDependenciesParam);
      this.captchaStoreProvider = new CaptchaStoreProvider(contentDescriptionActivityDependenciesParam);
      // Not wrapped in DoubleCheck, so each get() builds a new CaptchaRequester; the activity
      // still sees one per Lazy because inject wraps it in DoubleCheck.lazy.
      this.captchaRequesterProvider = CaptchaRequester_Factory.create(captchaStoreProvider);
      // Like the other dependency-backed providers, this calls the dependencies getter on every
      // get() and keeps nothing itself.
      this.socialTokenProvider = new SocialTokenProviderProvider(contentDescriptionActivityDependenciesParam);
      this.funRestInterfaceProvider = new FunRestInterfaceProvider(contentDescriptionActivityDependenciesParam);
      // The gallery view provider and snack helper are scoped here, so the ban popup controller
      // receives one shared instance of each.
      this.galleryViewProvider = DoubleCheck.provider(GalleryViewProvider_Factory.create(activityProvider));
      this.snackHelperProvider = DoubleCheck.provider(SnackHelper_Factory.create());
      this.banUpdateHelperProvider = new BanUpdateHelperProvider(contentDescriptionActivityDependenciesParam);
      this.gsonProvider = new GsonProvider(contentDescriptionActivityDependenciesParam);
      this.accountUpdaterProvider = new AccountUpdaterProvider(contentDescriptionActivityDependenciesParam);
      this.authSessionManagerProvider = new AuthSessionManagerProvider(contentDescriptionActivityDependenciesParam);
      this.banStoreProvider = new BanStoreProvider(contentDescriptionActivityDependenciesParam);
      // The ban popup controller is scoped to this component; it combines the activity, the scoped
      // gallery provider and snack helper, and six values drawn from the dependencies object.
      this.banPopupControllerProvider = DoubleCheck.provider(BanPopupController_Factory.create(funRestInterfaceProvider, activityProvider, galleryViewProvider, snackHelperProvider, banUpdateHelperProvider, gsonProvider, accountUpdaterProvider, authSessionManagerProvider, banStoreProvider));
      this.keyguardManagerProvider = new KeyguardManagerProvider(contentDescriptionActivityDependenciesParam);
      // The view model is built from the activity alone; DoubleCheck keeps one instance, so
      // repeated getContentDescriptionViewModel calls return the same object.
      this.provideContentDescriptionViewModelProvider = DoubleCheck.provider(StudioModule_ProvideContentDescriptionViewModelFactory.create(activityProvider));
    }

    /**
     * The first call runs the StudioModule provide method with the activity; later calls reuse
     * that result.
     */
    @Override
    public ContentDescriptionViewModel getContentDescriptionViewModel() {
      return provideContentDescriptionViewModelProvider.get();
    }

    @Override
    public KeyboardController getKeyboardController() {
      return keyboardControllerProvider.get();
    }

    /**
     * Each field receives a DoubleCheck.lazy wrapper, so nothing is built here; the underlying
     * provider is first called when the activity calls get() on that Lazy, and the result is then
     * cached in it.
     */
    @CanIgnoreReturnValue
    private ContentDescriptionActivity injectContentDescriptionActivity(
        ContentDescriptionActivity instance) {
      // Wrapping an already scoped provider such as activityViewStatesHolderImplProvider still
      // yields the single component-wide holder.
      GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderImplProvider));
      GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
      GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
      GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
      GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
      GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
      return instance;
    }

    @Override
    public void inject(ContentDescriptionActivity activity) {
      // Only the inherited GarlaVelActivity fields are set here. The keyboard controller and view
      // model are reached through this component's getter methods instead.
      injectContentDescriptionActivity(activity);
    }

    /**
     * Reads the input method manager from the dependencies object on each get(); a null return
     * throws NullPointerException from checkNotNullFromComponent instead of being passed on.
     */
    private static final class InputMethodManagerProvider implements Provider<InputMethodManager> {
      private final ContentDescriptionActivityDependencies contentDescriptionActivityDependencies;

      InputMethodManagerProvider(
          ContentDescriptionActivityDependencies contentDescriptionActivityDependencies) {
        this.contentDescriptionActivityDependencies = contentDescriptionActivityDependencies;
      }

      @Override
      public InputMethodManager get() {
        return Preconditions.checkNotNullFromComponent(contentDescriptionActivityDependencies.getInputMethodManager());
      }
    }

    /**
     * Reaches the activity only through a Lazy, so this getter runs on first use of that field,
     * not during injection.
     */
    private static final class RxActivityResultManagerProvider implements Provider<RxActivityResultManager> {
      private final ContentDescriptionActivityDependencies contentDescriptionActivityDependencies;

      RxActivityResultManagerProvider(
          ContentDescriptionActivityDependencies contentDescriptionActivityDependencies) {
        this.contentDescriptionActivityDependencies = contentDescriptionActivityDependencies;
      }

      @Override
      public RxActivityResultManager get() {
        return Preconditions.checkNotNullFromComponent(contentDescriptionActivityDependencies.getRxActivityResultManager());
      }
    }

    /**
     * Its only consumer is CaptchaRequester_Factory, which receives this provider itself rather
     * than a store value.
     */
    private static final class CaptchaStoreProvider implements Provider<CaptchaStore> {
      private final ContentDescriptionActivityDependencies contentDescriptionActivityDependencies;

      CaptchaStoreProvider(
          ContentDescriptionActivityDependencies contentDescriptionActivityDependencies) {
        this.contentDescriptionActivityDependencies = contentDescriptionActivityDependencies;
      }

      @Override
      public CaptchaStore get() {
        return Preconditions.checkNotNullFromComponent(contentDescriptionActivityDependencies.getCaptchaStore());
      }
    }

    /**
     * Feeds the activity's lazy SocialTokenProvider field directly, with no intermediate factory.
     */
    private static final class SocialTokenProviderProvider implements Provider<SocialTokenProvider> {
      private final ContentDescriptionActivityDependencies contentDescriptionActivityDependencies;

      SocialTokenProviderProvider(
          ContentDescriptionActivityDependencies contentDescriptionActivityDependencies) {
        this.contentDescriptionActivityDependencies = contentDescriptionActivityDependencies;
      }

      @Override
      public SocialTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(contentDescriptionActivityDependencies.getSocialTokenProvider());
      }
    }

    /**
     * Bound to the dependencies' getApi getter; the result feeds only banPopupControllerProvider.
     */
    private static final class FunRestInterfaceProvider implements Provider<Retrofit.FunRestInterface> {
      private final ContentDescriptionActivityDependencies contentDescriptionActivityDependencies;

      FunRestInterfaceProvider(
          ContentDescriptionActivityDependencies contentDescriptionActivityDependencies) {
        this.contentDescriptionActivityDependencies = contentDescriptionActivityDependencies;
      }

      @Override
      public Retrofit.FunRestInterface get() {
        return Preconditions.checkNotNullFromComponent(contentDescriptionActivityDependencies.getApi());
      }
    }

    /**
     * One of the six dependency-backed inputs of the ban popup controller, alongside Gson,
     * AccountUpdater, AuthSessionManager, BanStore and the REST interface.
     */
    private static final class BanUpdateHelperProvider implements Provider<BanUpdateHelper> {
      private final ContentDescriptionActivityDependencies contentDescriptionActivityDependencies;

      BanUpdateHelperProvider(
          ContentDescriptionActivityDependencies contentDescriptionActivityDependencies) {
        this.contentDescriptionActivityDependencies = contentDescriptionActivityDependencies;
      }

      @Override
      public BanUpdateHelper get() {
        return Preconditions.checkNotNullFromComponent(contentDescriptionActivityDependencies.getBanUpdateHelper());
      }
    }

    /**
     * Used only as an input of the ban popup controller binding.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final ContentDescriptionActivityDependencies contentDescriptionActivityDependencies;

      GsonProvider(
          ContentDescriptionActivityDependencies contentDescriptionActivityDependencies) {
        this.contentDescriptionActivityDependencies = contentDescriptionActivityDependencies;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(contentDescriptionActivityDependencies.getGson());
      }
    }

    private static final class AccountUpdaterProvider implements Provider<AccountUpdater> {
      private final ContentDescriptionActivityDependencies contentDescriptionActivityDependencies;

      AccountUpdaterProvider(
          ContentDescriptionActivityDependencies contentDescriptionActivityDependencies) {
        this.contentDescriptionActivityDependencies = contentDescriptionActivityDependencies;
      }

      @Override
      public AccountUpdater get() {
        return Preconditions.checkNotNullFromComponent(contentDescriptionActivityDependencies.getAccountUpdater());
      }
    }

    private static final class AuthSessionManagerProvider implements Provider<AuthSessionManager> {
      private final ContentDescriptionActivityDependencies contentDescriptionActivityDependencies;

      AuthSessionManagerProvider(
          ContentDescriptionActivityDependencies contentDescriptionActivityDependencies) {
        this.contentDescriptionActivityDependencies = contentDescriptionActivityDependencies;
      }

      @Override
      public AuthSessionManager get() {
        return Preconditions.checkNotNullFromComponent(contentDescriptionActivityDependencies.getAuthSessionManager());
      }
    }

    /**
     * Used only as an input of the ban popup controller binding; a null store throws when that
     * binding requests it.
     */
    private static final class BanStoreProvider implements Provider<BanStore> {
      private final ContentDescriptionActivityDependencies contentDescriptionActivityDependencies;

      BanStoreProvider(
          ContentDescriptionActivityDependencies contentDescriptionActivityDependencies) {
        this.contentDescriptionActivityDependencies = contentDescriptionActivityDependencies;
      }

      @Override
      public BanStore get() {
        return Preconditions.checkNotNullFromComponent(contentDescriptionActivityDependencies.getBanStore());
      }
    }

    /**
     * Used only through the lazy KeyguardManager field set in injectContentDescriptionActivity.
     */
    private static final class KeyguardManagerProvider implements Provider<KeyguardManager> {
      private final ContentDescriptionActivityDependencies contentDescriptionActivityDependencies;

      KeyguardManagerProvider(
          ContentDescriptionActivityDependencies contentDescriptionActivityDependencies) {
        this.contentDescriptionActivityDependencies = contentDescriptionActivityDependencies;
      }

      @Override
      public KeyguardManager get() {
        return Preconditions.checkNotNullFromComponent(contentDescriptionActivityDependencies.getKeyguardManager());
      }
    }
  }
}
