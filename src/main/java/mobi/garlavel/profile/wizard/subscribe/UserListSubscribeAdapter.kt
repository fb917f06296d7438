/*
 * Shows a list of users and gives each row its own UserListItemViewController from the provider. A
 * row's controller is attached when the row is bound or enters the window, and detached when the
 * row is rebound or leaves. As a result, only rows in use keep subscription observers. setItems
 * replaces the whole list and redraws every row.
 */
package mobi.garlavel.profile.wizard.subscribe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.rest.content.User

class UserListSubscribeAdapter(
        private val viewControllerProvider:  Provider<UserListItemViewController>,
        private val subscribeButtonClicked: (User) -> Unit
) : RecyclerView.Adapter<UserListSubscribeAdapter.ViewHolder>() {

    class ViewHolder(itemView: View,
                     private val controllerProvider:  Provider<UserListItemViewController>,
                     private val subscribeButtonClicked: (User) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Created lazily on first use, so each holder keeps one controller for its lifetime, wired
         * to the adapter's subscribe callback.
         */
        private val controller : UserListItemViewController by lazy {
            controllerProvider.get().apply {
                onSubscribedButtonClicked = subscribeButtonClicked
            }
        }

        val userListItemViewController: UserListItemViewController
            get() = controller
    }

    private val items = ArrayList<User>()

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // A recycled holder may still be attached to its previous user; detaching first lets
        // attach, which ignores repeat calls, take the new user.
        viewHolder.userListItemViewController.detach()
        viewHolder.userListItemViewController.attach(viewHolder.itemView, items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_element_user, viewGroup, false)
        return ViewHolder(view, viewControllerProvider, subscribeButtonClicked)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Usually a no-op right after onBindViewHolder, since the controller is already attached;
        // it re-attaches rows that left the window without being rebound.
        holder.userListItemViewController.attach(holder.itemView, items[holder.adapterPosition])
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.userListItemViewController.detach()
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(friends: List<User>) {
        items.clear()
        items.addAll(friends)
        notifyDataSetChanged()
    }
}
