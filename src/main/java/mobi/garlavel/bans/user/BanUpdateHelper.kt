/*
 * App-wide singleton that holds the ban currently in focus and a mutable list of updated ids,
 * which callers edit in place.
 */
package mobi.garlavel.bans.user

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BanUpdateHelper @Inject constructor() {
    private var currentBan: BanInfo? = null
    private val updatedIds: MutableList<String> = ArrayList()

    fun getCurrentBan(): BanInfo? = currentBan

    fun setCurrentBan(ban: BanInfo?) {
        currentBan = ban
    }

    fun getUpdatedIds(): MutableList<String> = updatedIds
}
