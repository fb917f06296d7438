package app.chat.create

import android.content.Context
import android.net.Uri
import app.files.FileUtils
import app.util5.ImageSize
import app.mainthread.StorageUnit
import app.profile.image.ImageValidator
import h00.n_2
import h00.o_2
import k91.c0_2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import mobi.garlavel.messenger2.models.CoverUploadResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import java.io.File

class ChatCoverUploader(private val context: Context) {
    /**
     * Validates the image against the 5 MB cover limit with no minimum size and no animation
     * check, builds a multipart part named "cover_file" from the result, uploads it and emits the
     * returned cover URL.
     */
    fun uploadCover(uri: Uri?): n_2<String> {
        return ImageValidator
            .validateImage(
                context = context,
                uri = uri,
                maxFileSize = maxCoverSize,
                minSize = ImageSize(0, 0),
                maxSize = ImageSize(0, 0),
                checkImageSize = false)
            .subscribeOn(j10.a_2.io())
            .observeOn(k00.a_2.mainThread())
            .concatMap { cropUri -> createCoverPart(cropUri, "cover_file").subscribeOn(j10.a_2.io()) }
            .concatMap { body -> uploadPart(body) }
            .onErrorResumeNext { error: Throwable -> n_2.error<RestResponse<CoverUploadResponse>>(error) }
            .map { response -> response.data.coverUrl }
    }

    private fun uploadPart(filePart: okhttp3.MultipartBody.Part): n_2<RestResponse<CoverUploadResponse>> {
        return GarlaVelRestRequestRx.NewChats.uploadCover(filePart)
            .subscribeOn(j10.a_2.io())
            .onErrorResumeNext { error: Throwable ->
                n_2.error<RestResponse<CoverUploadResponse>>(error)
            }
    }

    private fun createCoverPart(uri: Uri, partName: String): n_2<okhttp3.MultipartBody.Part> {
        return n_2.create<okhttp3.MultipartBody.Part> { emitter: o_2<okhttp3.MultipartBody.Part> ->
            val mimeType = FileUtils.getMimeType(context, uri)
            // Only the uri's path is read, so the uri has to name a local file.
            val file = File(uri.path)
            // When no MIME type is found, the request body gets a null media type.
            val reqFile: c0_2 = file.asRequestBody(mimeType?.toMediaTypeOrNull())
            emitter.onNext(okhttp3.MultipartBody.Part.createFormData(partName, file.name, reqFile))
            emitter.onComplete()
        }
    }

    private companion object {
        // 5MB
        val maxCoverSize = StorageUnit.MB.toBytes(5)
    }
}
