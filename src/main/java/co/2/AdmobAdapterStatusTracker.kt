package co.`2`

interface AdmobAdapterStatusTracker {

    /**
     * Called once per AdapterStatus; the implementation decides where it goes.
     */
    fun trackAdapterStatus(adapterStatus: AdapterStatus)
}
