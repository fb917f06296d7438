/*
 * Paging feed of open channels whose paging list is the channels field. copy builds a new feed and
 * fills it through update from this one.
 */
package mobi.garlavel.messenger.backend.search;

import co.milavia.bricks.DontObfuscate;

import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.rest.content.FeedPagingList;
import mobi.garlavel.rest.content.PagingList;

@DontObfuscate
public class OpenChannelsFeed extends FeedPagingList<CreatedOpenChannel> {
	public OpenChannelsList channels = new OpenChannelsList();

	@Override
	public PagingList<CreatedOpenChannel> getPagingList() {
		return channels;
	}

	@Override
	public OpenChannelsFeed copy() {
		OpenChannelsFeed feed = new OpenChannelsFeed();
		feed.update(this);
		return feed;
	}

	/**
	 * Named subclass fixing the element type to CreatedOpenChannel.
	 */
	@DontObfuscate
	public static class OpenChannelsList extends PagingList<CreatedOpenChannel> {
	}
}
