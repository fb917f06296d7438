/*
 * Hooks for page scroll progress and per-page transforms, both with empty default bodies, so
 * implementers override only what they use.
 */
package app.gallery2;

import android.view.View;

public interface PageScrollListener
{
  default void onPageScrolled(int selectedPage,
                              float positionOffset)
  {

  }

  default void onPageTransform(View page,
                               float position,
                               boolean isBackgroundOpaque)
  {

  }
}
