/*
 * Snapshots a State's value once. isStale turns true when the State later holds a different
 * object, compared by identity.
 */
package app.text

import android.graphics.Typeface
import androidx.compose.runtime.State

private class FontResolveResult(resolveResult: State<Any>) {
    private val resolveState: State<Any> = resolveResult
    private val typeface: Any = resolveResult.value

    val isStale: Boolean
        get() = resolveState.value !== typeface

    fun getTypeface(): Typeface = typeface as Typeface
}
