// Stands in for a device's sensors: each input line, "sensorType x y z", is one reading.
import java.util.Locale;
import java.util.Scanner;
import sg.bigo.ads.ad.splash.motion.MotionDetector;
import sg.bigo.ads.common.sensor.SensorCallback;

public class Example {
   public static void main(String[] args) {
      // args[0] is the motion type; only 1 and 3 ever print.
      final SensorCallback callback =
            new MotionDetector(Integer.parseInt(args[0]), () -> System.out.println("motion")).getSensorCallback();
      // Locale.ROOT makes the numbers use a dot as the decimal separator.
      final Scanner in = new Scanner(System.in).useLocale(Locale.ROOT);
      while (in.hasNextInt()) {
         final int sensorType = in.nextInt();
         final float[] values = {in.nextFloat(), in.nextFloat(), in.nextFloat()};
         // Both slots get the same array, so sensor type 4 tracks the third number.
         callback.onSensorChanged(sensorType, values, values);
      }
   }
}
