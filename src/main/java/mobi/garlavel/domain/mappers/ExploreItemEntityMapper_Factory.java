/*
 * Dagger factory for ExploreItemEntityMapper, which takes no dependencies. get() returns a new
 * mapper each time, while create() always hands back the single factory held in a lazily loaded
 * Holder class.
 */
package mobi.garlavel.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ExploreItemEntityMapper_Factory implements Factory<ExploreItemEntityMapper> {
  @Override
  public ExploreItemEntityMapper get() {
    return newInstance();
  }

  public static ExploreItemEntityMapper_Factory create() {
    return Holder.INSTANCE;
  }

  public static ExploreItemEntityMapper newInstance() {
    return new ExploreItemEntityMapper();
  }

  private static final class Holder {
    private static final ExploreItemEntityMapper_Factory INSTANCE = new ExploreItemEntityMapper_Factory();
  }
}
