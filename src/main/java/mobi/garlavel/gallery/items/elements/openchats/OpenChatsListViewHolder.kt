/*
 * View holder for the open-chats list element. On construction it fills in the header title and a
 * description formatted with the maximum member count from the app feature settings. In the
 * vertical feed it also adds edge margins to the list and shows a link that opens the chat menu
 * item. The adapter is supplied later through setAdapter, and headerView and listView expose the
 * coordinator and the recycler.
 */
package mobi.garlavel.gallery.items.elements.openchats

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import mobi.garlavel.gallery.items.elements.ElementListVerticalFeedMarginDecorator
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.ui.openchats.OpenChatsAdapter
import mobi.garlavel.rv.SwipableRecyclerView

class OpenChatsListViewHolder(
    view: View,
    appFeaturesHelper: GarlaVelAppFeaturesHelper,
    chatScreenNavigator: ChatScreenNavigator,
    isVerticalFeed: Boolean
) : NewBaseControllerViewHolder(view) {

    private val branolinCoordinator: CoordinatorLayout = view.findViewById(R.id.branolinCoordinator)
    private val branolinList: SwipableRecyclerView = view.findViewById(R.id.branolinList)

    init {
        view.findViewById<TextView>(R.id.branolinListTitle).setText(R.string.messenger_new_open_chat_multiple)
        view.findViewById<TextView>(R.id.branolinListDescription).text =
            String.format(view.context.getString(R.string.open_chats_description_var), appFeaturesHelper.newChats.maxMembers)
        if (isVerticalFeed) {
            // Margins and the show-more link are set only for the vertical feed; otherwise the
            // link keeps the visibility given by the layout.
            branolinList.addItemDecoration(ElementListVerticalFeedMarginDecorator())
            view.findViewById<TextView>(R.id.elementListShowMore).apply {
                isVisible = true
                setOnClickListener { chatScreenNavigator.openMenuItemChat() }
            }
        }
    }

    fun setAdapter(adapter: OpenChatsAdapter) {
        branolinList.adapter = adapter
    }

    fun headerView(): View = branolinCoordinator

    fun listView(): View = branolinList
}
