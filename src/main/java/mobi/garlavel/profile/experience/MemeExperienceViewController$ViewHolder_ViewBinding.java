/*
 * Binds MemeExperienceViewController.ViewHolder to its views with ButterKnife utilities. The
 * constructor looks up ten required views from source and stores them in the holder's fields, then
 * wires both the whole layout and the close button to the holder's onCloseClick through debouncing
 * listeners. unbind reverses this: it nulls the holder's fields, removes both listeners and drops
 * the stored views, and it may run only once per binding.
 */
package mobi.garlavel.profile.experience;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.util.DynamicHeightImageView;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class MemeExperienceViewController$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind, which is how a second unbind is
     * detected.
     */
    public MemeExperienceViewController.ViewHolder target;

    /**
     * Kept only so unbind can remove the close button's click listener.
     */
    public View closeButtonView;

    /**
     * Kept only so unbind can remove the click listener from the whole layout.
     */
    public View layoutView;

    @UiThread
    public MemeExperienceViewController$ViewHolder_ViewBinding(
        final MemeExperienceViewController.ViewHolder target,
        View source
    )
    {
        this.target = target;

        View view;
        // Each lookup throws if source has no view with that id, naming the field in the message;
        // the typed lookups also check the view's class.
        target.mMemeExperienceBadgeProgress =
                Utils.findRequiredViewAsType(source, R.id.memeExperienceBadgeProgress, "field 'mMemeExperienceBadgeProgress'", DelayedProgressBar.class);
        target.mMemeExperienceBadgeImageView =
                Utils.findRequiredViewAsType(source, R.id.memeExperienceBadge, "field 'mMemeExperienceBadgeImageView'", DynamicHeightImageView.class);
        // This id comes from com.americasbestpics.R while its neighbors use mobi.garlavel.R, so
        // both resource sets must define their ids in the same layout.
        target.mAvatarContainer = Utils.findRequiredView(source, com.americasbestpics.R.id.avatarContainer, "field 'mAvatarContainer'");
        target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatarImageView'", ImageView.class);
        target.mProfileBlockView = Utils.findRequiredView(source, R.id.profileBlock, "field 'mProfileBlockView'");
        target.mVerifiedUserView = Utils.findRequiredView(source, R.id.verifiedUser, "field 'mVerifiedUserView'");
        target.mMemeExperienceNickNameTextView =
                Utils.findRequiredViewAsType(source, R.id.memeExperienceNickName, "field 'mMemeExperienceNickNameTextView'", TextView.class);
        target.mMemeExperienceRankTextView =
                Utils.findRequiredViewAsType(source, R.id.memeExperienceRank, "field 'mMemeExperienceRankTextView'", TextView.class);
        target.mMemeExperienceDaysTextView =
                Utils.findRequiredViewAsType(source, R.id.memeExperienceDays, "field 'mMemeExperienceDaysTextView'", TextView.class);
        target.mMemeExperienceMilestoneTextView =
                Utils.findRequiredViewAsType(source, R.id.memeExperienceMilestone, "field 'mMemeExperienceMilestoneTextView'", TextView.class);

        // A tap anywhere on the layout closes the screen just as the close button does; the
        // debouncing listener ignores further clicks until the first one has been handled.
        view = Utils.findRequiredView(source, R.id.memeExperienceLayout, "method 'onCloseClick'");
        layoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick();
            }
        });

        // Second listener for the same action, so the holder's onCloseClick is the single place
        // both taps end up.
        view = Utils.findRequiredView(source, R.id.memeExperienceCloseButton, "method 'onCloseClick'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemeExperienceViewController.ViewHolder target = this.target;
        // A second unbind throws because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the holder keeps no references to the views after unbind.
        target.mMemeExperienceBadgeProgress = null;
        target.mMemeExperienceBadgeImageView = null;
        target.mAvatarContainer = null;
        target.mAvatarImageView = null;
        target.mProfileBlockView = null;
        target.mVerifiedUserView = null;
        target.mMemeExperienceNickNameTextView = null;
        target.mMemeExperienceRankTextView = null;
        target.mMemeExperienceDaysTextView = null;
        target.mMemeExperienceMilestoneTextView = null;

        // Listeners are removed before the view references are dropped, so the views stop holding
        // the anonymous listeners that capture target.
        layoutView.setOnClickListener(null);
        layoutView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
