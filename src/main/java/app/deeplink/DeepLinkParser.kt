package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

interface DeepLinkParser {
    /**
     * @param uri Uri from a received Intent
     */
    fun parse(uri: Uri, context: Context): Intent?
    fun canParse(uri: Uri): Boolean
}
