package p.haeg.adapter

abstract class AbstractAd: BannerDataSource {

    /**
     * Default for every ad unless a subclass overrides it.
     */
    override fun getCreativeType(): AdCreativeType {
        return AdCreativeType.UNKNOWN
    }

}
