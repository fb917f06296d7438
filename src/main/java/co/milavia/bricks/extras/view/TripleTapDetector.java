/*
 * Turns a stream of MotionEvents into down, show-press, long-press, scroll and fling callbacks on
 * a GestureDetector.OnGestureListener, and counts successive nearby taps so that an
 * OnTapGestureListener hears single, double or triple tap confirmations. onTouchEvent drives
 * everything: each down adds to tapCount and reposts a delayed TAP message, and when
 * doubleTapTimeout passes with no further down, the handler callback reports the sequence
 * according to its count. SHOW_PRESS and LONG_PRESS are timed messages posted at each down and
 * cancelled by the up, by movement past the touch slop or by a second pointer. The timed messages
 * reach handlerCallback only after onAttached installs it on the handler. The detector owns copies
 * of the current down, previous down and previous up events, and recycles each one when it is
 * replaced.
 */
package co.milavia.bricks.extras.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.core.view.VelocityTrackerCompat;
import events.intent.CallbackHandler;

/*
 * Gesture detector that reports tap sequences of up to three taps
 */
public class TripleTapDetector
{
    /**
     * Read once from ViewConfiguration's static defaults when the class loads, so every detector
     * shares them; the slops and fling velocities below are instead scaled per context in init.
     */
    private static final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
    private static final int tapTimeout = ViewConfiguration.getTapTimeout();
    private static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();

    /**
     * Slops are stored squared so distances can be compared without a square root; e.g. a touch
     * slop of 8 px is kept as 64.
     */
    private int touchSlopSquare;
    private int doubleTapSlopSquare;
    private int minimumFlingVelocity;
    private int maximumFlingVelocity;

    /**
     * Receives single, double and triple tap confirmations; while null, ACTION_DOWN counts no taps
     * and the TAP message reports nothing.
     */
    private OnTapGestureListener doubleTapListener;

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; a TAP message that fires while it is
     * set defers the single-tap confirmation or marks the coming up event to be swallowed.
     */
    private boolean stillDown;
    /**
     * Set when the TAP timer confirms a single tap while the finger is still down, so that
     * ACTION_UP confirms it instead.
     */
    private boolean deferConfirmSingleTap;
    /**
     * Set by the LONG_PRESS message; while true, moves are ignored and the up event ends the tap
     * sequence without reporting a tap or fling.
     */
    private boolean inLongPress;
    /**
     * True from a down until the movement exceeds the touch slop or touch state is reset; on
     * ACTION_UP it chooses between tap-up and fling handling.
     */
    private boolean alwaysInTapRegion;
    /**
     * Read by isConsideredDoubleTap on the next down, before that down sets it again, so a tap
     * whose finger strayed past the slop cannot lead into a multi-tap.
     */
    private boolean alwaysInBiggerTapRegion;
    private boolean isLongpressEnabled;

    /**
     * Number of downs in the current tap sequence, including the newest one; resetTouchState sets
     * it to 0 and beginTapSequence sets it to 1.
     */
    private int tapCount;

    /**
     * X-coordinate of latest down event.
     */
    private float downFocusX;

    /**
     * Y-coordinate of latest down event.
     */
    private float downFocusY;

    /**
     * X-coordinate of latest motion event.
     */
    private float lastFocusX;

    /**
     * Y-coordinate of latest motion event.
     */
    private float lastFocusY;

    /**
     * Set when a double or triple tap is dispatched while the finger is still down, so the later
     * moves and the up event are consumed silently.
     */
    private boolean ignoreNextUpEvent;
    /**
     * Copies obtained with MotionEvent.obtain and owned here, each recycled when replaced; on a
     * new down, isConsideredDoubleTap compares currentDownEvent and previousUpEvent, as they stand
     * before the shift, with that new down.
     */
    private MotionEvent previousUpEvent;
    private MotionEvent previousDownEvent;
    private MotionEvent currentDownEvent;
    private VelocityTracker velocityTracker;

    private final GestureDetector.OnGestureListener listener;

