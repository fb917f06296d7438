/*
 * Dagger factory for OpenChatAnnouncementExploreCriterion, which depends only on an
 * OpenChatEnabledCriterion: get resolves it from the provider, and newInstance passes it straight
 * to the constructor.
 */
package mobi.garlavel.messenger.criterion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenChatAnnouncementExploreCriterion_Factory implements Factory<OpenChatAnnouncementExploreCriterion> {
  public final Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

  public OpenChatAnnouncementExploreCriterion_Factory(
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider) {
    this.openChatEnabledCriterionProvider = openChatEnabledCriterionProvider;
  }

  /**
   * Every call builds a new criterion, and the provider decides whether the
   * OpenChatEnabledCriterion inside is shared or new.
   */
  @Override
  public OpenChatAnnouncementExploreCriterion get() {
    return newInstance(openChatEnabledCriterionProvider.get());
  }

  public static OpenChatAnnouncementExploreCriterion_Factory create(
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider) {
    return new OpenChatAnnouncementExploreCriterion_Factory(openChatEnabledCriterionProvider);
  }

  public static OpenChatAnnouncementExploreCriterion newInstance(
      OpenChatEnabledCriterion openChatEnabledCriterion) {
    return new OpenChatAnnouncementExploreCriterion(openChatEnabledCriterion);
  }
}
