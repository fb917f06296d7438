/*
 * Enumerates five named BrareRo variants; declaration order fixes each ordinal.
 */
package co.`milavia`.bricks.ads.brarero.keywords

enum class BrareRoType {
    SMAATO,
    APPODEAL,
    AMAZON,
    PREBID,
    MINTEGRAL
}
