package co.`milavia`.bricks.utils.view

import android.view.View

/**
 * Wraps this listener so that it is invoked only once.
 *
 * Usage
 * ```
 * view.measure(0, 0)
 * var params = view.layoutParams
 * params.height = view.measuredHeight * 0.4f
 * params.width = RelativeLayout.LayoutParams.MATCH_PARENT
 * view.layoutParams = params
 *
 * view.addOnLayoutChangeListener(View.OnLayoutChangeListener {
 *      view, l, t, r, b, oldLeft, oldTop,  oldRight, oldBottom ->
 *      params = view.layoutParams
 *      params.width = params.height * 3
 *      view.layoutParams = params
 * }.oneShot())
 * ```
 *
 */
fun View.OnLayoutChangeListener.oneShot(): View.OnLayoutChangeListener = OneShotOnLayoutChangeListener(this)
