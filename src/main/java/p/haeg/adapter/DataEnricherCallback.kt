/*
 * Receives the ad request once an enricher has finished adding its data.
 */
package p.haeg.adapter

interface DataEnricherCallback {

    fun onEnriched(enrichedParams: AdRequest3)

}
