/*
 * Supplies GalleryBottomPanelOverlayBinder, which has no dependencies, through one stateless
 * factory instance shared by all callers of create().
 */
package mobi.garlavel.gallery_new.bottom.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryBottomPanelOverlayBinder_Factory implements Factory<GalleryBottomPanelOverlayBinder> {
  @Override
  public GalleryBottomPanelOverlayBinder get() {
    // get() makes a fresh binder on every call. The GalleryScope metadata does not change that
    // inside this class.
    return newInstance();
  }

  public static GalleryBottomPanelOverlayBinder_Factory create() {
    return GalleryBottomPanelOverlayBinderFactoryHolder.INSTANCE;
  }

  public static GalleryBottomPanelOverlayBinder newInstance() {
    return new GalleryBottomPanelOverlayBinder();
  }

  // This holder class is initialised only when create() first touches INSTANCE, giving a lazily
  // built single factory without explicit locking.
  private static final class GalleryBottomPanelOverlayBinderFactoryHolder {
    private static final GalleryBottomPanelOverlayBinder_Factory INSTANCE = new GalleryBottomPanelOverlayBinder_Factory();
  }
}
