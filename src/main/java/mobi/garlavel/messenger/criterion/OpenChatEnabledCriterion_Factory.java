/*
 * Dagger factory that builds OpenChatEnabledCriterion on top of a ChatEnabledCriterion taken from
 * the injected provider.
 */
package mobi.garlavel.messenger.criterion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenChatEnabledCriterion_Factory implements Factory<OpenChatEnabledCriterion> {
  public final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

  public OpenChatEnabledCriterion_Factory(
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider) {
    this.chatEnabledCriterionProvider = chatEnabledCriterionProvider;
  }

  /**
   * The provider is resolved on each get call, so no criterion instance is cached here; create
   * only wraps the provider and newInstance skips it.
   */
  @Override
  public OpenChatEnabledCriterion get() {
    return newInstance(chatEnabledCriterionProvider.get());
  }

  public static OpenChatEnabledCriterion_Factory create(
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider) {
    return new OpenChatEnabledCriterion_Factory(chatEnabledCriterionProvider);
  }

  public static OpenChatEnabledCriterion newInstance(ChatEnabledCriterion chatEnabledCriterion) {
    return new OpenChatEnabledCriterion(chatEnabledCriterion);
  }
}
