/*
 * Supplies ContentPreferenceActionsHolder objects to Dagger. get() asks the view-model provider
 * for a ContentPreferenceViewModel and passes it to newInstance(), which calls the constructor.
 * create() wraps a provider in a new factory.
 */
package mobi.garlavel.profile.settings.content.holder.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel;

public final class ContentPreferenceActionsHolder_Factory implements Factory<ContentPreferenceActionsHolder> {
  public final Provider<ContentPreferenceViewModel> viewModelProvider;

  public ContentPreferenceActionsHolder_Factory(
      Provider<ContentPreferenceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ContentPreferenceActionsHolder get() {
    // The factory keeps no holder, so every call builds a new one.
    return newInstance(viewModelProvider.get());
  }

  public static ContentPreferenceActionsHolder_Factory create(
      Provider<ContentPreferenceViewModel> viewModelProvider) {
    return new ContentPreferenceActionsHolder_Factory(viewModelProvider);
  }

  public static ContentPreferenceActionsHolder newInstance(
      ContentPreferenceViewModel viewModel) {
    return new ContentPreferenceActionsHolder(viewModel);
  }
}
