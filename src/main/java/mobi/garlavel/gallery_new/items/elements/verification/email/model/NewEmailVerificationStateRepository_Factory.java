/*
 * Supplies NewEmailVerificationStateRepository instances to Dagger, each built from the ElementDao
 * that its single provider returns. Because the scope metadata names no scope, every get() asks
 * the provider again and constructs a new repository.
 */
package mobi.garlavel.gallery_new.items.elements.verification.email.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.ElementDao;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewEmailVerificationStateRepository_Factory implements Factory<NewEmailVerificationStateRepository> {
  private final Provider<ElementDao> daoProvider;

  public NewEmailVerificationStateRepository_Factory(Provider<ElementDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  /**
   * The DAO is resolved on each call, so whatever the DAO provider returns at that moment goes
   * into the new repository.
   */
  @Override
  public NewEmailVerificationStateRepository get() {
    return newInstance(daoProvider.get());
  }

  public static NewEmailVerificationStateRepository_Factory create(
      Provider<ElementDao> daoProvider) {
    return new NewEmailVerificationStateRepository_Factory(daoProvider);
  }

  /**
   * Lets a caller build the repository from a DAO it already holds, with no provider involved.
   */
  public static NewEmailVerificationStateRepository newInstance(ElementDao dao) {
    return new NewEmailVerificationStateRepository(dao);
  }
}
