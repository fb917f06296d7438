/*
 * Exposes gvl as a Flow of Int values that collectors observe over time.
 */
package mobi.garlavel.gdpr.shared

import kotlinx.coroutines.flow.Flow

interface GdprLoader {

    val gvl: Flow<Int>
}
