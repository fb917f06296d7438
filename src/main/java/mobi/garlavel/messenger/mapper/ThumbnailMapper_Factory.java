/*
 * Dagger factory for the dependency-free ThumbnailMapper. create() always returns the single
 * InstanceHolder factory, while get() and newInstance() construct a new mapper on each call.
 */
package mobi.garlavel.messenger.mapper;

import dagger.internal.Factory;

public final class ThumbnailMapper_Factory implements Factory<ThumbnailMapper> {
  @Override
  public ThumbnailMapper get() {
    return newInstance();
  }

  public static ThumbnailMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ThumbnailMapper newInstance() {
    return new ThumbnailMapper();
  }

  public static final class InstanceHolder {
    public static final ThumbnailMapper_Factory INSTANCE = new ThumbnailMapper_Factory();

    public static ThumbnailMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
