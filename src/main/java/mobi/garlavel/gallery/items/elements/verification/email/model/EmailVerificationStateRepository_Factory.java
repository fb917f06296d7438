/*
 * Builds EmailVerificationStateRepository instances for Dagger by taking an ElementDao from the
 * held provider and passing it to the repository constructor.
 */
package mobi.garlavel.gallery.items.elements.verification.email.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.ElementDao;

@DaggerGenerated
public final class EmailVerificationStateRepository_Factory implements Factory<EmailVerificationStateRepository> {
  private final Provider<ElementDao> daoProvider;

  public EmailVerificationStateRepository_Factory(Provider<ElementDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public EmailVerificationStateRepository get() {
    // A DAO is requested from the provider on every call, so whether repositories share one DAO
    // depends on how that binding is scoped.
    return newInstance(daoProvider.get());
  }

  public static EmailVerificationStateRepository_Factory create(Provider<ElementDao> daoProvider) {
    return new EmailVerificationStateRepository_Factory(daoProvider);
  }

  public static EmailVerificationStateRepository newInstance(ElementDao dao) {
    return new EmailVerificationStateRepository(dao);
  }
}
