/*
 * Fills the screen shown after a deletion request email is sent, picking its text by whether the
 * user has a valid session. Signed-in users see the authorized description and the change-email
 * button is hidden. Everyone else keeps the button, and tapping it removes the hosting fragment.
 */
package app.datadeletion.bind

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.americasbestpics.R

import presenter.BaseCaptionView


import mobi.garlavel.social.auth.AuthSessionManager

import ui.view.ViewHolderBase
import com.jakewharton.rxbinding3.view.clicks

class DeletionEmailDelegate(
    private val fragment: Fragment,
    private val authSessionManager: AuthSessionManager
) : BaseCaptionView() {

    override fun ViewHolderBase.onBind(args: Bundle) {
        val btnChangeEmail = view.findViewById<Button>(R.id.btnChangeEmail)
        val tvDeletionRequestDesc = view.findViewById<TextView>(R.id.tvDeletionRequestDesc)
        if (authSessionManager.hasValidSession()) {
            tvDeletionRequestDesc.setText(R.string.request_data_email_has_been_sent_description_authorized)
            btnChangeEmail.visibility = View.GONE
        } else {
            tvDeletionRequestDesc.setText(R.string.request_data_email_has_been_sent_description)
            // The click subscription is given to addDisposable rather than kept in a field. It is
            // made only for users without a valid session.
            addDisposable(btnChangeEmail.clicks().subscribe { removeFragment() })
        }
    }

    private fun removeFragment() {
        // requireActivity throws if the fragment is no longer attached, and commit() applies the
        // removal asynchronously.
        fragment.requireActivity().supportFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commit()
    }
}
