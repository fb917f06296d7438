/*
 * Implements DataEnricher2 by forwarding each enrich call unchanged to its own
 * VastContentEnricher.
 */
package p.haeg.adapter

internal class DataEnricher : DataEnricher2 {

    private val enricher = VastContentEnricher()

    override fun enrich(
        params: AdRequest3,
        dataEnricherCallback: DataEnricherCallback
    ) {
        enricher.enrich(params, dataEnricherCallback)
    }
}
