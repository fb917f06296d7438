/*
 * Drives the main menu's show and hide animations on top of MainMenuPresenter3, and picks
 * hamburger-style animator resources when either the collective tabs criterion or the new section
 * names criterion is on. animateShow reloads the menu items, runs the layout animation first and
 * then the add-meme title and close button together, and calls showImmediately when the set ends.
 * animateHide plays the title and close button at once, starts the layout 50 ms later, and calls
 * hideImmediately at the end. Both set the state to IN_PROCESS while running and register their
 * animators with one tracker, which detach cancels.
 */
package mainmenu

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.app.Activity
import android.view.View
import app.ads2.AdsController
import app.chat.unreads.ChatUnreadsCounter
import app.gallery.checks.VerticalFeedExperiments
import mobi.garlavel.main.menu.MenuState
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.MainMenuItemAnimator
import ad.container.AdDisplayController
import com.americasbestpics.R
import mobi.garlavel.security.HardcodeFeedController
import sections.CollectiveTabsCriterion
import sections.NewSectionNamesCriterion
import shuffle.feed.ExperimentsWrapper
import ui.animation.AnimatorTracker

class MainMenuPresenter(activity: Activity,
                        mainMenuAdapter: MainMenuAdapter,
                        unreadCountMessagesUpdater: ChatUnreadsCounter,
                        menuActionsDirector: MenuActionsDirector,
                        menuToolbarResourcesHolder: MainMenuIconResolver,
                        private val featuredCollectiveTabsInMenuCriterion: CollectiveTabsCriterion,
                        private val newSectionNamesCriterion: NewSectionNamesCriterion,
                        menuItemsProvider: MainMenuItemsProvider,
                        bannerAdController: AdDisplayController,
                        hardcodeFeedController: HardcodeFeedController,
                        interstitialActionClickController: AdsController,
                        horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
                        shuffleChannelCriterion: ExperimentsWrapper,
                        menuCriterion: MenuCriterion
) : MainMenuPresenter3(
    activity,
    mainMenuAdapter,
    unreadCountMessagesUpdater,
    menuActionsDirector,
    menuToolbarResourcesHolder,
    menuItemsProvider,
    bannerAdController,
    hardcodeFeedController,
    interstitialActionClickController,
    horizontalFeedNewDesignCriterion,
    shuffleChannelCriterion,
    menuCriterion
) {

    /**
     * Holds the animators started by animateShow and animateHide so detach can stop them in one
     * call.
     */
    private val animationTracker: AnimatorTracker = AnimatorTracker()

    override fun detach() {
        // Stops tracked animations before the parent detach runs, so none keeps driving views
        // after the presenter has detached.
        animationTracker.cancelAll()
        super.detach()
    }

    /**
     * Row add animations follow the same rule as the titles: with either criterion on, rows use
     * main_menu_item_add_hamburger_anim, otherwise main_menu_item_add_anim.
     */
    override fun createItemAnimator(): MainMenuItemAnimator {
        val animatorResId =
            if (featuredCollectiveTabsInMenuCriterion.isSatisfied() || newSectionNamesCriterion.isEnabled) {
                R.animator.main_menu_item_add_hamburger_anim
            } else {
                R.animator.main_menu_item_add_anim
            }
        // A 25 ms remove duration clears the rows almost at once while the menu hides.
        return MainMenuItemAnimator(animatorResId).apply { removeDuration = 25L }
    }

    override fun animateHide() {

        // animator for meme title
        val plusTitleAnim = AnimatorInflater.loadAnimator(context, R.animator.main_menu_hide_meme_title).apply {
            setTarget(view.addMemeButtonContainer)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The adapter is reset as soon as the title animation starts, not when the
                    // whole hide ends.
                    adapter.reset()
                }
            })
        }

        // animator for close button
        val closeButtonAnim = AnimatorInflater.loadAnimator(context, R.animator.main_menu_hide_meme_close_button).apply {
            setTarget(view.closeMenuButton)
            addListener(object : AnimatorListenerAdapter() {
                // Leaves the close button invisible at alpha 0.3 once its hide ends; animateShow
                // makes it visible again when its own close button animation starts.
                override fun onAnimationEnd(animation: Animator) {
                    view.closeMenuButton.run {
                        visibility = View.INVISIBLE
                        alpha = 0.3f
                    }
                }
            })
        }

        // animator for basic title text
        val basicTitleAnim = AnimatorInflater.loadAnimator(context, R.animator.main_menu_layout_hide_amin).apply {
            setTarget(view.mainMenuLayout)
        }

        val animator = AnimatorSet().apply {
            play(plusTitleAnim)
            play(closeButtonAnim)
            // The title and close button animations start with the set, and the layout animation
            // starts 50 ms later.
            play(basicTitleAnim).after(50L)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The presenter moves to its hidden state only after every animation in the
                    // set has ended.
                    hideImmediately()
                }
            })
        }
        animationTracker.trackAnimator(plusTitleAnim)
        animationTracker.trackAnimator(basicTitleAnim)
        animationTracker.trackAnimator(animator)
        animator.start()
        // While the state is IN_PROCESS, animateShow does nothing, so a show request during the
        // hide is ignored.
        setState(MenuState.IN_PROCESS)
    }

    public override fun animateShow() {
        // Skips when the menu is SHOWN or IN_PROCESS, so repeated calls neither restart the
        // animation nor reload items.
        if (state != MenuState.SHOWN && state != MenuState.IN_PROCESS) {
            // Reloads the items from the provider on each show. Clearing first keeps items from
            // the previous show from piling up.
            menuItems.clear()
            menuItems.addAll(itemProvider.getMenuItems())
            // The hamburger title is used when either criterion holds. For example, with
            // collective tabs off but new section names on, main_menu_add_meme_hamburger_title is
            // still chosen.
            val animationResId =
                if (featuredCollectiveTabsInMenuCriterion.isSatisfied() || newSectionNamesCriterion.isEnabled) {
                    R.animator.main_menu_add_meme_hamburger_title
                } else {
                    R.animator.main_menu_add_meme_title
                }
            // animator for meme title
            val plusTitleAnim = AnimatorInflater.loadAnimator(context, animationResId).apply {
                setTarget(view.addMemeButtonContainer)
                // Together with the order set below, the title starts 50 ms and the close button
                // 60 ms after the layout animation ends.
                startDelay = 50L
            }

            // animator for close button
            val closeButtonAnim = AnimatorInflater.loadAnimator(context, R.animator.main_menu_item_close_button).apply {
                setTarget(view.closeMenuButton)
                startDelay = 60L
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // animateHide left the button INVISIBLE, so it is shown the moment its
                        // animation starts.
                        view.closeMenuButton.visibility = View.VISIBLE
                    }
                })
            }

            // animator for basic title text
            val basicTitleAnim = AnimatorInflater.loadAnimator(context, R.animator.main_menu_show).apply {
                setTarget(view.mainMenuLayout)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The menu view becomes visible only once the layout animation ends, just
                        // before the title and close button animations begin.
                        view.menuView.visibility = View.VISIBLE
                    }

                })
            }

            val animator = AnimatorSet().apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Hands over to showImmediately once all three animations have finished.
                        showImmediately()
                    }
                })
                // The layout animation runs first; when it ends, the title and close button start
                // together, each after its own start delay.
                play(plusTitleAnim).with(closeButtonAnim).after(basicTitleAnim)
            }

            animationTracker.trackAnimator(plusTitleAnim)
            animationTracker.trackAnimator(closeButtonAnim)
            animationTracker.trackAnimator(basicTitleAnim)
            animationTracker.trackAnimator(animator)
            animator.start()
            // Items reach the adapter right after start() returns, so rows fill in while the
            // layout animation plays.
            adapter.setItems(menuItems)
            setState(MenuState.IN_PROCESS)
        }
    }
}
