/*
 * Manipulates the activity's support action bar and its R.id.toolbar view. attach installs the
 * toolbar as the action bar and sets a dimmed back arrow. Later calls set the title and up button,
 * insert or remove custom views, and configure the R.id.action_view text button. Each view is
 * looked up again on every call, so attach must run, and the toolbar must exist in the layout,
 * before the other methods are used.
 */
package mobi.garlavel.messenger.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.util.GarlaVelUtils;

@ActivityScope
public class MessengerToolbarHelper {

    /**
     * Computed once from a 0.6 float opacity and applied to the back-arrow drawable in attach.
     */
    private static final int actionViewAlpha = GarlaVelUtils.convertAlphaFromFloatToInt(0.6f);

    private final AppCompatActivity activity;

    @Inject
    public MessengerToolbarHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Not cached. A layout without R.id.action_view makes this return null, and the callers then
     * throw NullPointerException.
     */
    private TextView findActionView() {
        Toolbar toolbar = findToolbar();
        return toolbar.findViewById(R.id.action_view);
    }

    private Toolbar findToolbar() {
        return activity.findViewById(R.id.toolbar);
    }

    /**
     * The title and up state are set first, then the view is inflated into the toolbar.
     */
    public View addCustomToolbarView(@LayoutRes int layoutResId, String title, boolean displayHomeAsUpEnabled) {
        setTitle(title, displayHomeAsUpEnabled);

        return addCustomToolbarView(layoutResId);
    }

    public View addCustomToolbarView(@LayoutRes int layoutResId) {
        ViewGroup toolbar = findToolbar();
        // Passing false inflates with the toolbar's layout params without attaching, so the
        // explicit addView at index 0 can place the view before existing children.
        View view = LayoutInflater.from(activity).inflate(layoutResId, toolbar, false);
        toolbar.addView(view, 0);
        return view;
    }

    public void removeCustomToolbarView(View view) {
        findToolbar().removeView(view);
    }

    /**
     * Must be called before setTitle or getToolbarHeight, which dereference getSupportActionBar()
     * without a null check. The up arrow starts hidden; setTitle switches it per screen.
     */
    public void attach(Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);

        Drawable backButtonDrawable = AppCompatResources.getDrawable(activity, R.drawable.arrow_back);
        backButtonDrawable.setAlpha(actionViewAlpha);
        actionBar.setHomeAsUpIndicator(backButtonDrawable);
    }

    public void disableActionView() {
        TextView actionView = findActionView();
        actionView.setEnabled(false);
    }

    public void enableActionView() {
        TextView actionView = findActionView();
        actionView.setEnabled(true);
    }

    public int getToolbarHeight() {
        return activity.getSupportActionBar().getHeight();
    }

    /**
     * INVISIBLE keeps the toolbar's layout space, so the content below does not shift; show()
     * reverses it.
     */
    public void hide() {
        findToolbar().setVisibility(View.INVISIBLE);
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    public void initActionView(@StringRes int actionResId, View.OnClickListener listener, boolean isEnabled) {
        initActionView(activity.getString(actionResId), listener, isEnabled);
    }

    public void initActionView(String action, View.OnClickListener listener, boolean isEnabled) {
        TextView actionView = findActionView();
        actionView.setText(action);
        actionView.setOnClickListener(listener);
        actionView.setEnabled(isEnabled);
    }

    public void removeActionViewListener() {
        TextView actionView = findActionView();
        actionView.setOnClickListener(null);
    }

    public void setTitle(String title, boolean enabled) {
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void show() {
        findToolbar().setVisibility(View.VISIBLE);
    }
}
