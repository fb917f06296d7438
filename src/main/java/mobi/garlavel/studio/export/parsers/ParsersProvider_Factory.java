/*
 * Builds a ParsersProvider holding one ExternalParser and one LocalParser, each taken from its
 * provider at get().
 */
package mobi.garlavel.studio.export.parsers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParsersProvider_Factory implements Factory<ParsersProvider> {
  public final Provider<ExternalParser> externalParserProvider;

  public final Provider<LocalParser> localParserProvider;

  public ParsersProvider_Factory(Provider<ExternalParser> externalParserProvider,
      Provider<LocalParser> localParserProvider) {
    this.externalParserProvider = externalParserProvider;
    this.localParserProvider = localParserProvider;
  }

  @Override
  public ParsersProvider get() {
    // Resolves the external parser first, then the local one. Each get() yields a new
    // ParsersProvider.
    return newInstance(externalParserProvider.get(), localParserProvider.get());
  }

  public static ParsersProvider_Factory create(Provider<ExternalParser> externalParserProvider,
      Provider<LocalParser> localParserProvider) {
    return new ParsersProvider_Factory(externalParserProvider, localParserProvider);
  }

  /**
   * The argument order must match the ParsersProvider constructor: external parser, then local
   * parser.
   */
  public static ParsersProvider newInstance(ExternalParser externalParser, LocalParser localParser) {
    return new ParsersProvider(externalParser, localParser);
  }
}
