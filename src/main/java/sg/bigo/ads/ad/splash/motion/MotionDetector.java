/*
 * Turns a stream of three-axis sensor readings into listener calls whenever a tracked axis moves
 * more than a threshold away from its stored baseline. Callbacks come from getSensorCallback, and
 * every callback of one detector reads and writes the same lastValues array, so baselines persist
 * across calls and are shared between sensor types. Motion type 1 checks all three axes; type 3
 * checks one axis chosen by sensor type.
 */
package sg.bigo.ads.ad.splash.motion;

import sg.bigo.ads.common.sensor.SensorCallback;

public class MotionDetector {
   /**
    * One baseline per axis; under motion type 3, sensor type 4 uses slot 2 and other sensors use
    * slot 0, while motion type 1 uses all three.
    */
   final float[] lastValues = {-1.0F, -1.0F, -1.0F};
   private final int motionType;
   private final Runnable listener;

   public MotionDetector(int motionType, Runnable listener) {
      this.motionType = motionType;
      this.listener = listener;
   }

   public int getMotionType() {
      return this.motionType;
   }

   public SensorCallback getSensorCallback() {
      // Each call makes a new callback, but all of them share this detector's baselines.
      return new MotionCallback(this);
   }

   // Sensor type 4 gives angles in degrees; the others give accelerations in m/s^2.
   static float getThreshold(int sensorType) {
      return sensorType == 4 ? 45.0F : 2.0F;
   }

   static void notifyListener(MotionDetector detector) {
      // The listener runs on the caller's thread, so anything it throws propagates out of
      // onSensorChanged.
      detector.listener.run();
   }

   private static final class MotionCallback implements SensorCallback {
      final MotionDetector detector;

      MotionCallback(MotionDetector detector) {
         this.detector = detector;
      }

      @Override
      public final void onSensorChanged(int sensorType, float[] values, float[] alternateValues) {
         int axis;
         // Sensor type 4 reads the alternate values and tracks only their third axis.
         if (sensorType == 4) {
            // The swap happens before the length check, so for type 4 the primary array is never
            // read and may be null.
            values = alternateValues;
            axis = 2;
         } else {
            axis = 0;
         }

         // Only three-axis readings are handled; other lengths are ignored, as are motion types
         // other than 1 and 3.
         if (values.length == 3) {
            int motionType = this.detector.getMotionType();
            if (motionType != 1) {
               if (motionType == 3) {
                  float value = values[axis];
                  // -1 marks an unseeded axis, so its first reading becomes the baseline and never
                  // triggers.
                  if (-1.0F == this.detector.lastValues[axis]) {
                     this.detector.lastValues[axis] = value;
                  }

                  // The baseline moves only on a trigger, so small changes add up: with threshold 2
                  // from baseline 0, readings 1.5 then 3.0 trigger at 3.0.
                  if (Math.abs(value - this.detector.lastValues[axis]) > getThreshold(sensorType)) {
                     this.detector.lastValues[axis] = value;
                     notifyListener(this.detector);
                  }
               }
            } else {
               // Axes are checked in order 0, 1, 2, and a trigger moves only that axis's baseline:
               // after {0,0,0}, the reading {3,3,0} fires on axis 0, and the same reading again
               // fires on axis 1.
               for (int index = 0; index < values.length; ++index) {
                  float value = values[index];
                  if (-1.0F == this.detector.lastValues[index]) {
                     this.detector.lastValues[index] = value;
                  }

                  if (Math.abs(value - this.detector.lastValues[index]) > getThreshold(sensorType)) {
                     this.detector.lastValues[index] = value;
                     notifyListener(this.detector);
                     // Stop at the first axis that triggers, so one event fires at most once.
                     return;
                  }
               }
            }
         }
      }
   }
}
