package mobi.garlavel.gallery.items.elements.phone.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.cache5.PhoneStateStore;

/**
 * Builds a PhoneStateRepository from a PhoneStateStore. The empty ScopeMetadata marks it unscoped,
 * and nothing here caches, so every get() returns a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneStateRepository_Factory implements Factory<PhoneStateRepository> {
  private final Provider<PhoneStateStore> daoProvider;

  public PhoneStateRepository_Factory(Provider<PhoneStateStore> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PhoneStateRepository get() {
    // The dao is fetched from the provider on each call, so the provider alone decides whether
    // repositories share one dao.
    return newInstance(daoProvider.get());
  }

  public static PhoneStateRepository_Factory create(Provider<PhoneStateStore> daoProvider) {
    return new PhoneStateRepository_Factory(daoProvider);
  }

  public static PhoneStateRepository newInstance(PhoneStateStore dao) {
    return new PhoneStateRepository(dao);
  }
}
