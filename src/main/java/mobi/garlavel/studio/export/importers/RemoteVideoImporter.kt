/*
 * Imports video sources that are not local. When the source carries a direct video URL, that URL
 * is handed straight to PublishGeneralVideoActivity. Otherwise the page URL goes through a chain
 * of intent creators, and the first creator that returns an Observable supplies the intent, which
 * is launched on the main thread. Results that carry request code 15 are mapped onto the state
 * controller. The in-flight subscription is kept in pendingRequest and is disposed both before a
 * new resolution starts and in clear.
 */
package mobi.garlavel.studio.export.importers

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.studio.export.Importer
import mobi.garlavel.studio.export.importers.creators.RemoteVideoIntentCreator
import mobi.garlavel.studio.export.importers.creators.VideoClipInfoIntentCreator
import mobi.garlavel.studio.export.importers.creators.YouTubeInfoIntentCreator
import mobi.garlavel.studio.publish.PublishGeneralVideoActivity

class RemoteVideoImporter @Inject constructor(
    private val activity: Activity,
    private val activityResultManager: ActivityResultManager,
    private val importStateController: ImportStateViewModel.ImportStateController
) : Importer {
    /**
     * At most one resolution is tracked at a time, and each import that takes the URL path
     * replaces it.
     */
    private var pendingRequest: Disposable? = null
    /**
     * The creators need the activity and are built only on first use, through the provider
     * function.
     */
    private val intentCreators = lazy(IntentCreatorsProvider())

    override fun isSupported(externalSource: ExternalSource) =
        MimeTypeUtils.isVideo(externalSource.mimeType) && !externalSource.isFromLocal

    override fun import(externalSource: ExternalSource) {
        val videoUrl = externalSource.videoUrl

        // The direct path requires a non-null, non-empty URL; it skips onImportProgress and leaves
        // any pending request running.
        if (videoUrl.isNullOrEmpty() == false) {
            val videoUri = Uri.parse(externalSource.videoUrl)
            val intent = Intent(activity, PublishGeneralVideoActivity::class.java)
            intent.data = videoUri
            activityResultManager.startActivityForResult(intent, 15)
            return
        }

        importStateController.onImportProgress()
        // Disposing the earlier subscription stops a stale resolution from launching a second
        // activity or reporting an error.
        pendingRequest.safeDispose()

        val requests: Array<RemoteVideoIntentCreator> = intentCreators.value
        // The creators are tried in order, YouTube first and then video clip; if both return null,
        // no request is made and the wrong-URL error is reported.
        val createIntentSingle = createIntentObservable(requests, externalSource.url)
        if (createIntentSingle == null) {
            importStateController.onImportError(ImporterState(false, activity.getString(R.string.studio_zallario_video_by_url_wrong_url_alert)))
            return
        }

        pendingRequest = createIntentSingle
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { intent -> activityResultManager.startActivityForResult(intent, 15) },
                { throwable ->
                    val errorMessage = (throwable as? RemoteVideoIntentCreator.VideoIntentError)?.garlaVelMessage
                        ?: activity.getString(R.string.studio_zallario_video_by_url_wrong_url_alert)

                    importStateController.onImportError(ImporterState(false, errorMessage))
                }
            )
    }

    override fun permissionsNeeded() = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Codes other than 15 return false; for 15, RESULT_OK counts as success, RESULT_CANCELED as a
     * cancel, and anything else as an error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != 15) {
            return false
        }

        when (resultCode) {
            Activity.RESULT_OK -> importStateController.onImportSucceed()
            Activity.RESULT_CANCELED -> importStateController.onImportCancelled(ImporterState(true))
            else -> importStateController.onImportError()
        }

        return true
    }

    /**
     * The pending resolution is disposed before the interface's own clear runs.
     */
    override fun clear() {
        pendingRequest?.dispose()
        super.clear()
    }

    /**
     * A null from a creator passes the URL on to the next one.
     */
    private fun createIntentObservable(creators: Array<RemoteVideoIntentCreator>, url: String): Observable<Intent>? {
        for (creator in creators) {
            val observable = creator.createIntent(url)
            if (observable != null) {
                return observable
            }
        }
        return null
    }


    /**
     * It is written as a function object so that lazy can invoke it as its initializer.
     */
    private inner class IntentCreatorsProvider : () -> Array<RemoteVideoIntentCreator> {
        override fun invoke(): Array<RemoteVideoIntentCreator> {
            return arrayOf(
                YouTubeInfoIntentCreator(activity),
                VideoClipInfoIntentCreator(activity, GarlaVelRestRequestRx.ExternalSources)
            )
        }
    }
}
