/*
 * Abstracts how one ad load runs, given a callback that blocks it and one that loads it.
 */
package antifraud

interface AdLoader2 {

    suspend fun loadAd(blockRequestFunction: () -> Unit, loadAdFunction: () -> Unit)
}
