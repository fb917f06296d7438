// Stand-in for text-decorator (com.tuyenmonkey:text-decorator, not served here): styles spans of a TextView's text.
package com.tuyenmonkey.textdecorator;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;
import androidx.annotation.Nullable;

public final class TextDecorator {
    @Nullable
    private final TextView textView;
    private final SpannableString text;

    private TextDecorator(@Nullable TextView textView, String text) {
        this.textView = textView;
        this.text = new SpannableString(text);
    }

    public static TextDecorator decorate(@Nullable TextView textView, String text) {
        return new TextDecorator(textView, text);
    }

    public TextDecorator setTextStyle(int style, int start, int end) {
        text.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void build() {
        if (textView != null) {
            textView.setText(text);
        }
    }
}
