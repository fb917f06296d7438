/*
 * Produces a chat media binder by reading an image binder and an analytics manager from two
 * providers. It passes them, in that order, to the binder's constructor through newInstance(). The
 * graph calls create() once to wire the providers and get() for each binder it needs.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;

/**
 * Same image binder and analytics manager inputs as ChatGarlaVelContentBinder_Factory, without the
 * links binder.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class ChatMediaBinder_Factory implements Factory<ChatMediaBinder> {
  private final Provider<ChatImageBinder> chatImageBinderProvider;

  /**
   * QualifierMetadata lists no qualifier, so this is the plain ChatAnalyticsManager binding
   * despite the media-specific field name.
   */
  private final Provider<ChatAnalyticsManager> mediaAnalyticsManagerProvider;

  public ChatMediaBinder_Factory(Provider<ChatImageBinder> chatImageBinderProvider,
      Provider<ChatAnalyticsManager> mediaAnalyticsManagerProvider) {
    this.chatImageBinderProvider = chatImageBinderProvider;
    this.mediaAnalyticsManagerProvider = mediaAnalyticsManagerProvider;
  }

  @Override
  public ChatMediaBinder get() {
    return newInstance(chatImageBinderProvider.get(), mediaAnalyticsManagerProvider.get());
  }

  public static ChatMediaBinder_Factory create(Provider<ChatImageBinder> chatImageBinderProvider,
      Provider<ChatAnalyticsManager> mediaAnalyticsManagerProvider) {
    return new ChatMediaBinder_Factory(chatImageBinderProvider, mediaAnalyticsManagerProvider);
  }

  public static ChatMediaBinder newInstance(ChatImageBinder chatImageBinder,
      ChatAnalyticsManager mediaAnalyticsManager) {
    // The argument order must match the binder's constructor: image binder first, analytics
    // manager second.
    return new ChatMediaBinder(chatImageBinder, mediaAnalyticsManager);
  }
}
