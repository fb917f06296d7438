/*
 * Extends the shared profile view controller for the wizard's avatar step. Tapping the avatar
 * opens an image picker dialog targeted at the fragment, and a pick that returns request code 1 is
 * uploaded through AvatarUploader. The upload runs on the IO scheduler with a loading dialog shown
 * for its duration, and the returned photo is written to WizardProfileStorage. One upload is
 * tracked in uploadDisposable; a new pick, cancelling the progress dialog or detaching disposes
 * it.
 */
package mobi.garlavel.profile.wizard.avatar

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Animatable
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
import mobi.garlavel.util.glide.SimpleRequestListener

class AvatarProfileViewController @Inject constructor(
        private val context: Context,
        private val fragment: Fragment,
        private val avatarUploader: AvatarUploader,
        private val wizardProfileStorage: WizardProfileStorage,
        pickImageResultManager: PickImageResultManager,
        viewModel: ProfileViewModel,
        childFragmentManager: FragmentManager,
        storeSafeModeCriterion: StoreSafeModeCriterion
) : ProfileViewController(context, fragment, pickImageResultManager, viewModel, storeSafeModeCriterion, childFragmentManager) {

    /**
     * Set on each pick and nulled on cancel or detach; a finished upload's disposable stays until
     * one of those.
     */
    private var uploadDisposable: Disposable? = null

    override fun attach(view: View) {
        super.attach(view)

        viewHolder.avatar.setOnClickListener { showPickImageDialog() }

        // Only an Animatable drawable is started; any other drawable leaves currentAnimation null.
        val avatarImage = viewHolder.avatar.drawable.takeIf { it is Animatable } as? Animatable
        currentAnimation = avatarImage
        currentAnimation?.start()
    }

    override fun detach() {
        viewHolder.avatar.setOnClickListener(null)
        uploadDisposable.safeDispose()
        uploadDisposable = null

        super.detach()
    }

    /**
     * Each read of this property creates a new SimpleRequestListener.
     */
    override val coverRequestListener: RequestListener<Drawable>
        get() = SimpleRequestListener()

    override fun onImagePicked(requestCode: Int, source: Int, uri: Uri?) {
        when (requestCode) {
            // request code the picker dialog is opened with
            1 -> {
                // Disposing the previous upload first means only the latest pick can update the
                // storage or show an error.
                uploadDisposable.safeDispose()
                // On success the returned photo goes to the storage; an error without a message
                // shows nothing.
                uploadDisposable = avatarUploader.upload(uri)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { progressDialogController.showLoadingDialog() }
                    .doFinally {
                        // Runs on success, error and disposal alike, so the loading dialog also
                        // closes when the upload is cancelled.
                        progressDialogController.dismissLoadingDialog()
                    }.exSubscribe (
                            { wizardProfileStorage.updatePhoto(it.photo) },
                            { error -> error.message?.let { showError(it) } }
                    )
            }
        }
    }

    override fun onProgressCancelled() {
        // Cancelling the progress dialog abandons the upload, so the storage keeps its previous
        // photo.
        uploadDisposable.safeDispose()
        uploadDisposable = null
    }

    private fun showPickImageDialog() {
        // image sources offered by the picker; the camera one only when the device has a camera
        val pickerItems = ArrayList<Int>().apply {
            add(0)
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                add(2)
            }
        }

        // The dialog is opened with request code 1, the one onImagePicked handles. Targeting
        // the fragment sends the result back to it.
        PickImageDialogFragment.instance(pickerItems,
                1,
                R.string.profile_edit_photo_source_title).apply {
            setTargetFragment(fragment, 0)
        }.show(fragment.requireFragmentManager(), "dialog.pick_avatar")
    }
}
