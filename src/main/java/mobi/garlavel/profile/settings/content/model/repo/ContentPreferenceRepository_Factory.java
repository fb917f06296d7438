/*
 * Supplies ContentPreferenceRepository objects to Dagger. get() resolves a
 * ContentPreferenceRoomRepository from the held provider and passes it to newInstance(), which
 * runs the constructor. create() wraps a provider in a new factory.
 */
package mobi.garlavel.profile.settings.content.model.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPreferenceRepository_Factory implements Factory<ContentPreferenceRepository> {
  public final Provider<ContentPreferenceRoomRepository> roomRepositoryProvider;

  public ContentPreferenceRepository_Factory(
      Provider<ContentPreferenceRoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public ContentPreferenceRepository get() {
    // No repository is cached here, so each get() builds a new one around whatever the provider
    // returns.
    return newInstance(roomRepositoryProvider.get());
  }

  public static ContentPreferenceRepository_Factory create(
      Provider<ContentPreferenceRoomRepository> roomRepositoryProvider) {
    return new ContentPreferenceRepository_Factory(roomRepositoryProvider);
  }

  public static ContentPreferenceRepository newInstance(
      ContentPreferenceRoomRepository roomRepository) {
    return new ContentPreferenceRepository(roomRepository);
  }
}
