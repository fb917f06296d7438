/*
 * A renderable ad list entry bundling its renderer, optional adapter, view type and ad view.
 */
package ads.nativead

interface NativeAdItem {
    val renderer: NativeRenderer<*>
    val adapter: NativeAdAdapter?
    val itemViewType: Int
    val ad: NativeAdView2
}
