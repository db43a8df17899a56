/*
 * Drives MotionDetector callbacks directly and counts listener runs in fired, which starts at zero
 * in each test because JUnit creates a new instance per test method.
 */
package sg.bigo.ads.ad.splash.motion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import sg.bigo.ads.common.sensor.SensorCallback;

public class MotionDetectorTest {
   private int fired;

   private SensorCallback callback(int motionType) {
      return new MotionDetector(motionType, () -> this.fired++).getSensorCallback();
   }

   @Test
   public void motionType1FiresOncePerReading() {
      final SensorCallback callback = this.callback(1);
      // Seeds all three baselines at 0.
      callback.onSensorChanged(1, new float[] {0, 0, 0}, null);
      callback.onSensorChanged(1, new float[] {3, 3, 0}, null);
      assertEquals(1, this.fired);
      // Axis 0 no longer differs, but axis 1 still has baseline 0 and now fires.
      callback.onSensorChanged(1, new float[] {3, 3, 0}, null);
      assertEquals(2, this.fired);
      // Two values fail the length check and change nothing.
      callback.onSensorChanged(1, new float[] {9, 9}, null);
      // Motion type 2 has no branch, so it never fires.
      final SensorCallback ignored = this.callback(2);
      ignored.onSensorChanged(1, new float[] {0, 0, 0}, null);
      ignored.onSensorChanged(1, new float[] {9, 9, 9}, null);
      assertEquals(2, this.fired);
   }

   @Test
   public void motionType3AddsUpChangesOfOneAxis() {
      final SensorCallback callback = this.callback(3);
      callback.onSensorChanged(1, new float[] {0, 0, 0}, null);
      // Only axis 0 is tracked, so the 9s don't count and 1.5 stays within 2.
      callback.onSensorChanged(1, new float[] {1.5F, 9, 9}, null);
      assertEquals(0, this.fired);
      callback.onSensorChanged(1, new float[] {3, 0, 0}, null);
      assertEquals(1, this.fired);
      // Slot 2 was never used by sensor type 1, so this seeds it at 0; then 30 stays within 45 and
      // 50 exceeds it.
      callback.onSensorChanged(4, null, new float[] {99, 99, 0});
      callback.onSensorChanged(4, null, new float[] {0, 0, 30});
      assertEquals(1, this.fired);
      callback.onSensorChanged(4, null, new float[] {0, 0, 50});
      assertEquals(2, this.fired);
   }
}
