package sg.bigo.ads.ad.splash.motion;

import sg.bigo.ads.common.sensor.SensorCallback;

final class MotionDetector$2 implements SensorCallback {
   final MotionDetector detector;

   MotionDetector$2(MotionDetector detector) {
      this.detector = detector;
   }

   @Override
   public final void onSensorChanged(int sensorType, float[] values, float[] alternateValues) {
      int axis;
      // Sensor type 4 reads the alternate values and tracks only their third axis.
      if (sensorType == 4) {
         values = alternateValues;
         axis = 2;
      } else {
         axis = 0;
      }

      // Only three-axis readings are handled; other lengths are ignored, as are motion types other
      // than 1 and 3.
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
               if (Math.abs(value - this.detector.lastValues[axis]) > MotionDetector.getThreshold(sensorType)) {
                  this.detector.lastValues[axis] = value;
                  MotionDetector.notifyListener(this.detector);
               }
            }
         } else {
            for (int index = 0; index < values.length; ++index) {
               float value = values[index];
               if (-1.0F == this.detector.lastValues[index]) {
                  this.detector.lastValues[index] = value;
               }

               if (Math.abs(value - this.detector.lastValues[index]) > MotionDetector.getThreshold(sensorType)) {
                  this.detector.lastValues[index] = value;
                  MotionDetector.notifyListener(this.detector);
                  // Stop at the first axis that triggers, so one event fires at most once.
                  return;
               }
            }
         }
      }
   }
}
