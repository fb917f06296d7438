/*
 * Gives Build.VERSION.SDK_INT comparisons readable version names; every public check reduces to
 * one of the two private comparisons at the bottom.
 */
package app.util2

import android.os.Build

object VersionUtils {
    @JvmStatic
    fun isTiramisuOrLater() = isAtLeastSdk(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun isOreoOrLater() = isAtLeastSdk(Build.VERSION_CODES.O)
    @JvmStatic
    fun isPieOrLater() = isAtLeastSdk(Build.VERSION_CODES.P)
    @JvmStatic
    fun isQOrLater() = isAtLeastSdk(Build.VERSION_CODES.Q)
    @JvmStatic
    fun isROrLater() = isAtLeastSdk(Build.VERSION_CODES.R)
    @JvmStatic
    fun isSOrLater() = isAtLeastSdk(Build.VERSION_CODES.S)
    @JvmStatic
    fun isBeforeTiramisu() = isBelowSdk(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun isBeforeQ() = isBelowSdk(Build.VERSION_CODES.Q)
    /**
     * True from N, the level checked here.
     */
    @JvmStatic
    fun isDecoratedStyleSupported() = isAtLeastSdk(Build.VERSION_CODES.N)

    /**
     * The comparison is inclusive, so on Tiramisu itself isTiramisuOrLater is true and
     * isBeforeTiramisu is false.
     */
    private fun isAtLeastSdk(version: Int): Boolean = Build.VERSION.SDK_INT >= version
    private fun isBelowSdk(version: Int): Boolean = Build.VERSION.SDK_INT < version
}
