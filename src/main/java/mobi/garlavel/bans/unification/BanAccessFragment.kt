/*
 * Shows a single ban message. Once the view exists, it reads "BAN_TEXT" and "BAN_ACTIVE" from the
 * required arguments to fill one text view. The text is red when the ban is active and white
 * otherwise, and the view reference is held only between onViewCreated and onDestroyView.
 */
package mobi.garlavel.bans.unification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R

class BanAccessFragment : BaseFragment() {

    private var banTextView: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(R.layout.fragment_ban_access, container, false)

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance itself may live on.
        banTextView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the fragment was created without arguments, and a missing "BAN_ACTIVE"
        // reads as false.
        val bundle = requireArguments()
        val active = bundle.getBoolean("BAN_ACTIVE")
        val textColor =
            requireContext().getColor(if (active) R.color.red else R.color.white)
        banTextView = view.findViewById(R.id.banText)
        banTextView!!.text = bundle.getString("BAN_TEXT")
        banTextView!!.setTextColor(textColor)
    }
}
