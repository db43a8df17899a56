package sg.bigo.ads.ad.splash.motion;

import sg.bigo.ads.common.sensor.SensorCallback;

public class MotionDetector {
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
      return new MotionDetector$2(this);
   }

   // Sensor type 4 gives angles in degrees; the others give accelerations in m/s^2.
   static float getThreshold(int sensorType) {
      return sensorType == 4 ? 45.0F : 2.0F;
   }

   static void notifyListener(MotionDetector detector) {
      detector.listener.run();
   }
}
