/*
 * Supplies the chat content binder to the Dagger graph. It pulls an image binder, an analytics
 * manager and a links binder from the three stored providers and passes them to the binder's
 * constructor. The component builds one factory through create() and then calls get() whenever it
 * needs a binder. newInstance() performs the same construction step for callers that already hold
 * the three objects.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder;

/**
 * Builds ChatGarlaVelContentBinder from three providers. The scope metadata names FragmentScope, yet
 * this class keeps no instance: every get() constructs a new binder.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class ChatGarlaVelContentBinder_Factory implements Factory<ChatGarlaVelContentBinder> {
  /**
   * The providers are kept unresolved, so each dependency is fetched when get() runs, not when the
   * factory is built.
   */
  private final Provider<ChatImageBinder> chatImageBinderProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<ChatMessagesLinksBinder> linksBinderProvider;

  public ChatGarlaVelContentBinder_Factory(Provider<ChatImageBinder> chatImageBinderProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatMessagesLinksBinder> linksBinderProvider) {
    this.chatImageBinderProvider = chatImageBinderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.linksBinderProvider = linksBinderProvider;
  }

  @Override
  public ChatGarlaVelContentBinder get() {
    // Java evaluates the arguments left to right, so on every call the image binder provider is
    // read first and the links binder provider last.
    return newInstance(chatImageBinderProvider.get(), analyticsManagerProvider.get(), linksBinderProvider.get());
  }

  public static ChatGarlaVelContentBinder_Factory create(Provider<ChatImageBinder> chatImageBinderProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatMessagesLinksBinder> linksBinderProvider) {
    return new ChatGarlaVelContentBinder_Factory(chatImageBinderProvider, analyticsManagerProvider, linksBinderProvider);
  }

  public static ChatGarlaVelContentBinder newInstance(ChatImageBinder chatImageBinder,
      ChatAnalyticsManager analyticsManager, ChatMessagesLinksBinder linksBinder) {
    return new ChatGarlaVelContentBinder(chatImageBinder, analyticsManager, linksBinder);
  }
}