    /**
     * Queues the timed SHOW_PRESS, LONG_PRESS and TAP messages; removing messages by type is how
     * each timer is cancelled.
     */
    private final CallbackHandler handler = new CallbackHandler();

    // Message types for the handler
    private static final int SHOW_PRESS = 1;
    private static final int LONG_PRESS = 2;
    private static final int TAP = 3;

    /**
     * Runs the timed SHOW_PRESS, LONG_PRESS and TAP messages once onAttached has
     * installed it.
     */
    private Handler.Callback handlerCallback = new Handler.Callback()
    {
        @Override
        public boolean handleMessage(Message msg)
        {
            switch (msg.what)
            {
                // Posted at the down time plus tapTimeout and removed on up or reset, so it fires
                // only for a finger held in place that long.
                case SHOW_PRESS:
                    listener.onShowPress(currentDownEvent);
                    break;
                case LONG_PRESS:
                    dispatchLongPress();
                    break;
                case TAP:
                    // If the user's finger is still down, do not count it as a tap
                    if (doubleTapListener != null)
                    {
                        // tapCount is the number of downs in the finished sequence: 1, 2 and 3
                        // lead to onSingleTapConfirmed (possibly deferred), onDoubleTapConfirmed
                        // and onTripleTapConfirmed, and any higher count reports nothing.
                        if (tapCount == 1)
                        {
                            dispatchSingleTapConfirmed(currentDownEvent);
                        }
                        else if (tapCount == 2)
                        {
                            dispatchDoubleTap(currentDownEvent);

                            // Set after the dispatch because the dispatch resets touch state,
                            // which clears this flag.
                            if (stillDown)
                            {
                                ignoreNextUpEvent = true;
                            }
                        }
                        else if (tapCount == 3)
                        {
                            dispatchDoubleTapEvent(currentDownEvent);

                            if (stillDown)
                            {
                                ignoreNextUpEvent = true;
                            }
                        }
                    }
                    break;
                default:
                    throw new RuntimeException("Unknown message " + msg);
            }
            return true;
        }
    };

    /**
     * Installs handlerCallback so the posted messages get handled; onDetached removes it again by
     * passing null.
     */
    public void onAttached()
    {
        handler.setCallback(handlerCallback);
    }

    public void onDetached()
    {
        handler.setCallback(null);
    }

    /**
     * Used on ACTION_CANCEL: frees the tracker, which onTouchEvent re-obtains on its next event,
     * and drops all pending messages and tap state.
     */
    private void releaseVelocityTracker()
    {
        velocityTracker.recycle();
        velocityTracker = null;
        stillDown = false;

        resetTouchState();
    }

    /**
     * Cancels the show-press and long-press timers but leaves a pending TAP, so an up event ends
     * the press without ending the tap sequence.
     */
    private void removeShowPressAndDoubleTapMessages()
    {
        handler.removeMessages(SHOW_PRESS);
        handler.removeMessages(LONG_PRESS);
    }

    /**
     * Cancels all three timers and clears the tap count and per-gesture flags; stillDown and the
     * stored events are left as they are.
     */
    private void resetTouchState()
    {
        removeShowPressAndDoubleTapMessages();
        handler.removeMessages(TAP);

        tapCount = 0;
        ignoreNextUpEvent = false;
        alwaysInTapRegion = false;
        alwaysInBiggerTapRegion = false;
        deferConfirmSingleTap = false;
        if (inLongPress)
        {
            inLongPress = false;
        }
    }

    /**
     * Ends the sequence before notifying onDoubleTapConfirmed; callers that need ignoreNextUpEvent
     * set it after this returns, because the reset clears it.
     */
    private void dispatchDoubleTap(MotionEvent event)
    {
        resetTouchState();
        doubleTapListener.onDoubleTapConfirmed(event);
    }

    /**
     * While the finger is still down, the confirmation waits: the flag makes ACTION_UP call back
     * here once stillDown is false.
     */
    private void dispatchSingleTapConfirmed(MotionEvent event)
    {
        if (stillDown)
        {
            deferConfirmSingleTap = true;
        }
        else
        {
            resetTouchState();
            doubleTapListener.onSingleTapConfirmed(event);
        }
    }

