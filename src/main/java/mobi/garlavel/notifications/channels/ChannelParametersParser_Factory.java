/*
 * Supplies dependency-free ChannelParametersParser objects, and create() returns one shared
 * factory.
 */
package mobi.garlavel.notifications.channels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelParametersParser_Factory implements Factory<ChannelParametersParser> {
  @Override
  public ChannelParametersParser get() {
    return newInstance();
  }

  public static ChannelParametersParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelParametersParser newInstance() {
    return new ChannelParametersParser();
  }

  /**
   * Java initializes INSTANCE only when InstanceHolder is first used, which happens on the first
   * create() call. get() still builds a new parser every time.
   */
  private static final class InstanceHolder {
    private static final ChannelParametersParser_Factory INSTANCE = new ChannelParametersParser_Factory();
  }
}
