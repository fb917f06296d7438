/*
 * Binds MemeSummaryFragment's views, click handlers and two resource values on top of the toolbar
 * bindings from ToolbarFragment_ViewBinding. Seven views get debounced click listeners that call
 * the fragment's handlers. Each of these views is also kept in a private field, so unbind can
 * detach its listener after the fragment's references are cleared. The avatar holder and the
 * author text both call onProfileClick. unbind nulls the fragment fields, removes the listeners,
 * and only then lets the superclass unbind the toolbar part.
 */
package mobi.garlavel.gallery.summary;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.garlavel.imort.taggroup.TagViewGroup;

import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class MemeSummaryFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * This is held apart from the superclass's own target, so this class can check and clear it in
     * its own unbind.
     */
    private MemeSummaryFragment target;

    /**
     * These views carry click listeners and are kept only so unbind can remove them.
     */
    private View creatorAvatarLayoutView;
    private View creatorNickView;
    private View addTagsView;
    private View coverSmilesCountView;
    private View coverRepublishesCountView;
    private View coverRepublisherTextView;
    private View changeGeoView;

    @UiThread
    public MemeSummaryFragment_ViewBinding(final MemeSummaryFragment target, View source) {
        // Toolbar fields are bound first, so a missing toolbar view fails before any of this
        // fragment's lookups.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The message names both the field and the
        // click method, which shows which binding failed.
        view = Utils.findRequiredView(source, R.id.bordered_avatar_holder, "field 'creatorAvatarLayout' and method 'onProfileClick'");
        target.creatorAvatarLayout = view;
        creatorAvatarLayoutView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so quick double taps do not
        // call the handler twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfileClick();
            }
        });
        target.creatorAvatarBackground = Utils.findRequiredViewAsType(source, R.id.bordered_avatar_background, "field 'creatorAvatarBackground'", ImageView.class);
        target.creatorAvatar = Utils.findRequiredViewAsType(source, R.id.bordered_avatar, "field 'creatorAvatar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.coverAuthorText, "field 'creatorNick' and method 'onProfileClick'");
        // castView checks the type of the view already found, so the same view object serves as
        // both the TextView field and the listener holder.
        target.creatorNick = Utils.castView(view, R.id.coverAuthorText, "field 'creatorNick'", TextView.class);
        creatorNickView = view;
        // This is the same handler as the avatar: tapping the nickname also calls onProfileClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfileClick();
            }
        });
        target.copyrightText = Utils.findRequiredViewAsType(source, R.id.work_info_copyright_text, "field 'copyrightText'", TextView.class);
        // The field is a plain View, so any view type works for this id.
        target.tagsLayout = Utils.findRequiredView(source, R.id.tagsLayout, "field 'tagsLayout'");
        view = Utils.findRequiredView(source, R.id.addTags, "field 'addTags' and method 'onEditClick'");
        target.addTags = view;
        addTagsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClick();
            }
        });
        target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", TagViewGroup.class);

        view = Utils.findRequiredView(source, R.id.coverSmilesCount, "field 'coverSmilesCount' and method 'onSmilesClick'");
        target.coverSmilesCount = Utils.castView(view, R.id.coverSmilesCount, "field 'coverSmilesCount'",  TextView.class);
        coverSmilesCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSmilesClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.coverRepublishesCount, "field 'coverRepublishesCount' and method 'onRepublishersClick'");
        target.coverRepublishesCount = Utils.castView(view, R.id.coverRepublishesCount, "field 'coverRepublishesCount'", TextView.class);

        coverRepublishesCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRepublishersClick();
            }
        });
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.coverDateText, "field 'dateTextView'", TextView.class);
        target.viewsTextView = Utils.findRequiredViewAsType(source, R.id.coverViewsText, "field 'viewsTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.coverRepublisherText, "field 'coverRepublisherText' and method 'onRepublisherClick'");
        target.coverRepublisherText = Utils.castView(view, R.id.coverRepublisherText, "field 'coverRepublisherText'", TextView.class);
        coverRepublisherTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRepublisherClick();
            }
        });
        target.verifiedUserIcon = Utils.findRequiredViewAsType(source, R.id.verified_icon, "field 'verifiedUserIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.changeGeo, "field 'changeGeo' and method 'onChangeGeoClick'");
        target.changeGeo = view;
        changeGeoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeGeoClick();
            }
        });
        target.engagementRateText = Utils.findRequiredViewAsType(source,  R.id.engagementRateText, "field 'engagementRateText'", TextView.class);
        target.engagementRateDivider = Utils.findRequiredView(source, R.id.engagementRateDivider, "field 'engagementRateDivider'");
        // Resources are read from the source view's context, so the color and the string follow
        // that context's theme and locale.
        final Context context = source. getContext();
        final Resources res = context.getResources();
        // ContextCompat.getColor resolves the color against the context's theme on every API
        // level.
        target.disabledColor = ContextCompat.getColor(context,  R.color.dg);
        target.copyright = res.getString(R.string.work_info_copyright);
    }

    @Override
    public void unbind() {
        MemeSummaryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.creatorAvatarLayout = null;
        target.creatorAvatarBackground = null;
        target.creatorAvatar = null;
        target.creatorNick = null;
        target.copyrightText = null;
        target.tagsLayout = null;
        target.addTags = null;
        target.tags = null;
        target.coverSmilesCount = null;
        target.coverRepublishesCount = null;
        target.dateTextView = null;
        target.viewsTextView = null;
        target.coverRepublisherText = null;
        target.verifiedUserIcon = null;
        target.changeGeo = null;
        target.engagementRateText = null;
        target.engagementRateDivider = null;

        // Detaching the listeners means the views no longer hold callbacks into the fragment.
        // These fields are set by the constructor, and a second unbind throws above before
        // reaching here.
        creatorAvatarLayoutView.setOnClickListener(null);
        creatorAvatarLayoutView = null;
        creatorNickView.setOnClickListener(null);
        creatorNickView = null;
        addTagsView.setOnClickListener(null);
        addTagsView = null;
        coverSmilesCountView.setOnClickListener(null);
        coverSmilesCountView = null;
        coverRepublishesCountView.setOnClickListener(null);
        coverRepublishesCountView = null;
        coverRepublisherTextView.setOnClickListener(null);
        coverRepublisherTextView = null;
        changeGeoView.setOnClickListener(null);
        changeGeoView = null;

        // The toolbar part is unbound last, after this class has released everything it bound.
        super.unbind();
    }
}
