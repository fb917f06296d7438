/*
 * Amazon native comments VAST fallbacks: disabled, with empty ids, price mapping and VAST URL
 * parts, and zero bid lifetime and player size, unless overridden.
 */
package mobi.garlavel.config

interface AmazonNativeCommentsVastDefaultValues {

    val isEnabledByDefault: Boolean
        get() = false

    val appId: String
        get() = ""

    val slotId: String
        get() = ""

    val priceMappingString: String
        get() = ""

    val bidLifeTimeMillis: Long
        get() = 0

    val playerHeight: Long
        get() = 0

    val playerWidth: Long
        get() = 0

    val vastUrl: String
        get() = ""

    val vastUrlParams: String
        get() = ""
}
