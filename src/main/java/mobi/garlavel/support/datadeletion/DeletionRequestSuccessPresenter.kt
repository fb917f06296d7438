/*
 * Shows the screen confirming that a data-deletion request email was sent, with wording chosen by
 * login state. createViewHolder caches the description and button views so attachInternal can fill
 * them in. Logged-in users get the authorized text and no change-email button; everyone else gets
 * a button that closes this screen.
 */
package mobi.garlavel.support.datadeletion

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.social.auth.AuthSessionManager

class DeletionRequestSuccessPresenter @Inject constructor(
    private val fragment: Fragment,
    private val authSessionManager: AuthSessionManager
) : SimpleViewPresenter() {
    private lateinit var btnChangeEmail: Button
    private lateinit var tvDeletionRequestDesc: TextView

    private fun closeFragment() {
        // commit() schedules the removal on the activity's fragment manager rather than running it
        // immediately.
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .remove(fragment).commit()
    }

    /**
     * Runs before attachInternal, which reads these lateinit views.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        btnChangeEmail = view.findViewById(R.id.btnChangeEmail)
        tvDeletionRequestDesc = view.findViewById(R.id.tvDeletionRequestDesc)
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        if (authSessionManager.isUserLoggedIn) {
            tvDeletionRequestDesc.text = context.getString(
                R.string.request_data_email_has_been_sent_description_authorized)
            btnChangeEmail.visibility = View.GONE
        } else {
            tvDeletionRequestDesc.text = context.getString(
                R.string.request_data_email_has_been_sent_description)
            // Registered through addDisposable so the subscription is tied to the presenter's
            // lifecycle.
            addDisposable(btnChangeEmail.clicks().subscribe { closeFragment() })
        }
    }

}
