/*
 * Supplies GeneralContentIntentFiller objects whose only constructor argument is a
 * FeaturedFeedSource. create() stores rootMenuItemProvider unresolved, and get() resolves it on
 * each call and forwards the result to newInstance, so every get() yields a new filler.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.gallery2.FeaturedFeedSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GeneralContentIntentFiller_Factory implements Factory<GeneralContentIntentFiller> {
  /**
   * Kept as a Provider so the FeaturedFeedSource is fetched only when get() runs, not when
   * create() builds the factory.
   */
  private final Provider<FeaturedFeedSource> rootMenuItemProvider;

  public GeneralContentIntentFiller_Factory(
      Provider<FeaturedFeedSource> rootMenuItemProvider) {
    this.rootMenuItemProvider = rootMenuItemProvider;
  }

  @Override
  public GeneralContentIntentFiller get() {
    return newInstance(rootMenuItemProvider.get());
  }

  public static GeneralContentIntentFiller_Factory create(
      Provider<FeaturedFeedSource> rootMenuItemProvider) {
    return new GeneralContentIntentFiller_Factory(rootMenuItemProvider);
  }

  /**
   * Takes a ready FeaturedFeedSource directly, bypassing the Provider indirection that get()
   * uses.
   */
  public static GeneralContentIntentFiller newInstance(FeaturedFeedSource rootMenuItemProvider) {
    return new GeneralContentIntentFiller(rootMenuItemProvider);
  }
}
