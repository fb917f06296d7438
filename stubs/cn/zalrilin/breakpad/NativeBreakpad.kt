// Stand-in for the Breakpad native crash handler (cn.zalrilin.breakpad, a JNI library that no registry serves): no native handler is installed.
package cn.zalrilin.breakpad

object NativeBreakpad {
    @JvmStatic
    fun init(crashDirectory: String) {
    }

    @JvmStatic
    fun testNativeCrash() {
        throw IllegalStateException("No native crash handler is installed")
    }
}
