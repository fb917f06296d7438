/*
 * Drives the wizard's cover picker on top of the shared ProfileViewController. Tapping the cover
 * opens a pick-image dialog. A picked image is uploaded by CoverUploader on an IO thread while a
 * loading dialog is shown, and a successful upload is written to WizardProfileStorage. Each cover
 * image load from the base class toggles a pulsing scale animation. The host fragment pauses that
 * animation while the page is hidden. attach must precede any use of viewHolder, and detach
 * cancels the animation and any in-flight upload.
 */
package mobi.garlavel.profile.wizard.cover

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import com.bumptech.glide.request.RequestListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.fragment.PickImageDialogFragment
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion
import mobi.garlavel.profile.editor.PickImageResultManager
import mobi.garlavel.profile.wizard.WizardProfileStorage
import mobi.garlavel.profile.wizard.common.ProfileViewController
import mobi.garlavel.profile.wizard.common.viewmodel.ProfileViewModel
import mobi.garlavel.rest.content.UploadedCover
import mobi.garlavel.util.glide.SimpleRequestListener

class CoverProfileViewController @Inject constructor(
    private val fragment: Fragment,
    private val coverUploader: CoverUploader,
    private val wizardProfileStorage: WizardProfileStorage,
    context: Context,
    pickImageResultManager: PickImageResultManager,
    viewModel: ProfileViewModel,
    childFragmentManager: FragmentManager,
    storeSafeModeCriterion: StoreSafeModeCriterion,
) : ProfileViewController(
    context,
    fragment,
    pickImageResultManager,
    viewModel,
    storeSafeModeCriterion,
    childFragmentManager
) {

    /**
     * Holds at most one upload; a new pick or a cancel disposes the previous one.
     */
    private var uploadDisposable: Disposable? = null

    /**
     * Created lazily by the first cover load and then reused, so a null value means no pulse has
     * started yet.
     */
    private var animator: ObjectAnimator? = null

    private fun updateCoverFrom(cover: UploadedCover) {
        wizardProfileStorage.updateCover(cover)
    }

    private fun showUploadError(e: Throwable) {
        showError(e.message)
    }

    private fun hideProgressOf() {
        progressDialogController.dismissLoadingDialog()
    }

    override fun attach(view: View) {
        super.attach(view)
        viewHolder.profileCover.setOnClickListener { onCoverClick(it) }
    }

    override fun detach() {
        viewHolder.profileCover.setOnClickListener(null)
        animator?.cancel()
        animator = null
        // Disposing the upload here keeps its callbacks from touching views after detach.
        uploadDisposable.safeDispose()
        uploadDisposable = null
        super.detach()
    }

    /**
     * Each read of this property builds a new listener, but all of them share the controller's
     * single animator field.
     */
    override val coverRequestListener: RequestListener<Drawable>
        get() {
        return object : SimpleRequestListener<Drawable>() {
            override fun onResourceReady(resource: Drawable) {
                // the first load starts a pulsing scale animation, the next one stops it and resets the scale
                if (animator == null) {
                    animator = ObjectAnimator.ofPropertyValuesHolder(
                        viewHolder.profileCover,
                        PropertyValuesHolder.ofFloat(View.SCALE_X.name, 1.2f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y.name, 1.2f)
                    )
                    animator?.let {
                        // With REVERSE and INFINITE repeat, the cover grows to 1.2x over 310 ms
                        // and shrinks back over the next 310 ms, looping until cancelled.
                        it.duration = 310L
                        it.repeatCount = ObjectAnimator.INFINITE
                        it.repeatMode = ObjectAnimator.REVERSE
                        it.start()
                    }
                } else {
                    // cancel leaves the view at whatever scale it had reached, so the scale is
                    // reset to 1 explicitly.
                    animator?.cancel()
                    viewHolder.profileCover.scaleX = 1f
                    viewHolder.profileCover.scaleY = 1f
                }
            }
        }
    }

    /**
     * When the page becomes visible, a paused animator is resumed. When hidden, only a running
     * animator is paused. An ended or cancelled animator is left alone.
     */
    fun onAppearedChanged(visible: Boolean) {
        animator?.let { animator ->
            when {
                visible -> if (animator.isPaused) { animator.resume() }
                animator.isRunning -> animator.pause()
            }
        }
    }

    private fun onCoverClick(view: View) {
        openPickImageDialog()
    }

    private fun openPickImageDialog() {
        PickImageDialogFragment.instance(
            arrayListOf(1, 6),
            0,
            R.string.profile_edit_cover_source_title
        ).apply {
            // With the fragment set as target, the dialog can deliver its result to the fragment.
            setTargetFragment(fragment, 0)
            show(fragment.requireFragmentManager(), "dialog.pick_cover")
        }
    }

    override fun onImagePicked(requestCode: Int, source: Int, uri: Uri?) {
        // Only request code 0 starts an upload; other codes are ignored.
        when (requestCode) {
            0 -> {
                // Disposing first stops a slower earlier upload from overwriting the newer cover
                // when it finishes.
                uploadDisposable.safeDispose()
                // A source value of 6 is passed to the uploader as true. doFinally hides the
                // loading dialog after success, after an error and after disposal.
                uploadDisposable = coverUploader.upload(uri, source == 6)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { progressDialogController.showLoadingDialog() }
                    .doFinally(::hideProgressOf)
                    .exSubscribe(::updateCoverFrom, ::showUploadError)
            }
        }
    }

    /**
     * Disposing triggers doFinally, which dismisses the loading dialog. No error is shown.
     */
    override fun onProgressCancelled() {
        uploadDisposable.safeDispose()
        uploadDisposable = null
    }

    companion object
}
