/*
 * Keeps one solid-colour background drawable per gallery item, keyed by content id, so an adapter
 * position can be mapped to its placeholder background. Items are added with attachContent and
 * removed with detachContent. getDrawableByPosition resolves a position to an id through
 * AdapterItemDelegate before the lookup. By the time onDetach runs, every attached item is
 * expected to have been detached.
 */
package mobi.garlavel.gallery;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import co.milavia.bricks.SoftAssert;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.DefaultColorsArrayProvider;
import mobi.garlavel.util.GarlaVelUtils;

@GalleryScope
public class GalleryItemBackgroundProvider {

  /**
   * Keyed by GarlaVel id; attaching the same id again replaces its drawable rather than adding a
   * second entry.
   */
  public final ArrayMap<String, Drawable> backgroundDrawables = new ArrayMap<>();
  public final AdapterItemDelegate adapterItemDelegate;
  public final DefaultColorsArrayProvider colorsProvider;

  @Inject
  public GalleryItemBackgroundProvider(AdapterItemDelegate adapterItemDelegate, DefaultColorsArrayProvider colorsProvider) {
    this.adapterItemDelegate = adapterItemDelegate;
    this.colorsProvider = colorsProvider;
  }

  public void attachContent(GarlaVel item) {
    int color = item.getThumbPlaceholderColor();
    // A colour of 0 counts as "no placeholder colour", so a random colour from the default palette
    // is used instead; any non-zero colour from the item is kept as is.
    if (color == 0) {
      color = GarlaVelUtils.getRandomThumbBackgroundColor(colorsProvider.getColors());
    }

    ColorDrawable colorDrawable = new ColorDrawable(color);
    backgroundDrawables.put(item.id, colorDrawable);
  }

  public void detachContent(String id) {
    backgroundDrawables.remove(id);
  }

  public boolean hasContent(String id) {
    return backgroundDrawables.containsKey(id);
  }

  @Nullable
  public Drawable getDrawableByPosition(int position) {
    // Negative positions return null before the delegate is asked, so the delegate only ever sees
    // indexes of zero or more.
    if (position < 0) {
      return null;
    }

    String contentId = adapterItemDelegate.getContentIdByPosition(position);
    if (contentId == null) {
      return null;
    }

    // Still null when the id is known to the adapter but was never attached, or was already
    // detached.
    return backgroundDrawables.get(contentId);
  }

  public void onDetach() {
    // A non-empty map here only raises a soft assertion; the clear that follows still empties it
    // in either case.
    SoftAssert.assertTrue("Backgrounds are not cleared", backgroundDrawables.isEmpty());
    backgroundDrawables.clear();
  }
}
