/*
 * Value pairing an SDK name with its initialization time as a Long.
 */
package ads.initializers

data class SdkInitializationsTime(
    val sdkName: String,
    val initTime: Long
)
