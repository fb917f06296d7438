/*
 * Creates ParseContentUrlInteractions, which takes no dependencies, so create() hands out one
 * shared factory and get() builds a new object on each call.
 */
package mobi.garlavel.studio.v2.main.interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParseContentUrlInteractions_Factory implements Factory<ParseContentUrlInteractions> {
  @Override
  public ParseContentUrlInteractions get() {
    return newInstance();
  }

  public static ParseContentUrlInteractions_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseContentUrlInteractions newInstance() {
    return new ParseContentUrlInteractions();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared factory is created
   * lazily and only once, without locking.
   */
  private static final class InstanceHolder {
    private static final ParseContentUrlInteractions_Factory INSTANCE = new ParseContentUrlInteractions_Factory();
  }
}
