/*
 * Builds RecyclerView holders for user lists, choosing both the item layout and the holder class
 * from an integer view type. The public overload that takes a parent inflates the layout and then
 * calls the overload that takes a ready View, which does the holder mapping. Each holder it
 * creates shares the resource helper and avatar provider given to the constructor.
 */
package mobi.garlavel.userlists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.R;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

public class UserListHolderFactory {

    private UserListHolderResourceHelper resourceHelper;
    private AvatarUrlProvider avatarUrlProvider;

    /**
     * Layout choice and holder choice both key off viewType and must stay in step: viewType 5
     * inflates EndListMessageHolder.LAYOUT and becomes an EndListMessageHolder, while viewType 1
     * inflates new_user_list_item and becomes a UserListSubscriptionsHolder.
     */
    public RecyclerViewBaseHolder<AdapterItem> createUserListHolder(Fragment fragment, ViewGroup parent, int viewType, RecyclerOnHolderClickListener clickListener, NewUserListClickerInterface writeMsgClickAction) {
        final View itemView = createItemView(parent, getLayoutResId(viewType));
        return createUserListHolder(fragment, itemView, viewType, clickListener, writeMsgClickAction);
    }

    // View types: 1 - my subscriptions, 2 - my subscribers, 5 - end of list message, others - common user item
    public RecyclerViewBaseHolder<AdapterItem> createUserListHolder(Fragment fragment, View itemView, int viewType, RecyclerOnHolderClickListener clickListener, NewUserListClickerInterface writeMsgClickAction) {
        switch (viewType) {
            case 5:
                return new EndListMessageHolder(itemView);
            case 2:
                // Only the subscriptions holder gets the write-message action; the subscribers and
                // common holders receive null in that position.
                return new UserListSubscribersHolder(fragment, itemView, clickListener, viewType, null, resourceHelper, avatarUrlProvider);
            case 1:
                return new UserListSubscriptionsHolder(fragment, itemView, clickListener, viewType, writeMsgClickAction, resourceHelper, avatarUrlProvider);
        }
        return new NewUserListCommonHolder(fragment, itemView, clickListener, viewType, null, resourceHelper, avatarUrlProvider);
    }

    public UserListHolderFactory(UserListHolderResourceHelper resourceHelper, AvatarUrlProvider avatarUrlProvider) {
        this.resourceHelper = resourceHelper;
        this.avatarUrlProvider = avatarUrlProvider;
    }

    private View createItemView(ViewGroup parent, @LayoutRes int viewRes) {
        // Passing the parent gives the item correct layout params, and attachToRoot is false
        // because RecyclerView attaches holder views itself.
        return LayoutInflater.from(parent.getContext()).inflate(viewRes, parent, false);
    }

    @LayoutRes
    private int getLayoutResId(int viewType) {
        // Only type 5 has its own layout; every other type, including 1 and 2, shares the common
        // item layout.
        switch (viewType) {
            case 5:
                return EndListMessageHolder.LAYOUT;
        }
        return R.layout.new_user_list_item;
    }
}
