/*
 * Builds a ChatMessagesLinksBinder from a DeepLinkingProcessor and the current Fragment, both read
 * from providers when get() runs. The factory stores only the providers and never keeps a Fragment
 * reference itself. Each binder receives whatever Fragment the provider returns at that moment.
 * FragmentScope appears only in metadata.
 */
package mobi.garlavel.messenger2.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatMessagesLinksBinder_Factory implements Factory<ChatMessagesLinksBinder> {
  private final Provider<DeepLinkingProcessor> deepLinkingProcessorProvider;

  private final Provider<Fragment> fragmentProvider;

  public ChatMessagesLinksBinder_Factory(
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<Fragment> fragmentProvider) {
    this.deepLinkingProcessorProvider = deepLinkingProcessorProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatMessagesLinksBinder get() {
    // The deep-link processor is requested before the fragment, in constructor order. If it
    // throws, the fragment provider is not called.
    return newInstance(deepLinkingProcessorProvider.get(), fragmentProvider.get());
  }

  public static ChatMessagesLinksBinder_Factory create(
      javax.inject.Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      javax.inject.Provider<Fragment> fragmentProvider) {
    return new ChatMessagesLinksBinder_Factory(deepLinkingProcessorProvider, fragmentProvider);
  }

  // Direct path without providers, for callers already holding both values.
  public static ChatMessagesLinksBinder newInstance(DeepLinkingProcessor deepLinkingProcessor,
      Fragment fragment) {
    return new ChatMessagesLinksBinder(deepLinkingProcessor, fragment);
  }
}
