/*
 * Dagger factory for GalleryItemStateController, which takes no dependencies; one shared factory
 * serves all requests, and each get() constructs a new controller.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GalleryItemStateController_Factory implements Factory<GalleryItemStateController> {
  @Override
  public GalleryItemStateController get() {
    return newInstance();
  }

  public static GalleryItemStateController_Factory create() {
    // INSTANCE is created when InstanceHolder is first touched, so it is lazy and made thread-safe
    // by class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static GalleryItemStateController newInstance() {
    return new GalleryItemStateController();
  }

  private static final class InstanceHolder {
    static final GalleryItemStateController_Factory INSTANCE = new GalleryItemStateController_Factory();
  }
}
