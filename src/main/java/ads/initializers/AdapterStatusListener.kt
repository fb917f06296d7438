/*
 * Callback contract that receives one AdapterStatus for each onAdapterStatus call.
 */
package ads.initializers

interface AdapterStatusListener {

    fun onAdapterStatus(adapterStatus: AdapterStatus)
}
