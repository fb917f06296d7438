/*
 * Declares storage access for chat entities keyed by chat name. RxJava-returning calls sit beside
 * getChatsByNames and saveChats, which return directly and do not use a reactive type.
 */
package chat.dao

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import mobi.garlavel.messenger2.cache.entities.ChatEntity

interface ChatEntityDao {
    fun observeChats(): Observable<List<ChatEntity>>

    fun getChatByName(name: String): Single<ChatEntity?>

    fun getChatsByNames(chatNames: List<String>): List<ChatEntity>

    fun saveChats(serverEntity: List<ChatEntity>)

    fun upsertChats(serverEntity: List<ChatEntity>): Completable

    fun deleteChat(name: String): Completable

    fun clearChats(): Completable
}
