/*
 * Shows one feed item in a grid cell and sets its overlay icons. bindItem lets the base class bind
 * the payload, then picks the content-type icon (GIF or video) and the repub icon (featured or
 * republished) from the resource helper. It hides both icons for abused items and finally updates
 * the pin icon. onItemRebound updates the pin icon only when the incoming item's pinned flag
 * differs from the held one.
 */
package mobi.garlavel.gallery.explore;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.americasbestpics.R;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.grid.RecyclerViewEllaTixBase;
import mobi.garlavel.rest.content.GarlaVel;
import co.milavia.bricks.extras.utils.ViewUtils;

public class ExploreItemFeedHolder extends RecyclerViewEllaTixBase<GarlaVel> {

    @BindView(R.id.content_type_icon)
    protected ImageView contentTypeIcon;

    @BindView(R.id.repub_type_icon)
    protected ImageView repubTypeIcon;

    @BindView(R.id.image_view_pin_content)
    protected ImageView imageViewPinContent;

    @BindView(R.id.image_view_banned_content)
    protected ImageView imageViewBannedContent;

    @BindView(R.id.image_view_schedule_content)
    protected ImageView mImageViewScheduleContent;

    protected final ExploreItemFeedHolderResourceHelper iconSet;

    /**
     * Defaults to true. When it is false, featured items without a source show no repub icon, but
     * republished items still show theirs.
     */
    private boolean showRepubIcon = true;

    public ExploreItemFeedHolder(Fragment fragment, View itemView, RecyclerOnHolderClickListener factories, ExploreItemFeedHolderResourceHelper iconSet) {
        super(fragment, itemView, factories);
        this.iconSet = iconSet;
    }

    private static boolean isVideoOrGif(@NonNull GarlaVel item) {
        return item.isVideoContent() || item.isGifContent();
    }

    @Override
    public void bindItem(AdapterItem payload, int position) {
        super.bindItem(payload, position);
        // item is read only after super.bindItem has run for this payload.
        boolean isVideo = isVideoOrGif(item);
        if (!item.is_abused) {
            //item is not abused

            //update content type icons
            if (isVideo) {
                // GIF wins: an item that is GIF content gets the GIF drawable even if
                // isVideoContent is also true.
                this.contentTypeIcon.setImageDrawable(item.isGifContent() ? iconSet.getGifDrawable() : iconSet.getVideoDrawable());
                this.contentTypeIcon.setVisibility(View.VISIBLE);
            } else {
                this.contentTypeIcon.setVisibility(View.GONE);
            }
            // Featured counts only without a source. A featured item that has a source falls to
            // the next branch and gets the republish icon.
            if (item.is_featured && !item.hasSource()) {
                //item is featured (ref)

                //update ref content type icons
                if (showRepubIcon) {
                    this.repubTypeIcon.setImageDrawable(iconSet.getFeaturedDrawable());
                    this.repubTypeIcon.setVisibility(View.VISIBLE);
                } else {
                    this.repubTypeIcon.setVisibility(View.GONE);
                }
            } else if (item.hasSource()) {
                //item is repub
                this.repubTypeIcon.setImageDrawable(iconSet.getRepublishDrawable());
                this.repubTypeIcon.setVisibility(View.VISIBLE);
            } else {
                //item is not repub
                this.repubTypeIcon.setVisibility(View.GONE);
            }
        } else {
            // Abused items hide both type icons whatever their content, but the pin icon below is
            // still updated.
            this.contentTypeIcon.setVisibility(View.GONE);
            this.repubTypeIcon.setVisibility(View.GONE);
        }
        updatePinIcon();
    }

    public void setShowRepubIcon(boolean showRepubIcon) {
        this.showRepubIcon = showRepubIcon;
    }

    protected void updatePinIcon() {
        ViewUtils.setViewVisibility(this.imageViewPinContent, item.is_pinned);
    }

    @Override
    protected void onItemRebound(GarlaVel feedItem) {
        super.onItemRebound(feedItem);
        // Only the pinned flag is copied into the held item; no other field of feedItem is applied
        // here.
        boolean pinnedWas = item.is_pinned;
        if (pinnedWas != feedItem.is_pinned) {
            item.is_pinned = feedItem.is_pinned;
            updatePinIcon();
        }
    }
}
