/*
 * Binds each of the seven view fields of a MeanwhileHeaderHolder to its view by id, failing if a
 * view is absent or of the wrong type. unbind sets all seven to null again. The holder must be
 * bound before it uses any of those fields, and each binding may be unbound only once.
 */
package mobi.garlavel.gallery.items.meanwhile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.views.PadRatingBar;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.TimerLinearLayout;

public class MeanwhileHeaderHolder_ViewBinding implements Unbinder {
    public MeanwhileHeaderHolder target;

    @UiThread
    public MeanwhileHeaderHolder_ViewBinding(MeanwhileHeaderHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source view or the view is
        // not of the given class. The quoted text names the field in that error.
        target.meanwhileTimer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'meanwhileTimer'", TimerLinearLayout.class);
        target.meanwhileTitle = Utils.findRequiredViewAsType(source, R.id.meanwhileTitle, "field 'meanwhileTitle'", TextView.class);
        target.meanwhileLayout = Utils.findRequiredViewAsType(source, R.id.meanwhile, "field 'meanwhileLayout'", LinearLayout.class);
        target.ratingStars = Utils.findRequiredViewAsType(source, R.id.featured_rate_stars, "field 'ratingStars'", PadRatingBar.class);
        target.featuredRateTextRegular = Utils.findRequiredViewAsType(source, R.id.featured_rate_text_regular, "field 'featuredRateTextRegular'", TextView.class);
        target.featuredRateTextVoted = Utils.findRequiredViewAsType(source, R.id.featured_rate_text_voted, "field 'featuredRateTextVoted'", TextView.class);
        target.featuredScoredLayout = Utils.findRequiredViewAsType(source, R.id.featured_rate_layout, "field 'featuredScoredLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeanwhileHeaderHolder target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the holder's references to its views, so the holder must
        // not use them after unbind.
        target.meanwhileTimer = null;
        target.meanwhileTitle = null;
        target.meanwhileLayout = null;
        target.ratingStars = null;
        target.featuredRateTextRegular = null;
        target.featuredRateTextVoted = null;
        target.featuredScoredLayout = null;
    }
}
