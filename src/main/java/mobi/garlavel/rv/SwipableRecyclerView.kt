/*
 * A RecyclerView that registers a HorizontalSwipeListener as its item touch listener on
 * construction; the JvmOverloads constructors let layout XML inflate it.
 */
package mobi.garlavel.rv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SwipableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        addOnItemTouchListener(HorizontalSwipeListener())
    }
}
