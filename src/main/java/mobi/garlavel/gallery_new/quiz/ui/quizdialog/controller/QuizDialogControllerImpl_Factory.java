/*
 * Creates QuizDialogControllerImpl objects for Dagger from nine providers that cover dispatchers,
 * the quiz dialog store, a state-to-view-model transformer, analytics, an authenticator, a share
 * popup controller, the hosting activity, a share controller and a snack helper. The component
 * builds this factory once through create and keeps it. Each get() then resolves all nine
 * providers and forwards the results through newInstance to the controller's constructor. No
 * result is cached here, so every get() call returns a separate controller.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.gallery_new.quiz.analytics.QuizAnalytics;
import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStore;
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.transformers.StateToViewModelTransformer;
import mobi.garlavel.rest.retrofit.Authenticator;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.util.SnackHelper;

/**
 * Empty scope metadata means the controller binding is unscoped, so reuse of one controller
 * depends on how callers store the instance, not on this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuizDialogControllerImpl_Factory implements Factory<QuizDialogControllerImpl> {
  // Each provider field maps to one constructor argument, and the fields are read in the same
  // order as the constructor parameters.
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<QuizDialogStore> storeProvider;

  private final Provider<StateToViewModelTransformer> transformerProvider;

  private final Provider<QuizAnalytics> analyticsProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<NonContentSharePopupViewController> popupViewControllerProvider;

  // The activity comes from whatever AppCompatActivity binding the component supplies, so the
  // controller is tied to that activity's lifetime through this reference.
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  public QuizDialogControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<QuizDialogStore> storeProvider,
      Provider<StateToViewModelTransformer> transformerProvider,
      Provider<QuizAnalytics> analyticsProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<NonContentSharePopupViewController> popupViewControllerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<SnackHelper> snackHelperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.storeProvider = storeProvider;
    this.transformerProvider = transformerProvider;
    this.analyticsProvider = analyticsProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.popupViewControllerProvider = popupViewControllerProvider;
    this.activityProvider = activityProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.snackHelperProvider = snackHelperProvider;
  }

  @Override
  public QuizDialogControllerImpl get() {
    // The providers are resolved left to right on every call. If any one throws, no controller is
    // built and the exception reaches the caller.
    return newInstance(dispatchersProvider.get(), storeProvider.get(), transformerProvider.get(), analyticsProvider.get(), authenticatorProvider.get(), popupViewControllerProvider.get(), activityProvider.get(), shareControllerProvider.get(), snackHelperProvider.get());
  }

  // Only wraps the providers; none of them is called until get() runs.
  public static QuizDialogControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<QuizDialogStore> storeProvider,
      Provider<StateToViewModelTransformer> transformerProvider,
      Provider<QuizAnalytics> analyticsProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<NonContentSharePopupViewController> popupViewControllerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<SnackHelper> snackHelperProvider) {
    return new QuizDialogControllerImpl_Factory(dispatchersProvider, storeProvider, transformerProvider, analyticsProvider, authenticatorProvider, popupViewControllerProvider, activityProvider, shareControllerProvider, snackHelperProvider);
  }

  // Lets code that already holds all nine values build a controller directly, with no provider
  // lookups.
  public static QuizDialogControllerImpl newInstance(CoroutinesDispatchersProvider dispatchers,
      QuizDialogStore store, StateToViewModelTransformer transformer, QuizAnalytics analytics,
      Authenticator authenticator, NonContentSharePopupViewController popupViewController,
      AppCompatActivity activity, ShareController shareController, SnackHelper snackHelper) {
    return new QuizDialogControllerImpl(dispatchers, store, transformer, analytics, authenticator, popupViewController, activity, shareController, snackHelper);
  }
}
