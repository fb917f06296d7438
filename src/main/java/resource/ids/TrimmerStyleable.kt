/*
 * Re-exports the VideoTrimmerView styleable array and its attribute indices for reading the view's
 * custom XML attributes.
 */
package resource.ids

import mobi.garlavel.R

object TrimmerStyleable {

    /**
     * The styleable is an int array, so it cannot be const; JvmField exposes it to Java as a plain
     * static field.
     */
    @JvmField
    val attrs = R.styleable.VideoTrimmerView

    /**
     * Each constant below is an index into attrs. Use it with the TypedArray that
     * obtainStyledAttributes returns for that array, not as a resource ID.
     */
    const val startActiveBar = R.styleable.VideoTrimmerView_startActiveBar

    const val startInactiveBar = R.styleable.VideoTrimmerView_startInactiveBar

    const val endActiveBar = R.styleable.VideoTrimmerView_endActiveBar

    const val endInactiveBar = R.styleable.VideoTrimmerView_endInactiveBar

    const val currentPositionRes = R.styleable.VideoTrimmerView_currentPositionRes

    const val trimmerHeight = R.styleable.VideoTrimmerView_trimmerHeight

    const val timerHeight = R.styleable.VideoTrimmerView_timerHeight

    const val timerBottomMargin = R.styleable.VideoTrimmerView_timerBottomMargin

    const val timerTextAppearance = R.styleable.VideoTrimmerView_timerTextAppearance

    const val timerBackground = R.styleable.VideoTrimmerView_timerBackground

    const val barWidth = R.styleable.VideoTrimmerView_barWidth

    const val borderWidth = R.styleable.VideoTrimmerView_borderWidth

    const val currentPositionWidth = R.styleable.VideoTrimmerView_currentPositionWidth

    const val activeBorderColor = R.styleable.VideoTrimmerView_activeBorderColor

    const val inactiveBorderColor = R.styleable.VideoTrimmerView_inactiveBorderColor

    const val timerCursorColor = R.styleable.VideoTrimmerView_timerCursorColor
}
