/*
 * Amazon native comments MREC fallbacks: disabled, empty ids and price mapping, and zero bid
 * lifetime, unless overridden.
 */
package mobi.garlavel.config

interface AmazonNativeCommentsMrecDefaultValues {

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
}
