/*
 * Resolves six thumb colour resources once, when the activity-scoped instance is built, and
 * getColors returns that same array every time. The array is not copied, so any write by a caller
 * changes it for every other user.
 */
package mobi.garlavel.util;

import android.content.Context;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;

@ActivityScope
public class DefaultColorsArrayProvider {

    private final int[] colors;

    @Inject
    public DefaultColorsArrayProvider(Context context) {
        colors = createDefaultColorsArray(context);
    }

    public int[] getColors() {
        return colors;
    }

    /**
     * Each call resolves a new array; the constructor uses it once and keeps the result.
     */
    @Deprecated
    public static int[] createDefaultColorsArray(Context context) {
        return new int[] {
                context.getColor(R.color.thumb1),
                context.getColor(R.color.thumb2),
                context.getColor(R.color.thumb3),
                context.getColor(R.color.thumb4),
                context.getColor(R.color.thumb5),
                context.getColor(R.color.thumb6)
        };
    }
}
