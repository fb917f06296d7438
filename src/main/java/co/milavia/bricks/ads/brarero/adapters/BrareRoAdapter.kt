/*
 * Adapter naming contract with tag as the only required name. originalName, brareRoTierName and
 * tierName each default to the one before, and sourceName and placement default to null.
 */
package co.`milavia`.bricks.ads.brarero.adapters

interface BrareRoAdapter {
    val tag: String

    val originalName: String
        get() = tag

    val brareRoTierName: String
        get() = originalName

    val tierName: String
        get() = brareRoTierName

    val sourceName: String?
        get() = null

    val placement: String?
        get() = null
}
