/*
 * Supplies NotificationBannerCustomizer objects to Dagger. The customizer needs no dependencies,
 * so create() returns one shared factory, while each get() still constructs a new customizer.
 */
package mobi.garlavel.notifications.decorators.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationBannerCustomizer_Factory implements Factory<NotificationBannerCustomizer> {
  @Override
  public NotificationBannerCustomizer get() {
    return newInstance();
  }

  public static NotificationBannerCustomizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationBannerCustomizer newInstance() {
    return new NotificationBannerCustomizer();
  }

  /**
   * Holder idiom: INSTANCE is built on first access to this class, which the JVM initializes once
   * and thread-safely.
   */
  private static final class InstanceHolder {
    private static final NotificationBannerCustomizer_Factory INSTANCE = new NotificationBannerCustomizer_Factory();
  }
}
