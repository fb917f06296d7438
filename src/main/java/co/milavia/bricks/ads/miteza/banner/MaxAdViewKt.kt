/*
 * Passes Google neighbouring-content URLs from ad extras to a MaxAdView as a local extra
 * parameter.
 */
package co.`milavia`.bricks.ads.miteza.banner

import com.applovin.mediation.ads.MaxAdView

private const val GOOGLE_NEIGHBOURING_CONTENT_URL_KEY = "google_neighbouring_content_url_strings"

internal fun MaxAdView.setNeighboringContentUrls(extras: Map<String?, Any?>?) {
    // Returns if extras or the entry is missing or not a List; non-String entries are dropped.
    val urls = extras?.get("ADMOB_CONTENT_MAPPING_URLS") as? List<*> ?: return
    setLocalExtraParameter(GOOGLE_NEIGHBOURING_CONTENT_URL_KEY, urls.filterIsInstance<String>())
}
