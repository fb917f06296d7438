/*
 * Wraps a single ChatMessagesSplitter provider and builds a new ChatMessageToAdapterConverter from
 * it on each get() call. FragmentScope is declared only as metadata, so reusing one converter per
 * fragment depends on the caller caching it.
 */
package mobi.garlavel.messenger2.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesSplitter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatMessageToAdapterConverter_Factory implements Factory<ChatMessageToAdapterConverter> {
  private final Provider<ChatMessagesSplitter> chatMessagesSplitterProvider;

  public ChatMessageToAdapterConverter_Factory(
      Provider<ChatMessagesSplitter> chatMessagesSplitterProvider) {
    this.chatMessagesSplitterProvider = chatMessagesSplitterProvider;
  }

  @Override
  public ChatMessageToAdapterConverter get() {
    // The splitter is fetched on each call, not when the factory is constructed. A provider that
    // returns a new splitter each time therefore gives each converter its own.
    return newInstance(chatMessagesSplitterProvider.get());
  }

  public static ChatMessageToAdapterConverter_Factory create(
      javax.inject.Provider<ChatMessagesSplitter> chatMessagesSplitterProvider) {
    return new ChatMessageToAdapterConverter_Factory(chatMessagesSplitterProvider);
  }

  public static ChatMessageToAdapterConverter newInstance(
      ChatMessagesSplitter chatMessagesSplitter) {
    return new ChatMessageToAdapterConverter(chatMessagesSplitter);
  }
}
