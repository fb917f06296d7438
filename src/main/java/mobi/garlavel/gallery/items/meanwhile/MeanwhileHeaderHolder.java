/*
 * Holds the feed header view: a title, a countdown timer and a featured-rating widget. The
 * constructor binds the views, then sets up the stars once from the rating it receives. A rating
 * of 0 lets the user tap once and shows the regular prompt. Any other value locks the stars at
 * that rating and shows the voted text. A tap reports the rating through the callback and
 * cross-fades the regular text out and the voted text in.
 */
package mobi.garlavel.gallery.items.meanwhile;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.milavia.bricks.views.PadRatingBar;
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.R;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
import mobi.garlavel.gallery.items.controllers.MeanwhileMicViewController;
import mobi.garlavel.main.menu.TimerLinearLayout;
import mobi.garlavel.util.AnimationUtils;

public class MeanwhileHeaderHolder extends RecyclerViewBaseHolder<AdapterItem> {

    @LayoutRes
    public static final int LAYOUT = R.layout.meanwhile_header_view;

    /**
     * Kept so that bind can reapply the title and countdown whenever the row is rebound.
     */
    public String text;
    public long time;

    @BindView(R.id.timer)
    public TimerLinearLayout meanwhileTimer;

    @BindView(R.id.meanwhileTitle)
    public TextView meanwhileTitle;

    @BindView(R.id.meanwhile)
    public LinearLayout meanwhileLayout;

    @BindView(R.id.featured_rate_stars)
    public PadRatingBar ratingStars;

    @BindView(R.id.featured_rate_text_regular)
    public TextView featuredRateTextRegular;

    @BindView(R.id.featured_rate_text_voted)
    public TextView featuredRateTextVoted;

    @BindView(R.id.featured_rate_layout)
    public LinearLayout featuredScoredLayout;

    public final MeanwhileMicViewController.OnFeaturedRatingChangedCallback ratingCallback;

    public MeanwhileHeaderHolder(View itemView,
            RecyclerOnHolderClickListener l,
            int rating,
            long featuredScore,
            MeanwhileMicViewController.OnFeaturedRatingChangedCallback ratingCallback) {

        super(itemView, l);
        // This must run before any view field below is touched; until then those fields are null.
        ButterKnife.bind(this, itemView);

        this.ratingCallback = ratingCallback;

        // A rating of 0 means the user has not voted yet.
        if (rating == 0) {
            ratingStars.setTouchBehavior(PadRatingBar.TouchBehavior.ONCE);
            featuredRateTextRegular.setVisibility(View.VISIBLE);

            // Each rating change goes to animateRatingChange, which reports it and swaps the two
            // texts.
            ratingStars.setOnRatingChangedListener(rating1 -> animateRatingChange(rating1));
        } else {
            // Already rated: the stars show the stored value, ignore touches and are dimmed to 70%
            // opacity.
            ratingStars.setTouchBehavior(PadRatingBar.TouchBehavior.NEVER);
            ratingStars.setRating(rating);
            ratingStars.setAlpha(0.7f);

            featuredRateTextVoted.setVisibility(View.VISIBLE);
        }
        // The featured-score block needs both the feature flag and a nonzero score, so a score of
        // 0 hides it even when the flag is on.
        if (GarlaVelAppFeaturesHelper.INSTANCE.getFeaturedScore().isEnabled() && featuredScore != 0) {
            featuredScoredLayout.setVisibility(View.VISIBLE);
        } else {
            featuredScoredLayout.setVisibility(View.GONE);
        }
    }

    private void animateRatingChange(float rating) {
        // The float rating is truncated for the callback, so 3.5 would be reported as 3.
        ratingCallback.onRatingChanged((int) rating);
        // The voted text starts transparent. It becomes visible only when its own fade begins,
        // which avoids a flash at full opacity.
        featuredRateTextVoted.setAlpha(0f);
        AnimationUtils.SimpleAnimatorListener showVotedView = new AnimationUtils.SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                featuredRateTextVoted.setVisibility(View.VISIBLE);
            }
        };
        AnimationUtils.SimpleAnimatorListener animationListener = new AnimationUtils.SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Detaches the listeners from the finished animator before chaining the second
                // fade.
                animation.removeAllListeners();
                featuredRateTextRegular.setVisibility(View.INVISIBLE);
                AnimationUtils.animateAlpha(featuredRateTextVoted, 0, 1, 500, showVotedView);
            }
        };
        // The regular text fades from 1 to 0 with duration 400. Its end callback then fades the
        // voted text from 0 to 1 with duration 500, so the two fades run back to back.
        AnimationUtils.animateAlpha(featuredRateTextRegular, 1f, 0f, 400, animationListener);
    }

    public void setText(String text) {
        this.text = text;
        meanwhileTitle.setText(text);
    }

    public void setTime(long time) {
        this.time = time;
        meanwhileTimer.setCountDownTimer(time);
    }

    @Override
    public void bind(AdapterItem item, int position) {
        // Ignores both the item and the position and only reapplies the cached title and time.
        // These are null and 0 until setText and setTime have been called.
        meanwhileTitle.setText(text);
        meanwhileTimer.setCountDownTimer(time);
    }
}
