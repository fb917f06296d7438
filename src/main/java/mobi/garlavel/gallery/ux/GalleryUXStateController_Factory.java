/*
 * Supplies GalleryUXStateController instances for Dagger through a no-argument constructor. It has
 * no dependencies, so create returns one shared factory held by a lazily loaded holder class,
 * while get and newInstance build a new controller on each call.
 */
package mobi.garlavel.gallery.ux;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class GalleryUXStateController_Factory implements Factory<GalleryUXStateController> {
  @Override
  public GalleryUXStateController get() {
    return newInstance();
  }

  public static GalleryUXStateController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryUXStateController newInstance() {
    return new GalleryUXStateController();
  }

  private static final class InstanceHolder {
    private static final GalleryUXStateController_Factory INSTANCE = new GalleryUXStateController_Factory();
  }
}
