package ads.initializers

/**
 * Receives how long a named SDK took to initialize.
 */
internal interface SdkInitTimeListener {

    fun onSdkInitializationTime(sdkInitializationsTime: SdkInitializationsTime)
}
