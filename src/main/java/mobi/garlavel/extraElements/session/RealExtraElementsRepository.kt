/*
 * Caches extra elements, with their chats and comments, in local DAOs, fetches them from a remote
 * feed, and rebuilds them from the cache by type. insert writes the element entities first, then
 * gathers chats and comments from all elements into one batch per DAO. loadExtraElements is the
 * network path, and query reverses insert by turning stored references back into comment and chat
 * models.
 */
package mobi.garlavel.extraElements.session

import androidx.annotation.VisibleForTesting
import co.`milavia`.bricks.utils.HttpResponseCode
import dagger.Reusable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.data.entity.elements.toEntity as toExtraElementEntity
import mobi.garlavel.data.entity_new.mapper.CommentMapper
import mobi.garlavel.extraElements.util.ExtraElementComparator
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.entities.toApiModel
import mobi.garlavel.messenger2.cache.entities.toEntity as toChatEntity
import mobi.garlavel.orm.dao.CommentCacheEntityDao
import mobi.garlavel.orm.dao.ExtraElementDao
import mobi.garlavel.rest.content.extraElements.ExtraElement
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

@Reusable
class RealExtraElementsRepository @VisibleForTesting constructor(
    private val feeds: GarlaVelRestRequestRx.Feeds,
    private val extraElementDao: ExtraElementDao,
    private val chatEntityDao: ChatEntityDao,
    private val commentMapper: CommentMapper,
    private val commentsDao: CommentCacheEntityDao
) : ExtraElementsRepository {

    /**
     * Injected constructor that fixes feeds to the GarlaVelRestRequestRx.Feeds object; the primary
     * constructor lets tests pass another feeds instance.
     */
    @Inject
    constructor(
        extraElementDao: ExtraElementDao,
        chatEntityDao: ChatEntityDao,
        commentMapper: CommentMapper,
        commentsDao: CommentCacheEntityDao
    ) : this(
        feeds = GarlaVelRestRequestRx.Feeds,
        extraElementDao = extraElementDao,
        chatEntityDao = chatEntityDao,
        commentMapper = commentMapper,
        commentsDao = commentsDao
    )

    override fun insert(elements: List<ExtraElement>) {
        // Empty input writes nothing to any DAO.
        if (elements.isEmpty()) return

        extraElementDao.insert(elements.map { it.toExtraElementEntity() })

        // Each non-null chat list is copied so reduce can append into the first copy without
        // changing the elements' own lists, e.g. lists of 2 and 3 chats give one insert of 5.
        // takeIf skips the insert when every list is null, since reduce throws on an empty list.
        elements.mapNotNull { it.chatsV2?.toMutableList() }
            .takeIf { it.isNotEmpty() }
            ?.reduce { acc, chats ->
                acc.also { it.addAll(chats) }
            }
            ?.let { chatEntityDao.insertAllIgnoreStrategySync(it.map { chat -> chat.toChatEntity() }) }

        // Same flattening for comments; comments the mapper maps back to null are left out of the
        // insert.
        elements.mapNotNull { it.comments?.toMutableList() }
            .takeIf { it.isNotEmpty() }
            ?.reduce { acc, comments ->
                acc.also { it.addAll(comments) }
            }
            ?.let { commentsDao.insert(it.mapNotNull { comment -> commentMapper.mapBack(comment) }) }
    }

    override fun loadExtraElements(supportedElements: List<String>): Observable<List<ExtraElement>> {
        // Responses with a status other than OK emit nothing rather than an error. Sorting happens
        // before the type filter, so supported elements keep the comparator's order.
        return feeds
            .getExtraElements(50)
            .filter { it.status == HttpResponseCode.OK.code }
            .map { response ->
                response
                    .data
                    .elements
                    .sortedWith(ExtraElementComparator())
                    .filter { supportedElements.contains(it.type) }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun query(type: String): ExtraElement? {
        // Returns null when no entity is stored for the type; a null reference list or a null DAO
        // result leaves that field null.
        return extraElementDao.query(type)?.let { elementEntity ->
            ExtraElement(
                type = type,
                priority = elementEntity.priority,
                showInSessionRate = elementEntity.showInSessionRate,
                comments = elementEntity.comments
                    ?.let { ids -> commentsDao.query(ids)?.mapNotNull { commentEntity -> commentMapper.map(commentEntity) } },
                chatsV2 = elementEntity.chatsV2
                    ?.let { ids -> chatEntityDao.query(ids)?.map { chatEntity -> chatEntity.toApiModel() } }
            )
        }
    }

    companion object
}
