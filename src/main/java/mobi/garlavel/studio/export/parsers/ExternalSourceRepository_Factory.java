/*
 * Builds ExternalSourceRepository objects around an ExternalSourceDao taken from a provider on
 * each get().
 */
package mobi.garlavel.studio.export.parsers;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cache5.ExternalSourceDao;

public final class ExternalSourceRepository_Factory implements Factory<ExternalSourceRepository> {
  public final Provider<ExternalSourceDao> daoProvider;

  public ExternalSourceRepository_Factory(Provider<ExternalSourceDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ExternalSourceRepository get() {
    // Resolves the DAO at every call, so repositories share a DAO only if the provider returns the
    // same one.
    return newInstance(daoProvider.get());
  }

  public static ExternalSourceRepository_Factory create(Provider<ExternalSourceDao> daoProvider) {
    return new ExternalSourceRepository_Factory(daoProvider);
  }

  public static ExternalSourceRepository newInstance(ExternalSourceDao dao) {
    return new ExternalSourceRepository(dao);
  }
}
