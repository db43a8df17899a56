package sg.bigo.ads.ad.splash.motion;

import sg.bigo.ads.common.sensor.SensorCallback;

final class MotionDetector$2 implements SensorCallback {
   final MotionDetector this$0;

   MotionDetector$2(MotionDetector detector) {
      this.this$0 = detector;
   }

   @Override
   public final void onSensorChanged(int sensorType, float[] values, float[] alternateValues) {
      int index = 0;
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
         int motionType = this.this$0.getMotionType();
         if (motionType != 1) {
            if (motionType == 3) {
               float value = values[axis];
               // -1 marks an unseeded axis, so its first reading becomes the baseline and never
               // triggers.
               if (-1.0F == this.this$0.lastValues[axis]) {
                  this.this$0.lastValues[axis] = value;
               }

               // The baseline moves only on a trigger, so small changes add up: with threshold 2
               // from baseline 0, readings 1.5 then 3.0 trigger at 3.0.
               if (Math.abs(value - this.this$0.lastValues[axis]) > MotionDetector.getThreshold(sensorType)) {
                  this.this$0.lastValues[axis] = value;
                  MotionDetector.notifyListener(this.this$0);
               }
            }
         } else {
            for (; index < values.length; ++index) {
               float value = values[index];
               if (-1.0F == this.this$0.lastValues[index]) {
                  this.this$0.lastValues[index] = value;
               }

               if (Math.abs(value - this.this$0.lastValues[index]) > MotionDetector.getThreshold(sensorType)) {
                  this.this$0.lastValues[index] = value;
                  MotionDetector.notifyListener(this.this$0);
                  // Stop at the first axis that triggers, so one event fires at most once.
                  return;
               }
            }
         }
      }
   }
}
