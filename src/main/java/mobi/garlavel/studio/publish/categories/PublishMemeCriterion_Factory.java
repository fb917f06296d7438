/*
 * Creates PublishMemeCriterion objects that receive the categories view model only as a Lazy
 * handle. get() wraps the view-model provider in DoubleCheck.lazy, so building a criterion never
 * requests the view model. newInstance takes an existing handle instead.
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
public final class PublishMemeCriterion_Factory implements Factory<PublishMemeCriterion> {
  private final Provider<PublishMemeCategoriesViewModel> viewModelProvider;

  public PublishMemeCriterion_Factory(
      Provider<PublishMemeCategoriesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PublishMemeCriterion get() {
    // A fresh Lazy is made for each criterion. It asks the provider once, on its first get(), and
    // keeps that result, so separate criteria each resolve the view model for themselves.
    return newInstance(DoubleCheck.lazy(viewModelProvider));
  }

  public static PublishMemeCriterion_Factory create(
      Provider<PublishMemeCategoriesViewModel> viewModelProvider) {
    return new PublishMemeCriterion_Factory(viewModelProvider);
  }

  public static PublishMemeCriterion newInstance(
      Lazy<PublishMemeCategoriesViewModel> categoriesViewModelLazy) {
    return new PublishMemeCriterion(categoriesViewModelLazy);
  }
}
