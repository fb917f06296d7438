/*
 * Room data access for digest packs, digests and their related rows. Writes go through
 * insertDigestPackWithDigest and insertOrUpdateDigestEntity, which split a DigestEntity into its
 * info row, content rows, user rows and small comments, each inserted with REPLACE. Reads rebuild
 * the same shape: fetchDigests lists a pack's info rows newest first, and each is joined to its
 * content, users and comments. The open @Transaction methods run their whole body in one
 * transaction, so other readers never see a multi-table write half done.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mobi.garlavel.digests.model.entities.DigestPackEntity
import mobi.garlavel.digests.model.entities.DigestPackWithDigests
import mobi.garlavel.digests.model.persistent.entities.DigestEntity
import mobi.garlavel.digests.model.persistent.entities.DigestGarlaVelEntity
import mobi.garlavel.digests.model.persistent.entities.DigestGarlaVelEntityWithUser
import mobi.garlavel.digests.model.persistent.entities.DigestInfoEntity
import mobi.garlavel.digests.model.persistent.entities.DigestUserEntity
import mobi.garlavel.digests.model.persistent.entities.SmallCommentEntity
import mobi.garlavel.util.paging.SavedPagingEntity

@Dao
abstract class DigestDao {

    @Transaction
    open fun insertDigestPackWithDigests(digestPacksWithDigests: List<DigestPackWithDigests>) {
        // Each pack is written through insertDigestPackWithDigest, and the outer transaction makes
        // the whole list commit together.
        digestPacksWithDigests.forEach { digestPackWithDigests -> insertDigestPackWithDigest(digestPackWithDigests) }
    }

    @Transaction
    open fun insertDigestPackWithDigest(pack: DigestPackWithDigests) {
        // The pack row is written first, and each digest is tagged with the pack's id, which
        // insertOrUpdateDigestEntity may still override with an id already stored.
        insertDigestPack(pack.digestPack)
        pack.digests.forEach { digest ->
            digest.digest.digestPackId = pack.digestPack.id
            insertOrUpdateDigestEntity(digest)
        }
    }

    @Transaction
    open fun fetchDigestPacks(packIds: List<String>): List<DigestPackWithDigests> {
        return packIds.map { packId ->
            val pack = fetchDigestPackEntity(packId)
            val digests = fetchDigests(packId).map { digest ->
                val digestInfo = fetchDigestInfoById(digest.id)!!
                // Users are loaded once per digest, so three content items cost one user query
                // here, against three in fetchDigestEntity.
                val users = fetchDigestUserEntity(digest.id)
                // associateBy keeps the last user when two share a contentId.
                val usersMap = users.associateBy { it.contentId }
                // getValue throws NoSuchElementException when a content item has no user with its
                // contentId.
                val content = fetchDigestGarlaVelEntity(digest.id).map {
                    DigestGarlaVelEntityWithUser(
                            content = it,
                            user = usersMap.getValue(it.contentId)
                    )
                }
                val smallComments = fetchSmallCommentEntities(digest.id)
                DigestEntity(digestInfo, content, smallComments)
            }
            DigestPackWithDigests(pack, digests)
        }
    }

    @Transaction
    open fun insertOrUpdateDigestEntity(digestEntity: DigestEntity) {
        // A digest already stored keeps its stored pack id, which overwrites the incoming one,
        // including the id set by insertDigestPackWithDigest.
        fetchDigestInfoById(digestEntity.digest.id)?.apply {
            digestEntity.digest.digestPackId = digestPackId
        }
        // When neither source supplies a pack id, the default pack from insertDefaultDigitsPack is
        // written before the info row.
        if (digestEntity.digest.digestPackId.isEmpty()) {
            insertDefaultDigitsPack()
        }
        insertDigestInfoEntity(digestEntity.digest)
        // Null or empty lists write nothing, and because these inserts only replace, rows stored
        // earlier for this digest are not removed.
        if (!digestEntity.items.isNullOrEmpty()) {
            insertGarlaVelContent(digestEntity.items.map { it.content })
            insertDigestUserEntity(digestEntity.items.map { it.user })
        }
        if (!digestEntity.subscriptionComments.isNullOrEmpty()) {
            insertSmallCommentEntity(digestEntity.subscriptionComments)
        }
    }

    @Transaction
    open fun insertDefaultDigitsPack() {
        insertDigestPack(DigestPackEntity("", ""))
    }

    @Transaction
    open fun insertDigestEntities(digestEntities: List<DigestEntity>) {
        digestEntities.forEach { digestEntity ->
            insertOrUpdateDigestEntity(digestEntity)
        }
    }

    @Transaction
    open fun fetchDigestPack(packId: String): DigestPackWithDigests {
        // Same result shape as one element of fetchDigestPacks, but users come one query per
        // content item through fetchDigestEntity.
        val pack = fetchDigestPackEntity(packId)
        val digests = fetchDigestEntityByPackId(packId)
        return DigestPackWithDigests(pack, digests)
    }

    @Transaction
    open fun fetchDigestEntityByPackId(packId: String): List<DigestEntity> {
        // Order follows fetchDigests, newest createdSeconds first; !! throws if fetchDigestEntity
        // finds no info row for an id.
        return fetchDigests(packId).map {
            fetchDigestEntity(it.id)!!
        }
    }

    @Transaction
    open fun fetchDigestEntity(digestId: String): DigestEntity? {
        // Returns null when no info row has this id.
        return fetchDigestInfoById(digestId)?.let { digest ->
            val content = fetchDigestGarlaVelEntity(digestId).map {
                DigestGarlaVelEntityWithUser(
                        content = it,
                        user = fetchDigestUserEntity(it.contentId, digestId)
                )
            }
            val smallComments = fetchSmallCommentEntities(digestId)
            DigestEntity(digest, content, smallComments)
        }
    }

    /**
     * REPLACE makes a row with an existing key overwrite the old one, which lets
     * insertOrUpdateDigestEntity also act as an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDigestInfoEntity(digestEntity: DigestInfoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGarlaVelContent(garlaVelEntities: List<DigestGarlaVelEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSmallCommentEntity(smallCommentEntities: List<SmallCommentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDigestUserEntity(userEntities: List<DigestUserEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDigestPack(digestPackEntity: DigestPackEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSavedPagingEntity(savedPagingEntity: SavedPagingEntity)

    @Query("SELECT * FROM DigestInfoEntity WHERE id = :digestId")
    abstract fun fetchDigestInfoById(digestId: String): DigestInfoEntity?

    @Query("SELECT * FROM DigestInfoEntity WHERE digestPackId = :packId ORDER BY createdSeconds DESC")
    abstract fun fetchDigests(packId: String): List<DigestInfoEntity>

    @Query("SELECT * FROM DigestGarlaVelEntity WHERE digestId = :digestId")
    abstract fun fetchDigestGarlaVelEntity(digestId: String): List<DigestGarlaVelEntity>

    @Query("SELECT * FROM DigestUserEntity WHERE digestId = :digestId")
    abstract fun fetchDigestUserEntity(digestId: String): List<DigestUserEntity>

    @Query("SELECT * FROM DigestUserEntity WHERE contentId = :contentId AND digestId = :digestId")
    abstract fun fetchDigestUserEntity(contentId: String, digestId: String): DigestUserEntity

    @Query("SELECT * FROM SmallCommentEntity WHERE digestId = :digestId")
    @Transaction
    abstract fun fetchSmallCommentEntities(digestId: String): List<SmallCommentEntity>

    /**
     * Returns null when no paging state is saved for the pack.
     */
    @Query("SELECT * FROM SavedPagingEntity WHERE packId = :packId")
    abstract fun fetchSavedPagingEntity(packId: String): SavedPagingEntity?

    @Query("DELETE FROM SavedPagingEntity")
    abstract fun deleteAllSavedPagingEntity()

    @Query("DELETE FROM DigestPackEntity")
    abstract fun deletePacks()

    /**
     * Only strictly older entries are deleted, so one stamped exactly at timeInMillis stays.
     */
    @Query("DELETE FROM SavedPagingEntity WHERE timestampMillis < :timeInMillis")
    abstract fun deleteOlderSavedPagingEntity(timeInMillis: Long)

    @Query("SELECT * FROM DigestPackEntity WHERE id = :packId")
    abstract fun fetchDigestPackEntity(packId: String): DigestPackEntity

    /**
     * Sets the unread count rather than adding to it; an unknown digestId updates no row.
     */
    @Query("UPDATE DigestInfoEntity SET unreads = :newUnreadCount WHERE id = :digestId")
    abstract fun updateUnreadDigest(digestId: String, newUnreadCount: Int)
}
