/*
 * Width-to-height ratios as floats; for example, W16H9 holds about 1.778.
 */
package mobi.garlavel.util.glide

public enum class CommonAspectRatios(public val ratioValue: Float) {

    SQUARE(1.0f), W16H9(16.0f / 9.0f), W4H3(4.0f / 3.0f), W2H1(2.0f)
}
