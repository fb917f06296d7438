/*
 * Supplies StudioMutePresenter objects whose single dependency, the mute view model, arrives as a
 * Lazy. get() wraps the stored provider with DoubleCheck.lazy and passes it to newInstance, which
 * calls the constructor.
 */
package mobi.garlavel.studio.v2.editing.presenter;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.StudioMuteViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioMutePresenter_Factory implements Factory<StudioMutePresenter> {
  private final Provider<StudioMuteViewModel> muteViewModelProvider;

  public StudioMutePresenter_Factory(Provider<StudioMuteViewModel> muteViewModelProvider) {
    this.muteViewModelProvider = muteViewModelProvider;
  }

  // No view model is created here. The Lazy calls the provider on its first get() and returns that
  // same object afterwards, separately for each presenter.
  @Override
  public StudioMutePresenter get() {
    return newInstance(DoubleCheck.lazy(muteViewModelProvider));
  }

  public static StudioMutePresenter_Factory create(
      Provider<StudioMuteViewModel> muteViewModelProvider) {
    return new StudioMutePresenter_Factory(muteViewModelProvider);
  }

  public static StudioMutePresenter newInstance(Lazy<StudioMuteViewModel> muteViewModel) {
    return new StudioMutePresenter(muteViewModel);
  }
}
