/*
 * Keeps one provider, created when the object is first initialized, and hands it to locale
 * lookups.
 */
package locale

object LocaleProviderHolder {
    private val provider = LocaleProviderFactory.createProvider()

    fun getProvider(): LocaleProvider = provider
}
