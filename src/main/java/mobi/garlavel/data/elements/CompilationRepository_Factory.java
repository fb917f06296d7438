/*
 * Dagger factory that builds a CompilationRepository from a RealmExplorer and a CompilationMapper.
 * create() stores both providers, and each get() asks them for values and passes those to
 * newInstance.
 */
package mobi.garlavel.data.elements;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.realm.RealmExplorer;

public final class CompilationRepository_Factory implements Factory<CompilationRepository> {
  public final Provider<RealmExplorer> explorerProvider;
  public final Provider<CompilationMapper> mapperProvider;

  public CompilationRepository_Factory(Provider<RealmExplorer> explorerProvider, Provider<CompilationMapper> mapperProvider) {
    this.explorerProvider = explorerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CompilationRepository get() {
    // The explorer is requested before the mapper; whether repeated calls share instances depends
    // on how the providers are scoped.
    return newInstance(explorerProvider.get(), mapperProvider.get());
  }

  public static CompilationRepository_Factory create(Provider<RealmExplorer> explorerProvider, Provider<CompilationMapper> mapperProvider) {
    return new CompilationRepository_Factory(explorerProvider, mapperProvider);
  }

  /**
   * Builds a repository straight from dependencies the caller already has, without going through
   * the providers.
   */
  public static CompilationRepository newInstance(RealmExplorer explorer, CompilationMapper mapper) {
    return new CompilationRepository(explorer, mapper);
  }
}
