/*
 * Forwards paging calls to one of two loaders, chosen by the current channel. A permanent observer
 * attaches each successfully loaded channel to both loaders and picks the one that serves
 * requests. Until the first such channel arrives, no loader is active, so every call fails the
 * assertion and then does nothing or returns false.
 */
package mobi.garlavel.messenger.repository.messages;

import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;
import mobi.garlavel.messenger.util.ChannelsUtils;

/**
 * MessagesLoader {@link MessagesLoader} proxy object, which will hold the correct MessagesLoader implementation to serve data
 */
public class MessagesLoaderProxy implements MessagesLoader {
	private final GarlaVelMessageLoader garlavelMessageLoader;
	private final SendbirdMessagesLoader sendbirdMessagesLoader;
	/**
	 * Set only by the channel observer; stays null until the first successful channel.
	 */
	@Nullable
	private MessagesLoader activeLoader;


	@Inject
	public MessagesLoaderProxy(GarlaVelMessageLoader garlavelMessageLoader,
						SendbirdMessagesLoader sendbirdMessagesLoader,
			                CurrentChannelProvider currentChannelProviderProvider) {
		this.garlavelMessageLoader = garlavelMessageLoader;
		this.sendbirdMessagesLoader = sendbirdMessagesLoader;

		// observeForever keeps the proxy subscribed with no lifecycle owner. Resources that are
		// not a success with data leave the previous choice unchanged.
		currentChannelProviderProvider.getCurrentChannel().observeForever(resource -> {
			if (Resource.isSuccessWithData(resource)) {
				ChannelModel channelModel = resource.data;
				this.sendbirdMessagesLoader.attachChannel(channelModel);
				this.garlavelMessageLoader.attachChannel(channelModel);
				// garlavelMessageLoader serves only channels that are neither chats nor group
				// channels and where the user is neither member nor invited. Every other channel
				// uses sendbirdMessagesLoader.
				if (!ChannelsUtils.isChat(channelModel) && !ChannelsUtils.isGroupChannel(channelModel) && !ChannelsUtils.areYouMemberOrInvited(channelModel)) {
					this.activeLoader = this.garlavelMessageLoader;
				} else {
					this.activeLoader = this.sendbirdMessagesLoader;
				}
			}
		});
	}

	/**
	 * Fails the assertion and returns false while no loader has been chosen.
	 */
	public boolean hasActiveLoader() {
		return Assert.assertNotNull("ActiveLoader is null", activeLoader);
	}

	@Override
	public void loadNextMessages(long referenceMessageId) {
		if (hasActiveLoader()) {
			activeLoader.loadNextMessages(referenceMessageId);
		}
	}

	@Override
	public void loadPrevMessages(long referenceMessageId) {
		if (hasActiveLoader()) {
			activeLoader.loadPrevMessages(referenceMessageId);
		}
	}

	@Override
	public boolean hasNext() {
		// Short-circuits, so activeLoader is read only after it has been checked as set.
		return hasActiveLoader() && activeLoader.hasNext();
	}

	@Override
	public boolean inProgressNext() {
		return hasActiveLoader() && activeLoader.inProgressNext();
	}

	@Override
	public boolean hasPrev() {
		return hasActiveLoader() && activeLoader.hasPrev();
	}

	@Override
	public boolean inProgressPrev() {
		return hasActiveLoader() && activeLoader.inProgressPrev();
	}
}
