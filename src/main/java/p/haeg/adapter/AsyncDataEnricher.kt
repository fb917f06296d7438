package p.haeg.adapter

import android.util.Base64
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AsyncDataEnricher(
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) :
    DataEnricherTask(coroutineDispatcher),
    DataEnricher2 {
    /**
     * Each key maps to a producer that fills that field; both decode the value first and then
     * sanitize the decoded content.
     */
    override fun enrich(params: AdRequest3, dataEnricherCallback: DataEnricherCallback) {
        return enrich(
            params, dataEnricherCallback,
            EnricherKey.TAG to {
                FileUrlDataEnricher.sanitizeFileUrls(params.tag?.decodedAsBase64())
            },
            EnricherKey.HTML to {
                FileUrlDataEnricher.sanitizeFileUrls(params.html?.decodedAsBase64())
            }
        )
    }

    // Decodes Base64 content as UTF-8; anything else, or a failed decode, is returned unchanged.
    private fun String?.decodedAsBase64(): String? {
        // Null and empty input skip the Base64 check and come back as is.
        return if (this == null || this.isEmpty()) {
            this
        } else if (ExtractorUtils.isBase64(this)) {
            try {
                String(Base64.decode(this, Base64.DEFAULT), charset = StandardCharsets.UTF_8)
            } catch (e: Exception) {
                SdkLogger.logException(e)
                this
            }
        } else {
            this
        }
    }
}
