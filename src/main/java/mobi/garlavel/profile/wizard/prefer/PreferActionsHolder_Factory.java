/*
 * Produces PreferActionsHolder objects, each built around a ContentPreferenceViewModel obtained
 * from the stored provider at the moment get is called.
 */
package mobi.garlavel.profile.wizard.prefer;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel;

public final class PreferActionsHolder_Factory implements Factory<PreferActionsHolder> {
  public final Provider<ContentPreferenceViewModel> contentPreferenceViewModelProvider;

  public PreferActionsHolder_Factory(
      Provider<ContentPreferenceViewModel> contentPreferenceViewModelProvider) {
    this.contentPreferenceViewModelProvider = contentPreferenceViewModelProvider;
  }

  @Override
  public PreferActionsHolder get() {
    // A new holder is constructed on every call; whether two holders share one view model depends
    // solely on the provider's scope.
    return newInstance(contentPreferenceViewModelProvider.get());
  }

  public static PreferActionsHolder_Factory create(
      Provider<ContentPreferenceViewModel> contentPreferenceViewModelProvider) {
    return new PreferActionsHolder_Factory(contentPreferenceViewModelProvider);
  }

  /**
   * Lets code that already holds a view model build a holder without going through a provider.
   */
  public static PreferActionsHolder newInstance(
      ContentPreferenceViewModel contentPreferenceViewModel) {
    return new PreferActionsHolder(contentPreferenceViewModel);
  }
}
