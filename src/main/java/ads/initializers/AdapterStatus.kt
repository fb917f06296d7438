/*
 * Holds one adapter's name, status text, description and integer latency as a value.
 */
package ads.initializers

data class AdapterStatus(
    val adapterName: String,
    val adapterStatus: String,
    val description: String,
    val latency: Int
)
