/*
 * Hands the base task's enrich two producers, one for the tag key and one for the HTML key, each
 * rewriting file URLs in the request's value.
 */
package p.haeg.adapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class FileUrlDataEnricher(
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : DataEnricherTask(coroutineDispatcher), DataEnricher2 {

    override fun enrich(params: AdRequest3, dataEnricherCallback: DataEnricherCallback) {
        enrich(
            params, dataEnricherCallback,
            EnricherKey.TAG to { sanitizeFileUrls(params.getTag()) },
            EnricherKey.HTML to { sanitizeFileUrls(params.getHtml()) },
        )
    }

    companion object {
        // Rewrites local file URLs to the SDK's own file scheme
        fun sanitizeFileUrls(input: String?): String? {
            return input?.replace("file:///[\\w\\d./_-]+\\.".toRegex()) {
                it.value.replace("file:///", "mobile-sdk-file://")
            }
        }
    }
}
