/*
 * Adapts a user feed to a list that holds two kinds of rows. Items of type 5 are progress rows,
 * and all other rows use the single view type chosen when the adapter is built. ItemFactory
 * creates and inflates the holders. Binding adds subscription state to user rows before the base
 * adapter binds them. Progress rows are appended with a title and removed from the end.
 */
package ui.userlist;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.gallery2.FeedItem;
import app.profile2.AvatarUrlResolver;
import app.recycler.OnPositionChangedListener;
import app.ui.list.BaseViewHolder;
import app.ui.list.IndexedItem;

import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserFeed;
import mobi.garlavel.social.auth.AuthSessionManager;

import subscription.NicknameColorProvider;

public class UserFeedAdapter<T extends UserFeed> extends app.ui.list.FeedAdapter<User, T> {

	private final int userViewType;
	private final String currentUserId;
	private final UserFeedListener callbacks;
	private final AuthSessionManager authController;
	private final ItemFactory itemFactory;

	public UserFeedAdapter(@NonNull Fragment fragment,
						   int columnCount,
						   @NonNull OnPositionChangedListener positionChangedListener,
						   int userViewType,
						   @NonNull UserFeedListener callbacks,
						   @NonNull String currentUserId,
						   @NonNull AvatarUrlResolver avatarUrlResolver,
						   @NonNull AuthSessionManager authController,
						   @NonNull NicknameColorProvider nicknameColorProvider) {
		super(fragment, columnCount, positionChangedListener);
		this.callbacks = callbacks;
		this.currentUserId = currentUserId;
		this.userViewType = userViewType;
		this.authController = authController;
		// The fragment's context is read once at construction, so the helper keeps whatever
		// context the fragment had then.
		UserListResourceHelper resourceHelper = new UserListResourceHelper(fragment.getContext());
		itemFactory = new ItemFactory(resourceHelper, avatarUrlResolver, authController, nicknameColorProvider);
	}

	@Override
	protected BaseViewHolder<IndexedItem> createViewHolder(@NonNull View itemView, int viewType) {
		return itemFactory.createViewHolder(itemView,
				viewType, this, callbacks);
	}

	@Override
	protected void bindItemViewHolder(@NonNull BaseViewHolder<IndexedItem> holder, int position) {
		int viewType = getItemViewType(position);
		// view type 5 marks the progress item
		if (viewType != 5) {
			User user = (User) ((FeedItem) getItem(position)).getData();
			// This is computed on every bind against the current session. For example, an empty
			// currentUserId always gives false, and "42" gives true only while the signed-in user
			// id is "42".
			boolean isCurrentUser = !TextUtils.isEmpty(currentUserId) && currentUserId.equals(authController.getSessionController().getUserId());
			if (viewType == 1) {
				// The casts work only if ItemFactory creates holders of these classes for view
				// types 1 and 2. Other user view types get no extra binding.
				UserSubscriptionViewHolder subscriptionViewHolder = (UserSubscriptionViewHolder) holder;
				subscriptionViewHolder.bindSubscriptionState(user, isCurrentUser);
			} else if (viewType == 2) {
				SubscriberUserViewHolder subscriptionViewHolder = (SubscriberUserViewHolder) holder;
				subscriptionViewHolder.setMySubscribers(isCurrentUser);
			}
		}
		// The base binding runs last for every row, progress rows included, after the
		// type-specific state has been set.
		super.bindItemViewHolder(holder, position);
	}

	@Override
	protected BaseViewHolder<IndexedItem> inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return itemFactory.inflateViewHolder(parent, viewType, this, callbacks);
	}

	@Override
	protected void onHolderRecycled(@NonNull BaseViewHolder<IndexedItem> holder) {
		// Unbinding on recycle lets a holder release what it bound before it is reused.
		holder.onUnbind();
	}

	@Override
	public int getItemViewType(int position) {
		// An item of type 5 keeps view type 5, and every other item maps to userViewType, so one
		// adapter shows only one kind of user row.
		if (getItem(position).type == 5) {
			return 5;
		}
		return userViewType;
	}

	public void addProgressItem(@NonNull String title) {
		// The title becomes the progress item's data, and type 5 marks it as a progress row.
		addItem(new FeedItem<>(title, 5));
	}

	public void removeProgressItem() {
		if (items == null) {
			return;
		}
		// The scan runs from the end, so only the last progress item is removed. Null items are
		// skipped, and nothing changes if no progress item is found.
		int loadingItemIndex = -1;
		for (int i = items.size() - 1; i >= 0; i--) {
			IndexedItem item = items.get(i);
			if (item != null && item.type == 5) {
				loadingItemIndex = i;
				break;
			}
		}
		if (loadingItemIndex >= 0) {
			removeItemAt(loadingItemIndex);
		}
	}
}
