/*
 * Validates a picked image against a 5 MB limit, wraps the resulting file as a multipart form part
 * named "cover_file" and uploads it as a chat cover, emitting the returned cover URL. Validation
 * and part creation run on the io scheduler and the chain then hops to the main thread. The upload
 * is also subscribed on io. Any error anywhere in the chain is turned into a response whose URL is
 * empty, so subscribers receive a string rather than an error.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.content.Context
import android.net.Uri
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`3`.Size
import co.`milavia`.bricks.extras.utils.UriUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import mobi.garlavel.messenger2.models.CoverUploadResponse
import mobi.garlavel.profile.wizard.utils.ImageFileValidator
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ChatAvatarUploader @Inject constructor(private val context: Context) {

    /**
     * The inner onErrorResumeNext catches failures of the upload request itself, and the outer one
     * catches failures from validation and part creation; both paths end in map, so the result
     * always goes through coverUrl.
     */
    fun upload(uri: Uri?): Observable<String> {
        return ImageFileValidator.observeImageValidation(context, uri, MAX_FILE_SIZE, Size(0, 0), Size(0, 0), false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap { cropUri -> createPart(cropUri, "cover_file").subscribeOn(Schedulers.io()) }
            .concatMap { filePart ->
                GarlaVelRestRequestRx.NewChats.uploadCover(filePart)
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext { e: Throwable -> buildErrorResponse(e) }
            }
            .onErrorResumeNext { e: Throwable -> buildErrorResponse(e) }
            .map { it.data.coverUrl }
    }

    /**
     * Emits exactly one part and then completes; the form field is `name` and the part's file name
     * is the file's own name.
     */
    private fun createPart(uri: Uri, name: String): Observable<MultipartBody.Part> {
        return Observable.create { emitter: ObservableEmitter<MultipartBody.Part> ->
            val mimeType = UriUtils.getMimeType(context, uri)
            // The file is taken straight from the URI's path component, so the URI is read as a
            // local file path.
            val file = File(uri.path)
            val requestBody =
                file.asRequestBody(mimeType?.toMediaTypeOrNull())
            emitter.onNext(MultipartBody.Part.createFormData(name, file.name, requestBody))
            emitter.onComplete()
        }
    }

    companion object {
        /**
         * Upper bound in bytes handed to the validator in upload.
         */
        private val MAX_FILE_SIZE = InformationUnit.MB.toBytes(5L)

        // On failure the upload yields a response with an empty cover URL instead of an error
        private fun buildErrorResponse(e: Throwable): Observable<RestResponse<CoverUploadResponse>> {
            val response = RestResponse<CoverUploadResponse>()
            response.data = CoverUploadResponse("")
            return Observable.just(response)
        }
    }
}
