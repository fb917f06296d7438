/*
 * Builds a DeepLinkingProcessor for Dagger by reading the HTTPS parser and default parser
 * providers on each get and passing them through newInstance to the constructor. get makes a new
 * processor every time, so the singleton scope named in the metadata is enforced outside this
 * class.
 */
package mobi.garlavel.util.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeepLinkingProcessor_Factory implements Factory<DeepLinkingProcessor> {
  private final Provider<DeepLinkHTTPSSchemeParser> httpsParserProvider;

  private final Provider<DefaultDeepLinkSchemeParser> defaultParserProvider;

  public DeepLinkingProcessor_Factory(Provider<DeepLinkHTTPSSchemeParser> httpsParserProvider,
      Provider<DefaultDeepLinkSchemeParser> defaultParserProvider) {
    this.httpsParserProvider = httpsParserProvider;
    this.defaultParserProvider = defaultParserProvider;
  }

  @Override
  public DeepLinkingProcessor get() {
    // Providers are read in constructor order, with the HTTPS parser first.
    return newInstance(httpsParserProvider.get(), defaultParserProvider.get());
  }

  public static DeepLinkingProcessor_Factory create(
      Provider<DeepLinkHTTPSSchemeParser> httpsParserProvider,
      Provider<DefaultDeepLinkSchemeParser> defaultParserProvider) {
    return new DeepLinkingProcessor_Factory(httpsParserProvider, defaultParserProvider);
  }

  public static DeepLinkingProcessor newInstance(DeepLinkHTTPSSchemeParser httpsParser,
      DefaultDeepLinkSchemeParser defaultParser) {
    return new DeepLinkingProcessor(httpsParser, defaultParser);
  }
}
