/*
 * Supplies new OlderFilesManipulator instances, which need no dependencies, so the factory itself
 * holds no state.
 */
package mobi.garlavel.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OlderFilesManipulator_Factory implements Factory<OlderFilesManipulator> {
  @Override
  public OlderFilesManipulator get() {
    return newInstance();
  }

  public static OlderFilesManipulator_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  /** Proxies {@link OlderFilesManipulator#OlderFilesManipulator()}. */
  public static OlderFilesManipulator newInstance() {
    return new OlderFilesManipulator();
  }

  /**
   * Lazy holder idiom: the JVM initialises INSTANCE only when create() first touches this class,
   * and class initialisation is thread-safe, so create() returns the same factory every time while
   * get() still builds a fresh manipulator.
   */
  private static final class SingletonHolder {
    private static final OlderFilesManipulator_Factory INSTANCE = new OlderFilesManipulator_Factory();
  }
}
