// Stand-in for the Breakpad native crash handler (cn.zalrilin.breakpad, a JNI library that no registry serves): no native handler is installed.
package cn.zalrilin.breakpad

object NativeBreakpad {
    var crashDirectory: String? = null
        private set

    @JvmStatic
    fun init(crashDirectory: String) {
        this.crashDirectory = crashDirectory
    }

    @JvmStatic
    fun testNativeCrash() {
        throw IllegalStateException("No native crash handler is installed")
    }
}
