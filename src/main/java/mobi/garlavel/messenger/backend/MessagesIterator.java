/*
 * Loads one channel's messages in pages around a timestamp, older or newer depending on the
 * previousDirection fixed at construction. Each load connects first, then looks up the channel
 * through the facade, then asks that channel for messages by timestamp. Any failure ends the chain
 * early and hands the error to the handler. The loading flag spans the whole chain, and hasMore
 * changes only after a successful page.
 */
package mobi.garlavel.messenger.backend;

import co.milavia.bricks.Assert;

import com.sendbird.android.BaseChannel;

import mobi.garlavel.messenger.backend.errors.DefaultErrors;
import mobi.garlavel.messenger.backend.errors.MessengerException;

public class MessagesIterator {
	public final MessengerBackendFacade messengerFacade;
	public final SendbirdConnectionManager connectionManager;
	public final String channelUrl;
	public final boolean previousDirection;
	public boolean hasMore = true;
	public boolean loading = false;

	public MessagesIterator(MessengerBackendFacade messengerFacade,
					 SendbirdConnectionManager connectionManager,
					 String channelUrl,
					 boolean previousDirection) {
		this.messengerFacade = messengerFacade;
		this.connectionManager = connectionManager;
		this.channelUrl = channelUrl;
		this.previousDirection = previousDirection;
	}

	public String getChannelUrl() {
		return channelUrl;
	}

	public boolean hasNext() {
		return hasMore;
	}

	public boolean inProgress() {
		return this.loading;
	}

	public void load(long timestamp, MessengerBackendFacade.MessageListQueryResult resultHandler) {
		load(timestamp, 200, resultHandler);
	}

	public void load(long timestamp, int limit, MessengerBackendFacade.MessageListQueryResult resultHandler) {
		loading = true;

		connectionManager.connect((user, e) -> {
			if (e != null) {
				loading = false;
				// A connection failure reports a null channel URL, unlike the later failures,
				// which pass channelUrl.
				resultHandler.onResult(null, null, e);
				return;
			}

			messengerFacade.findChannel(channelUrl, (channel, findChannelException) -> {
				// A lookup that returns neither a channel nor an error counts as a failure: it
				// trips the assertion and is reported with DefaultErrors.EMPTY_ERROR.
				if (findChannelException == null && channel == null) {
					Assert.fail("Incorrect loading");
					findChannelException = DefaultErrors.EMPTY_ERROR;
				}

				if (findChannelException != null || channel == null) {
					loading = false;
					resultHandler.onResult(channelUrl, null, findChannelException);
					return;
				}

				BaseChannel.GetMessagesHandler messagesHandler = (list, handlerException) -> {
					loading = false;
					if (handlerException == null) {
						// A full page means more may remain. With limit 200, a page of 200 keeps
						// hasMore true, while a page of 150 sets it false. A failed load leaves
						// hasMore unchanged.
						hasMore = list.size() >= limit;
					}
					resultHandler.onResult(channelUrl, list, MessengerException.create(handlerException));
				};
				if (previousDirection) {
					channel.getPreviousMessagesByTimestamp(timestamp, false, limit, false, BaseChannel.MessageTypeFilter.ALL, null, messagesHandler);
				} else {
					channel.getNextMessagesByTimestamp(timestamp, false, limit, false, BaseChannel.MessageTypeFilter.ALL, null, messagesHandler);
				}
			});
		});
	}
}
