// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): OpenRTB impression object.
package fenvavex.request

class Imp(
    @JvmField var banner: Banner? = null,
    @JvmField var placement: Placement? = null,
) {
    class Banner(@JvmField var id: String)
}
