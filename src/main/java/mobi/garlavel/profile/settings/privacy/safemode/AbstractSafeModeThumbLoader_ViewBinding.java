/*
 * Butter Knife style binding for AbstractSafeModeThumbLoader that only sets its tint color field
 * from a context's resources. The View constructor just forwards the view's context, and unbind is
 * empty because a color int holds nothing that needs releasing.
 */
package mobi.garlavel.profile.settings.privacy.safemode;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import mobi.garlavel.R;

/**
 * @see AbstractSafeModeThumbLoader
 * Restore all resources from view and its context
 */
public class AbstractSafeModeThumbLoader_ViewBinding implements Unbinder {

    /**
     * @param target {@link AbstractSafeModeThumbLoader} to bind resources to
     * @param view   {@link View} whose context supplies the resources
     * @deprecated Use {@link #AbstractSafeModeThumbLoader_ViewBinding(AbstractSafeModeThumbLoader, Context)}
     */
    @Deprecated
    @UiThread
    public AbstractSafeModeThumbLoader_ViewBinding(AbstractSafeModeThumbLoader target, View view) {
        this(target, view.getContext());
    }

    @UiThread
    public AbstractSafeModeThumbLoader_ViewBinding(AbstractSafeModeThumbLoader target, Context context) {
        // Overwrites the value the loader constructor already read from its fragment's context, so
        // the field holds whatever the most recent context resolved.
        target.mDarkBlueAlpha20Color = ContextCompat.getColor(context, R.color.darkBlue_alpha20);
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
