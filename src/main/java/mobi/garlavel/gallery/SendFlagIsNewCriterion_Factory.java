/*
 * Dagger factory for SendFlagIsNewCriterion, which takes no dependencies. One shared factory comes
 * from create(), while get() and newInstance() build a new criterion on every call, so this class
 * caches nothing itself.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendFlagIsNewCriterion_Factory implements Factory<SendFlagIsNewCriterion> {
  @Override
  public SendFlagIsNewCriterion get() {
    return newInstance();
  }

  public static SendFlagIsNewCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendFlagIsNewCriterion newInstance() {
    return new SendFlagIsNewCriterion();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely the first time create()
   * touches this nested class.
   */
  private static final class InstanceHolder {
    private static final SendFlagIsNewCriterion_Factory INSTANCE = new SendFlagIsNewCriterion_Factory();
  }
}
