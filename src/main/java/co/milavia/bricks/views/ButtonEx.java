/*
 * Subclass of AppCompatButton that forwards the three standard view constructors and adds no
 * behavior of its own.
 */
package co.milavia.bricks.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ButtonEx extends AppCompatButton {

	public ButtonEx(Context context) {
		super(context);
	}

	public ButtonEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ButtonEx(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
