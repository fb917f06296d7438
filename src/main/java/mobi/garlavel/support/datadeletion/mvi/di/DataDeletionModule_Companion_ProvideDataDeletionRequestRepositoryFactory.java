/*
 * Provides a DataDeletionRequestRepository built by the companion object of DataDeletionModule
 * from a Retrofit instance. get() resolves Retrofit when it runs and passes it to the static
 * provideDataDeletionRequestRepository, which also serves callers that already hold a Retrofit.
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
public final class DataDeletionModule_Companion_ProvideDataDeletionRequestRepositoryFactory implements Factory<DataDeletionRequestRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public DataDeletionModule_Companion_ProvideDataDeletionRequestRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataDeletionRequestRepository get() {
    // The factory keeps no instance, so each get() asks the module for a repository again; one
    // shared repository needs a caching wrapper such as DoubleCheck around this factory.
    return provideDataDeletionRequestRepository(retrofitProvider.get());
  }

  public static DataDeletionModule_Companion_ProvideDataDeletionRequestRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataDeletionModule_Companion_ProvideDataDeletionRequestRepositoryFactory(retrofitProvider);
  }

  public static DataDeletionRequestRepository provideDataDeletionRequestRepository(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataDeletionModule.Companion.provideDataDeletionRequestRepository(retrofit));
  }
}
