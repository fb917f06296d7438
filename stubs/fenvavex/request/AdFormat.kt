// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): OpenRTB ad format, width and height in dp.
package fenvavex.request

class AdFormat(@JvmField val width: Int, @JvmField val height: Int)