    /**
     * Ends the sequence and reports it through onTripleTapConfirmed.
     */
    private void dispatchDoubleTapEvent(MotionEvent event)
    {
        resetTouchState();
        doubleTapListener.onTripleTapConfirmed(event);
    }

    /**
     * Removing TAP means the tap sequence in progress is never confirmed; inLongPress then makes
     * moves and the up event skip scroll, tap and fling handling.
     */
    private void dispatchLongPress()
    {
        handler.removeMessages(TAP);
        deferConfirmSingleTap = false;
        inLongPress = true;

        listener.onLongPress(currentDownEvent);
    }

    public TripleTapDetector(Context context,
                                 GestureDetector.OnGestureListener listener)
    {
        this.listener = listener;

        // A listener that also implements OnTapGestureListener receives tap callbacks without a separate
        // setDoubleTapListener call.
        if (listener instanceof OnTapGestureListener)
        {
            setDoubleTapListener((OnTapGestureListener) listener);
        }

        // The instanceof check above is false for a null listener, so a null listener still
        // reaches the exception in init.
        init(context);
    }

    /**
     * Configure the gesture detector to match the given context
     *
     * @param context The context
     */
    private void init(Context context)
    {
        if (context == null)
        {
            throw new IllegalArgumentException("Context must not be null");
        }

        if (listener == null)
        {
            throw new IllegalArgumentException("OnGestureListener must not be null");
        }

        // Long press is on by default; setIsLongpressEnabled changes it for downs that come later.
        isLongpressEnabled = true;

        ViewConfiguration configuration = ViewConfiguration.get(context);

        int touchSlop = configuration.getScaledTouchSlop();
        int doubleTapSlop = configuration.getScaledDoubleTapSlop();

        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        // Example: a scaled touch slop of 8 and a double-tap slop of 100 are stored as 64 and
        // 10000.
        touchSlopSquare = (touchSlop * touchSlop);
        doubleTapSlopSquare = (doubleTapSlop * doubleTapSlop);
    }

    public void setIsLongpressEnabled(boolean isLongpressEnabled)
    {
        this.isLongpressEnabled = isLongpressEnabled;
    }

