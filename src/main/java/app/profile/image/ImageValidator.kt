/*
 * Validates a picked image uri and reports the result as an Observable: a null uri fails at once,
 * otherwise the checks run on subscription. They run in a fixed order (resolvable file path, byte
 * size, then pixel bounds against the minimum and maximum) and the first failure emits an error
 * whose message is a localized string.
 */
package app.profile.image

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import app.files.FileUtils
import app.util5.ImageSize
import app.filecreate.getContentSize
import com.americasbestpics.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

object ImageValidator {

    fun validateImage(
        context: Context,
        uri: Uri?,
        maxFileSize: Long,
        minSize: ImageSize,
        maxSize: ImageSize,
        checkImageSize: Boolean
    ): Observable<Uri> {
        // A null uri yields an error Observable without reading any file.
        if (uri == null) {
            return Observable.error(
                createError(
                    context,
                    R.string.profile_wizard_error_dialog_get_image_error
                )
            )
        }

        // Observable.create defers the file reads until subscription, so they run on whatever
        // scheduler the subscriber picks.
        return Observable.create { emitter ->
            emitValidation(
                context,
                uri,
                maxFileSize,
                minSize,
                checkImageSize,
                maxSize,
                emitter
            )
        }
    }

    // Emits the uri and completes once the file and image size checks pass, otherwise emits an error.
    private fun emitValidation(
        context: Context,
        uri: Uri,
        maxFileSize: Long,
        minSize: ImageSize,
        checkImageSize: Boolean,
        maxSize: ImageSize,
        emitter: ObservableEmitter<Uri>
    ) {
        val filePath = FileUtils.getFilePath(context, uri)

        // A uri with no resolvable path gets the same message as a null uri.
        if (filePath == null) {
            emitter.onError(createError(context, R.string.profile_wizard_error_dialog_get_image_error))
            return
        }

        val contentSize = context.getContentSize(uri)

        // A size equal to the limit passes: maxFileSize 1000 with content size 1000 continues.
        if (contentSize > maxFileSize) {
            emitter.onError(createError(context, R.string.profile_wizard_error_dialog_big_file_size_error))
            return
        }

        val imageSize = readImageSize(context, uri)

        // Either dimension below the minimum counts as too small, e.g. 800x300 against 400x400;
        // when checkImageSize is false the bounds are still read but never rejected.
        if (imageSize.width < minSize.width || imageSize.height < minSize.height) {
            if (checkImageSize) {
                emitter.onError(createError(context, R.string.profile_wizard_error_dialog_small_size_error))
                return
            }
        }

        if (imageSize.width > maxSize.width || imageSize.height > maxSize.height) {
            if (checkImageSize) {
                emitter.onError(createError(context, R.string.profile_wizard_error_dialog_big_size_error))
                return
            }
        }

        // A passing uri is emitted once, then the stream completes.
        emitter.onNext(uri)
        emitter.onComplete()
    }

    // Reads only the image bounds, without decoding the pixels.
    fun readImageSize(context: Context, uri: Uri): ImageSize {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri).use { stream ->
            BitmapFactory.decodeStream(stream, null, options)
        }
        return ImageSize(options.outWidth, options.outHeight)
    }

    /**
     * Every failure is an IllegalArgumentException carrying the resolved string resource as its
     * message.
     */
    private fun createError(context: Context, errorRes: Int): Throwable =
        IllegalArgumentException(context.getString(errorRes))
}
