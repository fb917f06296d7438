/*
 * Base ad wrapper that reports an unknown creative type by default.
 */
package p.haeg.adapter

abstract class AbstractAd: BannerDataSource {

    override fun getWrapperInfo(): AdCreativeType {
        return AdCreativeType.UNKNOWN
    }

}
