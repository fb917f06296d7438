/*
 * Sets an ad container's visibility from whether its page is selected, the gallery item's type and
 * whether the keyboard is open.
 */
package app.gallery2;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import ad.container.AdDisplayController;
import mobi.garlavel.KeyboardController;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

public class AdVisibilityController
{
  public final AdDisplayController view;
  private final KeyboardController config;

  public AdVisibilityController(AdDisplayController view, KeyboardController config)
  {
    this.view = view;
    this.config = config;
  }

  /**
   * With no item, an unselected page is GONE. With an item, an unselected page is GONE only when
   * the item is not of type "TYPE_AD" and the keyboard is open; otherwise it is INVISIBLE, which
   * keeps its layout space. For example, an unselected "TYPE_AD" item stays INVISIBLE even with
   * the keyboard open.
   */
  public void updateVisibility(boolean isPageSelected, @Nullable GalleryAdapterItem galleryAdapterItem)
  {
    if (galleryAdapterItem == null)
    {
      view.setVisibility(isPageSelected ? View.VISIBLE : View.GONE);
    } else
    {
      boolean isAdLayout = TextUtils.equals(galleryAdapterItem.type, "TYPE_AD");
      boolean hideAdForPlayButtonVisible = !isAdLayout && config.isKeyboardOpened();
      view.setVisibility(isPageSelected ?
          View.VISIBLE :
          hideAdForPlayButtonVisible ?
              View.GONE :
              View.INVISIBLE
      );
    }
  }
}
