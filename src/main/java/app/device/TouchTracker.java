/*
 * Records one summary per touch gesture from MotionEvents delivered for a view, and hands out the
 * accumulated record on request, with an ExclusiveLock guarding the handoff. handleTouchEvent
 * resets its per-gesture fields on a down and folds in size and action data while tracking. On the
 * matching up it writes all measurements into the shared JSONObject under the lock. collectData
 * takes that object under the same lock and swaps in an empty one, so each record is returned at
 * most once. Between collections only the latest finished gesture is kept, because each up
 * rewrites the same keys.
 */
package app.device;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.util4.AppUtils;
import app.util4.ExclusiveLock;

/**
 * Touch data collection
 */
final class TouchTracker extends InputDeviceJson {

    // data holding variables
    private long downTime = 0;
    private long eventTime = 0;
    /**
     * -1 until the first down; copied from the down event and reported on the up.
     */
    private int deviceId = -1;
    private int actionMask = 0;    // OR of the masked actions seen while tracking a gesture
    private boolean tracking = false;
    /**
     * maxSize and minSize start at opposite ends of the 0..1 size range so the first nonzero size
     * sets both; if none arrives, the record keeps max 0 and min 1.
     */
    private float maxSize = 0;
    private float minSize = 1;
    private float downRawX = 0;
    private float downRawY = 0;
    private float viewX = 0;
    private float viewY = 0;
    private float upRawX = 0;
    private float upRawY = 0;
    /**
     * Counts recorded gestures over this tracker's lifetime and is never reset, so the Nth
     * recorded tap carries N.
     */
    private int tapCount = 0;
    private long viewWidth = 0;
    private long viewHeight = 0;
    private int toolType = -1;
    private float toolMajor = 0;
    // data transporting variables for thread safety
    private final ExclusiveLock recorder = new ExclusiveLock();
    /**
     * Written under recorder on the up path and swapped under it in collectData.
     */
    private JSONObject data = new JSONObject();
    private int viewId = 0;
    private JSONObject eventInfo;
    private String resourceName = "";
    private int motionFlags = 0;

    /**
     * The return value is evaluated before the finally block runs, so the caller gets the old
     * object while later gestures fill the fresh one. If locking throws, an empty object is
     * returned instead.
     */
    JSONObject collectData() {
        try {
            this.recorder.lock();
            return this.data;
        } catch (Exception ex) {
            return new JSONObject();
        } finally {
            this.data = new JSONObject();
            this.recorder.unlock();
        }
    }

    /**
     * Returns true only for an up that ends a tracked gesture, after the record is written; every
     * other event returns false.
     */
    boolean handleTouchEvent(@NonNull MotionEvent motionEvent, @NonNull View view) {
        int actionMasked = motionEvent.getActionMasked();
        // A down starts a new gesture: the flag, action bits and size bounds are reset before this
        // same event is folded in below.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.tracking = true;
            this.actionMask = 0;
            this.maxSize = 0;
            this.minSize = 1;
            Integer currentSDK = AppUtils.sdkInt;
            // offsets of the view and its ancestors below the root view
            int[] viewLocation = new int[2];
            // Climbs parents until it reaches the root view, summing left and top offsets.
            // Each parent in between must be a View for the cast.
            for (View currentView = view; currentView != currentView.getRootView(); currentView = (View) currentView.getParent()) {
                viewLocation[0] += currentView.getLeft();
                viewLocation[1] += currentView.getTop();
            }
            // The sum leaves out the root's own offset; for example, a button at left 10 inside a
            // layout at left 40 gives viewX 50.
            this.viewX = viewLocation[0];
            this.viewY = viewLocation[1];
            this.downRawX = motionEvent.getRawX();
            this.downRawY = motionEvent.getRawY();
            this.downTime = motionEvent.getDownTime();
            this.deviceId = motionEvent.getDeviceId();
        }

        if (this.tracking) {
            // ORs the raw masked action codes, so DOWN (0), MOVE (2) and UP (1) combine to 3.
            this.actionMask |= actionMasked;
            float sizeAtMeasurment = motionEvent.getSize();
            // Zero sizes are skipped so a device that reports no size does not pull minSize down
            // to 0.
            if (sizeAtMeasurment != 0) {
                if(sizeAtMeasurment > this.maxSize) {
                    this.maxSize = sizeAtMeasurment;
                }
                if(sizeAtMeasurment < this.minSize) {
                    this.minSize = sizeAtMeasurment;
                }
            }
        }

