/*
 * Coordinates the save dialog. On attach it freezes the parent gallery's UX state and wraps the
 * view in a view holder. Then, depending on an A/B flag, it either starts the rewarded-ad flow or
 * saves at once and shows the progress dialog. The ad presenter and the save presenter share one
 * view holder and are never attached together, because each attach path detaches the other first.
 * Ad results come back through AdStateListener, which starts saving and hands over to the save
 * presenter with the ad's progress. attach must run before any other call, since viewHolder and
 * args are lateinit.
 */
package mobi.garlavel.social.share.video.view.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.bundle.createBundle

import com.mopub.mobileads.MoPubErrorCode

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.AdFakeSaveContentDialogPresenter
import mobi.garlavel.social.share.video.model.ContentSaver

@FragmentScope
class SaveContentMainPresenter @Inject constructor(
        private val activity: Activity,
        private val fragment: Fragment,
        private val adPresenter: AdFakeSaveContentDialogPresenter,
        private val saveContentPresenter: SaveContentDialogPresenter,
        private val abExperimentsHelper: ABExperimentsHelper,
        private val contentSaver: ContentSaver
) {
    private lateinit var viewHolder: SaveContentDialogViewHolder
    private lateinit var args: Bundle

    var dismissListener: DismissListener? = null

    private fun attachAdFlow() {
        saveContentPresenter.detach()

        adPresenter.attach(viewHolder, args)
        adPresenter.setDismissListener(dismissListener)
        // A started ad saves with saveAfterAd true. A failed ad, unless the error is a lost
        // connection, still saves with false, so the user gets the content anyway.
        adPresenter.setAdStateListener(object : AdStateListener {
            override fun onAdStarted(progressPercents: Int) {
                saveContent(true)
                attachSaveDialog(true, progressPercents)
            }

            override fun onAdFailed(progressPercents: Int, errorCode: MoPubErrorCode) {
                // Without a connection the dialog is dismissed and a failure snackbar is shown
                // instead of saving.
                if (errorCode == MoPubErrorCode.NO_CONNECTION) {
                    dismissListener?.performDismiss()
                    NoteController.snacks().showNotification(activity, R.string.feed_action_save_fails_basic_android)
                } else {
                    saveContent(false)
                    attachSaveDialog(false, progressPercents)
                }
            }
        })
    }

    /**
     * Returns null when the host fragment's parent is not a GalleryFragment, and freezing and
     * unfreezing are then skipped.
     */
    private fun findGalleryFragment() = fragment.parentFragment as? GalleryFragment

    fun attach(view: View, args: Bundle) {
        val galleryFragment = findGalleryFragment()
        galleryFragment?.galleryUXStateController?.freeze()

        viewHolder = SaveContentDialogViewHolder(view)
        this.args = args

        if (abExperimentsHelper.isSavingWithRewardedAdEnabled()) {
            attachAdFlow()
        } else {
            saveContent(false)
            attachSaveDialog(false)
        }
    }

    private fun attachSaveDialog(saveAfterAd: Boolean, progressPercents: Int = 0) {
        adPresenter.detach()
        saveContentPresenter.attach(viewHolder, args, progressPercents, saveAfterAd)
        saveContentPresenter.setDismissListener(dismissListener)
    }

    /**
     * Unfreezes the gallery state that attach froze, detaches both presenters and unbinds the view
     * holder. Calling it before attach throws, because viewHolder is still uninitialized.
     */
    fun detach() {
        val galleryFragment = findGalleryFragment()
        galleryFragment?.galleryUXStateController?.unfreeze()

        adPresenter.detach()
        saveContentPresenter.detach()
        viewHolder.unbind()
    }

    fun saveContent(saveAfterAd: Boolean) {
        // These casts fail if args lack the keys or hold other types. createArgs always stores
        // both.
        val content = args[CONTENT_KEY] as GarlaVel
        val from = args[FROM_KEY] as String
        contentSaver.saveContent(content, from, saveAfterAd)
    }

    interface DismissListener {
        fun performDismiss()
    }

    interface AdStateListener {
        fun onAdStarted(progressPercents: Int)
        fun onAdFailed(progressPercents: Int, errorCode: MoPubErrorCode)
    }

    companion object {
        const val CONTENT_KEY = "CONTENT_KEY"
        const val FROM_KEY = "FROM"
        const val MAX_FAKE_TIME_SEC_KEY = "MAX_FAKE_TIME_SEC"
        const val MIN_FAKE_TIME_SEC_KEY = "MIN_FAKE_TIME_SEC"

        fun createArgs(
                content: GarlaVel,
                from: String,
                minTimeSec: Float = 0.8f,
                maxTimeSec: Float = 10f,
        ): Bundle {
            return createBundle {
                set(CONTENT_KEY, content)
                set(FROM_KEY, from)
                set(MAX_FAKE_TIME_SEC_KEY, maxTimeSec)
                set(MIN_FAKE_TIME_SEC_KEY, minTimeSec)
            }
        }
    }
}
