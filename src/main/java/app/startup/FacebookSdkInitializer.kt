/*
 * Sets the Facebook SDK to use the shared computation pool, empty data processing options and
 * auto-init, then fully initializes it.
 */
package app.startup

import com.facebook.FacebookSdk
import executors.ThreadPools

class FacebookSdkInitializer {

    fun initialize() {
        FacebookSdk.setExecutor(ThreadPools.computationPool)
        FacebookSdk.setDataProcessingOptions(emptyArray())
        FacebookSdk.setAutoInitEnabled(true)
        // Runs last, so the executor and options set above already apply when the SDK initializes.
        FacebookSdk.fullyInitialize()
    }
}
