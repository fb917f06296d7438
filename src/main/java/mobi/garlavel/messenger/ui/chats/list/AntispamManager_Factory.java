/*
 * Dagger factory for AntispamManager. It keeps providers for a DeepLinkingProcessor and an
 * AntispamCriterion. On each get it asks both providers once and hands the two values to the
 * constructor through newInstance. create only wraps the two providers, and newInstance can be
 * called directly to build an instance from dependencies already in hand.
 */
package mobi.garlavel.messenger.ui.chats.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.chats.list.antispam.AntispamCriterion;
import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

public final class AntispamManager_Factory implements Factory<AntispamManager> {
  public final Provider<DeepLinkingProcessor> deepLinkingProcessorProvider;

  public final Provider<AntispamCriterion> antispamCriterionProvider;

  public AntispamManager_Factory(
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<AntispamCriterion> antispamCriterionProvider) {
    this.deepLinkingProcessorProvider = deepLinkingProcessorProvider;
    this.antispamCriterionProvider = antispamCriterionProvider;
  }

  @Override
  public AntispamManager get() {
    // The argument order here must match newInstance and the constructor parameters.
    return newInstance(deepLinkingProcessorProvider.get(), antispamCriterionProvider.get());
  }

  public static AntispamManager_Factory create(
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<AntispamCriterion> antispamCriterionProvider) {
    return new AntispamManager_Factory(deepLinkingProcessorProvider, antispamCriterionProvider);
  }

  public static AntispamManager newInstance(DeepLinkingProcessor deepLinkingProcessor,
      AntispamCriterion antispamCriterion) {
    return new AntispamManager(deepLinkingProcessor, antispamCriterion);
  }
}
