/*
 * Wraps a PlatformLocale and bases equality, hashing and text on its language tag, so a wrapper
 * built from a tag and one built from a platform locale compare alike.
 */
package locale

class LocaleWrapper(
    private val platformLocale: PlatformLocale
) {
    /**
     * Parses the tag through the holder's shared provider.
     */
    constructor(languageTag: String) : this(
        LocaleProviderHolder.getProvider().forLanguageTag2(languageTag)
    )

    fun getPlatformLocale(): PlatformLocale = platformLocale

    fun getLanguageTag(): String = platformLocale.languageTag()

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is LocaleWrapper) return false
        if (this === other) return true
        return getLanguageTag() == other.getLanguageTag()
    }

    override fun hashCode(): Int {
        return getLanguageTag().hashCode()
    }
    override fun toString(): String {
        return getLanguageTag()
    }

    companion object
}
