/*
 * Loads six small badge drawables (featured, republish, GIF, video and two scheduled variants)
 * once from a Context, so that feed holders can reuse them instead of resolving resources on each
 * bind. Each getter returns the same Drawable instance every time, so any change made to one
 * (bounds, tint, alpha) is seen by every holder that uses it.
 */
package mobi.garlavel.gallery.explore;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import mobi.garlavel.R;

public class ExploreItemFeedHolderResourceHelper {

    private final Drawable featuredDrawable;
    private final Drawable republishDrawable;
    private final Drawable gifDrawable;
    private final Drawable videoDrawable;
    private final Drawable scheduleDrawable;
    private final Drawable scheduleRedDrawable;

    /**
     * All drawables are resolved here, so the Context is used only during construction and is not
     * kept.
     */
    public ExploreItemFeedHolderResourceHelper(Context context) {
        featuredDrawable = AppCompatResources.getDrawable(context, R.drawable.star_featured);
        republishDrawable = AppCompatResources.getDrawable(context, R.drawable.repub_small_shadow);
        gifDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_gif);
        videoDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_video);
        scheduleDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_scheduled);
        scheduleRedDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_scheduled_red);
    }

    public Drawable getFeaturedDrawable() {
        return featuredDrawable;
    }

    public Drawable getGifDrawable() {
        return gifDrawable;
    }

    public Drawable getRepublishDrawable() {
        return republishDrawable;
    }

    /**
     * Selects between the two scheduled icons: true gives ic_scheduled_red, false gives
     * ic_scheduled.
     */
    public Drawable getScheduleDrawable(boolean red) {
        return red ? scheduleRedDrawable : scheduleDrawable;
    }

    public Drawable getVideoDrawable() {
        return videoDrawable;
    }
}
