/*
 * Fragment extensions via requireView, which throws IllegalStateException while the fragment has
 * no view.
 */
package kotlinx.android.synthetic.main.fragment_data_deletion_request_fail

import android.widget.Button
import androidx.fragment.app.Fragment
import mobi.garlavel.R

val Fragment.btnTryAgain: Button get() = requireView().findViewById(R.id.btnTryAgain)
val Fragment.btnSupport: Button get() = requireView().findViewById(R.id.btnSupport)
