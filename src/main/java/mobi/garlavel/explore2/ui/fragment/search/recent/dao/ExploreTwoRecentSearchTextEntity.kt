/*
 * Holds one recent search text together with its timestamp.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent.dao

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class ExploreTwoRecentSearchTextEntity(val text: String, val timestamp: Long)
