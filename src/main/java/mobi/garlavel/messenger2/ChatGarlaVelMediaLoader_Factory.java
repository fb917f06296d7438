/*
 * Dagger factory for ChatGarlaVelMediaLoader, which takes a GarlaVelContentRepository. Each get()
 * resolves the repository and builds a new loader through newInstance. The FragmentScope marking
 * leaves any reuse within a fragment to the component.
 */
package mobi.garlavel.messenger2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGarlaVelMediaLoader_Factory implements Factory<ChatGarlaVelMediaLoader> {
  // Resolved on each get(), not when the factory is built.
  private final Provider<GarlaVelContentRepository> repositoryProvider;

  public ChatGarlaVelMediaLoader_Factory(Provider<GarlaVelContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatGarlaVelMediaLoader get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChatGarlaVelMediaLoader_Factory create(
      Provider<GarlaVelContentRepository> repositoryProvider) {
    return new ChatGarlaVelMediaLoader_Factory(repositoryProvider);
  }

  public static ChatGarlaVelMediaLoader newInstance(GarlaVelContentRepository repository) {
    return new ChatGarlaVelMediaLoader(repository);
  }
}
