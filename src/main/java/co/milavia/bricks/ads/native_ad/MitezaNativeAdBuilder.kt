/*
 * Native ad builder base specialised to VastResourcesModelBuilder resources.
 */
package co.`milavia`.bricks.ads.native_ad

import ads.mediation.VastResourcesModelBuilder

abstract class MitezaNativeAdBuilder : AbstractNativeAdBuilder<VastResourcesModelBuilder>()
