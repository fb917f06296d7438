/*
 * Forwards reads and writes of map objects to the object cache repository, and camera saves to the
 * camera repository, without changing the data in any way.
 */
package map.data

import mobi.garlavel.map.clustering_exp.models.MapSimpleObject

class MapRepository(
        private val mapSimpleObjectsCacheRepository: MapSimpleObjectsCacheRepository,
        private val mapCameraRepository: CameraRepository
) {

    fun getMapObjects(): ArrayList<MapSimpleObject> {
        return mapSimpleObjectsCacheRepository.getObjects()
    }

    fun saveCameraPosition(cameraPosition: MapCameraPosition) {
        mapCameraRepository.save(cameraPosition)
    }

    fun saveMapObjects(data: List<MapSimpleObject>) {
        mapSimpleObjectsCacheRepository.save(data)
    }
}
