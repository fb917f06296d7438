/*
 * Delegates enrichment of each ad request to one shared VastContentEnricher instance.
 */
package p.haeg.adapter

class PlayerDataEnricher : DataEnricher2 {
    private val enricher = VastContentEnricher()

    override fun enrich(params: AdRequest3, dataEnricherCallback: DataEnricherCallback) {
        enricher.enrich(params, dataEnricherCallback)
    }
}
