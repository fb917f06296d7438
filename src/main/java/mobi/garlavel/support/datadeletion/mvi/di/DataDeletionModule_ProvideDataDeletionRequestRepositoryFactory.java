/*
 * Provides a DataDeletionRequestRepository by calling the static
 * DataDeletionModule.provideDataDeletionRequestRepository with a Retrofit taken from the provider
 * on each get(). The factory itself stores nothing, so every get() yields whatever the module
 * returns on that call; DaggerDataDeletionComponent wraps this factory in DoubleCheck, which makes
 * the first repository the only one per component there.
 */
package mobi.garlavel.support.datadeletion.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.support.datadeletion.mvi.domain.repository.DataDeletionRequestRepository;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataDeletionModule_ProvideDataDeletionRequestRepositoryFactory implements Factory<DataDeletionRequestRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public DataDeletionModule_ProvideDataDeletionRequestRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataDeletionRequestRepository get() {
    return provideDataDeletionRequestRepository(retrofitProvider.get());
  }

  public static DataDeletionModule_ProvideDataDeletionRequestRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataDeletionModule_ProvideDataDeletionRequestRepositoryFactory(retrofitProvider);
  }

  public static DataDeletionRequestRepository provideDataDeletionRequestRepository(
      Retrofit retrofit) {
    // A null repository from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataDeletionModule.provideDataDeletionRequestRepository(retrofit));
  }
}
