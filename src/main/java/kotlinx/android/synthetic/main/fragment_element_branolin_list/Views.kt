/*
 * ViewHolder extensions for the branolin list screen: coordinator, title, description,
 * swipe-to-continue view and list, each found by id on every read, with no cached references.
 */
package kotlinx.android.synthetic.main.fragment_element_branolin_list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.ViewHolder

val ViewHolder.branolinCoordinator: View get() = view.findViewById(R.id.branolinCoordinator)
val ViewHolder.branolinListTitle: TextView get() = view.findViewById(R.id.branolinListTitle)
val ViewHolder.branolinListDescription: TextView get() = view.findViewById(R.id.branolinListDescription)
val ViewHolder.branolinListSwipeToContinue: View get() = view.findViewById(R.id.branolinListSwipeToContinue)
val ViewHolder.branolinList: RecyclerView get() = view.findViewById(R.id.branolinList)
