/*
 * Supplies PublishStateMapper objects through one shared factory: create() returns the single
 * INSTANCE held in InstanceHolder, and each get() builds a new mapper with no arguments.
 */
package mobi.garlavel.studio.publish.mapper;

import dagger.internal.Factory;

public final class PublishStateMapper_Factory implements Factory<PublishStateMapper> {
  public static PublishStateMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PublishStateMapper newInstance() {
    return new PublishStateMapper();
  }

  @Override
  public PublishStateMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first used, so create() never allocates a new factory.
     */
    public static final PublishStateMapper_Factory INSTANCE = new PublishStateMapper_Factory();

    public static PublishStateMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
