/*
 * Maps each trigger source to a short numeric code, starting at zero.
 */
package mobi.garlavel.analytics.inner.json

public enum class TriggerNum(public val trigger: Short) {
    UNKNOWN(0),
    NATIVE_AD(1),
    BANNER_AD(2),
    INNER_URL(3),
    VIDEO_AD(4)
}
