/*
 * Makes ViewedElementsRepository objects, which take no dependencies, so the factory holds no
 * state and create() returns one shared factory instance.
 */
package mobi.garlavel.gallery.items.elements.viewed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewedElementsRepository_Factory implements Factory<ViewedElementsRepository> {
  @Override
  public ViewedElementsRepository get() {
    return newInstance();
  }

  public static ViewedElementsRepository_Factory create() {
    return InstanceHolder.instance();
  }

  public static ViewedElementsRepository newInstance() {
    return new ViewedElementsRepository();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it, and the
   * JVM runs that class initialization only once.
   */
  private static final class InstanceHolder {
    private static final ViewedElementsRepository_Factory INSTANCE = new ViewedElementsRepository_Factory();

    static ViewedElementsRepository_Factory instance() {
      return INSTANCE;
    }
  }
}
