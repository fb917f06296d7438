/*
 * Sends text to Logcat at error level under tag MVIKotlin, without the prefix.
 */
package mvi.util

import android.util.Log

@Suppress("MatchingDeclarationName", "ClassNaming")
internal class LogcatLogger : LogSink {
    override fun log(text: String) {
        Log.e("MVIKotlin", text)
    }
}
