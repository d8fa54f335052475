/*
 * Holds two int constants whose values are read from native code when the interface initializes.
 */
package rennovan;

public interface javaupm_ds18b20Constants {
  public static final int DS18B20_FAMILY_CODE = javaupm_ds18b20JNI.DS18B20_FAMILY_CODE_get();
  
  public static final int DS18B20_DEFAULT_UART = javaupm_ds18b20JNI.DS18B20_DEFAULT_UART_get();
}
