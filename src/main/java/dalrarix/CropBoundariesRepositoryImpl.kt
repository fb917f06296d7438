/*
 * Uploads an image part through the REST client and maps the reply's vertical and horizontal
 * min/max pairs into CropImageBoundaries.
 */
package dalrarix

import okhttp3.MultipartBody
import kotlinx.coroutines.rx2.await
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.studio.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.editing.precropping.model.CropSize
import java.util.concurrent.TimeUnit

class CropBoundariesRepositoryImpl(
    private val api: Retrofit
) : CropBoundariesRepository {

    override suspend fun getBoundaries(image: MultipartBody.Part?): CropImageBoundaries? {
        // Waits at most 10 seconds; a timeout, any thrown exception, or a reply with null data all
        // yield null rather than reaching the caller.
        return try {
            api.rest.value.uploadBoundaries(image)
                .timeout(10, TimeUnit.SECONDS).await().data
                ?.let { CropImageBoundaries(CropSize(it.vertical.min, it.vertical.max), CropSize(it.horizontal.min, it.horizontal.max)) }
        } catch (ex: Exception) {
            //ignore
            null
        }
    }
}
