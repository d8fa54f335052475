/*
 * Exposes the native version string and inherits the native-read constants.
 */
package rennovan;

public class javaupm_ds18b20 implements javaupm_ds18b20Constants {
  public static String getVersion() {
    return javaupm_ds18b20JNI.getVersion();
  }
}
