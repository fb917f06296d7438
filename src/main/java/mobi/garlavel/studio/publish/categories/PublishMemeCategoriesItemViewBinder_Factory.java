/*
 * Creates a PublishMemeCategoriesItemViewBinder from an Android Context and an interactions
 * object. get() resolves both providers immediately and passes the values to newInstance, which
 * calls the constructor. No instance is cached, so each get() builds a new binder, and whether the
 * context or interactions are shared depends on their providers.
 */
package mobi.garlavel.studio.publish.categories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishMemeCategoriesItemViewBinder_Factory implements Factory<PublishMemeCategoriesItemViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<PublishMemeCategoriesInteractions> interactionsProvider;

  public PublishMemeCategoriesItemViewBinder_Factory(Provider<Context> contextProvider,
      Provider<PublishMemeCategoriesInteractions> interactionsProvider) {
    this.contextProvider = contextProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public PublishMemeCategoriesItemViewBinder get() {
    // The context is fetched before the interactions. If the interactions provider throws, no
    // binder is created even though the context was already obtained.
    return newInstance(contextProvider.get(), interactionsProvider.get());
  }

  public static PublishMemeCategoriesItemViewBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<PublishMemeCategoriesInteractions> interactionsProvider) {
    return new PublishMemeCategoriesItemViewBinder_Factory(contextProvider, interactionsProvider);
  }

  public static PublishMemeCategoriesItemViewBinder newInstance(Context context,
      PublishMemeCategoriesInteractions interactions) {
    return new PublishMemeCategoriesItemViewBinder(context, interactions);
  }
}
