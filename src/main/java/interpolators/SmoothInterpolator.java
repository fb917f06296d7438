/*
 * Subclasses the platform ease-in ease-out interpolator without changing it.
 */
package interpolators;

import android.view.animation.AccelerateDecelerateInterpolator;

public class SmoothInterpolator extends AccelerateDecelerateInterpolator {
}
