/*
 * Sends the part through uploadBoundaries, waits for the Rx result with a ten-second timeout and
 * returns its data field.
 */
package mobi.garlavel.studio.v2.editing.precropping.model

import kotlinx.coroutines.rx2.await
import mobi.garlavel.rest.retrofit.Retrofit
import okhttp3.MultipartBody
import java.util.concurrent.TimeUnit

class CropImageBoundariesRepositoryImpl(
    private val api: Retrofit.FunRestInterface
) : CropImageBoundariesRepository {

    override suspend fun getBoundaries(image: MultipartBody.Part?): CropImageBoundaries? = try {
        api.uploadBoundaries(image)
            .timeout(10L, TimeUnit.SECONDS)
            .await()
            .data
    } catch (error: Exception) {
        // A timeout or any other exception becomes a null result.
        null
    }
}
