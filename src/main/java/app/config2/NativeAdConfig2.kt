/*
 * Enabled native-ad config with a two-minute timeout, a fixed config name and 20 retries.
 */
package app.config2

internal object NativeAdConfig2 : NativeAdConfigBase {

    override val isEnabled: Boolean get() = true

    override val timeoutMillis: Long get() = 120_000L

    override val configName = "android_abpv_native_prod"

    override val maxRetries = 20L
}
