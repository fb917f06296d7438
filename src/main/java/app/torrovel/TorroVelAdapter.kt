/*
 * Shows users by wrapping each one in a DataItem of view type 0, then redraws the whole list.
 */
package app.torrovel

import app.adapter.DelegateAdapter
import app.ui.list.DataItem
import mobi.garlavel.rest.content.User

internal class TorroVelAdapter(factory: DelegateAdapter.HolderFactory) : DelegateAdapter(factory) {

	fun setUsers(newUsers: List<User>) {
		items = newUsers.map { user -> DataItem(user, 0) }
		notifyDataSetChanged()
	}

	companion object
}
