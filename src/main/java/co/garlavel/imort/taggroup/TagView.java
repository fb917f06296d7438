/*
 * Base tag label: a text view kept to one line, with overflowing text cut off by a trailing
 * ellipsis.
 */
package co.garlavel.imort.taggroup;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

public class TagView extends AppCompatTextView {
    public TagView(Context context) {
        super(context);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
