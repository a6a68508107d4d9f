/*
 * Turns sensor vector values into a 3x3 rotation matrix adjusted for the display's current
 * rotation, and shares that matrix across threads. onSensorChanged converts each event, remaps
 * axes for the screen rotation, transposes the result and publishes it under lock. It then wakes
 * any thread waiting on the listener's renderLock. getRotationMatrix copies the latest matrix out
 * under the same lock and returns false until a matrix exists. stop unregisters the listener and
 * posts a shutdown task, and does nothing while handler is null.
 */
package app.media;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public final class OrientationTracker implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Display display;
    public Handler handler;
    /**
     * Null until the first non-zero event; after that it is nine floats, created, written and read
     * only while holding lock.
     */
    public float[] rotationMatrix;
    public OrientationListener listener;
    /**
     * Scratch matrices used by onSensorChanged without the lock, so overlapping calls to it would
     * share them.
     */
    public final float[] rawRotation = new float[9];
    public final float[] remappedMatrix = new float[9];
    public final Object lock = new Object();

    public OrientationTracker(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
    }

    public final void stop() {
        if (this.handler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        this.handler.post(new SensorShutdownTask());
        this.handler = null;
    }

    /**
     * target needs at least nine elements; it is left untouched when false is returned.
     */
    public final boolean getRotationMatrix(float[] target) {
        synchronized (this.lock) {
            float[] current = this.rotationMatrix;
            if (current == null) {
                return false;
            }
            System.arraycopy(current, 0, target, 0, 9);
            return true;
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // An all-zero vector is skipped, so rotationMatrix stays null and getRotationMatrix keeps
        // returning false until a real reading arrives.
        if (values[0] == 0.0f && values[1] == 0.0f && values[2] == 0.0f) {
            return;
        }
        synchronized (this.lock) {
            if (this.rotationMatrix == null) {
                this.rotationMatrix = new float[9];
            }
        }
        SensorManager.getRotationMatrixFromVector(this.rawRotation, values);
        int rotation = this.display.getRotation();
        // Remaps so the matrix follows the screen: at ROTATION_90, device Y becomes X and device
        // -X becomes Y; ROTATION_0, or any value not matched, copies the matrix unchanged.
        if (rotation == Surface.ROTATION_90) {
            SensorManager.remapCoordinateSystem(this.rawRotation, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, this.remappedMatrix);
        } else if (rotation == Surface.ROTATION_180) {
            SensorManager.remapCoordinateSystem(this.rawRotation, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, this.remappedMatrix);
        } else if (rotation != Surface.ROTATION_270) {
            System.arraycopy(this.rawRotation, 0, this.remappedMatrix, 0, 9);
        } else {
            SensorManager.remapCoordinateSystem(this.rawRotation, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, this.remappedMatrix);
        }
        // Transpose the 3x3 matrix in place.
        float[] matrix = this.remappedMatrix;
        // Swaps the pairs (1,3), (2,6) and (5,7) in row-major order; for example, the element at
        // row 0, column 1 moves to row 1, column 0.
        float swap = matrix[1];
        matrix[1] = matrix[3];
        matrix[3] = swap;
        swap = matrix[2];
        matrix[2] = matrix[6];
        matrix[6] = swap;
        swap = matrix[5];
        matrix[5] = matrix[7];
        matrix[7] = swap;
        // Copied under lock so getRotationMatrix never sees a half-written matrix.
        synchronized (this.lock) {
            System.arraycopy(this.remappedMatrix, 0, this.rotationMatrix, 0, 9);
        }
        // Read once into a local so a concurrent change to listener cannot null it between the
        // check and the use. The cast throws for any listener that is not an OrientationRenderer.
        // notifyAll wakes the threads waiting on renderLock.
        OrientationListener current = this.listener;
        if (current != null) {
            OrientationRenderer renderer = (OrientationRenderer) current;
            synchronized (renderer.renderLock) {
                renderer.renderLock.notifyAll();
            }
        }
    }
}
