/*
 * Wraps one HTML ad payload in a waterfall. create builds a WaterfallImpl whose builder block adds
 * the entry made by adEntry. That entry packs the HTML, the size and a HashMap copy of the local
 * extras into AdData typed "mraid", with FragmentComponent's canonical name as the adapter.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall.internal

import com.miteza.adapter.FragmentComponent
import com.miteza.util.AdSize
import ads.mediation.AdNetwork
import com.common.models.AdData
import com.miteza.waterfall.Waterfall
import com.miteza.waterfall.impl.WaterfallEntryImpl
import com.miteza.waterfall.impl.WaterfallImpl

object HtmlWaterfallFactory {
    /**
     * canonicalName can be null for classes that lack one, hence the nullable type; it is read
     * once, when the object is first used.
     */
    private val htmlAdapterClassName: String? = FragmentComponent::class.java.canonicalName
    /**
     * Each call builds a new waterfall and a new entry, so callers share no state between calls.
     */
    fun create(html: String, size: AdSize, localExtras: Map<String, Any>): Waterfall =
        WaterfallImpl { add(adEntry(size, html, localExtras)) }

    /**
     * The first value is Double.MAX_VALUE, the largest possible Double. A missing or
     * non-BannerAdType "miteZaBannerAdType" extra gives a null banner type.
     */
    private fun adEntry(adSize: AdSize, html: String, localExtras: Map<String, Any>) = WaterfallEntryImpl(
        Double.MAX_VALUE,
        AdData.Builder()
            .setAdType("mraid")
            .setAdapterName(htmlAdapterClassName)
            .setBannerAdType(localExtras["miteZaBannerAdType"] as? AdNetwork)
            .setAdPayload(html)
            .setAdSize(adSize)
            .setLocalExtras(HashMap<String?, Any?>(localExtras))
            .build()
    )
}
