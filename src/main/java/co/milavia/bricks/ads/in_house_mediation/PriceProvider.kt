/*
 * Supplies a price as a Double through one method, getPrice.
 */
package co.`milavia`.bricks.ads.in_house_mediation

interface PriceProvider {
    fun getPrice(): Double
}
