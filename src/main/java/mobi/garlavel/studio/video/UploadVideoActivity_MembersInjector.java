/*
 * Fills the injected fields of an UploadVideoActivity from Providers passed to the constructor or
 * to create(). injectMembers sets two fields inherited from GarlaVelActivity to DoubleCheck.lazy
 * wrappers, which call their provider only on the first get() and cache the result. It then sets
 * three fields declared on the activity itself, fetching each value from its provider at once.
 * Each static inject method assigns exactly one field, so those methods can also be called one at
 * a time.
 */
package mobi.garlavel.studio.video;

import android.view.inputmethod.InputMethodManager;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.studio.StudioAnalyticsManager;

public final class UploadVideoActivity_MembersInjector implements MembersInjector<UploadVideoActivity> {
  /**
   * The providers are kept for the life of the injector and are asked again on every injectMembers
   * call.
   */
  public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  public final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  public final Provider<KeyboardController> keyboardControllerProvider;

  public final Provider<InputMethodManager> inputMethodManagerProvider;

  public final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

  public UploadVideoActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
  }

  /**
   * This does the same as the constructor and serves as the static entry point for building the
   * injector.
   */
  public static MembersInjector<UploadVideoActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
    return new UploadVideoActivity_MembersInjector(activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, keyboardControllerProvider, inputMethodManagerProvider, studioAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(UploadVideoActivity instance) {
    // Fields inherited from GarlaVelActivity are set through that class's own injector, before the
    // three fields declared on UploadVideoActivity.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    // Each injectMembers call wraps the provider in a new Lazy, so the cached value is kept per
    // activity instance and not shared across activities.
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // Calling get() here builds the value during injection, so a failure to provide it surfaces
    // now rather than on first use.
    injectMKeyboardController(instance, keyboardControllerProvider.get());
    injectMInputMethodManager(instance, inputMethodManagerProvider.get());
    injectMStudioAnalyticsManager(instance, studioAnalyticsManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.video.UploadVideoActivity.mKeyboardController")
  public static void injectMKeyboardController(UploadVideoActivity instance,
      KeyboardController mKeyboardController) {
    // The assignment is direct, so the field must not be private for this class in the same
    // package to reach it.
    instance.mKeyboardController = mKeyboardController;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.video.UploadVideoActivity.mInputMethodManager")
  public static void injectMInputMethodManager(UploadVideoActivity instance,
      InputMethodManager mInputMethodManager) {
    instance.mInputMethodManager = mInputMethodManager;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.video.UploadVideoActivity.mStudioAnalyticsManager")
  public static void injectMStudioAnalyticsManager(UploadVideoActivity instance,
      StudioAnalyticsManager mStudioAnalyticsManager) {
    instance.mStudioAnalyticsManager = mStudioAnalyticsManager;
  }
}
