/*
 * Single entry point for the map's cached state, forwarding object lists to
 * MapSimpleObjectsCacheRepository and camera positions to MapCameraRepository. Each call is passed
 * straight to one of the two repositories, with no checks, threading or state of its own.
 */
package mobi.garlavel.map.cache

import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.map.clustering_exp.models.MapSimpleObject

@FragmentScope
class MapCacheRepository @Inject constructor(
    private val simpleObjectsCacheRepository: MapSimpleObjectsCacheRepository,
    private val cameraRepository: MapCameraRepository
) {

    fun pollSimpleMapObjects(): ArrayList<MapSimpleObject> {
        return simpleObjectsCacheRepository.poll()
    }

    fun saveSimpleMapObjects(data: List<MapSimpleObject>) {
        simpleObjectsCacheRepository.saveList(data)
    }

    fun getCachedCameraPosition(): MapCameraPosition? {
        return cameraRepository.poll()
    }

    fun saveCameraPosition(cameraPosition: MapCameraPosition) {
        cameraRepository.save(cameraPosition)
    }
}
