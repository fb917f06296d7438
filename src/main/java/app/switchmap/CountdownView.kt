/*
 * Base for views that redraw a countdown from elapsed and total milliseconds; a null context
 * throws at construction.
 */
package app.switchmap

import android.content.Context
import android.widget.FrameLayout

internal abstract class CountdownView(context: Context?) : FrameLayout(context!!) {

    abstract fun updateTime(elapsedTime: Long, totalDuration: Long)
}
