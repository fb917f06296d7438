/*
 * Fills the five overlay ImageViews of an ExploreItemFeedHolder after the base holder binding has
 * run. Unbind nulls them before passing on to the base. The holder's @BindView fields declare
 * these same ids, and each lookup throws if its id is missing or is not an ImageView, so the item
 * layout must contain all five.
 */
package mobi.garlavel.gallery.explore;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.gallery.grid.RecyclerViewEllaTixBase_ViewBinding;

public class ExploreItemFeedHolder_ViewBinding extends RecyclerViewEllaTixBase_ViewBinding {
    /**
     * Kept apart from any target the base binding holds, so each level detects a repeated unbind
     * on its own.
     */
    private ExploreItemFeedHolder target8;

    @UiThread
    public ExploreItemFeedHolder_ViewBinding(ExploreItemFeedHolder target8, View source) {
        super(target8, source);
        this.target8 = target8;

        target8.contentTypeIcon = Utils.findRequiredViewAsType(source, R.id.content_type_icon, "field 'contentTypeIcon'", ImageView.class);
        target8.repubTypeIcon = Utils.findRequiredViewAsType(source, R.id.repub_type_icon, "field 'repubTypeIcon'", ImageView.class);
        target8.imageViewPinContent = Utils.findRequiredViewAsType(source, R.id.image_view_pin_content, "field 'imageViewPinContent'", ImageView.class);
        target8.imageViewBannedContent = Utils.findRequiredViewAsType(source, R.id.image_view_banned_content, "field 'imageViewBannedContent'", ImageView.class);
        target8.mImageViewScheduleContent = Utils.findRequiredViewAsType(source, R.id.image_view_schedule_content, "field 'mImageViewScheduleContent'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExploreItemFeedHolder target8 = this.target8;
        // A second unbind throws here before any field is touched.
        if (target8 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target8 = null;

        target8.contentTypeIcon = null;
        target8.repubTypeIcon = null;
        target8.imageViewPinContent = null;
        target8.imageViewBannedContent = null;
        target8.mImageViewScheduleContent = null;

        super.unbind();
    }
}
