/*
 * Initializes the native Breakpad crash handler at most once, pointing it at a crash directory
 * under the external cache, and forwards a test-crash call to the native side.
 */
package cn.zalrilin.breakpad

import androidx.annotation.WorkerThread
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.CacheDirProvider
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BreakpadManager @Inject constructor() {

    /**
     * Set only after native init succeeds, so a setup that threw is tried again on the next call.
     */
    private var initialized = false

    /**
     * Setups Breakpad.
     * Must be called in background thread.
     */
    @WorkerThread
    fun setup() {
        if (initialized) return

        try {
            val crashesDir = getCrashesDir()
            // Creates the directory and any missing parents before its path goes to native init;
            // the boolean result is not checked.
            crashesDir.mkdirs()
            NativeBreakpad.init(crashesDir.absolutePath)

            initialized = true
        } catch (e: Throwable) {
            // Catching Throwable also covers errors such as a failed native library link. These
            // are reported through Assert instead of propagating, and initialized stays false.
            Assert.fail(e)
        }
    }

    fun testNativeCrash() {
        NativeBreakpad.testNativeCrash()
    }

    companion object {

        /**
         * Returns the directory in the app-specific external cache directory for storing crashes.
         */
        @JvmStatic
        fun getCrashesDir(): File {
            return File(CacheDirProvider.getExternalCacheDir(), "nCrash")
        }
    }
}
