/*
 * AdsAdapterListener whose reset and attach callbacks do nothing.
 */
package nativeads.placer

class NoOpAdapterObserver<T> : AdsAdapterListener<T> {

    private var version: Int = 1

    override fun onReset() {}

    override fun onAttached(adapterHelper: AdapterHelper<T>) {}
}
