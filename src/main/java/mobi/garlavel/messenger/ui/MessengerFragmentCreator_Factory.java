/*
 * Dagger factory for MessengerFragmentCreator, which has no dependencies. One shared factory
 * instance is kept in a lazy holder, but get() builds a new creator object on every call.
 */
package mobi.garlavel.messenger.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessengerFragmentCreator_Factory implements Factory<MessengerFragmentCreator> {
  @Override
  public MessengerFragmentCreator get() {
    return newInstance();
  }

  public static MessengerFragmentCreator_Factory create() {
    // InstanceHolder is only initialised when create() first touches it, and JVM class
    // initialisation makes that single construction thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static MessengerFragmentCreator newInstance() {
    return new MessengerFragmentCreator();
  }

  private static final class InstanceHolder {
    private static final MessengerFragmentCreator_Factory INSTANCE = new MessengerFragmentCreator_Factory();
  }
}
