/*
 * Sets up native crash capture by creating a crash folder in the external cache and passing its
 * path to breakpad.
 */
package app.crash

import app.assertion.Assert
import app.files.CacheDirectories
import cn.zalrilin.breakpad.NativeBreakpad
import java.io.File

/**
 * Class for initialization breakpad NDK.
 */
class NativeCrashReporter {

    private var installed = false

    /**
     * Installs breakpad once; failures are reported to [Assert].
     */
    fun install() {
        if (installed) return

        try {
            val crashDirectory = getCrashDirectory()
            crashDirectory.mkdirs()
            NativeBreakpad.init(crashDirectory.absolutePath)
            // This is set only after init returns, so after a failure the flag stays false and the
            // next install call tries again.
            installed = true
        } catch (e: Throwable) {
            Assert.fail(e)
        }
    }

    companion object {
        fun getCrashDirectory(): File = File(CacheDirectories.externalCacheDir, "nCrash")
    }
}
