/*
 * Exposes a count as a Flow of Int values for collectors.
 */
package app.boost.contract

import kotlinx.coroutines.flow.Flow

interface CountSource {
    fun getCount(): Flow<Int>
}
