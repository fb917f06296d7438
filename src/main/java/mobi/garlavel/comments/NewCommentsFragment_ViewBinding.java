/*
 * Binds a NewCommentsFragment's comment screen views, click handlers and two resource values on
 * top of the feed adapter bindings of its parent. Some views are both stored in a field and wired
 * to a method, some are only stored, and the two delete buttons are only wired. Listeners forward
 * debounced clicks to the target's methods. Unbind nulls every view field, then detaches each
 * listener through the views remembered in the private fields, and finally lets the parent clean
 * up.
 */
package mobi.garlavel.comments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.americasbestpics.R;

import mobi.garlavel.common.CommonFeedAdapterComponent_ViewBinding;
import mobi.garlavel.view.RelativeLayoutEx;

public class NewCommentsFragment_ViewBinding extends CommonFeedAdapterComponent_ViewBinding {
    private NewCommentsFragment target;

    /**
     * These five views keep their listeners. The slider, balloon layout and interceptor are also
     * stored on the target, while the two delete buttons are held only here so unbind can reach
     * them.
     */
    private View commentSliderView;
    private View sliderBaloonLayoutView;
    private View clickInterceptorView;
    private View deleteCommentsButtonView;
    private View cancelDeleteMessagesButtonView;

    /**
     * @param target target
     * @param source source
     */
    @UiThread
    public NewCommentsFragment_ViewBinding(final NewCommentsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.commentsView = Utils.findRequiredViewAsType(source, R.id.commentsRecyclerView, "field 'commentsView'", RecyclerView.class);
        // For a view that is both bound and clicked, one lookup serves both purposes. castView
        // then checks its type, so a layout mismatch fails with the field name.
        view = Utils.findRequiredView(source, R.id.commentSlider, "field 'commentSlider' and method 'onCloseComments'");
        target.commentSlider = Utils.castView(view, R.id.commentSlider, "field 'commentSlider'", RelativeLayoutEx.class);
        commentSliderView = view;
        // Debounced listeners drop rapid repeat clicks instead of calling the target method again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseComments();
            }
        });
        target.commentsTitle = Utils.findRequiredViewAsType(source, R.id.commentsTitle, "field 'commentsTitle'", TextView.class);
        target.sliderBaloon = Utils.findRequiredViewAsType(source, R.id.slider_baloon, "field 'sliderBaloon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.slider_baloon_layout, "field 'sliderBaloonLayout' and method 'onUpdateComments'");
        target.sliderBaloonLayout = Utils.castView(view, R.id.slider_baloon_layout, "field 'sliderBaloonLayout'", FrameLayout.class);
        sliderBaloonLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateComments();
            }
        });
        // These fields keep the plain View type, so no cast is checked.
        target.reportLayout = Utils.findRequiredView(source, R.id.reportLayout, "field 'reportLayout'");
        target.reportText = Utils.findRequiredViewAsType(source, R.id.reportText, "field 'reportText'", TextView.class);
        target.reportEmodji = Utils.findRequiredViewAsType(source, R.id.reportEmodji, "field 'reportEmodji'", TextView.class);
        target.additionalLayout = Utils.findRequiredView(source, R.id.additionalLayout, "field 'additionalLayout'");
        // The interceptor's click goes to commentaryModeClickInterceptor. The view is stored both
        // on the target and here, so the field can be cleared separately from the listener.
        view = Utils.findRequiredView(source, R.id.clickInterceptor, "field 'clickInterceptor' and method 'commentaryModeClickInterceptor'");
        target.clickInterceptor = view;
        clickInterceptorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commentaryModeClickInterceptor();
            }
        });
        target.commentInputContainer = Utils.findRequiredView(source, R.id.commentInputContainer, "field 'commentInputContainer'");
        target.commentsMassDeleteLayout = Utils.findRequiredView(source, R.id.commentsSelectionActions, "field 'commentsMassDeleteLayout'");
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
        target.mSelectedCommentsCounter = Utils.findRequiredViewAsType(source, R.id.deletedMessagesCounter, "field 'mSelectedCommentsCounter'", TextView.class);
        target.mDeleteMessagesText = Utils.findRequiredViewAsType(source, R.id.deleteMessagesText, "field 'mDeleteMessagesText'", TextView.class);
        target.overlayAnimationView = Utils.findRequiredViewAsType(source, R.id.overlay_animation, "field 'overlayAnimationView'", LottieAnimationView.class);
        target.commentsRoot = Utils.findRequiredView(source, R.id.commentsRoot, "field 'commentsRoot'");
        // The delete and cancel buttons are never exposed to the fragment; only their click
        // methods are.
        view = Utils.findRequiredView(source, R.id.deleteCommentsButton, "method 'deleteSelectedComments'");
        deleteCommentsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteSelectedComments();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelDeleteMessagesButton, "method 'cancelMassCommentDeletion'");
        cancelDeleteMessagesButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelMassCommentDeletion();
            }
        });

        // Resources are resolved through the context of source, so the color and string follow
        // that view's theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // This is a resolved color int and a string, not views, so unbind leaves them on the
        // target.
        target.fadeColor = ContextCompat.getColor(context, R.color.comment_fade_color);
        target.commentsEmptyString = res.getString(R.string.comments_empty);
    }

    @Override
    public void unbind() {
        NewCommentsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled first so the fragment stops referencing views from a layout that
        // is going away.
        target.commentsView = null;
        target.commentSlider = null;
        target.commentsTitle = null;
        target.sliderBaloon = null;
        target.sliderBaloonLayout = null;
        target.reportLayout = null;
        target.reportText = null;
        target.reportEmodji = null;
        target.additionalLayout = null;
        target.clickInterceptor = null;
        target.commentInputContainer = null;
        target.commentsMassDeleteLayout = null;
        target.mContentLayout = null;
        target.mSelectedCommentsCounter = null;
        target.mDeleteMessagesText = null;
        target.overlayAnimationView = null;
        target.commentsRoot = null;

        // Each remembered view drops its listener before the reference to it is cleared. Reversing
        // the two steps would leave nothing to call setOnClickListener on.
        commentSliderView.setOnClickListener(null);
        commentSliderView = null;
        sliderBaloonLayoutView.setOnClickListener(null);
        sliderBaloonLayoutView = null;
        clickInterceptorView.setOnClickListener(null);
        clickInterceptorView = null;
        deleteCommentsButtonView.setOnClickListener(null);
        deleteCommentsButtonView = null;
        cancelDeleteMessagesButtonView.setOnClickListener(null);
        cancelDeleteMessagesButtonView = null;

        // The parent feed bindings are released after this level's fields and listeners.
        super.unbind();
    }
}
