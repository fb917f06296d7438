package p.haeg.adapter

/**
 * Hands every request, unchanged, to a single VastContentEnricher instance.
 */
internal class DataEnricher : IDataEnricher {

    private val enricher = VastContentEnricher()

    override fun enrich(
        params: AdRequest,
        dataEnricherCallback: DataEnricherCallback
    ) {
        enricher.enrich(params, dataEnricherCallback)
    }
}
