/*
 * Loads drawable resources through the AppCompat path and falls back to the framework
 * ResourcesCompat loader. The AppCompat path is turned off for the whole process the first time
 * its classes cannot be found. A resource that is missing also leads to the fallback. An
 * IllegalStateException is resolved only when the two contexts belong to different packages, and
 * is thrown again otherwise.
 */
package app.image.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;


public final class ResourceDrawableLoader {

    /**
     * Volatile so a thread that disables the AppCompat path makes other threads skip it too.
     * Nothing sets it back to true.
     */
    private static volatile boolean ENABLED = true;

    /**
     * context is used only to compare package names; themedContext is used to load the drawable.
     */
    private static Drawable loadDrawableInternal(Context context, Context themedContext,
                                                 int drawableRes, @Nullable Resources.Theme theme) {
        try {
            if (ENABLED) {
                return loadAppCompatDrawable(themedContext, drawableRes, theme);
            }
        } catch (NoClassDefFoundError e) {
            // The error is swallowed and control falls through to the legacy loader below.
            ENABLED = false;
        } catch (IllegalStateException e) {
            // Example: if the renderer context is package A and the themed context is package B,
            // the drawable is loaded with ContextCompat from B. If both are package A, the
            // exception is thrown again.
            if (!context.getPackageName().equals(themedContext.getPackageName())) {
                return ContextCompat.getDrawable(themedContext, drawableRes);
            } else {
                throw e;
            }
        } catch (Resources.NotFoundException e) {
            // Falls back to the framework loader below.
        }
        // When no theme was given, the themed context's own theme is used.
        return loadLegacyDrawable(themedContext, drawableRes,
                theme != null ? theme : themedContext.getTheme());
    }

    private static Drawable loadLegacyDrawable(Context context, int resId, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    private static Drawable loadAppCompatDrawable(Context context, int resId,
                                                  @Nullable Resources.Theme theme) {
        Context finalContext = context;
        // The theme's configuration is applied to the wrapper so the resource is resolved with
        // that theme's resources, not only the base context's.
        if (theme != null) {
            finalContext = new ContextThemeWrapper(context, theme);
            ((ContextThemeWrapper) finalContext).applyOverrideConfiguration(theme.getResources().getConfiguration());
        }
        return ContextCompat.getDrawable(finalContext, resId);
    }

    public static Drawable loadDrawable(Context context, int resId,
                                        @Nullable Resources.Theme theme) {
        return loadDrawableInternal(context, context, resId, theme);
    }

    /**
     * No explicit theme is passed, so loading uses the themed context's own theme.
     */
    public static Drawable loadDrawableForPackage(Context rendererContext,
                                                  Context themedContext, int resId) {
        return loadDrawableInternal(rendererContext, themedContext, resId, null);
    }
}
