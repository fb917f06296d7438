/*
 * Holds one app-wide adapter class name, which callers may reassign.
 */
package ads5

object AdapterClassHolder {
    var adapterClassName: String = "com.applovin.mediation.adapters.FCBiddingMaxCustomAdapter"
}
