/*
 * Open FrameLayout subclass with no added behaviour; @JvmOverloads gives Java callers the one-,
 * two- and three-argument constructors.
 */
package co.`milavia`.bricks.ads.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class AdMRECWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
