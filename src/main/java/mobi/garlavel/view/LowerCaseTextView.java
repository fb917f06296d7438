/*
 * Text view that lowercases every value passed through setText. At construction it also reads the
 * raw android:text attribute: a value like "@123" is parsed to resource id 123 and that string is
 * loaded, while a value like "@abc" fails parsing and is set literally, becoming "@abc".
 */
package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class LowerCaseTextView extends AppCompatTextView {
    public LowerCaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTextAttribute(context, attrs);
    }

    public LowerCaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTextAttribute(context, attrs);
    }

    private void applyTextAttribute(Context context, AttributeSet attrs) {
        String androidNS = "http://schemas.android.com/apk/res/android";
        // Returns null when the attribute is absent, so nothing is applied; attrs itself must be
        // non-null.
        String attributeResourceValue = attrs.getAttributeValue(androidNS, "text");
        if (attributeResourceValue != null && attributeResourceValue.startsWith("@")) {
            try {
                int resId = Integer.parseInt(attributeResourceValue.substring(1, attributeResourceValue.length()));
                // An id of zero or below is skipped, leaving whatever text the superclass set.
                if (resId > 0) {
                    setText(context.getString(resId));
                }
            } catch (NumberFormatException e) {
                setText(attributeResourceValue);
            }
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // toLowerCase uses the default locale, so results can differ between device languages.
        super.setText(text == null ? null : text.toString().toLowerCase(), type);
    }
}
