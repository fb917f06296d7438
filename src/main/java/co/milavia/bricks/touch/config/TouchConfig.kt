/*
 * Read-only touch and zoom settings, implemented by the default config and by configs the builder
 * creates.
 */
package co.`milavia`.bricks.touch.config

import android.view.animation.Interpolator

import co.`milavia`.bricks.touch.strategy.HideStrategy

interface TouchConfig {
	val endInterpolator: Interpolator
	val maxZoomValue: Float
	val targetViewHideStrategy: HideStrategy

	val isZoomEnabled: Boolean
}
