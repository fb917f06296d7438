/*
 * Builds ContentPreferenceListViewBinder objects for Dagger. get() takes a
 * ContentPreferenceCriterion from the held provider and passes it to newInstance(), which calls
 * the constructor. create() wraps a provider in a new factory.
 */
package mobi.garlavel.profile.settings.content.binders;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.content.criterions.ContentPreferenceCriterion;

public final class ContentPreferenceListViewBinder_Factory implements Factory<ContentPreferenceListViewBinder> {
  public final Provider<ContentPreferenceCriterion> criterionProvider;

  public ContentPreferenceListViewBinder_Factory(
      Provider<ContentPreferenceCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public ContentPreferenceListViewBinder get() {
    // No binder is stored here, so each call asks the provider again and builds a new binder.
    return newInstance(criterionProvider.get());
  }

  public static ContentPreferenceListViewBinder_Factory create(
      Provider<ContentPreferenceCriterion> criterionProvider) {
    return new ContentPreferenceListViewBinder_Factory(criterionProvider);
  }

  public static ContentPreferenceListViewBinder newInstance(
      ContentPreferenceCriterion criterion) {
    return new ContentPreferenceListViewBinder(criterion);
  }
}
