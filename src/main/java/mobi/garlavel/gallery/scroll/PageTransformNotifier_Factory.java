/*
 * Supplies PageTransformNotifier objects, which need no dependencies. The factory itself holds no
 * state, so a single shared factory instance serves every caller.
 */
package mobi.garlavel.gallery.scroll;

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
public final class PageTransformNotifier_Factory implements Factory<PageTransformNotifier> {
  @Override
  public PageTransformNotifier get() {
    // A new notifier is built on each call. Keeping one per GalleryScope is left to the component.
    return newInstance();
  }

  public static PageTransformNotifier_Factory create() {
    // Returns the lazily created holder singleton instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static PageTransformNotifier newInstance() {
    return new PageTransformNotifier();
  }

  private static final class InstanceHolder {
    static final PageTransformNotifier_Factory INSTANCE = new PageTransformNotifier_Factory();
  }
}
