/*
 * Launches a fixed-shape crop screen for an avatar or a cover image and exposes its result as an
 * Observable of the cropped Uri. Each public method builds an Intent with a maximum size, a shape
 * code and an output file name, then observeCrop wraps the launch in Observable.create, so the
 * activity starts only on subscription and starts again for each subscriber. A listener registered
 * on the ActivityResultManager filters results by request code, emits the Uri on RESULT_OK and
 * completes on any result for that code.
 */
package mobi.garlavel.profile.wizard.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.`3`.Size
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.studio.crop.fixed.FixedCropImageActivity

object CropUtils {

    /**
     * Upper bounds sent as crop_max_w and crop_max_h: the avatar is a 600x600 square, and the
     * cover is 2:1 at 800x400.
     */
    private val avatarCropSize = Size(600, 600)
    private val coverCropSize = Size(800, 400)

    fun observeAvatarCrop(
        context: Context,
        uri: Uri,
        activityResultManager: ActivityResultManager
    ): Observable<Uri> {
        val cropIntent = createCropIntent(
            context = context,
            imageUri = uri,
            cropMaxSize = avatarCropSize,
            cropFileName = "avatar_crop_fixed.jpg",
            cropType = 1
        )
        // Request code 100 marks avatar crops and the cover uses 101, so a listener waiting for
        // one kind ignores results of the other.
        return observeCrop(cropIntent, 100, activityResultManager)
    }

    fun observeCoverCrop(
        context: Context,
        uri: Uri,
        activityResultManager: ActivityResultManager
    ): Observable<Uri> {
        val cropIntent = createCropIntent(
            context = context,
            imageUri = uri,
            cropMaxSize = coverCropSize,
            cropFileName = "cover_crop_fixed.jpg",
            cropType = 0
        )
        return observeCrop(cropIntent, 101, activityResultManager)
    }

    private fun observeCrop(
        cropIntent: Intent,
        requestActivityCode: Int,
        activityResultManager: ActivityResultManager
    ): Observable<Uri> {
        return Observable.create { emitter ->
            startActivityForCrop(activityResultManager, cropIntent, requestActivityCode, emitter)
        }
    }

    private fun createCropIntent(
        context: Context,
        imageUri: Uri,
        cropMaxSize: Size,
        cropFileName: String,
        cropType: Int
    ): Intent {
        val cropIntent = Intent(context, FixedCropImageActivity::class.java)
        cropIntent.data = imageUri
        cropIntent.putExtra("intent.crop_shape", cropType)
        cropIntent.putExtra("intent.crop_max_w", cropMaxSize.width)
        cropIntent.putExtra("intent.crop_max_h", cropMaxSize.height)
        cropIntent.putExtra("intent.crop_filename", cropFileName)
        return cropIntent
    }

    private fun startActivityForCrop(
        activityResultManager: ActivityResultManager,
        cropIntent: Intent,
        requestActivityCode: Int,
        emitter: ObservableEmitter<Uri>
    ) {
        val listener = ActivityResultListener { requestCode, resultCode, data ->
            onCropResult(requestActivityCode, emitter, requestCode, resultCode, data)
        }

        // The listener is added before the activity starts so that no result can arrive unheard;
        // the cancellable then removes it when the stream is disposed or terminates.
        activityResultManager.addListener(listener)
        activityResultManager.startActivityForResult(cropIntent, requestActivityCode)
        emitter.setCancellable {
            removeResultListener(activityResultManager, listener)
        }
    }

    private fun onCropResult(
        requestActivityCode: Int,
        emitter: ObservableEmitter<Uri>,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Results for other request codes are ignored and the stream stays open. A result with any
        // code other than RESULT_OK completes the stream without emitting, so a cancelled crop
        // looks like an empty stream.
        if (requestActivityCode == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK both the result Intent and its data Uri must be present; if either
                // is null, a NullPointerException is thrown from the listener instead of an error
                // on the stream.
                emitter.onNext(data!!.data!!)
            }

            emitter.onComplete()
        }
    }

    private fun removeResultListener(
        activityResultManager: ActivityResultManager,
        listener: ActivityResultListener
    ) {
        activityResultManager.removeListener(listener)
    }

}
