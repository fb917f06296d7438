/*
 * View holder whose termsCheckbox ButterKnife binds to the termsMailingCheckbox view in the
 * inflated layout.
 */
package mobi.garlavel.terms.view

import android.view.View
import android.widget.CheckBox
import butterknife.BindView
import com.americasbestpics.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class SignupTermsViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.termsMailingCheckbox)
    lateinit var termsCheckbox: CheckBox
}
