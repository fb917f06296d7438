/*
 * Runs the profile "about" screen. attach reads the user from the arguments, wires the click
 * handlers and passes the user to the view binder, and detach releases the views. A tap on the
 * close button, the data area or the root view closes the screen. attach must run before detach
 * and before any click, because user and viewHolder are lateinit.
 */
package mobi.garlavel.profile.about

import android.os.Bundle
import android.view.View

import co.`milavia`.bricks.utils.bundle.createBundle

import javax.inject.Inject

import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.rest.content.User

@FragmentScope
class ProfileAboutPresenter @Inject constructor(
    private val profileAboutViewBinder: ProfileAboutViewBinder,
    private val rootNavigationController: RootNavigationController,
    private val recommendedFeedCriterion: RecommendedFeedCriterion
) : Presenter {
    private lateinit var user: User
    private lateinit var viewHolder: ProfileAboutViewHolder

    private fun exit() {
        rootNavigationController.exit()
    }

    /**
     * Uses the nick and uid of the user read in attach.
     */
    private fun openFeaturedGrid() {
        rootNavigationController.navigateTo(
            "UserFeaturedGridFragment",
            createBundle {
                set("UserFeaturedGridFragment.USER_NICK", user.nick)
                set("UserFeaturedGridFragment.USER_ID", user.uid)
            }
        )
    }

    override fun attach(view: View, args: Bundle) {
        // A bundle without the user throws IllegalArgumentException, so the screen never binds
        // without one.
        user = args.getParcelable(ARG_USER) ?: throw IllegalArgumentException("user is not presented in the args")
        viewHolder = ProfileAboutViewHolder(view)
        viewHolder.imageViewDetailsCloseButton.setOnClickListener { exit() }
        viewHolder.dataViewDetails.setOnClickListener { exit() }
        viewHolder.contentRoot.setOnClickListener { exit() }
        // Matches the binder, which hides the featured count when the recommended feed is on, so a
        // click is wired only when the count can be seen.
        if (recommendedFeedCriterion.isRecommendedFeedEnabled.not()) {
            viewHolder.textViewDetailsFeaturedCount.setOnClickListener { openFeaturedGrid() }
        }
        profileAboutViewBinder.bindData(viewHolder, user)
    }

    override fun detach() {
        viewHolder.unbind()
    }

    companion object {

        /**
         * fillArgs and attach must use this same key.
         */
        private const val ARG_USER = "mobi.garlavel.profile.about.ProfileAboutPresenter"

        fun fillArgs(user: User) = Bundle().apply {
            putParcelable(ARG_USER, user)
        }
    }
}
