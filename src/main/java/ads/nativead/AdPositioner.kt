/*
 * Positioning contract whose configurePositions default body does nothing unless an implementer
 * overrides it.
 */
package ads.nativead

interface AdPositioner {
    fun configurePositions(fixedPositions: List<Int>, repeatingInterval: Int){ }
}
