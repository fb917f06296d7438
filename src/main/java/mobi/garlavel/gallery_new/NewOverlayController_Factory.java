/*
 * Supplies NewOverlayController objects through Dagger's Factory interface. The controller takes
 * no dependencies, so get() just calls the no-argument constructor and returns a new controller
 * each time. create returns one shared factory held in a nested holder class, which the JVM
 * initializes only on its first use.
 */
package mobi.garlavel.gallery_new;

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
public final class NewOverlayController_Factory implements Factory<NewOverlayController> {
  @Override
  public NewOverlayController get() {
    return newInstance();
  }

  public static NewOverlayController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewOverlayController newInstance() {
    return new NewOverlayController();
  }

  private static final class InstanceHolder {
    private static final NewOverlayController_Factory INSTANCE = new NewOverlayController_Factory();
  }
}
