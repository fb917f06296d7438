/*
 * A placer that does nothing on attach or detach; cacheSize starts at one.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

class FakeNativeAdsCommentsPlacer<T> : NativeAdsPlacer<T> {

    override var cacheSize: Int = 1

    override fun attachAdapterHelper(adapterHelper: AdPlacerAdapterHelper<T>) {}

    override fun detach() {}
}
