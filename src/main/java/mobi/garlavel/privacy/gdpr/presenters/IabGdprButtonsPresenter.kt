/*
 * Wires the consent dialog's buttons to the shared view model, with the dialog-type stream
 * choosing which button group is visible. Customise moves to layer 1, and back rebuilds the
 * notifications from the GVL and returns to layer 0. Agree, not agree and the current-choice
 * button all end in one path that stores consent and dismisses the fragment. The consent paths
 * read viewModel.notifications with !!, so it must already be set before those buttons are tapped.
 */
package mobi.garlavel.privacy.gdpr.presenters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker
import mobi.garlavel.privacy.common.PrivacyDialogController
import mobi.garlavel.privacy.common.PrivacyScreenCriterion
import mobi.garlavel.privacy.gdpr.IabConsentStringRepository
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GvlNotificationData
import mobi.garlavel.privacy.gdpr.data.setAllAccepted
import javax.inject.Inject

@FragmentScope
class IabGdprButtonsPresenter @Inject constructor(
        private val viewModel: IabGdprViewModel,
        private val dialogFragment: Fragment,
        private val screenCriterion: PrivacyScreenCriterion,
        private val analyticsTracker: PrivacyAnalyticsTracker,
        private val dialogController: PrivacyDialogController
) : SimpleViewPresenter() {

    /**
     * Stores first, so the saved string includes any flags set in the click's doOnNext. The
     * onAccept callback is skipped on the settings screen. dismissAllowingStateLoss avoids the
     * exception a plain dismiss throws once state is saved.
     */
    private fun acceptAndDismiss(privacyType: PrivacyType) {
        storeConsent()
        if (!screenCriterion.isSettings()) {
            dialogController.onAccept(privacyType)
        }
        viewModel.moveTo(0) // back to the first layer
        (dialogFragment as DialogFragment).dismissAllowingStateLoss()
    }

    private fun storeConsent() {
        // Throws NullPointerException if notifications was never filled from the GVL.
        IabConsentStringRepository.storeAccepted(viewModel.notifications!!)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val holder = this
        // A missing TYPE_KEY makes this cast of null throw, so callers must put a serializable
        // PrivacyType under that key.
        val type = args.getSerializable(TYPE_KEY) as PrivacyType
        // Each emitted layer re-runs the visibility update, so the buttons follow every layer
        // change.
        addDisposable(viewModel.dialogTypeObservable
                .doOnNext {
                    updateButtonsVisibility(holder, it)
                }
                .subscribe())
        addDisposable(holder.containerView!!.findViewById<View>(R.id.bCustomiseButton)
                .clicks()
                .doOnNext {
                    analyticsTracker.trackGDPRCustomizeTapped()
                }
                .subscribe {
                    viewModel.moveTo(1)
                })
        // switchMap drops any earlier gvl subscription on each tap. Every gvl value then replaces
        // notifications, discarding customised choices.
        addDisposable(holder.containerView!!.findViewById<View>(R.id.dBackAndDismiss)
                .clicks()
                .switchMap { viewModel.gvl }
                .subscribe {
                    analyticsTracker.trackGDPRPreferenceReset()
                    viewModel.notifications = GvlNotificationData.of(it)
                    viewModel.moveTo(0) // back to the first layer
                })
        // In each source, doOnNext runs before the merged subscriber. Agree or not agree set every
        // flag first, while the current choice keeps the customised flags, and then
        // acceptAndDismiss stores them.
        addDisposable(Observable.merge(holder.containerView!!.findViewById<View>(R.id.bPrivacyNotAgree)
                .clicks()
                .doOnNext {
                    analyticsTracker.trackLawPrivacyNotAccepted("gdpr_privacy")
                    viewModel.notifications!!.setAllAccepted(false)
                },
                holder.containerView!!.findViewById<View>(R.id.bPrivacyAgree)
                        .clicks()
                        .doOnNext {
                            analyticsTracker.trackLawPrivacyAccepted("gdpr_privacy")
                            viewModel.notifications!!.setAllAccepted(true)
                        },
                holder.containerView!!.findViewById<View>(R.id.bConsentWithCurrentChoice)
                        .clicks()
                        .doOnNext {
                            analyticsTracker.trackGDPRCustomAccepted()
                        }
        ).subscribe {
            acceptAndDismiss(type)
        })
    }

    // Layer 1 shows the customize buttons, layer 0 the privacy buttons
    private fun updateButtonsVisibility(holder: NewBaseControllerViewHolder, dialogType: Int?) {
        // A null type, or any value other than 0 or 1, hides both groups.
        ViewUtils.setVisibility(arrayOf(holder.containerView?.findViewById<View?>(R.id.gCustomizeButtons)),
                isVisible = dialogType == 1)
        ViewUtils.setVisibility(arrayOf(holder.containerView?.findViewById<View?>(R.id.gPrivacyButtons)),
                isVisible = dialogType == 0)
    }

    companion object {
        /**
         * Callers must use this key for the PrivacyType in the args Bundle read by attachInternal.
         */
        const val TYPE_KEY = "mobi.garlavel.privacy.gdpr.presenters.TYPE_KEY"
    }
}
