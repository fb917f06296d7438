/*
 * Creates ChatAppearanceCustomizer objects for Dagger from a single
 * ChatAppearanceExperimentManager provider. The provider is stored at construction and queried on
 * every get(). Whether customizers share one manager therefore depends on how that provider is
 * scoped, not on this factory.
 */
package mobi.garlavel.notifications.decorators.chat_appearance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatAppearanceCustomizer_Factory implements Factory<ChatAppearanceCustomizer> {
  private final Provider<ChatAppearanceExperimentManager> experimentManagerProvider;

  public ChatAppearanceCustomizer_Factory(
      Provider<ChatAppearanceExperimentManager> experimentManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public ChatAppearanceCustomizer get() {
    return newInstance(experimentManagerProvider.get());
  }

  public static ChatAppearanceCustomizer_Factory create(
      Provider<ChatAppearanceExperimentManager> experimentManagerProvider) {
    return new ChatAppearanceCustomizer_Factory(experimentManagerProvider);
  }

  /**
   * Takes an already resolved manager, so a component or another caller can build the customizer
   * without going through a provider.
   */
  public static ChatAppearanceCustomizer newInstance(
      ChatAppearanceExperimentManager experimentManager) {
    return new ChatAppearanceCustomizer(experimentManager);
  }
}
