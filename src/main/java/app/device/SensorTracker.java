/*
 * Captures device orientation as quaternions from a rotation vector sensor and reports them as
 * JSON on request. start registers for readings at the fastest rate. onSensorChanged keeps the
 * first reading as a baseline and then stops listening after the next one, so after the very first
 * reading each start yields one new sample. drainRotations stops the sensor, emits the baseline
 * and newest samples as w, x, y, z objects, and promotes the newest to be the baseline for the
 * next pair.
 */
package app.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SensorTracker implements SensorEventListener {

    private SensorManager sensorManager = null;
    private Sensor sensor = null;
    /**
     * Earlier quaternion of the reported pair, in w, x, y, z order.
     */
    private float[] lastRotation = null;
    /**
     * Newest quaternion; null until a reading arrives after the baseline is set, and again after
     * each drain.
     */
    private float[] pendingRotation = null;
    private SensorState state = SensorState.STOPPED;

    SensorTracker(@NonNull Context applicationContext) {
        // Get an instance of the SensorManager
        this.sensorManager = (SensorManager) applicationContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null)
            return;

        // Prefers the geomagnetic rotation vector when the device lists one, else the standard
        // rotation vector; if neither exists, sensor stays null and every registration call is
        // skipped.
        if (sensorManager.getSensorList(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR).size() > 0) {
            this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR);
        } else {
            this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        }
    }

    /**
     * Stops listening even while a capture is running. Returns an empty array before any reading,
     * one object when only the baseline exists, or two when a new sample has arrived; returns null
     * if a JSON put fails.
     */
    JSONArray drainRotations() {
        // JSON object array
        JSONArray rotations = new JSONArray();
        if (this.sensorManager != null)
            if (this.sensor != null)
                this.sensorManager.unregisterListener(this, this.sensor);
        state = SensorState.STOPPED;

        if (this.lastRotation == null)
            return rotations;
        try {
            JSONObject tempQuaternion = new JSONObject();
            tempQuaternion.put("w", this.lastRotation[0]);
            tempQuaternion.put("x", this.lastRotation[1]);
            tempQuaternion.put("y", this.lastRotation[2]);
            tempQuaternion.put("z", this.lastRotation[3]);
            rotations.put(tempQuaternion);
            if (this.pendingRotation != null) {
                tempQuaternion = new JSONObject();
                tempQuaternion.put("w", this.pendingRotation[0]);
                tempQuaternion.put("x", this.pendingRotation[1]);
                tempQuaternion.put("y", this.pendingRotation[2]);
                tempQuaternion.put("z", this.pendingRotation[3]);
                rotations.put(tempQuaternion);
                // The newest sample becomes the baseline, so the next drain reports it again as
                // its first entry.
                this.lastRotation = this.pendingRotation;
                this.pendingRotation = null;
            }
            return rotations;
        } catch (JSONException ex) {
            return null;
        }
    }

    void start() {
        // Registering only from STOPPED keeps a running capture from being registered twice.
        if (this.state == SensorState.STOPPED) {
            this.state = SensorState.RUNNING;
            // register this class as a listener for the rotation vector sensor
            if (this.sensorManager != null)
                if (this.sensor != null) {
                    this.sensorManager.registerListener(this, this.sensor, SensorManager.SENSOR_DELAY_FASTEST);
                }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] newRotation = new float[4];
        // The quaternion is laid out as w, x, y, z, which matches the keys written in
        // drainRotations.
        SensorManager.getQuaternionFromVector(newRotation, event.values);
        // The first reading only seeds the baseline, and listening continues until a second
        // reading arrives.
        if (this.lastRotation == null) {
            this.lastRotation = newRotation;
        } else {
            // A pending sample not yet drained shifts into the baseline, so the pair stays as the
            // two latest readings.
            if (this.pendingRotation != null)
                this.lastRotation = this.pendingRotation;
            this.pendingRotation = newRotation;
            if (this.sensorManager != null)
                if (this.sensor != null) {
                    // After one new sample, listening stops until start is called again.
                    this.sensorManager.unregisterListener(this, sensor);
                }
            this.state = SensorState.STOPPED;
        }
    }

    private enum SensorState {
        STOPPED,
        RUNNING
    }
}
