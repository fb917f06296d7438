/*
 * Dagger factory for OpenChatAnnouncementCriterion: get pulls an OpenChatEnabledCriterion from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package mobi.garlavel.messenger.criterion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenChatAnnouncementCriterion_Factory implements Factory<OpenChatAnnouncementCriterion> {
  public final Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

  public OpenChatAnnouncementCriterion_Factory(
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider) {
    this.openChatEnabledCriterionProvider = openChatEnabledCriterionProvider;
  }

  /**
   * The provider is asked again on every get, so whether criteria share one
   * OpenChatEnabledCriterion depends on that provider's scoping, not on this factory.
   */
  @Override
  public OpenChatAnnouncementCriterion get() {
    return newInstance(openChatEnabledCriterionProvider.get());
  }

  public static OpenChatAnnouncementCriterion_Factory create(
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider) {
    return new OpenChatAnnouncementCriterion_Factory(openChatEnabledCriterionProvider);
  }

  public static OpenChatAnnouncementCriterion newInstance(
      OpenChatEnabledCriterion openChatEnabledCriterion) {
    return new OpenChatAnnouncementCriterion(openChatEnabledCriterion);
  }
}
