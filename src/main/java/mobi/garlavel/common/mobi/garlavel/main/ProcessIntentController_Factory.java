/*
 * Hands ProcessIntentController instances to Dagger through a stateless factory that is shared as
 * one object. Both get() and newInstance() call the no-argument constructor, so every call returns
 * a new controller.
 */
package mobi.garlavel.common.mobi.garlavel.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessIntentController_Factory implements Factory<ProcessIntentController> {
  @Override
  public ProcessIntentController get() {
    return newInstance();
  }

  public static ProcessIntentController_Factory create() {
    // The InstanceHolder class is initialised on first access, once and thread-safely under JVM
    // class-loading rules, so the shared factory exists only after create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static ProcessIntentController newInstance() {
    return new ProcessIntentController();
  }

  private static final class InstanceHolder {
    private static final ProcessIntentController_Factory INSTANCE = new ProcessIntentController_Factory();
  }
}
