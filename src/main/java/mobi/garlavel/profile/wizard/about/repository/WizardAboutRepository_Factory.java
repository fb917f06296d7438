/*
 * Supplies WizardAboutRepository objects, which take no dependencies. One shared factory object
 * serves every caller, while each get still builds a new repository.
 */
package mobi.garlavel.profile.wizard.about.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WizardAboutRepository_Factory implements Factory<WizardAboutRepository> {
  @Override
  public WizardAboutRepository get() {
    return newInstance();
  }

  public static WizardAboutRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WizardAboutRepository newInstance() {
    return new WizardAboutRepository();
  }

  // INSTANCE is created the first time create runs. JVM class initialization ensures that creation
  // happens only once, even with concurrent callers.
  private static final class InstanceHolder {
    private static final WizardAboutRepository_Factory INSTANCE = new WizardAboutRepository_Factory();
  }
}
