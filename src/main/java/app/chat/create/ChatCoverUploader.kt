/*
 * Validates a picked image, turns the resulting Uri into a multipart form part and uploads it,
 * emitting the cover URL returned by the server. uploadCover drives the chain: ImageValidator
 * checks the file against a size limit, then createCoverPart builds the part and uploadPart sends
 * it. Each stage is chained with concatMap, so one stage finishes before the next starts.
 * Validation, part creation and the upload request are each subscribed on the io scheduler.
 */
package app.chat.create

import android.content.Context
import android.net.Uri
import app.files.FileUtils
import app.util5.ImageSize
import app.mainthread.StorageUnit
import app.profile.image.ImageValidator
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import mobi.garlavel.messenger2.models.CoverUploadResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import java.io.File

class ChatCoverUploader(private val context: Context) {
    /**
     * Emits response.data.coverUrl once the upload succeeds. Errors from validation, file access
     * or the request reach the subscriber as onError.
     */
    fun uploadCover(uri: Uri?): Observable<String> {
        return ImageValidator
            .validateImage(
                context = context,
                uri = uri,
                maxFileSize = maxCoverSize,
                minSize = ImageSize(0, 0),
                maxSize = ImageSize(0, 0),
                checkImageSize = false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap { cropUri -> createCoverPart(cropUri, "cover_file").subscribeOn(Schedulers.io()) }
            .concatMap { body -> uploadPart(body) }
            .onErrorResumeNext { error: Throwable -> Observable.error<RestResponse<CoverUploadResponse>>(error) }
            .map { response -> response.data.coverUrl }
    }

    private fun uploadPart(filePart: okhttp3.MultipartBody.Part): Observable<RestResponse<CoverUploadResponse>> {
        return GarlaVelRestRequestRx.NewChats.uploadCover(filePart)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { error: Throwable ->
                Observable.error<RestResponse<CoverUploadResponse>>(error)
            }
    }

    /**
     * Reads the file at uri.path, so the Uri must point to a local file path. If FileUtils finds
     * no mime type, the body is sent without a content type. The form part uses the file's own
     * name and emits exactly one part before completing.
     */
    private fun createCoverPart(uri: Uri, partName: String): Observable<okhttp3.MultipartBody.Part> {
        return Observable.create<okhttp3.MultipartBody.Part> { emitter: ObservableEmitter<okhttp3.MultipartBody.Part> ->
            val mimeType = FileUtils.getMimeType(context, uri)
            val file = File(uri.path)
            val reqFile: RequestBody = file.asRequestBody(mimeType?.toMediaTypeOrNull())
            emitter.onNext(okhttp3.MultipartBody.Part.createFormData(partName, file.name, reqFile))
            emitter.onComplete()
        }
    }

    private companion object {
        // 5MB
        val maxCoverSize = StorageUnit.MB.toBytes(5)
    }
}
