/*
 * Immutable TouchConfig produced by a Builder. The Builder copies every value from a starting
 * config (the default one when none is given), lets chained setters override them, and build()
 * freezes the current values into a new instance.
 */
package co.`milavia`.bricks.touch.config

import android.view.animation.Interpolator

import co.`milavia`.bricks.touch.strategy.HideStrategy

class CustomTouchConfig private constructor(
	maxZoomValue: Float,
	endInterpolator: Interpolator,
	zoomEnabled: Boolean,
	targetViewHideStrategy: HideStrategy
): TouchConfig {

	override val maxZoomValue = maxZoomValue
	override val endInterpolator = endInterpolator
	override val targetViewHideStrategy = targetViewHideStrategy
	override val isZoomEnabled = zoomEnabled

	class Builder constructor(config: TouchConfig) {

		/**
		 * Private setters mean the chained methods are the only way to change these values before
		 * build().
		 */
		internal var maxZoomValue = config.maxZoomValue
			private set
		internal var endInterpolator = config.endInterpolator
			private set
		internal var isZoomEnabled = config.isZoomEnabled
			private set
		internal var targetViewHideStrategy = config.targetViewHideStrategy
			private set

		constructor(): this(DefaultTouchConfig)

		fun build(): TouchConfig =  CustomTouchConfig(
			maxZoomValue = maxZoomValue,
			endInterpolator = endInterpolator,
			zoomEnabled = isZoomEnabled,
			targetViewHideStrategy = targetViewHideStrategy
		)

		/**
		 * The argument is stored as isZoomEnabled exactly as passed, so true turns zoom on.
		 */
		fun enableZoom(disable: Boolean) = apply {
			isZoomEnabled = disable
		}

		fun setEndInterpolator(interpolator: Interpolator) = apply { endInterpolator = interpolator }

		fun setMaxZoomValue(value: Float) = apply {
			// Values below 1 throw IllegalStateException and leave the previous value; 1f itself
			// is accepted.
			check(value >= 1f) { "max value can't be less then 1.0f" }
			maxZoomValue = value
		}

		fun setTargetViewHideStrategy(strategy: HideStrategy) = apply { targetViewHideStrategy = strategy }
	}
}