        if (actionMasked == MotionEvent.ACTION_UP) {
            if (this.tracking) {
                this.tracking = false;
                ++this.tapCount;
                this.upRawX = motionEvent.getRawX();
                this.upRawY = motionEvent.getRawY();
                this.eventTime = motionEvent.getEventTime();
                this.viewWidth = view.getWidth();
                this.viewHeight = view.getHeight();
                this.viewId = view.getId();
                this.eventInfo = InputDeviceJson.describeSources(motionEvent);
                // Tool type of pointer index 0, the first pointer in the event.
                this.toolType = motionEvent.getToolType(0);
                this.toolMajor = motionEvent.getToolMajor();
                // 1 when the window is fully obscured; otherwise 2 when it is partially obscured,
                // a flag checked only above API 28 because it first appears in API 29; else 0.
                this.motionFlags = (motionEvent.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0 ? 1
                        :  AppUtils.sdkInt > 28 && (motionEvent.getFlags() & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0 ? 2 : 0;
                try {
                    // A view with no id has no resource entry, so the lookup throws and the
                    // placeholder name is stored.
                    this.resourceName = view.getResources().getResourceName(view.getId());
                } catch (Resources.NotFoundException ex) {
                    this.resourceName = "Resource_Not_Found";
                }

                // All keys are written under the lock so collectData never takes a half-written
                // record.
                try {
                    this.recorder.lock();
                    this.data.put(DeviceJsonKeys.TOUCH_DEVICE_ID, this.deviceId);
                    this.data.put(DeviceJsonKeys.TOUCH_ACTION_MASK, this.actionMask);
                    // Duration in milliseconds from the down time to this up's event time, e.g.
                    // 1200 - 1050 = 150.
                    this.data.put(DeviceJsonKeys.TOUCH_DURATION, this.eventTime - this.downTime);
                    this.data.put(DeviceJsonKeys.TOUCH_MAX_SIZE, this.maxSize);
                    this.data.put(DeviceJsonKeys.TOUCH_MIN_SIZE, this.minSize);
                    this.data.put(DeviceJsonKeys.TOUCH_TAP_COUNT, this.tapCount);
                    this.data.put(DeviceJsonKeys.TOUCH_DOWN_RAW_X, this.downRawX);
                    this.data.put(DeviceJsonKeys.TOUCH_DOWN_RAW_Y, this.downRawY);
                    // Deltas are up minus down in raw screen pixels, so a leftward swipe gives a
                    // negative x.
                    this.data.put(DeviceJsonKeys.TOUCH_DELTA_X, this.upRawX - this.downRawX);
                    this.data.put(DeviceJsonKeys.TOUCH_DELTA_Y, this.upRawY - this.downRawY);
                    this.data.put(DeviceJsonKeys.TOUCH_VIEW_WIDTH, this.viewWidth);
                    this.data.put(DeviceJsonKeys.TOUCH_VIEW_HEIGHT, this.viewHeight);
                    this.data.put(DeviceJsonKeys.TOUCH_VIEW_ID, this.viewId);
                    this.data.put(DeviceJsonKeys.TOUCH_EVENT_SOURCES, this.eventInfo);
                    this.data.put(DeviceJsonKeys.TOUCH_RESOURCE_NAME, this.resourceName);
                    this.data.put(DeviceJsonKeys.TOUCH_VIEW_X, this.viewX);
                    this.data.put(DeviceJsonKeys.TOUCH_VIEW_Y, this.viewY);
                    this.data.put(DeviceJsonKeys.TOUCH_TOOL_TYPE, this.toolType);
                    this.data.put(DeviceJsonKeys.TOUCH_TOOL_MAJOR, this.toolMajor);
                    this.data.put(DeviceJsonKeys.TOUCH_OBSCURED_FLAG, this.motionFlags);
                    this.data.put(DeviceJsonKeys.TOUCH_TIMESTAMP, System.currentTimeMillis());
                } catch (Exception ex) {
                    // If any put fails, the whole record is dropped rather than kept partly
                    // filled.
                    this.data = new JSONObject();
                } finally {
                    this.recorder.unlock();
                }
                return true;
            }
            // An up that was not being tracked clears any record not yet collected.
            this.data = new JSONObject();
        }
        return false;
    }
}
