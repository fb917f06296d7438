/*
 * Declares a suspending call that turns an optional multipart part into nullable crop boundaries.
 */
package mobi.garlavel.studio.v2.editing.precropping.model

import okhttp3.MultipartBody

interface CropImageBoundariesRepository {
    suspend fun getBoundaries(image: MultipartBody.Part?): CropImageBoundaries?
}
