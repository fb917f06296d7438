/*
 * Describes an ad unit; network and placement default to null, and setPrice does nothing.
 */
package ads

interface AdUnitInfo {

    val adUnitId: String

    val tag: String

    val network: String? get() = null

    val format: String

    val placement: String? get() = null

    fun setPrice(price: Double?) {
        // hook
    }
}
