/*
 * Shows a placeholder chat screen asking the user to update the app. It records a "viewed"
 * analytics event each time its view is created, and a "tapped" event when the update button is
 * pressed. The button then opens the URL from a string resource with an ACTION_VIEW intent. The
 * toolbar is looked up inside this fragment's own inflated layout rather than supplied from
 * outside.
 */
package mobi.garlavel.messenger

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.emoji.widget.EmojiTextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.main.NewMenuFragment

class ChatStubFragment @Inject constructor(): NewMenuFragment() {
    /**
     * Must be injected before onViewCreated, which uses it at once and again in the click
     * listener.
     */
    @Inject
    lateinit var innerAnalytic: InnerAnalytic

    override fun getFragmentToolbar(): Toolbar? {
        // Returns null until the view exists or after it is destroyed.
        return view?.findViewById(R.id.toolbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_update_stub, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        innerAnalytic.innerEvents().trackUpdateGarlaVelChatViewed()

        val emoji = requireView().findViewById<EmojiTextView>(R.id.stubEmoji)
        // The code point is above 0xFFFF, so toChars returns a surrogate pair of two chars, and
        // the String is built from both.
        emoji.text = String(Character.toChars(0x1F914))

        val button = requireView().findViewById<Button>(R.id.btnUpdate)
        button.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    innerAnalytic.innerEvents().trackUpdateGarlaVelChatTapped()
                    // If no app can handle the URL, the exception is swallowed and the tap has no
                    // visible effect, but the tapped event has already been tracked.
                    try {
                        startActivity(
                            Intent(Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.support_share_garlavel_googleplay_url))
                            )
                        )
                    } catch (e: ActivityNotFoundException) {}
                }
            })
    }
}
