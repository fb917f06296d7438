package app.ads3

/**
 * Represents supported banner sizes
 */

enum class BannerSize2(val width: Int, val height: Int) {
    /**
     * Width then height, so BANNER is 320 wide by 50 high.
     */
    BANNER(320, 50),
    MREC(300, 250)
}
