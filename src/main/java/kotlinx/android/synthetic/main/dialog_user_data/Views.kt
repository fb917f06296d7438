/*
 * ViewHolder extensions for the user data dialog views; each read repeats findViewById on the
 * holder's view rather than keeping a reference.
 */
package kotlinx.android.synthetic.main.dialog_user_data

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.ViewHolder

val ViewHolder.clUserDataDialogRoot: ConstraintLayout get() = view.findViewById(R.id.clUserDataDialogRoot)
val ViewHolder.tvDialogTitle: TextView get() = view.findViewById(R.id.tvDialogTitle)
val ViewHolder.tvDialogDescription: TextView get() = view.findViewById(R.id.tvDialogDescription)
val ViewHolder.sexButtonsGroup: View get() = view.findViewById(R.id.sexButtonsGroup)
val ViewHolder.ageViewsGroup: View get() = view.findViewById(R.id.ageViewsGroup)
/**
 * etvAge is defined identically in user_data_dialog_fragment_layout; importing both by name makes
 * uses ambiguous.
 */
val ViewHolder.etvAge: EditText get() = view.findViewById(R.id.etvAge)
val ViewHolder.dpbLoadingView: View get() = view.findViewById(R.id.dpbLoadingView)
