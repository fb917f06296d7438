/*
 * Fixes NativeAdRendererBuilder's type parameter to the common native and VAST resource model
 * builders under shorter names.
 */
package co.`milavia`.bricks.ads.native_ad

import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder

typealias CommonNativeAdRendererBuilder = NativeAdRendererBuilder<NativeResourcesModelBuilder>

typealias VastNativeAdRendererBuilder = NativeAdRendererBuilder<VastResourcesModelBuilder>
