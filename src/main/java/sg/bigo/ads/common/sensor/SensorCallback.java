/*
 * Receives one reading as a sensor type plus primary and alternate arrays.
 */
package sg.bigo.ads.common.sensor;

public interface SensorCallback {
   void onSensorChanged(int sensorType, float[] values, float[] alternateValues);
}
