/*
 * Supplies an optional waterfall entry derived from an optional bidding entry.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall

import com.miteza.waterfall.WaterfallEntry

interface ApplovinEntryProvider {

    fun provideEntry(biddingEntry: WaterfallEntry?): WaterfallEntry?
}
