/*
 * Supplies SavedPagingMapper objects for Dagger: get and newInstance build a new mapper on every
 * call, while create always returns the one factory held in InstanceHolder.
 */
package mobi.garlavel.util.paging;

import dagger.internal.Factory;

public final class SavedPagingMapper_Factory implements Factory<SavedPagingMapper> {
  @Override
  public SavedPagingMapper get() {
    return newInstance();
  }

  public static SavedPagingMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static SavedPagingMapper newInstance() {
    return new SavedPagingMapper();
  }

  /**
   * The nested holder is only initialized on its first access, which happens through create.
   */
  public static final class InstanceHolder {
    public static final SavedPagingMapper_Factory INSTANCE = new SavedPagingMapper_Factory();

    public static SavedPagingMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
