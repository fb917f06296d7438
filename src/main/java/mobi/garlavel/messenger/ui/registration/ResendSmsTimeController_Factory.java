/*
 * Supplies ResendSmsTimeController through the Factory interface: get and newInstance each call
 * the no-argument constructor, and create always hands back one shared factory object.
 */
package mobi.garlavel.messenger.ui.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResendSmsTimeController_Factory implements Factory<ResendSmsTimeController> {
  @Override
  public ResendSmsTimeController get() {
    return newInstance();
  }

  public static ResendSmsTimeController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResendSmsTimeController newInstance() {
    return new ResendSmsTimeController();
  }

  /**
   * The nested holder defers building the shared factory until create first touches it, and class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    static final ResendSmsTimeController_Factory INSTANCE = new ResendSmsTimeController_Factory();
  }
}
