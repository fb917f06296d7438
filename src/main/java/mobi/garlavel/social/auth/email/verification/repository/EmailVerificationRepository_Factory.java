/*
 * Same shape as the change-email repository factory. EmailVerificationRepository needs no
 * dependencies, so create() hands out one lazily built shared factory, and get() constructs a
 * fresh repository each time.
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
public final class EmailVerificationRepository_Factory implements Factory<EmailVerificationRepository> {
  @Override
  public EmailVerificationRepository get() {
    return newInstance();
  }

  public static EmailVerificationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailVerificationRepository newInstance() {
    return new EmailVerificationRepository();
  }

  // The nested holder delays creating the shared factory until create() first reads INSTANCE.
  // Class initialization guarantees it is built once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final EmailVerificationRepository_Factory INSTANCE = new EmailVerificationRepository_Factory();
  }
}
