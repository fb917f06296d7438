/*
 * Holds the mailing checkbox found by id. The field stays uninitialized until ButterKnife binds
 * it.
 */
package mobi.garlavel.digests.terms.signup.view

import android.view.View
import android.widget.CheckBox
import butterknife.BindView
import com.americasbestpics.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class DigestsSignupTermsViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.digestMailingCheckbox)
    lateinit var digestTermsCheckbox: CheckBox
}
