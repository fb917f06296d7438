// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): OpenRTB banner placement of an impression.
package fenvavex.request

class Placement(
    @JvmField var w: Int,
    @JvmField var h: Int,
    @JvmField var placementType: Byte = 0,
    @JvmField var positions: ByteArray? = null,
)
