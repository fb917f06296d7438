/*
 * Installs a Toolbar as an activity's support action bar and styles it with a back-arrow
 * navigation icon and display flags for home, title and custom views, optionally adding an
 * overflow icon and title text. Every public entry point goes through styleToolbar, which turns on
 * all three flags. Both icons are drawn at alpha 153 (255 * 3 / 5 in integer math), which is about
 * 60% opacity.
 */
package app.util6;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.americasbestpics.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

@Deprecated
public class ToolbarStyler {
    private static void applyDefaultStyle(Context context, AppCompatActivity toolbarActivity, Toolbar toolbar) {
        applyStyle(context, toolbarActivity, toolbar, true, true, true);
    }

    private static void applyStyle(Context context, AppCompatActivity toolbarActivity, Toolbar toolbar, boolean showHome, boolean showTitle, boolean showCustom) {
        // The navigation icon is set before setSupportActionBar, and the flags are set afterwards
        // so that they apply to the action bar backed by this toolbar.
        applyNavigationIcon(context, toolbar);
        toolbarActivity.setSupportActionBar(toolbar);
        setActionBarFlags(toolbarActivity, showHome, showTitle, showCustom);
    }

    private static void setActionBarFlags(AppCompatActivity toolbarActivity, boolean showHome, boolean showTitle, boolean showCustom) {
        ActionBar supportActionBar = toolbarActivity.getSupportActionBar();
        // A null action bar is tolerated; the flags are then skipped.
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(showHome);
            supportActionBar.setDisplayShowTitleEnabled(showTitle);
            supportActionBar.setDisplayShowCustomEnabled(showCustom);
        }
    }

    private static void applyNavigationIcon(Context context, Toolbar toolbar) {
        setNavigationIcon(context, toolbar, R.drawable.arrow_back);
    }

    public static void setNavigationIcon(Context context, Toolbar toolbar, int navigationIconRes) {
        Drawable navigationIcon = ContextCompat.getDrawable(context, navigationIconRes);
        navigationIcon.setAlpha(255 * 3 / 5);
        toolbar.setNavigationIcon(navigationIcon);
    }

    private static void applyOverflowIcon(Context context, Toolbar toolbar) {
        Drawable overflowIcon = ContextCompat.getDrawable(context, R.drawable.ic_more);
        overflowIcon.setAlpha(255 * 3 / 5);
        toolbar.setOverflowIcon(overflowIcon);
    }

    public static void styleToolbar(Context context, AppCompatActivity toolbarActivity, Toolbar toolbar) {
        applyDefaultStyle(context, toolbarActivity, toolbar);
    }

    public static void styleToolbarWithTitle(Context context, AppCompatActivity toolbarActivity, Toolbar toolbar, TextView titleTextView, CharSequence title) {
        styleToolbar(context, toolbarActivity, toolbar);
        // The title goes to the caller's TextView, not to the action bar's own title.
        titleTextView.setText(title);
    }

    public static void styleToolbarWithOverflow(Context context, AppCompatActivity toolbarActivity, Toolbar toolbar) {
        styleToolbar(context, toolbarActivity, toolbar);
        // Applied after styleToolbar, so the overflow icon lands on the toolbar already installed
        // as the action bar.
        applyOverflowIcon(context, toolbar);
    }
}
