/*
 * A LinearLayout holding five text views that show a native ad's tier, placement, list position,
 * placer position and renderer. Each view is looked up by id on first access, so the layout
 * containing those ids must already be inflated into this view.
 */
package mobi.garlavel.comments.nativeads.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.americasbestpics.R
import kotlin.LazyThreadSafetyMode.NONE

class NativeElnoBexView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Gives XML inflation a two-argument constructor, since the primary one's defaults create no
     * extra JVM overloads.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * NONE skips locking, so these properties must only be read from one thread, normally the main
     * thread.
     */
    private val tierNameTextView: TextView by lazy(NONE) {
        findViewById(R.id.ads_tier_text)
    }
    private val placementTextView: TextView by lazy(NONE) {
        findViewById(R.id.ads_placement_text)
    }
    private val positionInRecyclerTextView: TextView by lazy(NONE) {
        findViewById(R.id.ads_recycler_position_text)
    }
    private val positionInPlacerTextView: TextView by lazy(NONE) {
        findViewById(R.id.ads_recycler_placer_position_text)
    }
    private val rendererInPlacerTextView: TextView by lazy(NONE) {
        findViewById(R.id.ads_recycler_placer_renderer_text)
    }
}
