/*
 * RecyclerView holder that only wraps the given view, with nothing added.
 */
package mobi.garlavel.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WrapperViewHolder(view: View) : RecyclerView.ViewHolder(view)
