/*
 * Maps each chat-list message to one of eleven integer view types and builds the matching holder
 * for a type. getItemViewType picks the type from four facts: the message kind, whether the
 * current user sent it, whether the channel is a chat, and, for user text, whether the trimmed
 * text parses as a content deep link. createViewHolder then inflates one of four shared layouts
 * and passes in only the collaborators that holder needs. Both methods read the same read-only
 * injected fields, so one instance can serve a whole fragment scope. The two switches must stay in
 * step: a type with no case here ends in the default branch.
 */
package mobi.garlavel.messenger.ui.chats.list;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.Assert;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.SendbirdJsonProvider;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.AbstractMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.AdminChangeUsersMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.OwnMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.file.ChannelOtherFileMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.file.ChatFileMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.file.OwnFileMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.file.ifunnylink.ChannelGarlaVelLinkMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.file.ifunnylink.ChatGarlaVelLinkMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.file.ifunnylink.OwnGarlaVelLinkMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.text.AdminTextMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.text.ChannelOtherTextMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.text.ChatTextMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.text.OwnTextMessageViewHolder;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.messenger.util.MessagesUtils;
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser;

@FragmentScope
public class ChatHolderFactory {
	/**
	 * Handed only to the channel holders and the admin change-users holder; the own and chat
	 * holders never receive it.
	 */
	public final Fragment fragment;
	public final ChatTimeInfoAnimationDirector timeInfoAnimationDirector;
	public final ResourcesProvider resourcesProvider;
	public final MessengerNavigator messengerNavigator;
	/**
	 * Used only by the two admin holders.
	 */
	public final SendbirdJsonProvider chatJsonDataProvider;
	public final FileMessageBinder fileMessageBinder;
	public final GarlaVelLinkMessageBinder garlaVelLinkMessageBinder;
	public final TextMessageLinkifier textMessageLinkifier;
	/**
	 * Used only by getItemViewType to detect content links; no holder receives it.
	 */
	public final DeepLinkHTTPSSchemeParser deepLinkParser;
	/**
	 * Passed only to the own-text and channel-text holders.
	 */
	public final AntispamManager antispamManager;

	/**
	 * Source retention makes this a lint-time check only: at runtime any int, including the -1
	 * that getItemViewType can return, reaches createViewHolder unchecked.
	 */
	@IntDef({
			Type.OWN_TEXT_MESSAGE_TYPE,
			Type.CHAT_TEXT_MESSAGE_TYPE,
			Type.ADMIN_TEXT_MESSAGE_TYPE,
			Type.OWN_FILE_MESSAGE_TYPE,
			Type.CHAT_FILE_MESSAGE_TYPE,
			Type.CHANNEL_TEXT_MESSAGE_TYPE,
			Type.CHANNEL_FILE_MESSAGE_TYPE,
			Type.ADMIN_CHANGE_USERS_MESSAGE_TYPE,
			Type.OWN_GARLAVEL_LINK_MESSAGE_TYPE,
			Type.CHANNEL_GARLAVEL_LINK_MESSAGE_TYPE,
			Type.CHAT_GARLAVEL_LINK_MESSAGE_TYPE
	})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Type {
		// The values run 0 to 10 with no gaps. A new type needs an entry here, in the IntDef list
		// above, and a case in both methods below.
		int OWN_TEXT_MESSAGE_TYPE = 0;
		int CHAT_TEXT_MESSAGE_TYPE = 1;
		int ADMIN_TEXT_MESSAGE_TYPE = 2;
		int OWN_FILE_MESSAGE_TYPE = 3;
		int CHAT_FILE_MESSAGE_TYPE = 4;
		int CHANNEL_TEXT_MESSAGE_TYPE = 5;
		int CHANNEL_FILE_MESSAGE_TYPE = 6;
		int ADMIN_CHANGE_USERS_MESSAGE_TYPE = 7;
		int OWN_GARLAVEL_LINK_MESSAGE_TYPE = 8;
		int CHANNEL_GARLAVEL_LINK_MESSAGE_TYPE = 9;
		int CHAT_GARLAVEL_LINK_MESSAGE_TYPE = 10;
	}

