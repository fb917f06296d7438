/*
 * Contract for anything that supplies a waterfall configuration as a single string.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall

interface InHouseWaterfallStringProvider {

    fun provide(): String
}
