/*
 * Implements Dagger's Factory for TextMessageLinkifier. The factory holds two providers. Each
 * get() call asks both providers for a value and builds a new linkifier through newInstance, so
 * nothing is cached between calls. create wraps existing providers in a factory, and newInstance
 * builds a linkifier directly from values the caller already has.
 */
package mobi.garlavel.messenger.ui.chats.list;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

@SuppressWarnings("javadoc")
public final class TextMessageLinkifier_Factory implements Factory<TextMessageLinkifier> {
  public final Provider<DeepLinkingProcessor> deepLinkingProcessorProvider;

  public final Provider<Activity> activityProvider;

  public TextMessageLinkifier_Factory(Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<Activity> activityProvider) {
    this.deepLinkingProcessorProvider = deepLinkingProcessorProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TextMessageLinkifier get() {
    // The processor provider is queried first and the activity provider second, matching the
    // constructor argument order.
    return newInstance(deepLinkingProcessorProvider.get(), activityProvider.get());
  }

  public static TextMessageLinkifier_Factory create(
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<Activity> activityProvider) {
    return new TextMessageLinkifier_Factory(deepLinkingProcessorProvider, activityProvider);
  }

  public static TextMessageLinkifier newInstance(DeepLinkingProcessor deepLinkingProcessor,
      Activity activity) {
    return new TextMessageLinkifier(deepLinkingProcessor, activity);
  }
}
