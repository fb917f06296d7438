/*
 * Supplies ElementWithListListViewBinder objects to Dagger. The binder takes no dependencies, so
 * the factory needs no providers, and one shared factory object serves every caller.
 */
package mobi.garlavel.gallery.items.elements.list.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ElementWithListListViewBinder_Factory implements Factory<ElementWithListListViewBinder> {
  @Override
  public ElementWithListListViewBinder get() {
    return newInstance();
  }

  public static ElementWithListListViewBinder_Factory create() {
    return InstanceHolder.instance();
  }

  public static ElementWithListListViewBinder newInstance() {
    return new ElementWithListListViewBinder();
  }

  /**
   * The JVM initialises this holder class only on the first instance() call, so the single factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ElementWithListListViewBinder_Factory INSTANCE = new ElementWithListListViewBinder_Factory();

    static ElementWithListListViewBinder_Factory instance() {
      return INSTANCE;
    }
  }
}
