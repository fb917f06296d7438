/*
 * Creates PublishMemeCategoriesInteractions from a criterion and a deferred view model. get()
 * resolves the criterion right away but wraps the view-model provider in DoubleCheck.lazy, so the
 * interactions object receives a handle rather than a view model. newInstance takes already built
 * arguments for callers that bypass the providers.
 */
package mobi.garlavel.studio.publish.categories;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishMemeCategoriesInteractions_Factory implements Factory<PublishMemeCategoriesInteractions> {
  private final Provider<PublishMemeCategoriesViewModel> viewModelProvider;

  private final Provider<PublishMemeCriterion> criterionProvider;

  public PublishMemeCategoriesInteractions_Factory(
      Provider<PublishMemeCategoriesViewModel> viewModelProvider,
      Provider<PublishMemeCriterion> criterionProvider) {
    this.viewModelProvider = viewModelProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public PublishMemeCategoriesInteractions get() {
    // DoubleCheck.lazy asks the view-model provider only on the handle's first get(), then returns
    // that same result on later calls. Because a new handle is made for each call here, two
    // interactions objects each resolve the view model separately.
    return newInstance(DoubleCheck.lazy(viewModelProvider), criterionProvider.get());
  }

  public static PublishMemeCategoriesInteractions_Factory create(
      Provider<PublishMemeCategoriesViewModel> viewModelProvider,
      Provider<PublishMemeCriterion> criterionProvider) {
    return new PublishMemeCategoriesInteractions_Factory(viewModelProvider, criterionProvider);
  }

  public static PublishMemeCategoriesInteractions newInstance(
      Lazy<PublishMemeCategoriesViewModel> categoriesViewModelLazy,
      PublishMemeCriterion criterion) {
    return new PublishMemeCategoriesInteractions(categoriesViewModelLazy, criterion);
  }
}
