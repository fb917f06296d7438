/*
 * FrameLayout that lets outside code watch touch events through two listener sets, one fed from
 * onInterceptTouchEvent and one from dispatchTouchEvent. Listeners run before the framework's own
 * handling. If any listener returns true, the override reports the event as intercepted or
 * handled, though the parent handling still runs.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

public class FrameLayoutEx extends FrameLayout {

    /**
     * ArraySet keeps a listener added twice as one entry.
     */
    private final ArraySet<View.OnTouchListener> interceptTouchListeners = new ArraySet<>();
    private final ArraySet<View.OnTouchListener> dispatchTouchListeners = new ArraySet<>();

    public FrameLayoutEx(Context context) {
        super(context);
    }

    public FrameLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnInterceptTouchListener(@NonNull View.OnTouchListener listener) {
        interceptTouchListeners.add(listener);
    }

    public void removeOnInterceptTouchListener(@NonNull View.OnTouchListener listener) {
        interceptTouchListeners.remove(listener);
    }

    public void addOnDispatchTouchListener(@NonNull View.OnTouchListener listener) {
        dispatchTouchListeners.add(listener);
    }

    public void removeOnDispatchTouchListener(@NonNull View.OnTouchListener listener) {
        dispatchTouchListeners.remove(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = notifyListeners(interceptTouchListeners, ev);
        // super runs even when a listener claimed the event; the two results are ORed.
        return super.onInterceptTouchEvent(ev) || intercepted;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = notifyListeners(dispatchTouchListeners, ev);
        return super.dispatchTouchEvent(ev) || handled;
    }

    private boolean notifyListeners(ArraySet<View.OnTouchListener> listeners, MotionEvent ev) {
        boolean handled = false;
        // Iterates a copy, so a listener may add or remove listeners from inside onTouch. Every
        // listener is called, since the call sits on the right of the |= operator.
        for (View.OnTouchListener listener : new ArraySet<>(listeners)) {
            handled |= listener.onTouch(this, ev);
        }
        return handled;
    }
}
