/*
 * Supplies FullscreenVideoAdActivityLifecycleCallbacks instances, wiring each one to the
 * AppLeftStateMachine from its provider.
 */
package mobi.garlavel.analytics.appleft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is declared, so every request gets a new callbacks object. The state machine passed in
 * is whatever the provider returns, which may be a shared object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullscreenVideoAdActivityLifecycleCallbacks_Factory implements Factory<FullscreenVideoAdActivityLifecycleCallbacks> {
  private final Provider<AppLeftStateMachine> appLeftStateMachineProvider;

  public FullscreenVideoAdActivityLifecycleCallbacks_Factory(
      Provider<AppLeftStateMachine> appLeftStateMachineProvider) {
    this.appLeftStateMachineProvider = appLeftStateMachineProvider;
  }

  @Override
  public FullscreenVideoAdActivityLifecycleCallbacks get() {
    // get and newInstance build the same object; newInstance skips the provider lookup for callers
    // that already hold a state machine.
    return newInstance(appLeftStateMachineProvider.get());
  }

  public static FullscreenVideoAdActivityLifecycleCallbacks_Factory create(
      Provider<AppLeftStateMachine> appLeftStateMachineProvider) {
    return new FullscreenVideoAdActivityLifecycleCallbacks_Factory(appLeftStateMachineProvider);
  }

  public static FullscreenVideoAdActivityLifecycleCallbacks newInstance(
      AppLeftStateMachine appLeftStateMachine) {
    return new FullscreenVideoAdActivityLifecycleCallbacks(appLeftStateMachine);
  }
}
