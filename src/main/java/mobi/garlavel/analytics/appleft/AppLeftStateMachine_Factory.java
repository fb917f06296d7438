/*
 * Provides AppLeftStateMachine objects through one stateless shared factory; the state machine
 * takes no constructor dependencies.
 */
package mobi.garlavel.analytics.appleft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppLeftStateMachine_Factory implements Factory<AppLeftStateMachine> {
  @Override
  public AppLeftStateMachine get() {
    // Each get returns a fresh state machine. Classes that must observe the same state rely on the
    // injector's singleton caching, not on this factory.
    return newInstance();
  }

  public static AppLeftStateMachine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLeftStateMachine newInstance() {
    return new AppLeftStateMachine();
  }

  private static final class InstanceHolder {
    private static final AppLeftStateMachine_Factory INSTANCE = new AppLeftStateMachine_Factory();
  }
}
