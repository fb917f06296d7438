/*
 * Dagger factory for TutorialViewParentProvider. It stores a Provider of GalleryViewProvider,
 * resolves it in get() and passes the result to newInstance(), so each get() creates a new
 * provider object; the GalleryScope named in the metadata is not applied by this class itself.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class TutorialViewParentProvider_Factory implements Factory<TutorialViewParentProvider> {
  /**
   * Kept as a Provider so the view provider is looked up per get() call, not at factory
   * construction.
   */
  private final Provider<GalleryViewProvider> viewProvider;

  public TutorialViewParentProvider_Factory(Provider<GalleryViewProvider> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TutorialViewParentProvider get() {
    return newInstance(viewProvider.get());
  }

  public static TutorialViewParentProvider_Factory create(
      Provider<GalleryViewProvider> viewProvider) {
    return new TutorialViewParentProvider_Factory(viewProvider);
  }

  /**
   * Static path for callers that already have a GalleryViewProvider.
   */
  public static TutorialViewParentProvider newInstance(GalleryViewProvider viewProvider) {
    return new TutorialViewParentProvider(viewProvider);
  }
}
