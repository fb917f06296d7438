/*
 * Converts Compose TTS annotations to Android TtsSpans; the only branch handles verbatim
 * annotations, built from their text with TtsSpan.VerbatimBuilder.
 */
package ui.text

import android.text.style.TtsSpan
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

fun TtsAnnotation.toTtsSpan(): TtsSpan {
    val annotation = this
    return when (annotation) {
        is VerbatimTtsAnnotation -> annotation.toVerbatimTtsSpan()
    }
}

fun VerbatimTtsAnnotation.toVerbatimTtsSpan(): TtsSpan {
    return TtsSpan.VerbatimBuilder(verbatim)
        .build()
}
