/*
 * Callback contract that receives one SDK name and initialization time per call.
 */
package ads.initializers

interface SdkInitTimeListener {

    fun onSdkInitializationTime(sdkInitializationsTime: SdkInitializationsTime)
}
