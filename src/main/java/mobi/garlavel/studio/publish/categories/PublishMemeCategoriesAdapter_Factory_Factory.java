/*
 * Builds the nested Factory class of PublishMemeCategoriesAdapter around an item view binder. Each
 * get() asks the binder provider for a binder and passes it to newInstance, which calls the
 * constructor. Nothing is cached here, so whether adapter factories share a binder depends on the
 * provider.
 */
package mobi.garlavel.studio.publish.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishMemeCategoriesAdapter_Factory_Factory implements Factory<PublishMemeCategoriesAdapter.Factory> {
  private final Provider<PublishMemeCategoriesItemViewBinder> binderProvider;

  public PublishMemeCategoriesAdapter_Factory_Factory(
      Provider<PublishMemeCategoriesItemViewBinder> binderProvider) {
    this.binderProvider = binderProvider;
  }

  @Override
  public PublishMemeCategoriesAdapter.Factory get() {
    // The binder is resolved eagerly on every call, unlike the view model that the other category
    // factories wrap in a Lazy.
    return newInstance(binderProvider.get());
  }

  public static PublishMemeCategoriesAdapter_Factory_Factory create(
      Provider<PublishMemeCategoriesItemViewBinder> binderProvider) {
    return new PublishMemeCategoriesAdapter_Factory_Factory(binderProvider);
  }

  public static PublishMemeCategoriesAdapter.Factory newInstance(
      PublishMemeCategoriesItemViewBinder binder) {
    return new PublishMemeCategoriesAdapter.Factory(binder);
  }
}
