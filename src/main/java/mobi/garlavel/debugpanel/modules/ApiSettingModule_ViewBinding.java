/*
 * Connects an ApiSettingModule to its layout by finding two radio buttons, an endpoint text field
 * and an apply button in the source view. It stores the widgets on the module and routes clicks to
 * toProd(), toCustom() and apply(). All binding happens in the constructor, and unbind() reverses
 * it once.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ApiSettingModule_ViewBinding implements Unbinder {
    public ApiSettingModule target;

    /**
     * The three clickable views are kept so that unbind() can detach their listeners; nulling the
     * module's fields alone would leave them attached.
     */
    public View radioProdView;

    public View radioCustomView;

    public View applyButtonView;

    @UiThread
    public ApiSettingModule_ViewBinding(final ApiSettingModule target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, putting this description in the message, so
        // a layout lacking any of these ids fails at bind time.
        view = Utils.findRequiredView(source, R.id.radio_prod, "field 'mRadioButtonProd' and method 'toProd'");
        target.mRadioButtonProd = Utils.castView(view, R.id.radio_prod, "field 'mRadioButtonProd'", RadioButton.class);
        radioProdView = view;
        // The debouncing listener ignores a click that arrives before the main thread has
        // re-enabled clicking after the previous one, which guards toProd() against rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toProd();
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_custom, "field 'mRadioButtonCustom' and method 'toCustom'");
        target.mRadioButtonCustom = Utils.castView(view, R.id.radio_custom, "field 'mRadioButtonCustom'", RadioButton.class);
        radioCustomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toCustom();
            }
        });
        // The text field gets no listener, so it needs no extra field for unbind().
        target.mEndpointInput = Utils.findRequiredViewAsType(source, R.id.endpoint_input, "field 'mEndpointInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.apply_endpoint_setting_button, "method 'apply'");
        applyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.apply();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApiSettingModule target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind() throw instead of clearing the views twice.
        this.target = null;

        target.mRadioButtonProd = null;
        target.mRadioButtonCustom = null;
        target.mEndpointInput = null;

        radioProdView.setOnClickListener(null);
        radioProdView = null;
        radioCustomView.setOnClickListener(null);
        radioCustomView = null;
        applyButtonView.setOnClickListener(null);
        applyButtonView = null;
    }
}
