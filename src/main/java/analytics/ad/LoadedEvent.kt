/*
 * Builds an analytics event that lists partner companies as two parallel lists of ids and urls,
 * nested as properties, then partners, for Gson.
 */
package analytics.ad

import com.google.gson.annotations.SerializedName
import mobi.garlavel.gallery_new.ap.APCompany
import mobi.garlavel.analytics.inner.json.InnerStatEvent

internal data class LoadedEvent(@SerializedName("properties") private val properties: PartnersProperties) : InnerStatEvent() {

    override fun toString(): String = "APLoadedEvent(properties=$properties)"

    companion object {

        fun create(companies: List<APCompany>): LoadedEvent {
            // associate keeps first-seen order, but a repeated id keeps only its last url, so ids
            // stay unique and index-aligned with urls.
            val linkedHashMap = companies
                    .associate { it.id to it.url }
            val (ids, urls) = linkedHashMap.keys.toList() to linkedHashMap.values.toList()
            return LoadedEvent(PartnersProperties(Partners(ids, urls)))
        }
    }
}
