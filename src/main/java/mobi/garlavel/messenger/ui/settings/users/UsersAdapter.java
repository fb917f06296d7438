/*
 * Shows a chat's members in a RecyclerView, with one invite row at position 0 when the viewer is
 * an operator. updateAdapterItems is the entry point: it sets mOffset, stores the admin ids,
 * copies and sorts the members, then redraws every row. View holders write the row type and the
 * member into view tags. The shared click and long-click listeners read those tags back to route
 * events to the OnItemClickListener. Sorting and the admin badge both read mAdminIds, so the admin
 * ids must be stored before the member list is sorted.
 */
package mobi.garlavel.messenger.ui.settings.users;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.CompareUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection;
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.messenger.util.UserUtils;
import mobi.garlavel.util.DateUtils;

public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.BaseViewHolder> {

	/**
	 * View type values; INVITE_ITEM_TYPE is returned only for position 0 while mOffset is 1.
	 */
	public static final int MEMBER_ITEM_TYPE = 0;
	public static final int INVITE_ITEM_TYPE = 1;

	/**
	 * Reads mAdminIds at compare time, so its order reflects whichever admin ids were stored last.
	 */
	public final MemberModelComparator mMemberModelComparator = new MemberModelComparator();

	public final Fragment mFragment;
	public final Drawable mPlaceHolder;
	public final String mHeaderItemTitleText;

	/**
	 * Sorted members; adapter position p maps to index p - mOffset.
	 */
	public final List<MemberModel> mMembersList = new ArrayList<>();
	public final List<String> mAdminIds = new ArrayList<>();

	/**
	 * Filled from string resources when ButterKnife.bind runs in the constructor; mMyMemberItem
	 * and mYourselfNickName receive the same resource.
	 */
	@BindString(R.string.messenger_user_online_status)
	public String mUserOnlineStatus;
	@BindString(R.string.messenger_my_member_item)
	public String mMyMemberItem;
	@BindString(R.string.messenger_my_member_item)
	public String mYourselfNickName;

	@Nullable
	public OnItemClickListener mOnItemClickListener;

	/**
	 * One listener shared by every row; clicks are ignored while no OnItemClickListener is set.
	 */
	public final View.OnClickListener mOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mOnItemClickListener == null) {
				return;
			}

			// BaseViewHolder.bind wrote this tag from getItemViewType(), and the cast unboxes it.
			int type = (int) v.getTag(R.id.type_tag);
			switch (type) {
				case MEMBER_ITEM_TYPE:
					// For member rows, MemberViewHolder.bind stored the bound MemberModel under
					// R.id.user_tag.
					MemberModel member = (MemberModel) v.getTag(R.id.user_tag);
					mOnItemClickListener.onClickToUserItem(member);
					break;
				case INVITE_ITEM_TYPE:
					mOnItemClickListener.onClickAddNewUserItem();
					break;
				default:
					Assert.fail("Unsupported type " + type);
					break;
			}
		}
	};

	/**
	 * Only MemberViewHolder attaches this listener, so R.id.user_tag always holds a member here. A
	 * long press on the current user's own row is consumed without notifying the listener.
	 */
	public final View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			if (mOnItemClickListener == null) {
				return false;
			}

			MemberModel member = (MemberModel) v.getTag(R.id.user_tag);
			if (!UserUtils.isCurrentUser(member.realmGet$mUser())) {
				mOnItemClickListener.onLongClickToUserItem(member);
			}

			// Returning true consumes the event, so Android does not also deliver a normal click
			// after the long press.
			return true;
		}
	};
	/**
	 * Set to 1 when an invite row sits at position 0, otherwise 0; getItemCount adds it to the
	 * member count.
	 */
	public int mOffset = 0;
	/**
	 * Controls whether member rows may show the admin badge.
	 */
	public boolean mShowAdminsIndicator = false;

	/**
	 * Loads the avatar placeholder once and binds the string fields against the fragment's
	 * activity; requireContext throws unless the fragment is attached.
	 */
	public UsersAdapter(@NonNull Fragment fragment, @NonNull String headerItemTitleText) {
		mFragment = fragment;
		mHeaderItemTitleText = headerItemTitleText;
		mPlaceHolder = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile);
		ButterKnife.bind(this, mFragment.getActivity());
	}

	private void setAdminsIds(List<String> adminsIds) {
		mAdminIds.clear();
		mAdminIds.addAll(adminsIds);
	}

	/**
	 * Copies the caller's list, so later changes to that list don't reach the adapter. The sort
	 * uses the comparator, which reads the current mAdminIds.
	 */
	private void setList(@NonNull List<MemberModel> list) {
		mMembersList.clear();
		mMembersList.addAll(list);
		Collections.sort(mMembersList, mMemberModelComparator);
	}

	@Override
	public int getItemCount() {
		// Example: 3 members and an operator viewer give mOffset 1, so the list has 4 rows.
		return mMembersList.size() + mOffset;
	}

	@Override
	public int getItemViewType(int position) {
		// Checking mOffset keeps position 0 a member row for viewers who are not operators.
		if (position == 0 && mOffset != 0) {
			return INVITE_ITEM_TYPE;
		}
		return MEMBER_ITEM_TYPE;
	}

	public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	/**
	 * Stores the flag that gates admin badge visibility, then rebinds all rows so visible badges
	 * update.
	 */
	public void setUserOnlineStatus(boolean isAdmin) {
		mShowAdminsIndicator = isAdmin;
		notifyDataSetChanged();
	}

	/**
	 * Order matters: admin ids are set before setList because the comparator consults them while
	 * sorting.
	 */
	public void updateAdapterItems(@NonNull ChannelModel channel, @NonNull List<MemberModel> users, boolean isOperator) {
		mOffset = (isOperator) ? 1 : 0;

		List<String> admins = ChannelsUtils.getAdmins(channel);
		setAdminsIds(admins);
		setList(users);
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {

		// The invite row gets a null model, and member rows shift back by mOffset. For example,
		// position 2 with mOffset 1 reads index 1.
		MemberModel memberModel = position < mOffset ? null : mMembersList.get(position - mOffset);
		holder.bind(memberModel);
	}

	@NonNull
	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View itemView;
		switch (type) {
			case MEMBER_ITEM_TYPE:
				itemView = inflater.inflate(R.layout.messenger_user_chat_source_item, parent, false);
				return new MemberViewHolder(itemView);
			case INVITE_ITEM_TYPE:
				itemView = inflater.inflate(R.layout.messenger_group_chat_source_item, parent, false);
				return new InviteViewHolder(itemView);
			default:
				Assert.fail("Unsupported type " + type);
				itemView = inflater.inflate(R.layout.messenger_group_chat_source_item, parent, false);
				return new MemberViewHolder(itemView);
		}
	}

	public interface OnItemClickListener {
		void onClickToUserItem(@NonNull MemberModel memberModel);

		void onLongClickToUserItem(@NonNull MemberModel memberModel);

		void onClickAddNewUserItem();
	}

	/**
	 * Base for both row kinds; installs the shared click listener once for each created view.
	 */
	public class BaseViewHolder extends RecyclerView.ViewHolder {
		public BaseViewHolder(View itemView) {
			super(itemView);
			itemView.setOnClickListener(mOnClickListener);
		}

		/**
		 * Subclasses must call super so the type tag read by the click listener matches the row
		 * this recycled view now shows.
		 */
		@CallSuper
		public void bind(@Nullable MemberModel memberModel) {
			itemView.setTag(R.id.type_tag, getItemViewType());
		}

	}

	/**
	 * Member row with nickname, online status, avatar and an optional admin badge.
	 */
	public class MemberViewHolder extends BaseViewHolder {

		@BindView(butterknife.R.id.title)
		public TextView mTitle;

		@BindView(R.id.status)
		public TextView mStatus;

		@BindView(R.id.icon)
		public ImageView mIcon;

		@BindView(R.id.admin_title)
		public View mAdminTitle;


		public MemberViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnLongClickListener(mOnLongClickListener);
		}

		@Override
		public void bind(@Nullable MemberModel memberModel) {
			super.bind(memberModel);

			// Stored so the click and long-click listeners can recover the member bound to this
			// recycled view.
			itemView.setTag(R.id.user_tag, memberModel);

			String title;
			@ColorInt
			Integer color;
			// The current user is titled with the resource string instead of a nickname. Other
			// users fall back to the same -1 color when UserUtils supplies no nickname color.
			if (UserUtils.isCurrentUser(memberModel.realmGet$mUser())) {
				title = mYourselfNickName;
				color = -1;
			} else {
				title = memberModel.realmGet$mUser().realmGet$mNickname();
				color = UserUtils.getNicknameColor(memberModel.realmGet$mUser());
				if (color == null) {
					color = -1;
				}
			}
			mTitle.setText(title);
			mTitle.setTextColor(ColorStateListCollection.tintedWhite75Selector(color));

			DateUtils.setMemberStatus(memberModel.realmGet$mUser(), mStatus, mFragment.getContext(), mUserOnlineStatus);

			ImageLoaderUtils.loadRoundedImage(mFragment, memberModel.realmGet$mUser().realmGet$mProfileUrl(), mIcon, mPlaceHolder);
			// The badge needs both mShowAdminsIndicator and the member's user id in mAdminIds.
			// Otherwise it is set to GONE, so recycled views don't keep a stale badge.
			mAdminTitle.setVisibility(mShowAdminsIndicator && mAdminIds.contains(memberModel.realmGet$mUserId()) ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Invite row; its content is fixed, and the null model it receives is ignored.
	 */
	public class InviteViewHolder extends BaseViewHolder {

		@BindView(butterknife.R.id.title)
		public TextView mTitle;

		@BindView(R.id.icon)
		public ImageView mIcon;

		public InviteViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		@Override
		public void bind(@Nullable MemberModel memberModel) {
			super.bind(memberModel);

			mTitle.setText(mHeaderItemTitleText);
			mIcon.setImageResource(R.drawable.messenger_invite_source);
		}
	}

	/**
	 * Puts the current user first, then admins, then everyone else; inside the admin and non-admin
	 * groups, compareByOnlineAndLastSeen decides the order.
	 */
	public class MemberModelComparator implements Comparator<MemberModel> {
		@Override
		public int compare(MemberModel first, MemberModel second) {
			UserModel firstUser = first.realmGet$mUser();
			UserModel secondUser = second.realmGet$mUser();

			// Checked before admin status, so the current user leads even when not an admin.
			if (UserUtils.isCurrentUser(firstUser)) {
				return -1;
			} else if (UserUtils.isCurrentUser(secondUser)) {
				return 1;
			} else {
				boolean firstUserIsAdmin = mAdminIds.contains(firstUser.realmGet$mUserId());
				boolean secondUserIsAdmin = mAdminIds.contains(secondUser.realmGet$mUserId());

				if (firstUserIsAdmin) {
					if (secondUserIsAdmin) {
						return compareByOnlineAndLastSeen(firstUser, secondUser);
					} else {
						return -1;
					}
				} else if (secondUserIsAdmin) {
					return 1;
				} else {
					return compareByOnlineAndLastSeen(firstUser, secondUser);
				}
			}
		}

		/**
		 * Online users come before offline ones, and two online users compare equal. Two offline
		 * users are ordered by CompareUtils.compare on their last-seen values.
		 */
		public final int compareByOnlineAndLastSeen(UserModel firstUser, UserModel secondUser) {
			boolean firstUserIsOnline = UserUtils.userIsOnline(firstUser);
			boolean secondUserIsOnline = UserUtils.userIsOnline(secondUser);

			if (firstUserIsOnline) {
				return UserUtils.userIsOnline(secondUser) ? 0 : -1;
			} else {
				if (secondUserIsOnline) {
					return 1;
				} else {
					return CompareUtils.compare(firstUser.realmGet$mLastSeenAt(), secondUser.realmGet$mLastSeenAt());
				}
			}
		}
	}
}
