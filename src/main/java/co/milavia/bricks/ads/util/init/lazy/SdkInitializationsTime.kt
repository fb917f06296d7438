/*
 * Holds an SDK name together with its initialization time as a Long.
 */
package co.`milavia`.bricks.ads.util.init.lazy

data class SdkInitializationsTime(val sdkName: String, val initTime: Long)
