/*
 * Supplies StudioPausePresenter objects with the pause view model deferred behind a Lazy. get()
 * wraps the stored provider using DoubleCheck.lazy, and newInstance passes that wrapper to the
 * constructor.
 */
package mobi.garlavel.studio.v2.editing.presenter;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.StudioPauseViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioPausePresenter_Factory implements Factory<StudioPausePresenter> {
  private final Provider<StudioPauseViewModel> pauseViewModelProvider;

  public StudioPausePresenter_Factory(Provider<StudioPauseViewModel> pauseViewModelProvider) {
    this.pauseViewModelProvider = pauseViewModelProvider;
  }

  // This call never touches the pause view-model provider. A new presenter is returned, and its
  // Lazy resolves the view model on first use and caches it from then on.
  @Override
  public StudioPausePresenter get() {
    return newInstance(DoubleCheck.lazy(pauseViewModelProvider));
  }

  public static StudioPausePresenter_Factory create(
      Provider<StudioPauseViewModel> pauseViewModelProvider) {
    return new StudioPausePresenter_Factory(pauseViewModelProvider);
  }

  public static StudioPausePresenter newInstance(Lazy<StudioPauseViewModel> pauseViewModel) {
    return new StudioPausePresenter(pauseViewModel);
  }
}
