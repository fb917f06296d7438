/*
 * Tells DiffUtil how two lists of open channels differ: rows are matched by channelUrl, then
 * compared with equals to decide whether a matched row must be rebound.
 */
package mobi.garlavel.messenger.ui.chatlist

import androidx.recyclerview.widget.DiffUtil

import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel

class OpenChatsDiffCallback(
    private val oldChannels: List<CreatedOpenChannel>,
    private val newChannels: List<CreatedOpenChannel>
) : DiffUtil.Callback() {
    /**
     * Identity is the URL alone, so a channel whose title changed counts as one changed row, not a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldChannels[oldItemPosition].channelUrl == newChannels[newItemPosition].channelUrl

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldChannels[oldItemPosition] == newChannels[newItemPosition]

    override fun getNewListSize() =
        newChannels.size

    override fun getOldListSize() =
        oldChannels.size
}
