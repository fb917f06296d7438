/*
 * Fixed video ad settings: enabled, debug off, 20 retries and a timeout of 120000. urlFormat has
 * three %s slots that are filled in order. targetingKeys splits on ',' into three keys, each
 * ending in ':'. All nine VideoAdConfig properties are overridden.
 */
package app.config2

internal object VastAdConfig : VideoAdConfig {
    private const val enabled: Boolean = true
    private const val debugEnabled: Boolean = false

    override val targetingKeys: String = "hb_cache_host:,hb_cache_path:,hb_cache_id:"
    override val placementId: String = "android_abpv_vast_prod"
    override val cacheTtl: Long = 480L
    override val maxRetries: Long = 20L
    override val urlFormat: String = "https://%s%s?uuid=%s"
    override val timeoutMillis: Long = 120000L
    override val bufferSize: Long = 320L

    override val isEnabled: Boolean
        get() = enabled

    override val isDebugEnabled: Boolean
        get() = debugEnabled
}
