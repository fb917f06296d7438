/*
 * Dagger factory for GalleryDialogInteractor, which takes no constructor arguments. create()
 * always returns one shared factory object, while get() and newInstance() build a new interactor
 * on every call.
 */
package mobi.garlavel.gallery.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class GalleryDialogInteractor_Factory implements Factory<GalleryDialogInteractor> {
  @Override
  public GalleryDialogInteractor get() {
    return newInstance();
  }

  public static GalleryDialogInteractor_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static GalleryDialogInteractor newInstance() {
    return new GalleryDialogInteractor();
  }

  /**
   * The JVM initialises this holder class only on first access, so INSTANCE is created once, when
   * create() is first called.
   */
  private static final class SingletonHolder {
    private static final GalleryDialogInteractor_Factory INSTANCE = new GalleryDialogInteractor_Factory();
  }
}
