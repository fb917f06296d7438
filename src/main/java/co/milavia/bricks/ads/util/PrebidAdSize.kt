/*
 * Prebid ad sizes as width-height pairs; for example, MREC is 300 by 250.
 */
package co.`milavia`.bricks.ads.util

enum class PrebidAdSize(val width: Int, val height: Int) {
    BANNER(320, 50),
    MREC(300, 250)
}
