/*
 * Supplies GdprBackPressedHandler objects, which need no dependencies, so the factory itself is
 * stateless and shared.
 */
package mobi.garlavel.privacy.gdpr.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GdprBackPressedHandler_Factory implements Factory<GdprBackPressedHandler> {
  public static GdprBackPressedHandler_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GdprBackPressedHandler newInstance() {
    return new GdprBackPressedHandler();
  }

  /**
   * Each call still makes a new handler; only the factory object is shared.
   */
  @Override
  public GdprBackPressedHandler get() {
    return newInstance();
  }

  /**
   * Holder-class idiom: INSTANCE is created when getInstance() first runs, because the JVM
   * initializes this nested class only on first use. As a result, create() always returns the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final GdprBackPressedHandler_Factory INSTANCE = new GdprBackPressedHandler_Factory();

    static GdprBackPressedHandler_Factory getInstance() {
      return INSTANCE;
    }
  }
}
