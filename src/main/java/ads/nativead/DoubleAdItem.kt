/*
 * Pairs a primary native ad item with an optional secondary one, with value equality over both
 * fields.
 */
package ads.nativead

class DoubleAdItem(
    val primaryAdItem: NativeAdItem,
    val secondaryAdItem: NativeAdItem?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoubleAdItem) return false

        // Equality depends on how NativeAdItem implementations define equals.
        if (primaryAdItem != other.primaryAdItem) return false
        if (secondaryAdItem != other.secondaryAdItem) return false

        return true
    }

    override fun hashCode(): Int {
        var result = primaryAdItem.hashCode()
        // A null secondary hashes as 0, which matches equals treating two null secondaries as
        // equal.
        result = 31 * result + (secondaryAdItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed labels are DoubleAdBaseItem, primaryAdBaseItem and secondaryAdBaseItem, not
        // the property names.
        return "DoubleAdBaseItem(primaryAdBaseItem=" + primaryAdItem + ", secondaryAdBaseItem=" + secondaryAdItem + ")"
    }
}
