/*
 * Opens the DS18B20 driver on the default UART and initializes it once. It then loops forever:
 * each pass refreshes every device found and prints each one's id and its temperature in Celsius
 * and Fahrenheit.
 */
import rennovan.DS18B20;
import rennovan.javaupm_ds18b20;

/**
 * Reads every DS18B20 on the default UART's 1-wire bus every two seconds, until stopped.
 */
public class DS18B20_Example {
  public static void main(String[] args) throws InterruptedException {
    System.out.println("javaupm_ds18b20 " + javaupm_ds18b20.getVersion());
    DS18B20 sensor = new DS18B20(javaupm_ds18b20.DS18B20_DEFAULT_UART);
    // init scans the bus, so it has to run before devicesFound and the loop below.
    sensor.init();
    System.out.println("Found " + sensor.devicesFound() + " device(s)");
    while (true) {
      // The no-argument update refreshes all devices before the per-index reads that follow.
      sensor.update();
      for (int i = 0; i < sensor.devicesFound(); i++) {
        System.out.println("Device " + i + " (" + sensor.getId(i) + "): " + sensor.getTemperature(i) + " C, "
            + sensor.getTemperature(i, true) + " F");
      }
      Thread.sleep(2000);
    }
  }
}
