// Stand-in for the Twitter Kit SDK (twitter-core, tweet-composer; not served here): no session exists, each sign-in is cancelled, and the composer hands on to a plain share intent.
package com.twitter.sdk.android.tweetcomposer

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URL

class TweetComposer private constructor() {
    class Builder(context: Context) {
        private var text: String? = null
        private var url: URL? = null
        private var image: Uri? = null

        fun text(text: String): Builder = apply { this.text = text }

        fun url(url: URL): Builder = apply { this.url = url }

        fun image(image: Uri): Builder = apply { this.image = image }

        fun createIntent(): Intent {
            val message = listOfNotNull(text, url?.toString()).joinToString(" ")
            return Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, message)
                if (image != null) {
                    putExtra(Intent.EXTRA_STREAM, image)
                    type = "image/jpeg"
                } else {
                    type = "text/plain"
                }
            }
        }
    }
}
