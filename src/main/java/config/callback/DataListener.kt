/*
 * Callback that receives data as a map from string keys to string values.
 */
package config.callback

interface DataListener {
    fun onData(data: Map<String, String>)
}
