/*
 * Creates an IabGdprViewModel from a SavedStateHandle: get() asks the provider for a handle on
 * every call and passes it to newInstance, which calls the view model constructor.
 */
package mobi.garlavel.privacy.gdpr;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IabGdprViewModel_Factory implements Factory<IabGdprViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public IabGdprViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public IabGdprViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static IabGdprViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new IabGdprViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds a SavedStateHandle build the view model without going through
   * a provider.
   */
  public static IabGdprViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new IabGdprViewModel(savedStateHandle);
  }
}