    /**
     * Analyzes the given motion event and if applicable triggers the
     * appropriate callbacks on the OnGestureListener supplied.
     *
     * @param event The current motion event.
     * @return true if the {@link GestureDetector.OnGestureListener} consumed the event,
     * false otherwise.
     */
    public boolean onTouchEvent(MotionEvent event)
    {
        // getAction keeps the pointer index bits, so it is masked with ACTION_MASK before action
        // types are compared.
        int action = event.getAction();

        // Obtained lazily because ACTION_UP and ACTION_CANCEL recycle it and set it to null.
        if (velocityTracker == null)
        {
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(event);

        // On ACTION_POINTER_UP the lifting pointer is left out of the focal point, so the focus
        // does not jump when the gesture continues with the remaining pointers.
        boolean pointerUp = (action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP;
        int skipIndex = pointerUp ? event.getActionIndex() : -1;

        // Determine focal point
        float sumX = 0, sumY = 0;
        int count = event.getPointerCount();

        for (int i = 0; i < count; i++)
        {
            if (skipIndex == i)
            {
                continue;
            }

            sumX += event.getX(i);
            sumY += event.getY(i);
        }

        // Example: pointers at x = 100 and x = 300 with the second one lifting give sumX = 100 and
        // div = 1, so focusX = 100; div stays at least 1 because a pointer-up event carries two or
        // more pointers.
        int div = pointerUp ? count - 1 : count;

        float focusX = sumX / div;
        float focusY = sumY / div;

        boolean handled = false;

        switch (action & MotionEvent.ACTION_MASK)
        {
            // Both the last and the down focus move to the new average, so the next move measures
            // from there rather than reporting the jump as a scroll.
            case MotionEvent.ACTION_POINTER_DOWN:
                lastFocusX = focusX;
                downFocusX = focusX;
                lastFocusY = focusY;
                downFocusY = focusY;
                // Cancel long press and taps
                resetTouchState();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastFocusX = focusX;
                downFocusX = focusX;
                lastFocusY = focusY;
                downFocusY = focusY;
                // Check the dot product of current velocities.
                // If the pointer that left was opposing another velocity vector, clear.
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                // The velocities were computed in pixels per second (units of 1000 ms) and capped
                // at maximumFlingVelocity.
                int upIndex = event.getActionIndex();
                int id1 = event.getPointerId(upIndex);

                float x1 = VelocityTrackerCompat.getXVelocity(velocityTracker, id1);
                float y1 = VelocityTrackerCompat.getYVelocity(velocityTracker, id1);

                for (int i = 0; i < count; i++)
                {
                    if (i == upIndex)
                    {
                        continue;
                    }

                    int id2 = event.getPointerId(i);

                    float x = VelocityTrackerCompat.getXVelocity(velocityTracker, id2)*x1
                              +
                              VelocityTrackerCompat.getYVelocity(velocityTracker, id2)*y1;

                    // Example: a lifting velocity of (200, 0) and a remaining one of (-150, 0)
                    // give -30000, so the tracker is cleared; one opposing pointer is enough,
                    // hence the break.
                    if (x < 0)
                    {
                        velocityTracker.clear();
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                stillDown = true;
                deferConfirmSingleTap = false;

                if (doubleTapListener != null)
                {
                    // Every down counts, including one that turns out to start a new sequence; the
                    // branches below keep the count or restart it at 1.
                    tapCount++;

                    // Cancel pending tap message
                    boolean hadTapMessage = handler.hasMessages(TAP);
                    // hadTapMessage tells whether the timer of the previous down was still
                    // pending, meaning this down arrived within doubleTapTimeout of it.
                    if (hadTapMessage)
                    {
                        handler.removeMessages(TAP);
                    }

                    // Cancel tap sequences that are too old
                    if (tapCount > 1 &&
                        (!hadTapMessage ||
                         currentDownEvent == null ||
                         previousUpEvent == null))
                    {
                        // The timer had already fired or been cancelled, or there is no earlier
                        // down or up to compare, so this down becomes tap 1 of a new sequence.
                        beginTapSequence();
                        handler.sendEmptyMessageDelayed(TAP,
                                                        doubleTapTimeout);
                    }
                    // Tap outside the double-tap region: dispatch the previous sequence
                    else if (tapCount > 1 &&
                             !isConsideredDoubleTap(currentDownEvent, previousUpEvent, event))
                    {
                        if (hadTapMessage)
                        {
                            // The count includes this down, so 3 means two earlier taps are
                            // reported as a double tap and 4 means three earlier taps are reported
                            // as a triple tap; the listener receives this new down event.
                            if (tapCount == 3)
                            {
                                dispatchDoubleTap(event);
                            }
                            else if (tapCount == 4)
                            {
                                dispatchDoubleTapEvent(event);
                            }
                            else
                            {
                                // A count of 2 means one earlier tap, which is confirmed as a
                                // single tap at once.
                                resetTouchState();
                                doubleTapListener.onSingleTapConfirmed(event);
                            }
                        }

                        beginTapSequence();
                        handler.sendEmptyMessageDelayed(TAP,
                                                        doubleTapTimeout);
                    }
                    // First tap or tap within the double-tap region: wait for more taps
                    else
                    {
                        // The old timer was removed above, so the window restarts at each down:
                        // the sequence keeps growing as long as every next down arrives before
                        // this delay passes.
                        handler.sendEmptyMessageDelayed(TAP,
                                                        doubleTapTimeout);
                    }
                }

                lastFocusX = focusX;
                downFocusX = focusX;
                lastFocusY = focusY;
                downFocusY = focusY;

                // A copy becomes current because the event passed in may be reused by the
                // framework after this call; the older down is recycled since only one previous
                // down is kept.
                if (previousDownEvent != null)
                {
                    previousDownEvent.recycle();
                }

                previousDownEvent = currentDownEvent;
                currentDownEvent = MotionEvent.obtain(event);

                alwaysInTapRegion = true;
                alwaysInBiggerTapRegion = true;

                inLongPress = false;

                // Both timers use the event's down time, which shares Handler's uptime clock; e.g.
                // tapTimeout 100 and longPressTimeout 500 would fire SHOW_PRESS 100 ms and
                // LONG_PRESS 600 ms after the down.
                if (isLongpressEnabled)
                {
                    handler.removeMessages(LONG_PRESS);
                    handler.sendEmptyMessageAtTime(LONG_PRESS,
                                                   (currentDownEvent.getDownTime()
                                                    + tapTimeout
                                                    + longPressTimeout));
                }

                handler.sendEmptyMessageAtTime(SHOW_PRESS,
                                               currentDownEvent.getDownTime()
                                               + tapTimeout);

                handled |= listener.onDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // After a long press fires, movement produces no scroll.
                if (inLongPress)
                {
                    break;
                }

                // Scroll distances are the previous focus minus the current one, so moving the
                // finger left or up gives positive values.
                float scrollX = lastFocusX - focusX;
                float scrollY = lastFocusY - focusY;

                if (ignoreNextUpEvent)
                    // Ignore multi taps
                {
                    handled = true;
                    break;
                }

                if (alwaysInTapRegion)
                {
                    // Squared distance from the down focus, with the deltas truncated to int; e.g.
                    // moving 6 px right and 6 px down gives 72, which exceeds a squared slop of 64
                    // and turns the gesture into a scroll.
                    int deltaX = (int) (focusX - downFocusX);
                    int deltaY = (int) (focusY - downFocusY);

                    int distance = (deltaX*deltaX + deltaY*deltaY);

                    if (distance > touchSlopSquare)
                    {
                        handled = listener.onScroll(currentDownEvent,
                                                    event,
                                                    scrollX,
                                                    scrollY);
                        lastFocusX = focusX;
                        lastFocusY = focusY;

                        // The reset clears alwaysInTapRegion, so later moves take the else-if
                        // branch and ACTION_UP checks for a fling; it also ends any tap sequence
                        // and cancels the press timers.
                        resetTouchState();
                    }

                    if (distance > touchSlopSquare)
                    {
                        alwaysInBiggerTapRegion = false;
                    }
                }
                else if (Math.abs(scrollX) >= 1 ||
                         Math.abs(scrollY) >= 1)
                {
                    // Once scrolling, a move is reported only when the focus has changed by at
                    // least 1 px on an axis; lastFocus stays put otherwise, so smaller movements
                    // add up.
                    handled = listener.onScroll(currentDownEvent,
                                                event,
                                                scrollX,
                                                scrollY);
                    lastFocusX = focusX;
                    lastFocusY = focusY;

                    resetTouchState();
                }
                break;
            case MotionEvent.ACTION_UP:
                stillDown = false;
                // Only the press timers are cancelled here; a pending TAP keeps running so the
                // next down can extend the sequence.
                removeShowPressAndDoubleTapMessages();

                MotionEvent currentUpEvent = MotionEvent.obtain(event);

                // This up belongs to a multi-tap already dispatched while the finger was down.
                if (ignoreNextUpEvent)
                {
                    ignoreNextUpEvent = false;
                    handled = true;
                }
                else if (inLongPress)
                {
                    // After a long press, the tap sequence ends without any confirmation.
                    handler.removeMessages(TAP);
                    inLongPress = false;
                }
                else if (alwaysInTapRegion)
                {
                    handled = listener.onSingleTapUp(event);

                    // Delivers a single-tap confirmation that the TAP timer deferred while the
                    // finger was down; stillDown is now false, so it is sent at once.
                    if (deferConfirmSingleTap &&
                        doubleTapListener != null)
                    {
                        dispatchSingleTapConfirmed(event);
                    }
                }
                else
                {
                    VelocityTracker velocityTracker = this.velocityTracker;
                    // Fling speed is taken from the first pointer only, and a speed above
                    // minimumFlingVelocity on either axis is enough.
                    int pointerId = event.getPointerId(0);

                    velocityTracker.computeCurrentVelocity(1000,
                                                           maximumFlingVelocity);

                    float velocityY = VelocityTrackerCompat.getYVelocity(velocityTracker,
                                                                         pointerId);
                    float velocityX = VelocityTrackerCompat.getXVelocity(velocityTracker,
                                                                         pointerId);

                    if (Math.abs(velocityY)
                        > minimumFlingVelocity
                        || Math.abs(velocityX)
                           > minimumFlingVelocity)
                    {
                        handled = listener.onFling(currentDownEvent,
                                                   event,
                                                   velocityX,
                                                   velocityY);
                    }
                }

                // The new copy replaces the old one, and isConsideredDoubleTap uses it on the next
                // down.
                if (previousUpEvent != null)
                {
                    previousUpEvent.recycle();
                }

                // Hold the event we obtained above - listeners may have changed the original.
                previousUpEvent = currentUpEvent;

                if (velocityTracker != null)
                {
                    // This may have been cleared when we called out to the application above.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                stillDown = false;

                // Dispatch a pending tap sequence before resetting
                if (doubleTapListener != null && handler.hasMessages(TAP))
                {
                    // No new down was counted here, so tapCount is the number of taps so far;
                    // counts of 3, 4 and 2 are reported through the double-tap, triple-tap and
                    // single-tap dispatchers, and a count of 1 reports nothing.
                    if (tapCount == 3)
                    {
                        dispatchDoubleTap(event);
                    }
                    else if (tapCount == 4)
                    {
                        dispatchDoubleTapEvent(event);
                    }
                    else if (tapCount == 2)
                    {
                        dispatchSingleTapConfirmed(event);
                    }
                }

                // Drops the tracker, all timers and the tap state, with stillDown already false.
                releaseVelocityTracker();
                break;
        }
        // Other action types only feed the velocity tracker and return false.
        return handled;
    }

    /**
     * A new down continues the sequence only if the previous gesture stayed within the touch slop,
     * the new down comes no more than doubleTapTimeout after the previous up, and the two downs
     * are closer than the double-tap slop.
     */
    private boolean isConsideredDoubleTap(MotionEvent firstDown,
                                          MotionEvent firstUp,
                                          MotionEvent secondDown)
    {
        if (!alwaysInBiggerTapRegion)
        {
            return false;
        }

        if (secondDown.getEventTime()
            - firstUp.getEventTime()
            > doubleTapTimeout)
        {
            return false;
        }

        // Coordinates are truncated before subtracting; e.g. downs 60 px apart in x and 80 px in y
        // give 3600 + 6400 = 10000, which is not below a squared slop of 10000, so the taps stay
        // separate.
        int deltaX = (int) firstDown.getX() - (int) secondDown.getX();
        int deltaY = (int) firstDown.getY() - (int) secondDown.getY();

        return (deltaX*deltaX + deltaY*deltaY
                <
                doubleTapSlopSquare);
    }

    /**
     * Resets everything, then counts the current down as the first tap.
     */
    private void beginTapSequence()
    {
        resetTouchState();
        tapCount = 1;
    }

    /**
     * Sets the listener which will be called for double-tap and related
     * gestures.
     *
     * @param onDoubleTapListener the listener invoked for all the callbacks, or
     *                            null to stop listening for double-tap gestures.
     */
    public void setDoubleTapListener(OnTapGestureListener onDoubleTapListener)
    {
        // A change takes effect from the next down or TAP message.
        doubleTapListener = onDoubleTapListener;
    }

    public void setTouchSlop(int touchSlop)
    {
        // Overrides the context's scaled slop; e.g. 10 is stored as 100 and applies from the next
        // move on.
        touchSlopSquare = (touchSlop*touchSlop);
    }
}
