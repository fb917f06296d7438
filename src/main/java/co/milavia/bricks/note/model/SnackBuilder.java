/*
 * Collects Snackbar settings through chained setters, then build turns them into a Material
 * Snackbar on a given container. Colors may be given as resolved ints or as color resource ids,
 * which are resolved through the application context when set. Zero colors and a duration of -100
 * mean "not set", so build and callers such as presenters can tell which values to leave at
 * Snackbar defaults or fill from elsewhere.
 */
package co.milavia.bricks.note.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import co.milavia.bricks.R;

import com.google.android.material.snackbar.Snackbar;

/**
 * Почти все поля имеют аналоги в методах Snackbar'а.
 * Удобство состоит в том, что цвет можно передавать по id, а не только по #int.
 * Кроме того, можно задать отступ снизу (paddingBottom) для вью заметки.
 */
public class SnackBuilder {
    private String  actionText;
    private int     actionColor, txtColor, bgColor, bottomPadding;
    private String  text;
    /**
     * -100 marks an unset duration; hasDuration checks for it.
     */
    private int     duration = -100;
    @SuppressWarnings("FieldCanBeLocal")
    private Context context;
    @Nullable private View.OnClickListener actionClickListener;
    private Snackbar.Callback callback;

    public SnackBuilder(Context context) {
        // Keeps only the application context, so the builder does not hold on to an Activity; the
        // resource lookups in the id-based setters go through it.
        this.context = context.getApplicationContext();
    }

    /**
     * Создается стандартный снек-бар и модифицируется.
     * Якорь можно передавать null.
     *
     * @return - new Snackbar.
     */
    public Snackbar build(View container, @Nullable View anchor) {
        Snackbar snackbar;
        // An unset duration is written back into the field as 0, so hasDuration reports true after
        // the first build.
        if (!hasDuration()) duration = 0;
        snackbar = Snackbar.make(container, text, duration);
        snackbar.addCallback(callback);
        if (anchor != null) snackbar.setAnchorView(anchor);

        final View view = snackbar.getView();

        // The action is added only for non-empty text; an action color without action text has no
        // effect.
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.setAction(actionText, actionClickListener);
            if (hasActionColor()) snackbar.setActionTextColor(actionColor);
        }
        // Replaces all four paddings of the snackbar view, zeroing left, top and right even when
        // only the bottom is set; with no setBottomPadding call the bottom is 0 too.
        view.setPadding(0, 0, 0, bottomPadding);

        if (hasBackgroundColor()) view.setBackgroundColor(bgColor);
        // Text color and the three-line limit come together: with txtColor 0 the message view
        // keeps its default color and line count.
        if (hasTextColor()) {
            TextView txt = view.findViewById(R.id.snackbar_text);
            txt.setTextColor(txtColor);
            txt.setMaxLines(3);
        }
        return snackbar;
    }

    public boolean hasActionColor() {
        // A color of 0 counts as unset, so fully transparent black can't be requested through
        // these setters.
        return actionColor != 0;
    }

    public boolean hasBackgroundColor() {
        return bgColor != 0;
    }

    public boolean hasDuration() {
        return duration != -100;
    }

    public boolean hasTextColor() {
        return txtColor != 0;
    }

    public SnackBuilder setAction(String text) {
        this.actionText = text;
        return this;
    }

    public SnackBuilder setActionClickListener(View.OnClickListener listener) {
        this.actionClickListener = listener;
        return this;
    }

    public SnackBuilder setActionColor(@ColorInt int color) {
        this.actionColor = color;
        return this;
    }

    public SnackBuilder setActionColorId(@ColorRes int id) {
        return setActionColor(context.getResources().getColor(id));
    }

    public SnackBuilder setAction(@StringRes int id) {
        return setAction(context.getResources().getString(id));
    }

    public SnackBuilder setBackgroundColor(@ColorInt int color) {
        this.bgColor = color;
        return this;
    }

    public SnackBuilder setBackgroundColorId(@ColorRes int id) {
        return setBackgroundColor(context.getResources().getColor(id));
    }

    public SnackBuilder setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
        return this;
    }

    public SnackBuilder setCallback(Snackbar.Callback callback) {
        this.callback = callback;
        return this;
    }

    public SnackBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public SnackBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public SnackBuilder setText(@StringRes int id) {
        return setText(context.getResources().getString(id));
    }

    public SnackBuilder setTextColor(@ColorInt int color) {
        this.txtColor = color;
        return this;
    }

    public SnackBuilder setTextColorId(@ColorRes int id) {
        return setTextColor(context.getResources().getColor(id));
    }
}
