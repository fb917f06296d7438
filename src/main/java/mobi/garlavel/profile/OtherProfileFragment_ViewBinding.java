/*
 * Binds the views, click handlers, colour and strings used by OtherProfileFragment onto its
 * fields, after the parent binding has set up the fields it declares. The constructor looks up
 * each view by id in the source tree. Required lookups fail when the view is absent or of the
 * wrong type. The one optional lookup leaves its field null instead. Clickable views are also kept
 * in this class's own fields so that unbind can detach their listeners. unbind must run once,
 * after the fragment's views are no longer needed; it clears the fragment's view fields, then the
 * listeners, then delegates to the parent.
 */
package mobi.garlavel.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.views.ButtonEx;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobi.garlavel.R;

public class OtherProfileFragment_ViewBinding extends UserProfileFragment_ViewBinding {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private OtherProfileFragment target;

    /**
     * These six fields are the views that got click listeners. They are kept only so unbind can
     * remove those listeners, because the fragment fields may have been changed by then.
     */
    private View blockedButtonView;
    private View subscribeButtonView;
    private View stickySubscribeButtonView;
    private View chatButtonView;
    private View stickyChatButtonView;
    private View miniSubscribeButtonView;

    @UiThread
    public OtherProfileFragment_ViewBinding(final OtherProfileFragment target, View source) {
        // The parent binding runs first, so the fields it declares are filled before this class
        // binds its own.
        super(target, source);

        this.target = target;

        View view;
        // The description string is used only in the failure message when the id is missing.
        // castView then checks that the view really is a ButtonEx.
        view = Utils.findRequiredView(source, R.id.profileBlockedButton, "field 'profileBlockedButton' and method 'onBlockedButtonClicked'");
        target.profileBlockedButton = Utils.castView(view, R.id.profileBlockedButton, "field 'profileBlockedButton'", ButtonEx.class);
        blockedButtonView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so one
        // burst of taps calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBlockedButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSubscribeButton, "field 'mProfileSubscribeButton' and method 'onSubscribeButtonClicked'");
        target.mProfileSubscribeButton = Utils.castView(view, R.id.profileSubscribeButton, "field 'mProfileSubscribeButton'", ButtonEx.class);
        subscribeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubscribeButtonClicked();
            }
        });
        target.profileBannedButton = Utils.findRequiredViewAsType(source, R.id.profileBannedButton, "field 'profileBannedButton'", ButtonEx.class);
        // The sticky subscribe button shares onSubscribeButtonClicked with the regular one, so
        // both trigger the same action.
        view = Utils.findRequiredView(source, R.id.profileStickySubscribeButton, "field 'mProfileStickySubscribeButton' and method 'onSubscribeButtonClicked'");
        target.mProfileStickySubscribeButton = Utils.castView(view, R.id.profileStickySubscribeButton, "field 'mProfileStickySubscribeButton'", ButtonEx.class);
        stickySubscribeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubscribeButtonClicked();
            }
        });
        target.errorMessageBlock = Utils.findRequiredView(source, R.id.errorMessageBlock, "field 'errorMessageBlock'");
        target.reportEmodji = Utils.findRequiredViewAsType(source, R.id.emodjiReportText, "field 'reportEmodji'", TextView.class);
        // This is the only optional lookup. If the layout has no collapsingToolbar, the field
        // stays null, so fragment code must check it before use.
        target.collapsingToolbar = Utils.findOptionalViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        view = Utils.findRequiredView(source, R.id.profileChatButton, "field 'mProfileChatButton' and method 'onChatButtonClicked'");
        target.mProfileChatButton = Utils.castView(view, R.id.profileChatButton, "field 'mProfileChatButton'", ButtonEx.class);
        chatButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChatButtonClicked();
            }
        });
        // Like the two subscribe buttons, the regular and sticky chat buttons both route to
        // onChatButtonClicked.
        view = Utils.findRequiredView(source, R.id.profileStickyChatButton, "field 'mProfileStickyChatButton' and method 'onChatButtonClicked'");
        target.mProfileStickyChatButton = Utils.castView(view, R.id.profileStickyChatButton, "field 'mProfileStickyChatButton'", ButtonEx.class);
        stickyChatButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChatButtonClicked();
            }
        });
        target.mProfileStickyButtonsContainer = Utils.findRequiredViewAsType(source, R.id.profileStickyButtonsContainer, "field 'mProfileStickyButtonsContainer'", ViewGroup.class);
        target.mProfileButtonsContainer = Utils.findRequiredViewAsType(source, R.id.profileButtonsContainer, "field 'mProfileButtonsContainer'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.profileMiniSubscribeButton, "field 'mProfileMiniSubscribeButton' and method 'onMiniSubscribeButtonClicked'");
        // This view is cast to TextView rather than ButtonEx, unlike the other clickable buttons.
        target.mProfileMiniSubscribeButton = Utils.castView(view, R.id.profileMiniSubscribeButton, "field 'mProfileMiniSubscribeButton'", TextView.class);
        miniSubscribeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMiniSubscribeButtonClicked();
            }
        });
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
        target.mSubscribedInfoText = Utils.findRequiredViewAsType(source, R.id.subscribedInfoText, "field 'mSubscribedInfoText'", TextView.class);
        target.mAvatarForeground = Utils.findRequiredView(source, R.id.avatarForeground, "field 'mAvatarForeground'");
        target.mCoordinator = Utils.findRequiredView(source, R.id.coordinator, "field 'mCoordinator'");
        target.mEmptyScrollView = Utils.findRequiredViewAsType(source, R.id.emptyScrollView, "field 'mEmptyScrollView'", NestedScrollView.class);

        // Resources come from the source view's context, so they follow that view's theme and
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();

        // A resolved colour int rather than a view. Because it is a plain value, unbind leaves it
        // in place.
        target.mBannedGarviVo = ContextCompat.getColor(context, R.color.white_30);
        target.mUnsubscribeDialogTitle = res.getString(R.string.profile_action_unsubscribe_confirmation);
        target.mUnfollowDialogTitle = res.getString(R.string.profile_action_unfollow_confirmation);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes any second call fail
        // immediately. This check prevents clearing the fragment twice.
        OtherProfileFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the fragment's view references so it no longer holds the view tree. The colour
        // and the two dialog titles are values and are not cleared.
        target.profileBlockedButton = null;
        target.mProfileSubscribeButton = null;
        target.profileBannedButton = null;
        target.mProfileStickySubscribeButton = null;
        target.errorMessageBlock = null;
        target.reportEmodji = null;
        target.collapsingToolbar = null;
        target.mProfileChatButton = null;
        target.mProfileStickyChatButton = null;
        target.mProfileStickyButtonsContainer = null;
        target.mProfileButtonsContainer = null;
        target.mProfileMiniSubscribeButton = null;
        target.mContentLayout = null;
        target.mSubscribedInfoText = null;
        target.mAvatarForeground = null;
        target.mCoordinator = null;
        target.mEmptyScrollView = null;

        // Listeners are removed through the saved views, which avoids a dependency on the fragment
        // fields that were just set to null.
        blockedButtonView.setOnClickListener(null);
        blockedButtonView = null;
        subscribeButtonView.setOnClickListener(null);
        subscribeButtonView = null;
        stickySubscribeButtonView.setOnClickListener(null);
        stickySubscribeButtonView = null;
        chatButtonView.setOnClickListener(null);
        chatButtonView = null;
        stickyChatButtonView.setOnClickListener(null);
        stickyChatButtonView = null;
        miniSubscribeButtonView.setOnClickListener(null);
        miniSubscribeButtonView = null;

        // The parent is unbound last, after this class has cleared all of its own bindings.
        super.unbind();
    }
}
