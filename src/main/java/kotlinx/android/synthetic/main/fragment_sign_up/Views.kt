/*
 * Fragment extensions for three sign-up inputs; requireView throws IllegalStateException before
 * the view exists or after it is destroyed.
 */
package kotlinx.android.synthetic.main.fragment_sign_up

import androidx.fragment.app.Fragment
import mobi.garlavel.R
import mobi.garlavel.view.MultifunctionalEditText

val Fragment.nickEdit: MultifunctionalEditText get() = requireView().findViewById(R.id.nickEdit)
val Fragment.passEdit: MultifunctionalEditText get() = requireView().findViewById(R.id.passEdit)
val Fragment.mailEdit: MultifunctionalEditText get() = requireView().findViewById(R.id.mailEdit)
