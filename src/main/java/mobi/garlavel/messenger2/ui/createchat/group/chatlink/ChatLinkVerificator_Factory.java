/*
 * Creates a ChatLinkVerificator from a RegionManager: get pulls the region manager from its
 * provider at call time and passes it to newInstance. No instance is kept, so each get builds a
 * new verificator. create wraps the constructor, and newInstance builds a verificator directly
 * from a supplied region manager.
 */
package mobi.garlavel.messenger2.ui.createchat.group.chatlink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.international.manager.RegionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatLinkVerificator_Factory implements Factory<ChatLinkVerificator> {
  private final Provider<RegionManager> regionManagerProvider;

  public ChatLinkVerificator_Factory(Provider<RegionManager> regionManagerProvider) {
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public ChatLinkVerificator get() {
    return newInstance(regionManagerProvider.get());
  }

  public static ChatLinkVerificator_Factory create(
      Provider<RegionManager> regionManagerProvider) {
    return new ChatLinkVerificator_Factory(regionManagerProvider);
  }

  public static ChatLinkVerificator newInstance(RegionManager regionManager) {
    return new ChatLinkVerificator(regionManager);
  }
}
