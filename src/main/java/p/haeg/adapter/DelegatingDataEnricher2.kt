/*
 * Enriches requests by forwarding each call unchanged to its own private AsyncDataEnricher.
 */
package p.haeg.adapter

class DelegatingDataEnricher2 : DataEnricher2 {
    private val delegate: DataEnricher2 = AsyncDataEnricher()

    override fun enrich(params: AdRequest3, dataEnricherCallback: DataEnricherCallback) {
        delegate.enrich(params, dataEnricherCallback)
    }
}
