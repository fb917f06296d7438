/*
 * Base controller for profile wizard screens that binds the layout on attach and keeps it in sync
 * with the picked-image results and the view model's avatar, cover and nickname LiveData. Avatar
 * and cover images are loaded through Glide. The nickname is written into a text view. Subclasses
 * supply the cover load listener and decide what happens when an image is picked or progress is
 * cancelled. attach must run before detach, which removes the observers, dismisses progress,
 * clears the images and unbinds the views.
 */
package mobi.garlavel.profile.wizard.common

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import butterknife.BindView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import mobi.garlavel.R
import mobi.garlavel.arch.ViewController
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.dialog.AlertBuilder
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion
import mobi.garlavel.profile.editor.PickImageResultManager
import mobi.garlavel.profile.editor.PickImageResultManager.PickImageOutcome
import mobi.garlavel.profile.wizard.common.viewmodel.ProfileViewModel
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController
import mobi.garlavel.util.viewholder.safeUnbind

abstract class ProfileViewController(
    private val context: Context,
    private val fragment: Fragment,
    private val pickImageResultManager: PickImageResultManager,
    private val viewModel: ProfileViewModel,
    private val storeSafeModeCriterion: StoreSafeModeCriterion,
    childFragmentManager: FragmentManager
) : ViewController {

    /**
     * Assigned in attach; the observers and detach read it, so calling detach without a prior
     * attach throws.
     */
    protected lateinit var viewHolder: ViewHolder

    /**
     * Stopped and cleared both whenever a new avatar arrives and on detach.
     */
    protected var currentAnimation: Animatable? = null

    protected abstract val coverRequestListener: RequestListener<Drawable>

    /**
     * Resolved on the first avatar update rather than at construction; it is shown when the avatar
     * load fails.
     */
    private val defaultDrawable: Drawable by lazy { AppCompatResources.getDrawable(context, R.drawable.profile)!! }

    private val pickImageObserver = PickImageObserver()

    /**
     * Created on first use, so the detach call to dismissLoadingDialog creates it even if progress was
     * never shown.
     */
    protected val progressDialogController: CancelableProgressDialogController by lazy {
        CancelableProgressDialogController(childFragmentManager) {
            onProgressCancelled()
        }
    }

    @CallSuper
    override fun attach(view: View) {
        // Assigned before any observer is registered, because LiveData that already holds a value
        // calls the new observer right away, and that observer uses viewHolder.
        viewHolder = ViewHolder(view)

        // observeForever ignores lifecycle, so each of these registrations must be matched by a
        // removal in detach, or updates keep arriving after the views are unbound.
        pickImageResultManager.getPickImageInfoData().observeForever(pickImageObserver)
        viewModel.avatarData.observeForever(avatarObserver)
        viewModel.coverData.observeForever(coverObserver)
        viewModel.nickNameData.observeForever(nicknameObserver)
    }

    @CallSuper
    override fun detach() {
        viewModel.nickNameData.removeObserver(nicknameObserver)
        viewModel.coverData.removeObserver(coverObserver)
        viewModel.avatarData.removeObserver(avatarObserver)
        pickImageResultManager.getPickImageInfoData().removeObserver(pickImageObserver)

        progressDialogController.dismissLoadingDialog()

        with(viewHolder) {
            // Cancels pending loads before the views are unbound.
            Glide.with(fragment).clear(avatar)
            Glide.with(fragment).clear(profileCover)
        }

        currentAnimation?.stop()
        currentAnimation = null

        viewHolder.safeUnbind()
    }

    private val avatarObserver = Observer<String> { profilePhoto ->
        currentAnimation?.stop()
        currentAnimation = null

        // The image is cropped to a circle, and defaultDrawable is used on error.
        Glide.with(fragment).load(profilePhoto).apply(RequestOptions().circleCrop().error(defaultDrawable)).into(viewHolder.avatar)
    }

    private val coverObserver = Observer<String> { coverPhoto ->
        if (storeSafeModeCriterion.isSafeModeEnabled) {
            return@Observer
        }

        Glide.with(fragment).load(coverPhoto).addListener(coverRequestListener).into(viewHolder.profileCover)
    }

    private val nicknameObserver = Observer<String> { nickname ->
        viewHolder.nickname.text = nickname
    }

    /**
     * Shows a dialog under the wizard error title with a single dismiss button; the message may be
     * null.
     */
    protected fun showError(error: String?) {
        AlertBuilder(fragment.context).setTitle(R.string.profile_wizard_error_dialog_title)
            .setMessage(error).setPositiveButton(R.string.ban_popup_button_got_it) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    protected abstract fun onImagePicked(requestCode: Int, source: Int, uri: Uri?)

    protected abstract fun onProgressCancelled()

    inner class PickImageObserver : Observer<PickImageOutcome?> {

        // Null outcomes are ignored. After handling an error or a success, clear is called on the
        // manager; deletion outcomes are left as they are.
        override fun onChanged(outcome: PickImageOutcome?) {
            if (outcome == null) {
                return
            }

            outcome.handle(object : PickImageOutcome.Callback {

                override fun onError(value: PickImageOutcome.Error) {
                    showError(value.error)
                    pickImageResultManager.clear()
                }

                override fun onImagePicked(value: PickImageOutcome.Success) {
                    // The three-argument call resolves to the controller's abstract onImagePicked,
                    // not to this one-parameter callback method.
                    onImagePicked(value.requestCode, value.source, value.uri)
                    pickImageResultManager.clear()
                }

                override fun onImageDeleted(value: PickImageOutcome.Empty) {
                    // do nothing
                }
            })
        }
    }

    /**
     * ButterKnife binds these views by id; detach unbinds them through safeUnbind.
     */
    class ViewHolder(view: View) : BaseControllerViewHolder(view) {

        @BindView(R.id.profileCover)
        lateinit var profileCover: ImageView

        @BindView(R.id.avatar)
        lateinit var avatar: ImageView

        @BindView(R.id.nickname)
        lateinit var nickname: TextView
    }
}
