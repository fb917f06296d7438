/*
 * Overlays the studio_onboarding layout on a controller's root view while the onboarding
 * preference is true. createViewHolder runs first and adds the overlay to the root ViewGroup;
 * attachInternal then wires the tvGotIt view, whose click stores false and removes the overlay.
 * detachInternal also removes it. onboardingView keeps the overlay so any of these paths can
 * remove it.
 */
package mobi.garlavel.studio.v2.onboarding.presenter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.Assert
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.onboarding.criterion.StudioOnboardingCriterion

class StudioOnboardingPresenter @Inject constructor(
    private val context: Context,
    private val criterion: StudioOnboardingCriterion,
    private val prefs: Prefs
) : SimpleViewPresenter() {

    private var onboardingView: View? = null
    private var gotItView: View? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        if (!criterion.isNeedOnboarding()) return
        // Searches the whole controller view, which now includes the overlay; if tvGotIt is absent
        // no click handler is set.
        gotItView = view.findViewById<View>(R.id.tvGotIt) ?: return
        addDisposable(gotItView!!.clicks()
            .subscribe {
                prefs.putBoolean(
                    "mobi.garlavel.app.Prefs.STUDIO_ONBOARDING_NEED_TO_SHOW",
                    false
                )
                removeOnboardingView()
            })
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        if (!criterion.isNeedOnboarding()) return super.createViewHolder(view)

        val group = view as? ViewGroup
        // A root that isn't a ViewGroup can't host the overlay, so this asserts and falls back to
        // the plain holder.
        if (group == null) {
            Assert.fail("Can't add onboarding to this view type: ${view.javaClass.canonicalName}")
            return super.createViewHolder(view)
        }

        addOnboardingView(group)
        return super.createViewHolder(group)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        removeOnboardingView()
        gotItView = null
    }

    private fun addOnboardingView(viewGroup: ViewGroup) {
        // With attachToRoot false, inflate returns the overlay itself; addView puts it last, so it
        // draws above existing children.
        val onboardingLayout =
            LayoutInflater.from(context).inflate(R.layout.studio_onboarding, viewGroup, false)
        viewGroup.addView(onboardingLayout)
        onboardingView = onboardingLayout
    }

    private fun removeOnboardingView(){
        // A null onboardingView makes this a no-op, so the click and detach paths may both call
        // it.
        onboardingView?.let { (viewHolder.view as ViewGroup).removeView(it) }
        onboardingView = null
    }
}
