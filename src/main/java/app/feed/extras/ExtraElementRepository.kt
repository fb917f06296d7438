/*
 * Stores extra feed elements locally and fetches them from the network. saveElements writes each
 * element's row, then merges the chats and comments of all elements into one list each and saves
 * them through their own stores. findElement reverses this: it rebuilds an element from its stored
 * row, loading chats by name and comments by id. observeSupportedElements requests a page of size
 * 50, drops non-OK responses, then sorts and filters by type on the io scheduler.
 */
package app.feed.extras

import app.cache5.ContentDataCache
import app.cache5.ExtraElementStore
import co.`milavia`.bricks.utils.HttpResponseCode
import app.mapper.CommentMapper
import chat.dao.ChatEntityDao
import chat.mapping.toChat
import chat.mapping.toChatEntity
import comparators.ExtraElementComparator
import extraelement.toExtraElementEntity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.messenger2.cache.entities.ChatEntity
import mobi.garlavel.rest.content.extraElements.ExtraElement
import mobi.garlavel.rest.content.extraElements.ExtraElements
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class ExtraElementRepository @JvmOverloads constructor(
    private val feeds: GarlaVelRestRequestRx.Feeds = GarlaVelRestRequestRx.Feeds,
    private val extraElementDao: ExtraElementStore,
    private val chatEntityDao: ChatEntityDao,
    private val commentMapper: CommentMapper,
    private val commentsDao: ContentDataCache
): ExtraElementsRepository {

    override fun saveElements(elements: List<ExtraElement>) {
        // Empty input returns before any store is touched, so no empty insert is issued.
        if (elements.isEmpty()) {
            return
        }
        extraElementDao.insertAll(elements.map { it.toExtraElementEntity() })

        // toMutableList copies each element's chats, so the reduce below appends into a copy
        // rather than into the element's own list. Elements with null chats are skipped.
        val chats = elements.mapNotNull { it.chatsV2?.toMutableList() }
        if (chats.isNotEmpty()) {
            // reduce throws on an empty list, which is why the isNotEmpty guard is needed. For
            // example, chats [a] and [b, c] merge into [a, b, c] in element order.
            val allChats = chats.reduce { mergedChats, otherChats -> mergedChats.apply { addAll(otherChats) } }
            chatEntityDao.saveChats(allChats.map { it.toChatEntity() })
        }

        val comments = elements.mapNotNull { it.comments?.toMutableList() }

        if (comments.isNotEmpty()) {
            val allComments = comments.reduce { mergedComments, otherComments ->
                mergedComments.apply { addAll(otherComments) }
            }
            // Comments that the mapper reverses to null are dropped instead of saved.
            commentsDao.saveAll(allComments.mapNotNull { commentMapper.reverse(it) })
        }
    }

    override fun observeSupportedElements(supportedElements: List<String>): Observable<List<ExtraElement>> =
        feeds.getExtraElements(PAGE_SIZE)
            .filter { it.isOkResponse() }
            .map { filterSupportedElements(supportedElements, it) }
            .subscribeOn(Schedulers.io())

    override fun findElement(type: String): ExtraElement? {
        // A type with no stored row yields null. Otherwise, null chat or comment references stay
        // null in the result rather than becoming empty lists.
        val element = extraElementDao.findByType(type) ?: return null
        val comments = element.comments
            ?.let(commentsDao::findAllByIds)
            ?.mapNotNull(commentMapper::convert)
        val chats = element.chatsV2
            ?.let(chatEntityDao::getChatsByNames)
            ?.map(ChatEntity::toChat)
        return ExtraElement(
            type = type,
            priority = element.priority,
            showInSessionRate = element.showInSessionRate,
            chatsV2 = chats,
            comments = comments
        )
    }

    private fun RestResponse<*>.isOkResponse() =
        status == HttpResponseCode.OK.code

    /**
     * The cast assumes an OK response carries ExtraElements. Sorting runs before filtering, so the
     * elements that remain keep the comparator's order.
     */
    private fun filterSupportedElements(supportedElements: List<String>, response: RestResponse<*>) =
        (response.data as ExtraElements).elements
            .sortedWith(ExtraElementComparator())
            .filter { supportedElements.contains(it.type) }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
