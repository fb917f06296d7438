/*
 * NativeAdsStreamManager implementation whose detach returns Unit and does nothing else.
 */
package co.`milavia`.bricks.ads.manager

class FakeNativeAdsRecyclerManager : NativeAdsStreamManager {

    override fun detach() = Unit
}
