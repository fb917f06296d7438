/*
 * Fills the injectable fields of an IabGdprPrivacyDialogFragment from ten providers. The
 * constructor or create() stores them, and each injectMembers() call then resolves every provider
 * once and writes the result. The five fields shared with the common privacy dialog are set
 * through PrivacyDialogFragment_MembersInjector. Then come the five GDPR-specific ones: toolbar,
 * buttons and content presenters, the back-press handler and the GVL presenter. These go through
 * the public static setters here, which can also be called directly with ready objects.
 */
package mobi.garlavel.privacy.gdpr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker;
import mobi.garlavel.privacy.common.PrivacyDialogController;
import mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector;
import mobi.garlavel.privacy.common.PrivacyScreenCriterion;
import mobi.garlavel.privacy.gdpr.presenters.IabGdprButtonsPresenter;
import mobi.garlavel.privacy.gdpr.presenters.IabGdprGvlPresenter;
import mobi.garlavel.privacy.gdpr.presenters.IabGdprPrivacyContentPresenter;
import mobi.garlavel.privacy.gdpr.presenters.IabGdprToolbarPresenter;
import mobi.garlavel.privacy.gdpr.utils.GdprBackPressedHandler;
import mobi.garlavel.splash.SplashTimersController;
import mobi.garlavel.digests.terms.model.UserUISessionStorage;

@DaggerGenerated
public final class IabGdprPrivacyDialogFragment_MembersInjector implements MembersInjector<IabGdprPrivacyDialogFragment> {
  /**
   * The first five providers match the common privacy dialog fields and are consumed through
   * PrivacyDialogFragment_MembersInjector, the same five the CCPA fragment's injector takes.
   */
  private final Provider<PrivacyDialogController> dialogControllerProvider;

  private final Provider<SplashTimersController> splashTimersControllerProvider;

  private final Provider<PrivacyScreenCriterion> screenCriterionProvider;

  private final Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserUISessionStorage> sessionStorageProvider;

  /**
   * The remaining five providers feed fields declared on IabGdprPrivacyDialogFragment itself,
   * written by the setters at the bottom of this class.
   */
  private final Provider<IabGdprToolbarPresenter> toolbarPresenterProvider;

  private final Provider<IabGdprButtonsPresenter> buttonsPresenterProvider;

  private final Provider<IabGdprPrivacyContentPresenter> contentPresenterProvider;

  private final Provider<GdprBackPressedHandler> backPressedHandlerProvider;

  private final Provider<IabGdprGvlPresenter> gvlPresenterProvider;

  public IabGdprPrivacyDialogFragment_MembersInjector(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> sessionStorageProvider,
      Provider<IabGdprToolbarPresenter> toolbarPresenterProvider,
      Provider<IabGdprButtonsPresenter> buttonsPresenterProvider,
      Provider<IabGdprPrivacyContentPresenter> contentPresenterProvider,
      Provider<GdprBackPressedHandler> backPressedHandlerProvider,
      Provider<IabGdprGvlPresenter> gvlPresenterProvider) {
    this.dialogControllerProvider = dialogControllerProvider;
    this.splashTimersControllerProvider = splashTimersControllerProvider;
    this.screenCriterionProvider = screenCriterionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.buttonsPresenterProvider = buttonsPresenterProvider;
    this.contentPresenterProvider = contentPresenterProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
    this.gvlPresenterProvider = gvlPresenterProvider;
  }

  public static MembersInjector<IabGdprPrivacyDialogFragment> create(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> sessionStorageProvider,
      Provider<IabGdprToolbarPresenter> toolbarPresenterProvider,
      Provider<IabGdprButtonsPresenter> buttonsPresenterProvider,
      Provider<IabGdprPrivacyContentPresenter> contentPresenterProvider,
      Provider<GdprBackPressedHandler> backPressedHandlerProvider,
      Provider<IabGdprGvlPresenter> gvlPresenterProvider) {
    // Behaves the same as the constructor but returns the injector typed only as MembersInjector.
    return new IabGdprPrivacyDialogFragment_MembersInjector(dialogControllerProvider, splashTimersControllerProvider, screenCriterionProvider, analyticsTrackerProvider, sessionStorageProvider, toolbarPresenterProvider, buttonsPresenterProvider, contentPresenterProvider, backPressedHandlerProvider, gvlPresenterProvider);
  }

  @Override
  public void injectMembers(IabGdprPrivacyDialogFragment instance) {
    // Base fields are written before the GDPR-specific ones; nothing here reads the fields back,
    // so the order only decides which providers run first, which matters if one throws and leaves
    // the fragment partly filled.
    PrivacyDialogFragment_MembersInjector.injectDialogController(instance, dialogControllerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectSplashTimersController(instance, splashTimersControllerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectScreenCriterion(instance, screenCriterionProvider.get());
    PrivacyDialogFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectUserUISessionStorage(instance, sessionStorageProvider.get());
    // Each provider is resolved once per injectMembers() call, so injecting the same fragment
    // twice replaces all four presenters and the handler with whatever the providers return at
    // that time.
    injectToolbarPresenter(instance, toolbarPresenterProvider.get());
    injectButtonsPresenter(instance, buttonsPresenterProvider.get());
    injectContentPresenter(instance, contentPresenterProvider.get());
    injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    injectGvlPresenter(instance, gvlPresenterProvider.get());
  }

  /**
   * The annotation names the field this setter writes, and every setter below follows the same
   * pattern for its own field.
   */
  @InjectedFieldSignature("mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment.toolbarPresenter")
  public static void injectToolbarPresenter(IabGdprPrivacyDialogFragment instance,
      IabGdprToolbarPresenter toolbarPresenter) {
    // Direct assignment requires the field to be non-private and this class to share the
    // fragment's package; a null argument is stored as given.
    instance.toolbarPresenter = toolbarPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment.buttonsPresenter")
  public static void injectButtonsPresenter(IabGdprPrivacyDialogFragment instance,
      IabGdprButtonsPresenter buttonsPresenter) {
    instance.buttonsPresenter = buttonsPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment.contentPresenter")
  public static void injectContentPresenter(IabGdprPrivacyDialogFragment instance,
      IabGdprPrivacyContentPresenter contentPresenter) {
    instance.contentPresenter = contentPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment.backPressedHandler")
  public static void injectBackPressedHandler(IabGdprPrivacyDialogFragment instance,
      GdprBackPressedHandler backPressedHandler) {
    // As with the other setters, there is no null check and no handling of the previous value; any
    // earlier handler is simply replaced.
    instance.backPressedHandler = backPressedHandler;
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment.gvlPresenter")
  public static void injectGvlPresenter(IabGdprPrivacyDialogFragment instance,
      IabGdprGvlPresenter gvlPresenter) {
    // This is the last field written by injectMembers, so an exception from any earlier provider
    // leaves gvlPresenter unset.
    instance.gvlPresenter = gvlPresenter;
  }
}
