/*
 * Creates ChatMessagesSplitter objects, each given the DeepLinkHTTPSSchemeParser that the injected
 * provider returns when get() runs.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser;

/**
 * The FragmentScope value only records the scope name, and the factory still builds a new splitter
 * on every get(). Reuse within one fragment comes from the component wrapping this factory in a
 * caching provider.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatMessagesSplitter_Factory implements Factory<ChatMessagesSplitter> {
  private final Provider<DeepLinkHTTPSSchemeParser> parserProvider;

  public ChatMessagesSplitter_Factory(Provider<DeepLinkHTTPSSchemeParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public ChatMessagesSplitter get() {
    return newInstance(parserProvider.get());
  }

  public static ChatMessagesSplitter_Factory create(
      Provider<DeepLinkHTTPSSchemeParser> parserProvider) {
    return new ChatMessagesSplitter_Factory(parserProvider);
  }

  public static ChatMessagesSplitter newInstance(DeepLinkHTTPSSchemeParser parser) {
    return new ChatMessagesSplitter(parser);
  }
}
