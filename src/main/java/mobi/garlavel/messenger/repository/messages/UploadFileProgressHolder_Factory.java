/*
 * Dagger factory for UploadFileProgressHolder, which has no dependencies, so a single factory
 * instance is shared. Each get() still constructs a new holder.
 */
package mobi.garlavel.messenger.repository.messages;

import dagger.internal.Factory;

public final class UploadFileProgressHolder_Factory implements Factory<UploadFileProgressHolder> {
  @Override
  public UploadFileProgressHolder get() {
    return newInstance();
  }

  public static UploadFileProgressHolder_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static UploadFileProgressHolder newInstance() {
    return new UploadFileProgressHolder();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it.
   */
  private static final class SingletonHolder {
    static final UploadFileProgressHolder_Factory INSTANCE = new UploadFileProgressHolder_Factory();
  }
}
