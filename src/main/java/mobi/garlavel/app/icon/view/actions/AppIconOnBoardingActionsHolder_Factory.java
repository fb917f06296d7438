/*
 * Builds AppIconOnBoardingActionsHolder instances for Dagger: get pulls an AppIconViewModel from
 * the stored provider and hands it to newInstance, which calls the holder's constructor.
 */
package mobi.garlavel.app.icon.view.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.icon.AppIconViewModel;

/**
 * The scope recorded here is metadata only; this class itself creates a new holder on every get
 * call.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppIconOnBoardingActionsHolder_Factory implements Factory<AppIconOnBoardingActionsHolder> {
  // Queried once per get call, so each holder receives whatever view model the provider returns at
  // that moment; the factory keeps no cached result.
  private final Provider<AppIconViewModel> viewModelProvider;

  public AppIconOnBoardingActionsHolder_Factory(Provider<AppIconViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AppIconOnBoardingActionsHolder get() {
    return newInstance(viewModelProvider.get());
  }

  public static AppIconOnBoardingActionsHolder_Factory create(
      Provider<AppIconViewModel> viewModelProvider) {
    return new AppIconOnBoardingActionsHolder_Factory(viewModelProvider);
  }

  public static AppIconOnBoardingActionsHolder newInstance(AppIconViewModel viewModel) {
    return new AppIconOnBoardingActionsHolder(viewModel);
  }
}
