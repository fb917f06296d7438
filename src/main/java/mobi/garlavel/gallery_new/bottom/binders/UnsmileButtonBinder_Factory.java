/*
 * Builds UnsmileButtonBinder from a GalleryUnsmileCriterion and a SmileResourcesProvider, both
 * fetched from Providers on each get(). The binding carries GalleryScope metadata, but the factory
 * caches nothing.
 */
package mobi.garlavel.gallery_new.bottom.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnsmileButtonBinder_Factory implements Factory<UnsmileButtonBinder> {
  private final Provider<GalleryUnsmileCriterion> unsmileCriterionProvider;

  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  public UnsmileButtonBinder_Factory(Provider<GalleryUnsmileCriterion> unsmileCriterionProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider) {
    this.unsmileCriterionProvider = unsmileCriterionProvider;
    this.smileResourcesProvider = smileResourcesProvider;
  }

  @Override
  public UnsmileButtonBinder get() {
    // Asks the unsmile criterion provider before the resources provider, then passes both values
    // through unchecked.
    return newInstance(unsmileCriterionProvider.get(), smileResourcesProvider.get());
  }

  public static UnsmileButtonBinder_Factory create(
      Provider<GalleryUnsmileCriterion> unsmileCriterionProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider) {
    return new UnsmileButtonBinder_Factory(unsmileCriterionProvider, smileResourcesProvider);
  }

  // Lets callers build the binder from existing objects without going through providers.
  public static UnsmileButtonBinder newInstance(GalleryUnsmileCriterion unsmileCriterion,
      SmileResourcesProvider smileResourcesProvider) {
    return new UnsmileButtonBinder(unsmileCriterion, smileResourcesProvider);
  }
}
