/*
 * Fallback settings that a Builder created without arguments starts from: zoom on, max zoom value
 * 5, accelerate-decelerate end easing, and visibility-based hiding of the target view.
 */
package co.`milavia`.bricks.touch.config

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

import co.`milavia`.bricks.touch.strategy.HideStrategy
import co.`milavia`.bricks.touch.strategy.VisibilityHideStrategy

internal object DefaultTouchConfig : TouchConfig {
	override val maxZoomValue = 5f
	override val endInterpolator: Interpolator = AccelerateDecelerateInterpolator()
	override val isZoomEnabled = true
	override val targetViewHideStrategy: HideStrategy = VisibilityHideStrategy
}
