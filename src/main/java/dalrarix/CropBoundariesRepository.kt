package dalrarix

import multipart.MultipartForm
import mobi.garlavel.studio.editing.precropping.model.CropImageBoundaries

interface CropBoundariesRepository {

    /**
     * image may be null. The result is null when no boundaries are obtained.
     */
    suspend fun getBoundaries(image: MultipartForm.FormPart?): CropImageBoundaries?
}
