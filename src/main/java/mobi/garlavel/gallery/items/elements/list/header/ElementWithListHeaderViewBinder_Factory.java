/*
 * Supplies ElementWithListHeaderViewBinder objects for Dagger. The binder needs no dependencies,
 * so no providers are stored.
 */
package mobi.garlavel.gallery.items.elements.list.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElementWithListHeaderViewBinder_Factory implements Factory<ElementWithListHeaderViewBinder> {
  @Override
  public ElementWithListHeaderViewBinder get() {
    return newInstance();
  }

  public static ElementWithListHeaderViewBinder_Factory create() {
    // Every caller of create shares one factory, since it holds no state. The binder it makes is
    // still new on each get().
    return InstanceHolder.INSTANCE;
  }

  public static ElementWithListHeaderViewBinder newInstance() {
    return new ElementWithListHeaderViewBinder();
  }

  // The JVM initialises this holder class once, on the first access to INSTANCE from create, so
  // the shared factory is built lazily without explicit locking.
  private static final class InstanceHolder {
    private static final ElementWithListHeaderViewBinder_Factory INSTANCE = new ElementWithListHeaderViewBinder_Factory();
  }
}
