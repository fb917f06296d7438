/*
 * Native ad builder base specialised to NativeResourcesModelBuilder resources.
 */
package co.`milavia`.bricks.ads.native_ad

import ads.mediation.NativeResourcesModelBuilder

abstract class NativeAdBuilder : AbstractNativeAdBuilder<NativeResourcesModelBuilder>()
