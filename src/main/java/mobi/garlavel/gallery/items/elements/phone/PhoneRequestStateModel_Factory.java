/*
 * Creates PhoneRequestStateModel objects for Dagger from one PhoneStateRepository provider. get()
 * fetches the repository and hands it to newInstance(), which calls the model constructor. The
 * ActivityScope name on the class is metadata only.
 */
package mobi.garlavel.gallery.items.elements.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.phone.model.PhoneStateRepository;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PhoneRequestStateModel_Factory implements Factory<PhoneRequestStateModel> {
  private final Provider<PhoneStateRepository> phoneStateRepositoryProvider;

  public PhoneRequestStateModel_Factory(
      Provider<PhoneStateRepository> phoneStateRepositoryProvider) {
    this.phoneStateRepositoryProvider = phoneStateRepositoryProvider;
  }

  @Override
  public PhoneRequestStateModel get() {
    // The repository is fetched on each call and the factory keeps nothing, so each get() returns
    // a new model.
    return newInstance(phoneStateRepositoryProvider.get());
  }

  public static PhoneRequestStateModel_Factory create(
      Provider<PhoneStateRepository> phoneStateRepositoryProvider) {
    return new PhoneRequestStateModel_Factory(phoneStateRepositoryProvider);
  }

  public static PhoneRequestStateModel newInstance(PhoneStateRepository phoneStateRepository) {
    return new PhoneRequestStateModel(phoneStateRepository);
  }
}
