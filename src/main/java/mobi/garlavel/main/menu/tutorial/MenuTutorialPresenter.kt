/*
 * Runs the menu onboarding as a chain of steps driven by the view holder. Once attached, it
 * listens for the menu being shown or hidden. Showing starts the tutorial if the criterion still
 * allows it, and hiding opens the interrupt step. Each step the user passes is mapped to the next
 * one, saved to prefs, opened and tracked, so a later run resumes at the last saved step.
 */
package mobi.garlavel.main.menu.tutorial

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.regular.MenuViewHolder

/**
 * The tutorial is shown until it is completed.
 * Prefs "menu.tutorial.shown" and "menu.tutorial.step" store whether it was completed and the last shown step.
 */
class MenuTutorialPresenter(
    private val menuActionsDirector: MenuActionsDirector,
    private val bitmapPool: BitmapPool,

    private val menuViewHolder: MenuViewHolder,
    private val menuTutorialCriterion: MenuTutorialCriterion,
    private val prefs: Prefs,
    private val innerEventsTracker: InnerEventsTracker
) : BasePresenter(), IMenuTutorialPresenter {

    /**
     * The ids are what gets stored in prefs, so changing them alters which step a saved value
     * resumes at.
     */
    enum class MenuTutorialStep(val id: Int) {
        START(0),
        COLLECTIVE(1),
        SUBSCRIPTIONS(2),
        PROFILE(3),
        INTERRUPT(4),
        END(5);

        companion object {
            /**
             * Linear scan that returns null for an id no step has, which mapStep turns into
             * COLLECTIVE.
             */
            fun findStepById(id: Int): MenuTutorialStep? {
                for (step in values()) {
                    if (step.id == id) {
                        return step
                    }
                }
                return null
            }
        }
    }

    private lateinit var viewHolder: MenuTutorialViewHolder

    /**
     * Kept separately so a second start can dispose the previous subscription and only one step
     * chain runs.
     */
    private var tutorialDisposable: Disposable? = null

    private val menuActionListener = object : MenuActionsDirector.MenuActionListener {
        override fun onMenuShown() {
            if (menuTutorialCriterion.isMenuTutorialNeedToShow()) {
                startTutorial()
            }
        }

        override fun onMenuHidden() {
            if (menuTutorialCriterion.isMenuTutorialNeedToShow()) {
                viewHolder.openStep(MenuTutorialStep.INTERRUPT)
            }
        }
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // Without a ViewGroup the view holder is never created and the menu listener is never
        // registered.
        if (view !is ViewGroup) {
            Assert.fail("We need to use ViewGroup here to show tutorial")
            return
        }
        viewHolder = MenuTutorialViewHolder(view, bitmapPool, menuViewHolder)
        menuActionsDirector.addActionListener(menuActionListener)
    }

    private fun startTutorial() {
        tutorialDisposable?.dispose()
        // delaySubscription holds off the whole chain, including doOnSubscribe, for 300 ms on the
        // main thread, so START opens only after that delay. The id saved is the mapped next step,
        // and the shown flag is set only when stepPassed completes.
        addDisposable(viewHolder.stepPassed()
            .map { mapStep(it) }
            .doOnSubscribe { viewHolder.openStep(MenuTutorialStep.START) }
            .doOnNext { prefs.putInt("menu.tutorial.step", it.id) }
            .doOnComplete { prefs.putBoolean("menu.tutorial.shown", true) }
            .delaySubscription(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                viewHolder.openStep(it)
                trackStepShown(it)
            }.also { tutorialDisposable = it })
    }

    private fun mapStep(step: MenuTutorialStep) = when (step) {
        // Resumes from the saved step: with no saved value, or an id no step has, it falls back to
        // COLLECTIVE; a saved 3 resumes at PROFILE.
        MenuTutorialStep.START -> prefs.getInt("menu.tutorial.step", MenuTutorialStep.COLLECTIVE.id)
            .let { stepId -> MenuTutorialStep.findStepById(stepId) }
            ?: MenuTutorialStep.COLLECTIVE
        MenuTutorialStep.COLLECTIVE -> MenuTutorialStep.SUBSCRIPTIONS
        MenuTutorialStep.SUBSCRIPTIONS -> MenuTutorialStep.PROFILE
        // PROFILE and the remaining steps, INTERRUPT and END, all lead to END.
        MenuTutorialStep.PROFILE -> MenuTutorialStep.END
        else -> MenuTutorialStep.END
    }

    private fun trackStepShown(step: MenuTutorialStep) {
        // START and INTERRUPT are opened without any tracking event.
        when (step) {
            MenuTutorialStep.COLLECTIVE -> innerEventsTracker.trackOnboardingViewed("menu_collective")
            MenuTutorialStep.SUBSCRIPTIONS -> innerEventsTracker.trackOnboardingViewed("menu_subscriptions")
            MenuTutorialStep.PROFILE -> innerEventsTracker.trackOnboardingViewed("menu_profile")
            MenuTutorialStep.END -> innerEventsTracker.trackOnboardingEnded("ok_got_it")
            else -> {
            }
        }
    }

    override fun detach() {
        super.detach()
        menuActionsDirector.removeActionListener(menuActionListener)
        viewHolder.unbind()
    }
}
