/*
 * Builds LastActionViewModel straight from its constructor, using a SavedStateHandle read from the
 * stored provider. Nothing is cached here, so each get() wraps whatever handle the provider yields
 * at that moment in a new view model.
 */
package mobi.garlavel.common.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastActionViewModel_Factory implements Factory<LastActionViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  public LastActionViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public LastActionViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static LastActionViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new LastActionViewModel_Factory(handleProvider);
  }

  // Unlike the provides-style factories, this path has no null check on the result.
  public static LastActionViewModel newInstance(SavedStateHandle handle) {
    return new LastActionViewModel(handle);
  }
}
