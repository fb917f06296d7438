/*
 * Checked text view that adds nothing to AppCompatCheckedTextView; its three constructors forward
 * unchanged, so it can be named in layouts.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class EmojiCheckedTextView extends AppCompatCheckedTextView {

    public EmojiCheckedTextView(Context context) {
        super(context);
    }

    public EmojiCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