	/**
	 * The parameter order differs from the field order (resourcesProvider comes last here), and
	 * ChatHolderFactory_Factory passes its arguments by this parameter order.
	 */
	@Inject
	public ChatHolderFactory(
			Fragment fragment,
			ChatTimeInfoAnimationDirector timeInfoAnimationDirector,
			MessengerNavigator messengerNavigator,
			SendbirdJsonProvider chatJsonDataProvider,
			FileMessageBinder fileMessageBinder,
			GarlaVelLinkMessageBinder garlaVelLinkMessageBinder,
			TextMessageLinkifier textMessageLinkifier,
			DeepLinkHTTPSSchemeParser deepLinkParser,
			AntispamManager antispamManager,
			ResourcesProvider resourcesProvider) {
		this.fragment = fragment;
		this.timeInfoAnimationDirector = timeInfoAnimationDirector;
		this.resourcesProvider = resourcesProvider;
		this.messengerNavigator = messengerNavigator;
		this.chatJsonDataProvider = chatJsonDataProvider;
		this.fileMessageBinder = fileMessageBinder;
		this.garlaVelLinkMessageBinder = garlaVelLinkMessageBinder;
		this.textMessageLinkifier = textMessageLinkifier;
		this.deepLinkParser = deepLinkParser;
		this.antispamManager = antispamManager;
	}

	@Nullable
	public AbstractMessageViewHolder createViewHolder(ViewGroup parent, @Type int type, View.OnClickListener messageErrorClickListener) {
		// Taking the inflater from the parent's context makes inflated views pick up the parent's
		// theme.
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		View view;
		switch (type) {
			case Type.OWN_TEXT_MESSAGE_TYPE: {
				// Inflating with attachToRoot false returns the item view detached, because the
				// list attaches holder views itself. The three own types share this layout; the
				// holder subclass decides the content.
				view = layoutInflater.inflate(R.layout.message_user_item_own, parent, false);
				OwnMessageViewHolder textViewHolder = new OwnTextMessageViewHolder(view, timeInfoAnimationDirector, resourcesProvider, textMessageLinkifier, antispamManager);
				// Only the three own-message holders receive the error click listener. Every other
				// case ignores that argument.
				textViewHolder.setErrorIndicatorListener(messageErrorClickListener);
				return textViewHolder;
			}
			case Type.CHANNEL_TEXT_MESSAGE_TYPE: {
				// The channel layout is shared by the channel text, file and link holders. Those
				// holders also get the fragment and navigator.
				view = layoutInflater.inflate(R.layout.message_channel_item_other, parent, false);
				return new ChannelOtherTextMessageViewHolder(view, fragment, timeInfoAnimationDirector, resourcesProvider, messengerNavigator, antispamManager, textMessageLinkifier);
			}
			case Type.CHAT_TEXT_MESSAGE_TYPE: {
				view = layoutInflater.inflate(R.layout.message_user_item_other, parent, false);
				return new ChatTextMessageViewHolder(view, timeInfoAnimationDirector, resourcesProvider, textMessageLinkifier);
			}
			case Type.ADMIN_TEXT_MESSAGE_TYPE: {
				view = layoutInflater.inflate(R.layout.message_admin_item, parent, false);
				return new AdminTextMessageViewHolder(view, chatJsonDataProvider, resourcesProvider);
			}
			case Type.OWN_FILE_MESSAGE_TYPE: {
				view = layoutInflater.inflate(R.layout.message_user_item_own, parent, false);
				OwnMessageViewHolder fileViewHolder = new OwnFileMessageViewHolder(view, timeInfoAnimationDirector, resourcesProvider, fileMessageBinder);
				fileViewHolder.setErrorIndicatorListener(messageErrorClickListener);
				return fileViewHolder;
			}
			case Type.CHAT_FILE_MESSAGE_TYPE: {
				view = layoutInflater.inflate(R.layout.message_user_item_other, parent, false);
				return new ChatFileMessageViewHolder(view, timeInfoAnimationDirector, fileMessageBinder);
			}
			case Type.CHANNEL_FILE_MESSAGE_TYPE: {
				view = layoutInflater.inflate(R.layout.message_channel_item_other, parent, false);
				return new ChannelOtherFileMessageViewHolder(view, fragment, timeInfoAnimationDirector, resourcesProvider, messengerNavigator, fileMessageBinder);
			}
			case Type.ADMIN_CHANGE_USERS_MESSAGE_TYPE: {
				view = layoutInflater.inflate(R.layout.message_admin_item, parent, false);
				return new AdminChangeUsersMessageViewHolder(view, chatJsonDataProvider, fragment, resourcesProvider, messengerNavigator);
			}
			case Type.OWN_GARLAVEL_LINK_MESSAGE_TYPE: {
				view = layoutInflater.inflate(R.layout.message_user_item_own, parent, false);
				OwnMessageViewHolder garlaVelLinkViewHolder = new OwnGarlaVelLinkMessageViewHolder(view, timeInfoAnimationDirector, resourcesProvider, garlaVelLinkMessageBinder);
				garlaVelLinkViewHolder.setErrorIndicatorListener(messageErrorClickListener);
				return garlaVelLinkViewHolder;
			}
			case Type.CHANNEL_GARLAVEL_LINK_MESSAGE_TYPE: {
				view = layoutInflater.inflate(R.layout.message_channel_item_other, parent, false);
				return new ChannelGarlaVelLinkMessageViewHolder(view, fragment, timeInfoAnimationDirector, resourcesProvider, messengerNavigator, garlaVelLinkMessageBinder);
			}
			case Type.CHAT_GARLAVEL_LINK_MESSAGE_TYPE: {
				view = layoutInflater.inflate(R.layout.message_user_item_other, parent, false);
				return new ChatGarlaVelLinkMessageViewHolder(view, timeInfoAnimationDirector, garlaVelLinkMessageBinder);
			}
			// Reached for -1 or any other unlisted value. Assert.fail reports it, and null is
			// returned, so the caller must cope with a null holder.
			default: {
				Assert.fail("[ChatAdapter:onCreateViewHolder] Unknown message type");
				return null;
			}
		}
	}

