/*
 * Supplies CommentsButtonBinder, which needs no dependencies. The factory therefore has no fields,
 * and one shared factory instance serves every caller.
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
public final class CommentsButtonBinder_Factory implements Factory<CommentsButtonBinder> {
  @Override
  public CommentsButtonBinder get() {
    return newInstance();
  }

  public static CommentsButtonBinder_Factory create() {
    return CommentsButtonBinderFactoryHolder.INSTANCE;
  }

  public static CommentsButtonBinder newInstance() {
    return new CommentsButtonBinder();
  }

  // This holder is initialised on the first create() call, so the shared factory is built lazily
  // and once. JVM class initialisation covers concurrent first calls, while get() still makes a
  // new binder each time.
  private static final class CommentsButtonBinderFactoryHolder {
    private static final CommentsButtonBinder_Factory INSTANCE = new CommentsButtonBinder_Factory();
  }
}
