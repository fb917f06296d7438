/*
 * Supplies SubscriberMapper instances without dependencies. create() returns a single shared
 * factory, while get() and newInstance() construct a new mapper on each call.
 */
package mobi.garlavel.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriberMapper_Factory implements Factory<SubscriberMapper> {
  @Override
  public SubscriberMapper get() {
    return newInstance();
  }

  public static SubscriberMapper_Factory create() {
    return SubscriberMapperHolder.INSTANCE;
  }

  public static SubscriberMapper newInstance() {
    return new SubscriberMapper();
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until create() first touches the
   * holder, and the JVM runs that initialization once.
   */
  private static final class SubscriberMapperHolder {
    private static final SubscriberMapper_Factory INSTANCE = new SubscriberMapper_Factory();
  }
}
