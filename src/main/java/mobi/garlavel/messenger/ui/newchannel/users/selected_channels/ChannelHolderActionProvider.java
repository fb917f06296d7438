package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

/**
 * Interface that is responsible for data items manage.
 * Connection point.
 * Source list send events on data {@link this#onAdd(ChannelItem)} {@link this#onRemove(ChannelItem)} {@link this#contains(ChannelItem)}
 * Selected list send events on data {@link this#onRemove(ChannelItem)}
 *
 * @param <T> type that an adapterListener is using for data sending to another part of app
 */
public interface ChannelHolderActionProvider<T> {

    /**
     * Returns true if item exist in target list and false in other way
     */
    boolean contains(ChannelItem<T> item);

    /**
     * Handles removing event
     */
    void onRemove(ChannelItem<T> item);

    /**
     * Handles adding event
     */
    void onAdd(ChannelItem<T> item);
}
