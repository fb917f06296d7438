/*
 * Builds the LocaleProvider that the holder keeps, always a DefaultLocaleProvider.
 */
package locale

object LocaleProviderFactory {
    fun createProvider(): LocaleProvider {
        return DefaultLocaleProvider()
    }
}
