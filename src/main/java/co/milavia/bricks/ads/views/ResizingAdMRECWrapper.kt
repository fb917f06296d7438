/*
 * Wraps an MREC ad view and, when the resizeEnabled attribute is set, sizes itself and every
 * descendant to initialScalePercent of the offered size. Measuring forces exact specs down the
 * whole child tree and gives each WebView an initial scale of the same percent; layout then pins
 * each direct child to the scaled area. With the flag off, measuring and layout fall through to
 * AdMRECWrapper.
 */
package co.`milavia`.bricks.ads.views

import ads.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

class ResizingAdMRECWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdMRECWrapper(context, attrs, defStyleAttr) {

    /**
     * Used both for the measured size and as each WebView's initial scale; 100 keeps the offered
     * size.
     */
    private var initialScalePercent = 100

    private var resizeEnabled = false

    /**
     * Attributes are read only when an AttributeSet is supplied, so instances created in code keep
     * resizing off.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ResizingAdMRECWrapper)
            resizeEnabled = typedArray.getBoolean(R.styleable.ResizingAdMRECWrapper_resizeEnabled, false)
            initialScalePercent = typedArray.getInteger(R.styleable.ResizingAdMRECWrapper_initialScalePercent, 100)
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!resizeEnabled) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val originalWidth = MeasureSpec.getSize(widthMeasureSpec)
        val originalHeight = MeasureSpec.getSize(heightMeasureSpec)

        // The Int product comes before the double division: 320 at 75% gives 24000 / 100.0 = 240,
        // and fractions are truncated, so 333 at 50% gives 166.
        val scaledWidth = (originalWidth * initialScalePercent / 100.0).toInt()
        val scaledHeight = (originalHeight * initialScalePercent / 100.0).toInt()

        // Apply forced measure to all child views
        for (i in 0 until childCount) {
            measureRecursively(getChildAt(i), scaledWidth, scaledHeight)
        }

        setMeasuredDimension(scaledWidth, scaledHeight)
    }

    private fun measureRecursively(view: View, parentWidth: Int, parentHeight: Int) {
        val fixedWidthSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY)
        val fixedHeightSpec = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY)

        // WebView extends ViewGroup, so it is measured again in the branch below and its children
        // are walked too.
        if (view is WebView) {
            val settings = view.settings
            settings.setLoadWithOverviewMode(true)
            settings.setUseWideViewPort(true)
            view.setInitialScale(initialScalePercent)

            view.measure(fixedWidthSpec, fixedHeightSpec)
        }

        if (view is ViewGroup) {
            view.measure(fixedWidthSpec, fixedHeightSpec)
            for (i in 0 until view.childCount) {
                measureRecursively(view.getChildAt(i), parentWidth, parentHeight)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (!resizeEnabled) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }
        // Stretch children over this view's measured size
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Coordinates are relative to this view, so each child starts at its top-left corner
            // and covers the scaled measured size.
            child.layout(0, 0, measuredWidth, measuredHeight)
        }
    }

}
