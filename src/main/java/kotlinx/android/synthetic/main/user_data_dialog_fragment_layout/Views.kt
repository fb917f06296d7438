/*
 * ViewHolder extensions for the user data dialog fragment layout: three gender buttons, an age
 * field and a done button, each found by id per read.
 */
package kotlinx.android.synthetic.main.user_data_dialog_fragment_layout

import android.widget.EditText
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.ViewHolder

val ViewHolder.tvGenderFemaleButton: TextView get() = view.findViewById(R.id.tvGenderFemaleButton)
val ViewHolder.tvGenderMaleButton: TextView get() = view.findViewById(R.id.tvGenderMaleButton)
val ViewHolder.tvGenderOtherButton: TextView get() = view.findViewById(R.id.tvGenderOtherButton)
val ViewHolder.etvAge: EditText get() = view.findViewById(R.id.etvAge)
val ViewHolder.tvDoneButton: TextView get() = view.findViewById(R.id.tvDoneButton)
