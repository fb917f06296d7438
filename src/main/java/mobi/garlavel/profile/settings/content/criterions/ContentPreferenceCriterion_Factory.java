/*
 * Supplies ContentPreferenceCriterion objects to Dagger. get() asks the view-model provider for a
 * ContentPreferenceViewModel and hands it to newInstance(), which runs the constructor; create()
 * wraps a provider in a factory.
 */
package mobi.garlavel.profile.settings.content.criterions;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel;

public final class ContentPreferenceCriterion_Factory implements Factory<ContentPreferenceCriterion> {
  public final Provider<ContentPreferenceViewModel> viewModelProvider;

  public ContentPreferenceCriterion_Factory(Provider<ContentPreferenceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ContentPreferenceCriterion get() {
    // Nothing is cached, so each get() builds a fresh criterion around the view model the provider
    // returns.
    return newInstance(viewModelProvider.get());
  }

  public static ContentPreferenceCriterion_Factory create(
      Provider<ContentPreferenceViewModel> viewModelProvider) {
    return new ContentPreferenceCriterion_Factory(viewModelProvider);
  }

  public static ContentPreferenceCriterion newInstance(ContentPreferenceViewModel viewModel) {
    return new ContentPreferenceCriterion(viewModel);
  }
}