	@Type
	public int getItemViewType(ChannelModel channel, MessageModel message) {
		// The message kind comes first. Sender and channel kind only split the FILE and USER
		// branches.
		switch (MessagesUtils.getMessageType(message)) {
			case ADMIN:
				// An admin message without an admin payload yields -1, for which createViewHolder
				// has no holder.
				if (message.realmGet$mAdminMessage() == null) {
					return -1;
				}
				// Only the exact strings USER_JOIN and USER_LEAVE select the change-users holder.
				// Every other admin type falls back to the plain admin text holder.
				if (message.realmGet$mAdminMessage().realmGet$mAdminType().equals("USER_JOIN") || message.realmGet$mAdminMessage().realmGet$mAdminType().equals("USER_LEAVE")) {
					return Type.ADMIN_CHANGE_USERS_MESSAGE_TYPE;
				} else {
					return Type.ADMIN_TEXT_MESSAGE_TYPE;
				}
			case FILE:
				// Sender is checked before channel kind, so your own files use the own layout in
				// chats and channels alike. A file from someone else in a channel that is not a
				// chat gives CHANNEL_FILE_MESSAGE_TYPE, which is 6.
				if (MessagesUtils.isByCurrentUser(message)) {
					return Type.OWN_FILE_MESSAGE_TYPE;
				} else if (ChannelsUtils.isChat(channel)) {
					return Type.CHAT_FILE_MESSAGE_TYPE;
				} else {
					return Type.CHANNEL_FILE_MESSAGE_TYPE;
				}
			case USER:
				// The text is trimmed before parsing, so leading or trailing spaces around a
				// pasted link don't stop it being detected as content.
				final Uri contentUri = Uri.parse(message.realmGet$mUserMessage().realmGet$mMessage().trim());
				if (MessagesUtils.isByCurrentUser(message)) {
					if (deepLinkParser.isContent(contentUri) || deepLinkParser.isContentInNewFormat(contentUri)) {
						return Type.OWN_GARLAVEL_LINK_MESSAGE_TYPE;
					} else {
						return Type.OWN_TEXT_MESSAGE_TYPE;
					}
				} else {
					// Either parser format counts as a content link. Another user's link in a
					// non-chat channel gives CHANNEL_GARLAVEL_LINK_MESSAGE_TYPE, which is 9.
					if (deepLinkParser.isContent(contentUri) || deepLinkParser.isContentInNewFormat(contentUri)) {
						return ChannelsUtils.isChat(channel) ? Type.CHAT_GARLAVEL_LINK_MESSAGE_TYPE : Type.CHANNEL_GARLAVEL_LINK_MESSAGE_TYPE;
					} else {
						return ChannelsUtils.isChat(channel) ? Type.CHAT_TEXT_MESSAGE_TYPE : Type.CHANNEL_TEXT_MESSAGE_TYPE;
					}
				}
			// Any other message kind has no holder and gets -1.
			default:
				return -1;
		}
	}
}
