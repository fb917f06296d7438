/*
 * Base resource for drawables. It rejects null at construction and can warm the bitmap before
 * drawing. Subclasses provide recycling, the class and the size.
 */
package app.image.glide;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.image.Initializable;
import app.image.Resource;

import mobi.garlavel.video.GifDrawable;

import imageutil.Preconditions;

/**
 * A resource wrapping an {@link android.graphics.drawable.Drawable}.
 *
 * @param <T> The type of {@link android.graphics.drawable.Drawable} this resource is wrapping
 */
public abstract class DrawableResource<T extends Drawable> 
    implements Resource<T>, Initializable {
  /**
   * Kept as the source for new copies; get() does not return it when a constant state exists.
   */
  protected final T drawable;

  public DrawableResource(T drawable) {
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  /**
   * When the drawable has a constant state, each call returns a new drawable built from that
   * state. Otherwise the one wrapped instance is returned to every caller.
   */
  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      return drawable;
    } else {
      return (T) constantState.newDrawable();
    }
  }

  /**
   * Prepares the bitmap of a BitmapDrawable, or the first frame of a GifDrawable, for drawing.
   * Other drawable types are left as they are.
   */
  @Override
  public void initialize() {
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }
}
