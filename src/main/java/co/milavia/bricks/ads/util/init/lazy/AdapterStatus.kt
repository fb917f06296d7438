/*
 * Holds an ad adapter's name, status, description and latency.
 */
package co.`milavia`.bricks.ads.util.init.lazy

data class AdapterStatus(
    val adapterName: String,
    val adapterStatus: String,
    val description: String,
    val latency: Int
)
