package ads

interface AdUnitInfo {

    fun getAdUnitId(): String

    fun getTag(): String

    fun getNetwork(): String? = null

    fun getFormat(): String

    fun getPlacement(): String? = null

    /**
     * Does nothing unless an implementation overrides it.
     */
    fun setPrice(price: Double?) {
        // hook
    }
}
