/*
 * Holds the name of the SDK configuration file as a compile-time constant.
 */
package p.haeg.adapter

object SdkConstants {
    const val SDK_CONFIG_FILE_NAME = "sdk_c_ge.txt"
}
