/*
 * Implements the enricher interface by handing every request to one AsyncDataEnricher instance.
 */
package p.haeg.adapter

class DelegatingDataEnricher : DataEnricher2 {
    val enricher = AsyncDataEnricher()
    override fun enrich(params: AdRequest3, dataEnricherCallback: DataEnricherCallback) {
        enricher.enrich(params, dataEnricherCallback)
    }
}
