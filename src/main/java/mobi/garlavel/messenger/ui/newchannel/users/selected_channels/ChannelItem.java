/*
 * Immutable row model for both adapters, holding an optional icon URL, a title, an optional id and
 * the wrapped source object; the title-only constructor leaves id null, which makes a separator
 * row.
 */
package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

import javax.annotation.Nullable;

public class ChannelItem<T> {

    @Nullable
    public final String iconUrl;
    public final String title;
    @Nullable
    public final String id;
    @Nullable
    public final T realItem;

    public ChannelItem(String title) {
        this(null, title, null, null);
    }

    public ChannelItem(String iconUrl, String title, String id, @Nullable T realItem) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.id = id;
        this.realItem = realItem;
    }
}
