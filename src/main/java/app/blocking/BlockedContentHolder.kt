/*
 * Looks up the blocked-content description and content container by id; each is null when absent.
 */
package app.blocking

import android.view.View
import com.americasbestpics.R
import ui.view.ViewHolderBase

class BlockedContentHolder(view: View) : ViewHolderBase(view) {

    val blockedDescription: View? = view.findViewById(R.id.blockedContentDescription)
    val contentContainer: View? = view.findViewById(R.id.contentContainer)
}
