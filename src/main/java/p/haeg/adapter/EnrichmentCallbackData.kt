/*
 * Groups a request, its enrichment callback and the enricher keys.
 */
package p.haeg.adapter

data class EnrichmentCallbackData(
    val params: AdRequest3,
    val callback: DataEnricherCallback,
    val enricherKeys: List<EnricherKey>,
)
