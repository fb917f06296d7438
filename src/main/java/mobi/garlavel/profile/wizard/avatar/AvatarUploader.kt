/*
 * Checks a picked image, lets the user crop it, and uploads the cropped file as the account photo,
 * emitting the photo data the server returns. Each step is chained with concatMap, so a step
 * starts only after the one before it has emitted. Validation runs on the io scheduler, cropping
 * on the main thread, and building the multipart body and making the network call on io again. The
 * companion object holds the size and byte limits that are passed to the validator.
 */
package mobi.garlavel.profile.wizard.avatar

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
import mobi.garlavel.R
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.profile.wizard.utils.CropUtils
import mobi.garlavel.profile.wizard.utils.ImageFileValidator
import mobi.garlavel.rest.content.UploadedPhoto
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class AvatarUploader @Inject constructor(
    private val context: Context,
    private val activityResultManager: ActivityResultManager
) {

    /**
     * The crop step runs on the main thread because observeOn comes before it. Only failures of
     * the upload call are replaced with the generic localized connection message, so validation
     * and crop errors reach the subscriber unchanged.
     */
    fun upload(uri: Uri?): Observable<UploadedPhoto> =
        ImageFileValidator.observeImageValidation(context, uri, maxFileSizeBytes, minSize, maxSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap { CropUtils.observeAvatarCrop(context, it, activityResultManager) }
            .concatMap { createFilePart(it).subscribeOn(Schedulers.io()) }
            .concatMap { filePart ->
                GarlaVelRestRequestRx.Account.putAccountPhoto(filePart).subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Observable.error(Throwable(context.getString(R.string.error_connection_general))))
                    .map { it.data }
            }

    private fun createFilePart(uri: Uri) = Observable.create<MultipartBody.Part> { emitFilePart(uri, it) }

    /**
     * Builds a form part named "photo" from the file at the uri's path, with the content type that
     * UriUtils reports, then emits exactly one part and completes.
     */
    private fun emitFilePart(uri: Uri, emitter: ObservableEmitter<MultipartBody.Part>) {
        val mimeType = UriUtils.getMimeType(context, uri)
        val file = File(uri.path)
        val requestFile: RequestBody =file.asRequestBody(mimeType!!.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("photo", file.name, requestFile)

        emitter.onNext(body)
        emitter.onComplete()
    }

    /**
     * With these values the validator accepts images from 500x500 up to 5000x5000 pixels and at
     * most 10 MB.
     */
    private companion object {
        private val minSize = Size(500, 500)
        private val maxSize = Size(5000, 5000)
        private val maxFileSizeBytes = InformationUnit.MB.toBytes(10)
    }

}
