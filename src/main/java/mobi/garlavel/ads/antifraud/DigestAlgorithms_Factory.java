/*
 * Supplies DigestAlgorithms objects, which need no dependencies, so one shared factory serves all
 * callers while get() still builds a new DigestAlgorithms on each call.
 */
package mobi.garlavel.ads.antifraud;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class DigestAlgorithms_Factory implements Factory<DigestAlgorithms> {
  @Override
  public DigestAlgorithms get() {
    return newInstance();
  }

  public static DigestAlgorithms_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DigestAlgorithms newInstance() {
    return new DigestAlgorithms();
  }

  /**
   * Class initialization runs once, on the first create(), so every create() returns the same
   * factory.
   */
  private static final class InstanceHolder {
    static final DigestAlgorithms_Factory INSTANCE = new DigestAlgorithms_Factory();
  }
}
