package mobi.garlavel.comments.nativeads.nativeplacer

/**
 * Пустышка для замены реализации объекта [NativeAdsPlacer]
 */
class FakeNativeAdsPlacer<T> : NativeAdsPlacer<T> {
    /**
     * Settable but unused by this placer, which places no ads.
     */
    override var cacheSize = 1

    override fun attachAdapterHelper(adapterHelper: AdPlacerAdapterHelper<T>) {
        // do nothing
    }

    override fun detach() {
        // do nothing
    }
}
