/*
 * Uploads an image as the account cover. With needDownloadFile set, Glide downloads the Uri to a
 * local file that is sent as "image/jpg". Otherwise the image is first checked against the size
 * limits below and then cropped by the user, and the cropped Uri is sent with its own MIME type.
 * Both paths build a multipart part on the io scheduler and send it with putAccountCover, and only
 * the response data is emitted.
 */
package mobi.garlavel.profile.wizard.cover

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`3`.Size
import co.`milavia`.bricks.extras.utils.UriUtils
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.profile.wizard.utils.CropUtils
import mobi.garlavel.profile.wizard.utils.ImageFileValidator
import mobi.garlavel.rest.content.UploadedCover
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CoverUploader @Inject constructor(private val context: Context, private val fragment: Fragment, private val activityResultManager: ActivityResultManager) {

    /**
     * The download path skips validation and cropping. The !! on getMimeType throws if the type of
     * the cropped Uri is unknown, and that error ends the stream. concatMap handles one emission
     * at a time, in order.
     */
    fun upload(uri: Uri?, needDownloadFile: Boolean = false): Observable<UploadedCover> = when {
        needDownloadFile -> downloadFile(uri)
            .subscribeOn(Schedulers.io())
            .map { Uri.fromFile(it) to "image/jpg" }
        else -> ImageFileValidator.observeImageValidation(context, uri, maxFileSize, minCoverSize, maxCoverSize) // observe image validation
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap { validUri ->
                CropUtils.observeCoverCrop(context, validUri, activityResultManager) // observe crop
                    .map { croppedUri -> croppedUri to UriUtils.getMimeType(context, croppedUri)!! }
            }
    }
        .concatMap { (uri, mime) -> createFilePart(uri, mime).subscribeOn(Schedulers.io()) } // create file part
        .concatMap { filePart ->
            GarlaVelRestRequestRx.Account.putAccountCover(filePart) // upload file
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.error(Throwable(context.getString(R.string.error_connection_general))))
                .map { response -> response.data }
        }

    /**
     * The Uri's path is read as a local file path, which fits the file Uris made by Uri.fromFile.
     * The part is sent under the form field "cover".
     */
    private fun createFilePart(uri: Uri, mime: String): Observable<MultipartBody.Part> = Observable.create { emitter ->
        val file = File(uri.path)
        val fileRequestBody = file.asRequestBody(mime.toMediaTypeOrNull())
        emitter.onNext(MultipartBody.Part.createFormData("cover", file.name, fileRequestBody))
        emitter.onComplete()
    }

    /**
     * A null Uri fails at once with a localized error.
     */
    private fun downloadFile(uri: Uri?): Observable<File> = when (uri) {
        null -> Observable.error(Throwable(context.getString(R.string.profile_wizard_error_dialog_get_image_error)))
        else -> Observable.create { emitter ->
            val file: File
            try {
                // submit().get() blocks until Glide has finished, so upload runs this on
                // Schedulers.io().
                file = Glide.with(fragment).download(uri).submit().get()
            } catch (e: Throwable) {
                // tryOnError does not pass the error to the global handler if the stream is
                // already disposed. The return stops onNext from running after a failure.
                emitter.tryOnError(e)
                return@create
            }
            emitter.onNext(file)
            emitter.onComplete()
        }
    }

    /**
     * These limits apply only to the validation path: at least 1000x500, at most 5000x5000, and at
     * most 10 MB.
     */
    companion object {
        private val minCoverSize = Size(1000, 500)
        private val maxCoverSize = Size(5000, 5000)
        private val maxFileSize = InformationUnit.MB.toBytes(10)
    }
}
