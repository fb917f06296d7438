/*
 * Runs a step-by-step overlay tutorial over the main menu. openStep takes a step from outside. For
 * a menu item step it draws a shadow, adds a hint layout to the hints container and highlights
 * that item's view, then waits for the next button. A next tap, or a step that can't be shown,
 * hides the shadow and emits the current step through the subject returned by stepPassed. START
 * must come before item steps because it inflates the hints layout that item steps add into. END
 * clears the hints and completes the stream, while INTERRUPT only clears the hints.
 */
package mobi.garlavel.main.menu.tutorial

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.extras.func.Predicate
import co.`milavia`.bricks.utils.addToDisposable

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.tutorials.highlight.ViewsOverlayHighlighter
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.regular.MenuViewHolder
import mobi.garlavel.util.AnimationUtils
import mobi.garlavel.util.tutorial.TutorialContainerHelper
import mobi.garlavel.util.ui.inflateView

class MenuTutorialViewHolder(override val view: ViewGroup, private val bitmapPool: BitmapPool, private val menuViewHolder: MenuViewHolder) : NewBaseControllerViewHolder(view) {

    private val disposables = CompositeDisposable()
    /**
     * Being a BehaviorSubject, it replays the last finished step to late subscribers, and once END
     * completes it, later emissions are dropped.
     */
    private val stepSubject: BehaviorSubject<MenuTutorialPresenter.MenuTutorialStep> = BehaviorSubject.create()
    /**
     * Set by openStep before dispatch, and read later by the next-button and shadow callbacks, so
     * those emit the step that was open when they fire.
     */
    private lateinit var currentStep: MenuTutorialPresenter.MenuTutorialStep

    private fun clearHints() {
        disposables.clear()
        // If the container isn't in the view there is nothing to remove, which makes repeated END
        // or INTERRUPT calls harmless.
        val hints = view.findViewById<ConstraintLayout>(R.id.tutorialHintsContainer) ?: return
        AnimationUtils.animateAlpha(hints, hints.alpha, 0.0f, 0)
        hints.removeAllViews()
        view.removeView(hints)
    }

    private fun complete() {
        clearHints()
        stepSubject.onComplete()
    }

    /**
     * The emission is passed to hideShadow as its callback, so observers are notified from
     * whenever that helper runs it.
     */
    private fun finishCurrentStep() {
        TutorialContainerHelper.hideShadow(view) {
            stepSubject.onNext(currentStep)
        }
    }

    private fun interrupt() {
        clearHints()
    }

    /**
     * Both exits (no view for the item, or an item without a hint layout) finish the step at once,
     * so the tutorial moves on instead of stalling.
     */
    private fun showMenuItemHint(item: MainMenuItem) {
        val menuItemView = menuViewHolder.getViewByMenuItem(item)
        if (menuItemView == null) {
            finishCurrentStep()
            return
        }

        //draw shadow
        TutorialContainerHelper.showShadow(view)

        //add menu hint layout
        val menuHintView = view.inflateView(R.layout.tutorial_step_highlighter)
        val menuTutorialItemViewId: Int = when (item) {
            MainMenuItem.COLLECTIVE -> R.layout.menu_tutorial_collective
            MainMenuItem.SUBSCRIPTIONS -> R.layout.menu_tutorial_subscriptions
            MainMenuItem.MY_PROFILE -> R.layout.menu_tutorial_profile
            else -> {
                finishCurrentStep()
                return
            }
        }
        val menuHintDescription: View = view.inflateView(menuTutorialItemViewId)
        val hintDescriptionRoot = menuHintView.findViewById<FrameLayout>(R.id.hintDescriptionRoot)
        hintDescriptionRoot.addView(menuHintDescription)
        // This expects the hints container added by start to be present already.
        val tutorialsHintsContainerLayout = view.findViewById<ConstraintLayout>(R.id.tutorialHintsContainer)
        tutorialsHintsContainerLayout.addView(menuHintView)

        //draw menu item highlight
        val highlights = listOf<View>(menuItemView)
        // The menu item view is the only one highlighted, and the predicate decides per view
        // whether it is drawn.
        attachHighlighter(ViewsOverlayHighlighter.Highlight(menuHintView.findViewById<ImageView>(R.id.highlighter),
                highlights,
                MenuTutorialViewHolder.Companion.drawHighlighterPredicate))

        //set click listener
        val tvNextButton = menuHintView.findViewById<TextView>(R.id.tvMenuTutorialNextButton)
        // Each hint step replaces the previous next-button subscription; the last one is disposed
        // by clearHints or unbind.
        disposables.clear()
        val nextClickDisposable = tvNextButton.clicks().subscribe { finishCurrentStep() }
        nextClickDisposable.addToDisposable(disposables)
    }

    private fun attachHighlighter(highlight: ViewsOverlayHighlighter.Highlight, listener: ViewsOverlayHighlighter.HighlightDrawnListener? = null) {
        val highlighter = ViewsOverlayHighlighter(bitmapPool, listOf(highlight), listener)
        highlighter.attach(view)
        highlighter.startListen()
    }

    fun openStep(step: MenuTutorialPresenter.MenuTutorialStep) {
        //end tutorial or just interrupt tutorial?
        if (step == MenuTutorialPresenter.MenuTutorialStep.END) {
            complete()
            return
        }
        if (step == MenuTutorialPresenter.MenuTutorialStep.INTERRUPT) {
            interrupt()
            return
        }
        // END and INTERRUPT return before this, so they never overwrite the step that was last
        // open.
        currentStep = step
        //open step
        when (step) {
            MenuTutorialPresenter.MenuTutorialStep.START -> start()
            MenuTutorialPresenter.MenuTutorialStep.COLLECTIVE -> showMenuItemHint(MainMenuItem.COLLECTIVE)
            MenuTutorialPresenter.MenuTutorialStep.SUBSCRIPTIONS -> showMenuItemHint(MainMenuItem.SUBSCRIPTIONS)
            MenuTutorialPresenter.MenuTutorialStep.PROFILE -> showMenuItemHint(MainMenuItem.MY_PROFILE)
            else -> Assert.fail("Unknown menu tutorial step")
        }
    }

    /**
     * This reads currentStep, so it relies on openStep having set it. Emitting right away means
     * START finishes as soon as its layout is added.
     */
    fun start() {
        // tutorial started, initialize view
        val tutorialHintsView: View = view.inflateView(R.layout.tutorials_hint_layout)
        view.addView(tutorialHintsView)
        stepSubject.onNext(currentStep)
    }

    fun stepPassed(): Observable<MenuTutorialPresenter.MenuTutorialStep> {
        return stepSubject
    }

    override fun unbind() {
        disposables.clear()
        super.unbind()
    }

    companion object {
        /**
         * A view with zero width or zero height fails the test, for example 0×120.
         */
        private object NonEmptySizePredicate : Predicate<View> {
            override fun test(view: View): Boolean {
                return view.width != 0 && view.height != 0
            }
        }

        val drawHighlighterPredicate: Predicate<View> = NonEmptySizePredicate
    }
}
