/*
 * Contract for components that add data to an ad request and hand the result to a
 * DataEnricherCallback.
 */
package p.haeg.adapter

interface DataEnricher2 {
    fun enrich(params: AdRequest3, dataEnricherCallback: DataEnricherCallback)

}
