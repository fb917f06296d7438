/*
 * Implements the AppLovin entry contract without ever supplying an entry: provideEntry returns
 * null for any input, with or without a bidding entry.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import com.miteza.waterfall.WaterfallEntry

class FakeApplovinEntryProvider : ApplovinEntryProvider {
    override fun provideEntry(biddingEntry: WaterfallEntry?): WaterfallEntry? {
        return null
    }
}
