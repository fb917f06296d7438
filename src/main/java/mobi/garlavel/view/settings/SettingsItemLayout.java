/*
 * A compound settings row inflated from a layout, with a main text, a bottom text, a switch and an
 * indicator image. The constructor reads styled attributes, applies them through the public
 * setters and ends with setType, which decides whether the row acts as a switch. Every
 * switch-related method checks the stored type and does nothing unless it is 1. The switch state
 * is saved and restored by this view in its own Bundle rather than by the switch itself.
 */
package mobi.garlavel.view.settings;

import resources.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.americasbestpics.R;

/**
 * Custom compound view that represents configurable settings item. Supports next configurations:
 *  - set main text and style;
 *  - set bottom text;
 *  - type - switch is visible or not;
 *
 *
 * For switch type it shows the SwitchCompat view.
 */

public class SettingsItemLayout extends RelativeLayout {

    /**
     * The public child views are assigned in initViews, so they are non-null only after the
     * constructor has inflated the layout.
     */
    public TextView mainText;
    public TextView bottomText;
    public SwitchCompat switchView;
    private ImageView indicatorView;
    /**
     * The row type comes from setType: 1 makes a switch row, 0 a bottom-text row, and any other
     * value hides the bottom text.
     */
    private int type;

    public void setBottomText(String text) {
        bottomText.setText(text);
    }

    public void setMainText(String text) {
        mainText.setText(text);
    }

    public void setBottomText(int stringResId) {
        bottomText.setText(stringResId);
    }

    public void setMainText(int stringResId) {
        mainText.setText(stringResId);
    }

    public void showOnlyMainText(boolean onlyMainText) {
        bottomText.setVisibility(onlyMainText ? View.GONE : View.VISIBLE);
    }

    public SettingsItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

        int color, typeAttr;
        float mainTextSize;
        boolean withAllCaps;
        String mainTextString, bottomTextString;
        // Attribute indices as read here: 2 is the main text, 0 the bottom text, 4 the main text
        // color (default white_75), 5 the main text size in pixels, 3 all caps, and 1 the type
        // (default -1).
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.SETTINGS_ITEM_LAYOUT, 0, 0);
        try {
            mainTextString = ta.getString(2);
            bottomTextString = ta.getString(0);
            color = ta.getColor(4, context.getColor(R.color.white_75));
            mainTextSize = ta.getDimensionPixelSize(5, -1);
            // A value of -1 means no size attribute was given, so the size inflated from the
            // layout is kept; it is already in pixels, which matches the unit that setMainTextSize
            // applies.
            if (mainTextSize == -1) {
                mainTextSize = mainText.getTextSize();
            }
            withAllCaps = ta.getBoolean(3, false);
            typeAttr = ta.getInteger(1, -1);
        } finally {
            ta.recycle();
        }
        setMainText(mainTextString);
        setMainTextSize(mainTextSize);
        setMainTextAllCaps(withAllCaps);
        setMainTextColor(color);
        setBottomText(bottomTextString);
        // setType runs last so it can override the bottom text visibility that setBottomText
        // leaves untouched; with no type attribute, -1 falls to the default branch.
        setType(typeAttr);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.settings_item_layout, this);
        mainText = (TextView) findViewById(R.id.itemMainText);
        bottomText = (TextView) findViewById(R.id.itemBottomText);
        switchView = (SwitchCompat) findViewById(R.id.itemSwitch);
        indicatorView = (ImageView) findViewById(R.id.itemIndicator);
    }

    // type 1 shows the switch
    private boolean isSwitchType() {
        return type == 1;
    }

    public void toggleSwitch() {
        if (isSwitchType()) {
            // Going through setSwitcherState also fires any listener added with
            // setOnCheckedChangeListener, because CompoundButton.setChecked notifies it when the
            // state changes.
            setSwitcherState(!switchView.isChecked());
        }
    }

    public CharSequence getBottomText() {
        return bottomText.getText();
    }

    public int getMainTextColor() {
        return mainText.getCurrentTextColor();
    }

    public boolean getSwitchState() {
        // Non-switch rows return false whatever the switch view's checked flag is.
        return isSwitchType() && switchView.isChecked();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable currentInstanceState = state;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The superclass state is unwrapped from the Bundle written by onSaveInstanceState; a
            // state that is not a Bundle is passed on unchanged.
            currentInstanceState = bundle.getParcelable("INSTANCE_STATE");
            // The saved switch state is applied only if the type is already 1 when restore runs.
            if (isSwitchType()) {
                setSwitcherState(bundle.getBoolean("SWITCH_STATE"));
            }
        }

        super.onRestoreInstanceState(currentInstanceState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The default state is wrapped under INSTANCE_STATE, and switch rows add SWITCH_STATE;
        // onRestoreInstanceState reads the same keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("INSTANCE_STATE", super.onSaveInstanceState());
        if (isSwitchType()) {
            bundle.putBoolean("SWITCH_STATE", getSwitchState());
        }

        return bundle;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBottomTextColor(int color) {
        bottomText.setTextColor(color);
    }

    public void setMainTextAllCaps(boolean allCaps) {
        mainText.setAllCaps(allCaps);
    }

    public void setMainTextColor(int color) {
        mainText.setTextColor(color);
    }

    public void setMainTextSize(float value) {
        mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (isSwitchType()) {
            // On non-switch rows the listener is dropped, so a later setType(1) leaves the switch
            // without it.
            switchView.setOnCheckedChangeListener(listener);
        }
    }

    public void setSwitcherState(boolean isChecked) {
        if (isSwitchType()) {
            switchView.setChecked(isChecked);
        }
    }

    public void setType(int type) {
        this.type = type;
        switch (type) {
            case 1:
                bottomText.setVisibility(GONE);
                switchView.setVisibility(VISIBLE);
                // The switch neither saves its own state nor takes part in its parent's save, so
                // only SWITCH_STATE restores it. Rows that inflate the same layout therefore don't
                // overwrite each other's switch state through the shared view ID.
                switchView.setSaveEnabled(false);
                switchView.setSaveFromParentEnabled(false);
                break;
            case 0:
                bottomText.setVisibility(VISIBLE);
                switchView.setVisibility(GONE);
                break;
            // Other values hide the bottom text but leave the switch visibility as it was.
            default:
                bottomText.setVisibility(GONE);
        }
    }
}
