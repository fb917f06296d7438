/*
 * Supplies SignupMailingPresenter objects that need no arguments. create returns one factory held
 * in a lazily initialized nested class. get and newInstance construct a new presenter on every
 * call, so presenters are never shared by this class.
 */
package mobi.garlavel.terms.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupMailingPresenter_Factory implements Factory<SignupMailingPresenter> {
  @Override
  public SignupMailingPresenter get() {
    return newInstance();
  }

  public static SignupMailingPresenter_Factory create() {
    // Safe to share because the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static SignupMailingPresenter newInstance() {
    return new SignupMailingPresenter();
  }

  // The JVM initializes this class once, so INSTANCE is a single object.
  private static final class InstanceHolder {
    static final SignupMailingPresenter_Factory INSTANCE = new SignupMailingPresenter_Factory();
  }
}
