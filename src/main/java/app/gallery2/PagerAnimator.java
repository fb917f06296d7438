/*
 * Scales and fades pager pages by their position relative to the center, with reversed choosing
 * which side animates.
 */
package app.gallery2;

import android.view.View;

public class PagerAnimator
{
  private boolean reversed = true;

  private void resetState(View page, boolean isBackgroundOpaque)
  {
    applyScale(page, 1f);
    applyAlpha(page, 1f, isBackgroundOpaque);
  }

  private void transformPartial(View page, float position, boolean isBackgroundOpaque)
  {
    position = Math.abs(position);
    applyScale(page, 1 - position * 0.25f);
    applyAlpha(page, 1 - position, isBackgroundOpaque);
  }

  private void applyAlpha(View page, float alpha, boolean isBackgroundOpaque)
  {
    page.setAlpha(isBackgroundOpaque ? 1f : alpha);
  }

  private void applyScale(View page, float scale)
  {
    page.setScaleX(scale);
    page.setScaleY(scale);
  }

  public void setReversed(boolean reversed)
  {
    this.reversed = reversed;
  }

  /**
   * More than one page away on either side, the page only gets alpha 0 and keeps its last scale.
   * Within range, reversed (the default) animates the side below 0 and resets the other side;
   * position 0 counts as the right side. For example, -0.4 when reversed gives scale 0.9 and alpha
   * 0.6, while an opaque background always keeps alpha 1.
   */
  public void transformPage(View page, float position, boolean isBackgroundOpaque)
  {
    if (position < -1)
    {
      applyAlpha(page, 0f, isBackgroundOpaque);
    } else if (position < 0)
    {
      if (reversed)
      {
        transformPartial(page, position, isBackgroundOpaque);
      } else
      {
        resetState(page, isBackgroundOpaque);
      }
    } else if (position <= 1)
    {
      if (reversed)
      {
        resetState(page, isBackgroundOpaque);
      } else
      {
        transformPartial(page, position, isBackgroundOpaque);
      }
    } else
    {
      applyAlpha(page, 0f, isBackgroundOpaque);
    }
  }
}
