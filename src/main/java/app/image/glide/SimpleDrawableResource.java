package app.image.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.Resource;

/**
 * A resource wrapping an {@link android.graphics.drawable.Drawable}.
 */
final class SimpleDrawableResource extends DrawableResource<Drawable> {

  private SimpleDrawableResource(Drawable drawable) {
    super(drawable);
  }

  /**
   * Constructs a new {@link SimpleDrawableResource} wrapping the given {@link Drawable}. Returns
   * {@code null} if the given {@link Drawable} is {@code null}.
   */
  @Nullable
  static Resource<Drawable> wrap(@Nullable Drawable drawable) {
    if (drawable != null) {
      return new SimpleDrawableResource(drawable);
    } else {
      return null;
    }
  }

  @Override
  public void recycle() {
    // Do nothing.
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public Class<Drawable> getResourceClass() {
    // Reports the runtime class of the wrapped drawable, not just Drawable.
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // A drawable without intrinsic size reports -1, so the product can be negative or zero. For
    // example, -1 x 10 x 4 = -40, which becomes 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }
}
