/*
 * Answers whether the device's API level is at or above (ge) or below (lt) a fixed release,
 * comparing Build.VERSION.SDK_INT with Build.VERSION_CODES constants. Where both exist for a
 * release, the ge and lt checks are exact opposites. @JvmStatic lets Java callers use them as
 * static methods.
 */
package co.`milavia`.bricks.utils

import android.os.Build

object SdkUtil {

    private fun isSdkAtLeast(sdk: Int) = Build.VERSION.SDK_INT >= sdk
    private fun isSdkBelow(sdk: Int) = Build.VERSION.SDK_INT < sdk

    @JvmStatic
    fun ge13Tiramisu(): Boolean = isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)

    @JvmStatic
    fun lt13Tiramisu(): Boolean = isSdkBelow(Build.VERSION_CODES.TIRAMISU)

    @JvmStatic
    fun geR(): Boolean = isSdkAtLeast(Build.VERSION_CODES.R)

    @JvmStatic
    fun ltR(): Boolean = isSdkBelow(Build.VERSION_CODES.R)

    @JvmStatic
    fun geQ(): Boolean = isSdkAtLeast(Build.VERSION_CODES.Q)

    @JvmStatic
    fun ltQ(): Boolean = isSdkBelow(Build.VERSION_CODES.Q)

    @JvmStatic
    fun geSnowCone(): Boolean = isSdkAtLeast(Build.VERSION_CODES.S)

    @JvmStatic
    fun gePie(): Boolean = isSdkAtLeast(Build.VERSION_CODES.P)

    @JvmStatic
    fun geOreo(): Boolean = isSdkAtLeast(Build.VERSION_CODES.O)

    @JvmStatic
    fun ltOreo(): Boolean = isSdkBelow(Build.VERSION_CODES.O)

    @JvmStatic
    fun geNougat(): Boolean = isSdkAtLeast(Build.VERSION_CODES.N)

}
