/*
 * One Fragment extension; requireView throws when no view exists.
 */
package kotlinx.android.synthetic.main.fragment_data_deletion_request_success

import android.widget.Button
import androidx.fragment.app.Fragment
import mobi.garlavel.R

val Fragment.btnChangeEmail: Button get() = requireView().findViewById(R.id.btnChangeEmail)
