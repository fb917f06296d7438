/*
 * Supplies NewsEntityMapper instances, which need no dependencies. create() hands back one shared
 * factory object, while each get() or newInstance() call constructs a new mapper.
 */
package mobi.garlavel.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsEntityMapper_Factory implements Factory<NewsEntityMapper> {
  @Override
  public NewsEntityMapper get() {
    return newInstance();
  }

  public static NewsEntityMapper_Factory create() {
    return NewsEntityMapperHolder.INSTANCE;
  }

  public static NewsEntityMapper newInstance() {
    return new NewsEntityMapper();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create() call, rather than when
   * the outer factory class loads.
   */
  private static final class NewsEntityMapperHolder {
    private static final NewsEntityMapper_Factory INSTANCE = new NewsEntityMapper_Factory();
  }
}
