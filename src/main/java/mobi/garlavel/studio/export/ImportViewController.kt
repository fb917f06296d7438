/*
 * Drives an import screen: it makes sure the user is logged in, turns the launching intent into an
 * external source through the view model, shows the matching parser view, then passes the source
 * to the first importer that supports it, asking for any missing permissions first. attach must
 * run before anything else, because it creates the view holder and subscribes to the source
 * LiveData, whose states set the loading flag or end the activity. Auth and permission results
 * come back through the result listener and onRequestPermissionsResult. waitingForResult is saved
 * in the bundle so a recreated screen does not start a second request.
 */
package mobi.garlavel.studio.export

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import butterknife.BindView

import co.`milavia`.bricks.Assert
import app.util2.PermissionUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.bundle.safeGet

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.ViewController
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.ShareUtils
import mobi.garlavel.studio.export.importers.ImportersProvider
import mobi.garlavel.studio.export.parsers.ExternalSourceViewModel
import mobi.garlavel.studio.export.parsers.ParsersProvider

@FragmentScope
class ImportViewController @Inject constructor(
    private val fragment: Fragment,
    private val parsersProvider: ParsersProvider,
    private val importersProvider: ImportersProvider,
    private val intentProvider: IntentProvider,
    private val activityResultManager: ActivityResultManager,
    private val externalSourceViewModel: ExternalSourceViewModel,
    private val externalSourceCriterion: ExternalSourceCriterion,
    private val authSessionManager: AuthSessionManager
) : ViewController {

    /**
     * Set in attach; detach and swapParserView read it, so calling them before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ImportViewController.ViewHolder

    /**
     * Throws if the fragment is not attached to an activity.
     */
    private val activity: Activity get() = fragment.activity!!
    private var parserViewController: ImportParserViewController? = null
    private var importer: Importer? = null
    /**
     * True while an auth or permission request is outstanding; saveState and restoreState carry it
     * across recreation.
     */
    private var waitingForResult = false
    /**
     * Set from the source observer; while true, processIntent returns early so a second parse is
     * not started.
     */
    private var loading = false

    private val activityResultListener = object : ActivityResultListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Error is checked before success and loading; a resource matching none of them leaves the
     * flags unchanged.
     */
    private val externalSourceObserver = Observer<Resource<ExternalSource>> { resource ->
        when {
            Resource.isError(resource) -> onLoadError()
            Resource.isSuccess(resource) -> onLoadSuccess()
            Resource.isLoading(resource) -> onLoadStarted()
        }
    }

    override fun attach(view: View) {
        viewHolder = ViewHolder(view)

        activityResultManager.addListener(activityResultListener)
        // observeForever is not tied to a lifecycle, so detach has to remove this observer itself.
        externalSourceViewModel.getExternalSource().observeForever(externalSourceObserver)
    }

    private fun startAuth() {
        activityResultManager.startActivityForResult(Navigator.navigateToAuth(activity, null), REQUEST_CODE_AUTHORIZATION)
    }

    private fun showErrorAndFinish() {
        NoteController.toasts().showNotification(activity, R.string.studio_export_error)
        activity.finish()
    }

    private fun processIntent() {
        if (loading) {
            return
        }
        // Runs before handleIntent so the parsers see the URL extra; it changes the provider's
        // intent in place.
        intentProvider.intent.normalizeShareIntent()
        val parserViewController = externalSourceViewModel
            .handleIntent(parsersProvider.parsers, intentProvider.intent)
            ?.createParserViewController()

        // Without a parser view controller the screen has nothing to show, so it reports the error
        // and closes.
        if (parserViewController == null) {
            showErrorAndFinish()
        } else {
            setParserViewController(parserViewController)
        }
    }

    override fun detach() {
        // Clears the importer first; viewHolder.unbind comes last because
        // setParserViewController(null) still empties contentContainer.
        importer?.clear()

        activityResultManager.removeListener(activityResultListener)
        externalSourceViewModel.getExternalSource().removeObserver(externalSourceObserver)
        externalSourceViewModel.onCleared()

        setParserViewController(null)
        viewHolder.unbind()
    }

    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        waitingForResult = false
        // The supporting importer sees the result first; only a true return consumes it, while
        // false or no importer falls through to the request-code check.
        externalSourceViewModel.getExternalSourceValue()
            ?.let { externalSource -> importersProvider.importers.find { it.isSupported(externalSource) } }
            ?.onActivityResult(requestCode, resultCode, data)
            ?.let { if (it) return }

        when (requestCode) {
            REQUEST_CODE_AUTHORIZATION -> {
                // After the auth screen returns, a user who is still not logged in ends the
                // import.
                if (authSessionManager.isUserLoggedIn) {
                    processIntent()
                } else {
                    activity.finish()
                }
            }
        }
    }

    private fun onLoadSuccess() {
        loading = false
    }

    private fun onLoadError() {
        loading = false
        showErrorAndFinish()
    }

    private fun onLoadStarted() {
        loading = true
    }

    /**
     * The old controller is detached and the container emptied before the new one is inflated; a
     * layoutId of 0 inflates nothing, but attach still receives the container.
     */
    private fun swapParserView(oldValue: ImportParserViewController?, newValue: ImportParserViewController?) {
        oldValue?.let {
            it.detach()
            viewHolder.contentContainer.removeAllViews()
        }
        newValue?.let {
            val resId = it.layoutId
            if (resId != 0) {
                LayoutInflater.from(viewHolder.context).inflate(resId, viewHolder.contentContainer, true)
            }
            it.attach(viewHolder.contentContainer)
        }
    }

    /**
     * The previous importer is cleared before being replaced, even when the new value is the same
     * instance.
     */
    private fun setImporter(value: Importer?) {
        importer?.clear()
        importer = value
    }

    private fun setParserViewController(newValue: ImportParserViewController?) {
        val oldValue = parserViewController
        parserViewController = newValue
        swapParserView(oldValue, newValue)
    }

    /**
     * Only ACTION_SEND intents with EXTRA_TEXT are touched: the URL taken from the shared text is
     * stored under the share parser's extra key.
     */
    private fun Intent.normalizeShareIntent() {
        if (action == Intent.ACTION_SEND && getStringExtra(Intent.EXTRA_TEXT) != null) {
            putExtra(
                "mobi.garlavel.util.deeplink.parsers.ShareDeepLinkParser.EXTRA_URL",
                ShareUtils.getUrlFromShareString(getStringExtra(Intent.EXTRA_TEXT))
            )
        }
    }

    private fun ExternalSource.requireValidExternalSource() {
        // require throws IllegalArgumentException, and the message includes the source.
        require(externalSourceCriterion.isValid(this)) { "externalSource is not valid: $this" }
    }

    /**
     * Other request codes are ignored. Any denial closes the activity. An empty grantResults
     * passes the any check, so processImport still runs.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE_PERMISSIONS) return
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            activity.finish()
        } else {
            if (externalSourceViewModel.hasExternalSource) {
                processImport()
            } else {
                Assert.fail("currentExternalSource shouldn't be null here")
            }
        }
        // Cleared on every handled outcome, including denial.
        waitingForResult = false
    }


    /**
     * Also called again from onRequestPermissionsResult once all permissions are granted.
     */
    fun processImport() {
        val currentExternalSource = externalSourceViewModel.getExternalSourceValue()
        if (currentExternalSource == null) {
            Assert.fail("currentExternalSource == null")
            return
        }
        currentExternalSource.requireValidExternalSource()

        val importer = importersProvider
            .importers
            .find { it.isSupported(currentExternalSource) }

        when {
            importer != null -> {
                setImporter(importer)
                // WRITE_EXTERNAL_STORAGE is checked through PermissionUtils and the others through
                // checkSelfPermission; only the permissions not yet granted remain.
                val missingPermissions = importer.permissionsNeeded()
                    .filterNot { permission ->
                        when (permission) {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                                PermissionUtils.hasWriteStoragePermission(activity)
                            }
                            else -> {
                                val granted =
                                    ContextCompat.checkSelfPermission(
                                        activity,
                                        permission
                                    ) == PackageManager.PERMISSION_GRANTED
                                granted
                            }
                        }
                    }
                // With nothing missing, the import starts now; otherwise waitingForResult is set
                // before the request so a recreation meanwhile does not restart auth or parsing.
                if (missingPermissions.isEmpty()) {
                    importer.import(currentExternalSource)
                } else {
                    waitingForResult = true
                    fragment.requestPermissions(missingPermissions.toTypedArray(), REQUEST_CODE_PERMISSIONS)
                }
            }
            else -> showErrorAndFinish()
        }
    }

    /**
     * Branches are tried in order. A logged-out user with no pending request starts auth. A
     * logged-in first start (null bundle) parses the intent. A restored screen with a source only
     * rebuilds the parser view. A restored screen that is still waiting and has no source does
     * nothing.
     */
    fun restoreState(savedState: Bundle?) {
        if (savedState != null) {
            waitingForResult = savedState.safeGet(EXTRA_KEY_WAITING_FOR_RESULT_SAVE_STATE) { false }
        }
        when {
            !authSessionManager.isUserLoggedIn && !waitingForResult -> {
                waitingForResult = true
                startAuth()
            }
            !waitingForResult && savedState == null -> processIntent()
            externalSourceViewModel.hasExternalSource -> {
                setParserViewController(
                    externalSourceViewModel.findViewController(
                        parsersProvider.parsers,
                        intentProvider.intent
                    )
                )
            }
        }
    }

    /**
     * Only the waiting flag is persisted; the source itself is kept by the view model.
     */
    fun saveState(outState: Bundle) {
        outState.putBoolean(EXTRA_KEY_WAITING_FOR_RESULT_SAVE_STATE, waitingForResult)
    }

    /**
     * Read each time the intent is parsed or the parser view is rebuilt.
     */
    interface IntentProvider {
        val intent: Intent
    }

    class ViewHolder(view: View) : BaseControllerViewHolder(view) {
        @BindView(R.id.contentContainer)
        lateinit var contentContainer: ViewGroup
    }

    companion object {
        private const val EXTRA_KEY_WAITING_FOR_RESULT_SAVE_STATE =
            "mobi.garlavel.studio.export.ImportViewController.WAITING_FOR_RESULT_SAVE_STATE"

        /**
         * Distinct codes let handleActivityResult and onRequestPermissionsResult tell auth results
         * from permission results.
         */
        private const val REQUEST_CODE_AUTHORIZATION = 5937
        private const val REQUEST_CODE_PERMISSIONS = 5938
    }

}
