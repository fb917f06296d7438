/*
 * Dagger factory for SecretMemeThumbDecorator, which needs no dependencies, so one shared factory
 * instance is returned from every create call.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecretMemeThumbDecorator_Factory implements Factory<SecretMemeThumbDecorator> {
  @Override
  public SecretMemeThumbDecorator get() {
    // Each get call builds a new decorator; only the factory itself is shared.
    return newInstance();
  }

  public static SecretMemeThumbDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecretMemeThumbDecorator newInstance() {
    return new SecretMemeThumbDecorator();
  }

  /**
   * Holds the single factory, built when this nested class is first used, which happens on the
   * first create call.
   */
  private static final class InstanceHolder {
    static final SecretMemeThumbDecorator_Factory INSTANCE = new SecretMemeThumbDecorator_Factory();
  }
}
