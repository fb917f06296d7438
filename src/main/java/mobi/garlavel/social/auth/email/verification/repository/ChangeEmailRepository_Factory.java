/*
 * Supplies ChangeEmailRepository through its no-argument constructor, so this factory holds no
 * providers. One shared factory object serves every caller, while each get() still builds a new
 * repository.
 */
package mobi.garlavel.social.auth.email.verification.repository;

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
public final class ChangeEmailRepository_Factory implements Factory<ChangeEmailRepository> {
  @Override
  public ChangeEmailRepository get() {
    return newInstance();
  }

  public static ChangeEmailRepository_Factory create() {
    // The holder class is initialized on first access to INSTANCE. The JVM does this once and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static ChangeEmailRepository newInstance() {
    return new ChangeEmailRepository();
  }

  private static final class InstanceHolder {
    private static final ChangeEmailRepository_Factory INSTANCE = new ChangeEmailRepository_Factory();
  }
}
