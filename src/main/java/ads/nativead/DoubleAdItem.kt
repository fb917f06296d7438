package ads.nativead

/**
 * Pairs a primary ad with an optional second one.
 */
class DoubleAdItem(
    val primaryAdBaseItem: NativeAdItem,
    val secondaryAdBaseItem: NativeAdItem?
) {

    /**
     * Equal only when both slots match; two null secondaries count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoubleAdItem) return false

        if (primaryAdBaseItem != other.primaryAdBaseItem) return false
        if (secondaryAdBaseItem != other.secondaryAdBaseItem) return false

        return true
    }

    /**
     * Standard 31-multiplier combine, with 0 for a null secondary. Example: primary hash 5 and no
     * secondary gives 155.
     */
    override fun hashCode(): Int {
        var result = primaryAdBaseItem.hashCode()
        result = 31 * result + (secondaryAdBaseItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DoubleAdBaseItem(primaryAdBaseItem=" + primaryAdBaseItem + ", secondaryAdBaseItem=" + secondaryAdBaseItem + ")"
    }
}
