/*
 * Supplies ItemProjectElementParamsMapper instances for Dagger: get takes an
 * ExtraElementsRepository from the held provider and passes it to the mapper's constructor,
 * returning a new mapper on each call because no scope is recorded. create and newInstance offer
 * static ways to build the factory or the mapper directly.
 */
package mobi.garlavel.gallery.adapter.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.extraElements.session.ExtraElementsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemProjectElementParamsMapper_Factory implements Factory<ItemProjectElementParamsMapper> {
  private final Provider<ExtraElementsRepository> repositoryProvider;

  public ItemProjectElementParamsMapper_Factory(
      Provider<ExtraElementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItemProjectElementParamsMapper get() {
    return newInstance(repositoryProvider.get());
  }

  public static ItemProjectElementParamsMapper_Factory create(
      Provider<ExtraElementsRepository> repositoryProvider) {
    return new ItemProjectElementParamsMapper_Factory(repositoryProvider);
  }

  public static ItemProjectElementParamsMapper newInstance(ExtraElementsRepository repository) {
    return new ItemProjectElementParamsMapper(repository);
  }
}
