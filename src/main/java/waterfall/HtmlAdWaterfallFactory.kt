/*
 * Wraps one HTML creative into an ad queue for mediation. createWaterfall passes WaterfallQueue a
 * callback that fills the queue through addEntry, which adds exactly one entry typed as an mraid
 * ad with the HTML as its payload.
 */
package waterfall

import ads.mediation.AdNetwork
import com.miteza.util.AdSize
import ads.model.AdQueue
import ads.waterfall.WaterfallQueue
import com.common.models.AdData
import com.miteza.adapter.FragmentComponent
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import java.util.Queue

object HtmlAdWaterfallFactory {
    /**
     * Recorded as the adapter name on each entry; nullable because Class.getCanonicalName can
     * return null.
     */
    private val tag: String? = FragmentComponent::class.java.canonicalName

    fun createWaterfall(html: String, size: AdSize, localExtras: Map<String?, Any?>): AdQueue {
        return WaterfallQueue { queue ->
            addEntry(localExtras, html, size, queue)
        }
    }

    /**
     * The extras are read for the banner type and also attached whole to the built ad data.
     */
    private fun addEntry(
        localExtras: Map<String?, Any?>,
        html: String,
        size: AdSize,
        queue: Queue<WaterfallEntry>
    ) {
        // Double.MAX_VALUE exceeds every finite Double. The as? cast yields null when the
        // miteZaBannerAdType extra is missing or not an AdNetwork.
        queue.add(
            WaterfallEntryImpl(
                Double.MAX_VALUE, AdData.Builder()
                    .setAdType("mraid")
                    .setAdapterName(tag)
                    .setBannerAdType(localExtras["miteZaBannerAdType"] as? AdNetwork)
                    .setAdPayload(html)
                    .setAdSize(size)
                    .setLocalExtras(localExtras)
                    .build()
            )
        )
    }
}
