/*
 * Builds KeyboardController objects for Dagger by taking an InputMethodManager and an
 * AppCompatActivity from their providers and passing both to the constructor.
 */
package mobi.garlavel;

import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope named here is applied by the component that wraps this factory. Calling get()
 * on the factory alone makes a fresh controller each time.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyboardController_Factory implements Factory<KeyboardController> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public KeyboardController_Factory(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public KeyboardController get() {
    // Both providers are queried on every call, in constructor order, so the new controller gets
    // whatever instances they return at that moment.
    return newInstance(inputMethodManagerProvider.get(), activityProvider.get());
  }

  public static KeyboardController_Factory create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new KeyboardController_Factory(inputMethodManagerProvider, activityProvider);
  }

  public static KeyboardController newInstance(InputMethodManager inputMethodManager,
      AppCompatActivity activity) {
    return new KeyboardController(inputMethodManager, activity);
  }
}
