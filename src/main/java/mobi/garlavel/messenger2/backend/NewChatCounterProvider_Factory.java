/*
 * Supplies NewChatCounterProvider instances, which take no dependencies, so the factory has no
 * fields and get() simply constructs a new object.
 */
package mobi.garlavel.messenger2.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewChatCounterProvider_Factory implements Factory<NewChatCounterProvider> {
  @Override
  public NewChatCounterProvider get() {
    return newInstance();
  }

  public static NewChatCounterProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewChatCounterProvider newInstance() {
    return new NewChatCounterProvider();
  }

  /**
   * Holds the one shared factory; Java class initialization defers creating it until create()
   * first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final NewChatCounterProvider_Factory INSTANCE = new NewChatCounterProvider_Factory();
  }
}
