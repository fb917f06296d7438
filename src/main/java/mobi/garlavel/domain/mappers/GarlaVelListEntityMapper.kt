/*
 * Converts between a stored list of content items with paging and the domain GarlaVelList. Each item
 * and the paging object pass through an intermediate form on the way. The map direction runs the
 * entity mapper forward, then the domain mapper backward, and mapBack runs that chain in reverse.
 * A null input gives null in either direction.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.GarlaVel
import mobi.garlavel.data.entity.GarlaVelList
import mobi.garlavel.data.entity.GarlaVelListEntity
import mobi.garlavel.data.entity.Paging
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity
import mobi.garlavel.data.entity_new.PagingEntity
import mobi.garlavel.data.entity_new.mapper.GarlaVelEntityMapper
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.di.scope.FragmentScope
import javax.inject.Inject

@FragmentScope
class GarlaVelListEntityMapper @Inject constructor() :
    Mapper<GarlaVelListEntity, GarlaVelList> {

    /**
     * All four mappers are built here rather than injected, so every instance of this class has
     * its own.
     */
    private val entityMapper = GarlaVelEntityMapper()
    private val garlaVelMapper = GarlaVelMapper()
    private val pagingEntityMapper = PagingEntityMapper()
    private val pagingMapper = PagingMapper()

    override fun map(from: GarlaVelListEntity?): GarlaVelList? {
        return from?.let { garlaVelListEntity ->
            val garlaVelList = ArrayList<GarlaVel>()
            // Items keep their order; the result has one entry per stored item.
            garlaVelListEntity.garlaVelEntities.forEach { garlaVelWithUser ->
                garlaVelMapper.mapBack(entityMapper.map(garlaVelWithUser))?.let { garlaVelList.add(it) }
            }
            // Paging takes the same two-step route as the items, just above.
            val paging = pagingEntityMapper.map(garlaVelListEntity.paging).let { pagingEntity ->
                pagingMapper.mapBack(pagingEntity)
            }
            GarlaVelList(garlaVelList, paging)
        }
    }

    override fun mapBack(from: GarlaVelList?): GarlaVelListEntity? {
        return from?.let { garlaVelList ->
            val garlaVelEntities = ArrayList<GarlaVelWithUserEntity>()
            garlaVelList.items.forEach {
                entityMapper.mapBack(garlaVelMapper.map(it))?.let { entity -> garlaVelEntities.add(entity) }
            }
            val paging = pagingMapper.map(garlaVelList.paging).let { pagingEntity ->
                pagingEntityMapper.mapBack(pagingEntity)
            }
            // paging is passed by name.
            GarlaVelListEntity(garlaVelEntities, paging = paging)
        }
    }
}
