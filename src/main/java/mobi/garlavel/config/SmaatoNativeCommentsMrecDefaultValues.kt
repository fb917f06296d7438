/*
 * Defaults for Smaato native comments MREC settings: disabled, empty identifiers, zero bid
 * lifetime, all overridable.
 */
package mobi.garlavel.config

interface SmaatoNativeCommentsMrecDefaultValues {

    val isEnabledByDefault: Boolean
        get() = false

    val publisherId: String
        get() = ""

    val adspaceId: String
        get() = ""

    val bidLifeTimeMillis: Long
        get() = 0L
}
