package mobi.garlavel.gallery.items.elements.phone

import android.view.View
import butterknife.BindView
import com.americasbestpics.R
import registration.ConfirmState
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder as BaseViewHolder

open class ElementsMessengerRegistrationToolbarController : ConfirmState {

    /**
     * Every other method reads this, so bind must run first or the lateinit access throws.
     */
    private lateinit var viewHolder: ViewHolder

    override fun bind(view: View) {
        viewHolder = ViewHolder(view)
    }

    override fun setTitle(title: String, enabled: Boolean) {}

    override fun setEnabled(enabled: Boolean) {
        viewHolder.phoneRequestButton.isEnabled = enabled
    }

    /**
     * The type is ignored; one button serves every request.
     */
    override fun setRequestListener(type: Int, listener: View.OnClickListener, enabled: Boolean) {
        viewHolder.setRequestListener(listener, enabled)
    }

    override fun unbind() {
        // Clears the listener before unbinding so the button no longer keeps it.
        viewHolder.phoneRequestButton.setOnClickListener(null)
        viewHolder.unbind()
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        @BindView(R.id.phoneRequestButton)
        lateinit var phoneRequestButton: View

        fun setRequestListener(listener: View.OnClickListener, enabled: Boolean) {
            phoneRequestButton.setOnClickListener(listener)
            phoneRequestButton.isEnabled = enabled
        }
    }
}
