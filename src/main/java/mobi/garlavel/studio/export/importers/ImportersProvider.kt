/*
 * Collects the picture, local video and remote video importers into one list in that order.
 * Callers can then iterate all three through a single property.
 */
package mobi.garlavel.studio.export.importers

import javax.inject.Inject
import mobi.garlavel.studio.export.Importer

class ImportersProvider @Inject constructor(
    pictureImporter: PictureImporter,
    localVideoImporter: LocalVideoImporter,
    remoteVideoImporter: RemoteVideoImporter
) {

    val importers: List<Importer> = listOf(pictureImporter, localVideoImporter, remoteVideoImporter)
}
