/*
 * Checks that OrientationTracker, fed rotation-vector sensor events, reports no matrix after a
 * zero vector. After a real vector it hands out the transpose of the matrix SensorManager builds
 * from that vector.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class OrientationTrackerTest {
    @Test
    public void keepsTransposedRotationMatrix() {
        OrientationTracker tracker = new OrientationTracker(RuntimeEnvironment.getApplication());
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        float[] matrix = new float[9];

        tracker.onSensorChanged(SensorEventBuilder.newBuilder(sensor, new float[] {0, 0, 0}).build());
        assertFalse(tracker.getRotationMatrix(matrix));

        float[] vector = {0.1f, 0.2f, 0.3f};
        tracker.onSensorChanged(SensorEventBuilder.newBuilder(sensor, vector).build());

        // The expected matrix comes from the same platform call on the same vector, so only the
        // layout can differ.
        float[] rotation = new float[9];
        SensorManager.getRotationMatrixFromVector(rotation, vector);
        assertTrue(tracker.getRotationMatrix(matrix));
        // Element (row r, column c) of the expected matrix is rotation[3 * c + r], so the rows and
        // columns of the row-major 3x3 result are swapped, as in a transpose.
        assertArrayEquals(new float[] {rotation[0], rotation[3], rotation[6], rotation[1], rotation[4], rotation[7],
                rotation[2], rotation[5], rotation[8]}, matrix, 1e-6f);
    }
}
