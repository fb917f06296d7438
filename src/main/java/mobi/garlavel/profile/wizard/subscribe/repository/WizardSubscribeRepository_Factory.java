/*
 * Supplies WizardSubscribeRepository objects to Dagger: get builds a new repository on every call,
 * and create returns one shared factory instance.
 */
package mobi.garlavel.profile.wizard.subscribe.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WizardSubscribeRepository_Factory implements Factory<WizardSubscribeRepository> {
  @Override
  public WizardSubscribeRepository get() {
    return newInstance();
  }

  public static WizardSubscribeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WizardSubscribeRepository newInstance() {
    return new WizardSubscribeRepository();
  }

  /**
   * The holder class creates the shared factory only when create first reads INSTANCE, and JVM
   * class initialisation makes that single instance visible to every thread.
   */
  private static final class InstanceHolder {
    private static final WizardSubscribeRepository_Factory INSTANCE = new WizardSubscribeRepository_Factory();
  }
}
