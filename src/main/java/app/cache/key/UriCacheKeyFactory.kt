/*
 * Builds cache keys for Uris, adding a device-configuration part for android.resource Uris only.
 */
package app.cache.key

import android.net.Uri
import request.AdLog
import util.AdRequestDetails

class UriCacheKeyFactory : CacheKeyFactory<Uri> {
    override fun getCacheKey(data: Uri, options: AdLog): String {
        // Resource Uris get the configuration key appended because the same resource can resolve
        // differently per configuration; any other scheme keys on the Uri string alone.
        return data.takeIf { it.scheme == "android.resource" }?.let {
            "$it-${
                AdRequestDetails.configurationKey(
                    options.context.resources.configuration
                )
            }"
        } ?: data.toString()
    }
}
