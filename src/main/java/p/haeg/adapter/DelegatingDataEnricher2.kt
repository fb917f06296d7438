package p.haeg.adapter

class DelegatingDataEnricher : DataEnricher {
    /**
     * Each instance owns its own AsyncDataEnricher, and calls pass straight through.
     */
    private val delegate: DataEnricher = AsyncDataEnricher()

    override fun enrich(params: AdRequest, dataEnricherCallback: DataEnricherCallback) {
        delegate.enrich(params, dataEnricherCallback)
    }
}
