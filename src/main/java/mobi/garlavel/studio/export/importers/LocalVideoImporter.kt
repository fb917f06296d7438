/*
 * Imports videos that come from the device. import checks a feature flag and the selected file,
 * then opens the general video publish screen for a result. onActivityResult turns that screen's
 * result code into a state on the shared import controller. When the feature is disabled or the
 * file is rejected, it reports an error state instead of throwing. permissionsNeeded lists the two
 * external storage permissions for callers to request.
 */
package mobi.garlavel.studio.export.importers

import android.Manifest
import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import co.`milavia`.bricks.note.controller.NoteController
import javax.inject.Inject
import mobi.garlavel.R
import app.fragment.components.Injector
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.studio.export.Importer
import mobi.garlavel.studio.export.importers.ImportStateViewModel.ImportStateController
import mobi.garlavel.studio.publish.PublishGeneralVideoActivity
import mobi.garlavel.studio.video.PickVideoFromDeviceHelper

class LocalVideoImporter @Inject constructor(
    private val activity: Activity,
    private val activityResultManager: ActivityResultManager,
    private val importStateController: ImportStateController
) : Importer {

    /**
     * The video URL string is parsed as a URI and checked together with its MIME type. Only a file
     * that passes is handed to the publish activity as intent data.
     */
    private fun publishVideo(externalSource: ExternalSource) {
        val uri = Uri.parse(externalSource.videoUrl)
        if (PickVideoFromDeviceHelper.checkVideoSelected(activity, uri, externalSource.mimeType)) {
            val intent = Intent(activity, PublishGeneralVideoActivity::class.java)
            intent.data = uri
            activityResultManager.startActivityForResult(intent, REQUEST_CODE_PUBLISH_VIDEO_FROM_DEVICE)
        } else {
            importStateController.onImportError()
        }
    }

    override fun import(externalSource: ExternalSource) {
        // When device upload is disabled, the user sees a format error toast, the state becomes an
        // error, and nothing is launched.
        if (Injector.getAppComponent().garlaVelAppFeaturesHelper.uploadVideoFromDevice.isEnabled) {
            publishVideo(externalSource)
        } else {
            NoteController.toasts()
                .showNotification(activity, R.string.studio_zallario_video_from_device_wrong_format_error_android)
            importStateController.onImportError()
        }
    }

    override fun isSupported(externalSource: ExternalSource): Boolean {
        // Both conditions must hold. A video from a non-local source, or a local file that is not
        // a video, returns false.
        return MimeTypeUtils.isVideo(externalSource.mimeType) && externalSource.isFromLocal
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns true only for request code 15, consuming the result. Any other code returns
        // false and leaves the state unchanged. A cancel also sets requestActivityFinish, while
        // any code other than OK or cancelled reports a plain error.
        if (requestCode == REQUEST_CODE_PUBLISH_VIDEO_FROM_DEVICE) {
            when (resultCode) {
                RESULT_OK -> importStateController.onImportSucceed()
                RESULT_CANCELED -> importStateController.onImportCancelled(ImporterState(requestActivityFinish = true))
                else -> importStateController.onImportError()
            }
            return true
        }
        return false
    }

    override fun permissionsNeeded(): Array<String> {
        return arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    companion object {
        /**
         * Differs from the picture dialog's request code 13, and is the only code onActivityResult
         * reacts to.
         */
        private const val REQUEST_CODE_PUBLISH_VIDEO_FROM_DEVICE = 15
    }
}
