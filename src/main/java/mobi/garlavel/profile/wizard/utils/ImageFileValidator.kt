/*
 * Checks a picked image Uri and reports the outcome through an Observable: a passing Uri is
 * emitted and the stream completes, otherwise an IllegalArgumentException carrying a localized
 * message is signalled. The checks run in order on subscription: first that a file path resolves,
 * then the file size against maxFileSize, then, unless checkImageSize is false, the width and
 * height against minSize and maxSize. The first check that fails decides the message.
 */
package mobi.garlavel.profile.wizard.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.annotation.StringRes
import co.`3`.Size
import co.`milavia`.bricks.extras.utils.UriUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import mobi.garlavel.R
import mobi.garlavel.storage.getFileSize

object ImageFileValidator {

    fun observeImageValidation(
        context: Context,
        uri: Uri?,
        maxFileSize: Long,
        minSize: Size,
        maxSize: Size,
        checkImageSize: Boolean = true
    ): Observable<Uri> {
        // A null Uri fails at once with the same message as an unresolvable path, and nothing is
        // deferred to subscription.
        return if (uri == null) {
            val error = createError(context, R.string.profile_wizard_error_dialog_get_image_error)
            Observable.error(error)
        } else {
            Observable.create { emitter ->
                validateImage(
                    context = context,
                    imageUri = uri,
                    maxFileSize = maxFileSize,
                    minSize = minSize,
                    checkImageSize = checkImageSize,
                    maxSize = maxSize,
                    emitter = emitter
                )
            }
        }
    }

    private fun validateImage(
        context: Context,
        imageUri: Uri,
        maxFileSize: Long,
        minSize: Size,
        checkImageSize: Boolean,
        maxSize: Size,
        emitter: ObservableEmitter<Uri>
    ) {
        when {
            // tryOnError drops the error if the subscriber has already disposed, instead of
            // routing it to the global RxJava error handler.
            UriUtils.getFilePath(context, imageUri) == null -> emitter.tryOnError(
                createError(context, R.string.profile_wizard_error_dialog_get_image_error)
            )
            context.getFileSize(imageUri) > maxFileSize -> emitter.tryOnError(
                createError(context, R.string.profile_wizard_error_dialog_big_file_size_error)
            )
            else -> {
                val imageSize = getImageSize(context, imageUri)

                when {
                    // A single dimension below its minimum rejects the image; for example, with
                    // minSize 400x400, a 1200x300 image fails on its height. The minimum is tested
                    // first, so an image that is too narrow and also too tall reports the
                    // small-size error.
                    checkImageSize && imageSize.width < minSize.width
                        || checkImageSize && imageSize.height < minSize.height -> {
                        emitter.tryOnError(
                            createError(
                                context,
                                R.string.profile_wizard_error_dialog_small_size_error
                            )
                        )
                    }
                    checkImageSize && imageSize.width > maxSize.width
                        || checkImageSize && imageSize.height > maxSize.height -> {
                        emitter.tryOnError(
                            createError(
                                context,
                                R.string.profile_wizard_error_dialog_big_size_error
                            )
                        )
                    }
                    else -> {
                        emitter.onNext(imageUri)
                        emitter.onComplete()
                    }
                }
            }
        }
    }

    private fun createError(context: Context, @StringRes errorRes: Int): Throwable {
        return IllegalArgumentException(context.getString(errorRes))
    }

    fun getImageSize(context: Context, uri: Uri): Size {
        val options = BitmapFactory.Options()
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so
        // decodeStream's null return value is expected and ignored.
        options.inJustDecodeBounds = true

        context.contentResolver.openInputStream(uri).use { input ->
            BitmapFactory.decodeStream(input, null, options)
        }

        // If the stream cannot be decoded, BitmapFactory leaves both dimensions at -1, which the
        // size check then treats as below any positive minimum.
        return Size(options.outWidth, options.outHeight)
    }

}
