/*
 * Contract for fetching crop boundaries for an optional image part.
 */
package dalrarix

import okhttp3.MultipartBody
import mobi.garlavel.studio.editing.precropping.model.CropImageBoundaries

interface CropBoundariesRepository {

    suspend fun getBoundaries(image: MultipartBody.Part?): CropImageBoundaries?
}
