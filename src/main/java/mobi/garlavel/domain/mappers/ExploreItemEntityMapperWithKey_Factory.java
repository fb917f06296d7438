/*
 * Dagger factory for ExploreItemEntityMapperWithKey, which takes no dependencies. get() builds a
 * new mapper on every call, while create() always returns one shared factory held in a lazily
 * initialized Holder class.
 */
package mobi.garlavel.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ExploreItemEntityMapperWithKey_Factory implements Factory<ExploreItemEntityMapperWithKey> {
  @Override
  public ExploreItemEntityMapperWithKey get() {
    return newInstance();
  }

  public static ExploreItemEntityMapperWithKey_Factory create() {
    return Holder.INSTANCE;
  }

  public static ExploreItemEntityMapperWithKey newInstance() {
    return new ExploreItemEntityMapperWithKey();
  }

  private static final class Holder {
    private static final ExploreItemEntityMapperWithKey_Factory INSTANCE = new ExploreItemEntityMapperWithKey_Factory();
  }
}
