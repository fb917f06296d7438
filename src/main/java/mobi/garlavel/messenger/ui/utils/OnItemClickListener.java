/*
 * Callback that receives the channel an item click refers to.
 */
package mobi.garlavel.messenger.ui.utils;

import mobi.garlavel.messenger.repository.models.ChannelModel;

public interface OnItemClickListener {
    void onClick(ChannelModel channel);
}
