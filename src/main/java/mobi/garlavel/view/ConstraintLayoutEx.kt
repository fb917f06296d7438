/*
 * ConstraintLayout that tells the framework it has no overlapping rendering and answers
 * supportsLayer with a flag read once from XML attributes at construction.
 */
package mobi.garlavel.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.SupportLayer
import mobi.garlavel.R

class ConstraintLayoutEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), SupportLayer {

    override fun hasOverlappingRendering(): Boolean = false

    private var layerSupported: Boolean = false

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.mobi_garlavel_view_ConstraintLayoutEx
            )
            // Index 0 is the first attribute of the styleable; the flag stays false when that
            // attribute is absent or the view is built without attrs.
            layerSupported = a.getBoolean(0, false)
            a.recycle()
        }
    }

    override fun supportsLayer(): Boolean {
        return layerSupported
    }
}
