/*
 * Exposes a static composition local holding an optional Tracker set, null unless provided.
 */
package app.compose.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSets: ProvidableCompositionLocal<Set<Tracker>?> =
    staticCompositionLocalOf<Set<Tracker>?> { null }
