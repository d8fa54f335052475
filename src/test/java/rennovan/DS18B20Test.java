/*
 * Tests the DS18B20 wrapper. Each test gets a freshly constructed and initialized sensor, and that
 * sensor is deleted after the test. The checks cover constants and enum mapping, device discovery,
 * unit conversion, resolution changes, EEPROM copy and recall, bad arguments and repeated delete.
 */
package rennovan;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs against the stand-in bus of stubs/uart0.txt: two DS18B20s, 21.5625 and -10.125 degrees C,
 * and a device of another family between them.
 */
class DS18B20Test {
  private DS18B20 sensor;

  @BeforeEach
  void open() {
    sensor = new DS18B20();
    sensor.init();
  }

  @AfterEach
  void close() {
    sensor.delete();
  }

  @Test
  void version() {
    assertEquals(System.getProperty("project.version"), javaupm_ds18b20.getVersion());
  }

  @Test
  void constantsAndEnums() {
    assertEquals(0x28, javaupm_ds18b20.DS18B20_FAMILY_CODE);
    assertEquals(0, javaupm_ds18b20.DS18B20_DEFAULT_UART);
    assertEquals(0xBE, DS18B20_CMD_T.DS18B20_CMD_READ_SCRATCHPAD.swigValue());
    assertSame(DS18B20_CMD_T.DS18B20_CMD_CONVERT, DS18B20_CMD_T.swigToEnum(0x44));
    assertEquals(0x40, DS18B20_CFG_BITS_T.DS18B20_CFG_RESOLUTION_R1.swigValue());
    assertSame(DS18B20_CFG_BITS_T._DS18B20_CFG_RESOLUTION_MASK, DS18B20_CFG_BITS_T.swigToEnum(3));
    assertSame(DS18B20_RESOLUTIONS_T.DS18B20_RESOLUTION_11BITS, DS18B20_RESOLUTIONS_T.swigToEnum(2));
    // 4 has no matching constant, so swigToEnum throws instead of returning null.
    assertThrows(IllegalArgumentException.class, () -> DS18B20_RESOLUTIONS_T.swigToEnum(4));
  }

  @Test
  void initFindsOnlyDS18B20s() {
    // Only the two devices with family code 0x28 are counted, so the device of another family does
    // not get an index. Their ids are hex strings that begin with that code.
    assertEquals(2, sensor.devicesFound());
    assertEquals("28ff641e0f000012", sensor.getId(0));
    assertEquals("28aa0b0c0d0e0f34", sensor.getId(1));
  }

  @Test
  void updateReadsCelsiusAndFahrenheit() {
    sensor.update();
    assertEquals(21.5625f, sensor.getTemperature(0));
    // Fahrenheit is C times 1.8 plus 32, so 21.5625 times 1.8 gives 38.8125, and adding 32 gives
    // exactly 70.8125.
    assertEquals(70.8125f, sensor.getTemperature(0, true));
    assertEquals(-10.125f, sensor.getTemperature(1));
    // -10.125 times 1.8 is -18.225, and adding 32 gives 13.775. That value is not exact in float,
    // hence the tolerance.
    assertEquals(13.775f, sensor.getTemperature(1, true), 1e-4);
  }

  @Test
  void setResolutionClearsUndefinedBits() {
    sensor.setResolution(1, DS18B20_RESOLUTIONS_T.DS18B20_RESOLUTION_9BITS);
    sensor.update(1);
    // At 9 bits the step is 0.5 C. Clearing the low bits floors toward negative infinity, so
    // -10.125 reads as -10.5.
    assertEquals(-10.5f, sensor.getTemperature(1));
  }

  @Test
  void recallEEPROMRestoresCopiedResolution() {
    sensor.setResolution(0, DS18B20_RESOLUTIONS_T.DS18B20_RESOLUTION_10BITS);
    // Stores the 10-bit setting so that the later recall has something to restore.
    sensor.copyScratchPad(0);
    sensor.setResolution(0, DS18B20_RESOLUTIONS_T.DS18B20_RESOLUTION_12BITS);
    sensor.update(0);
    assertEquals(21.5625f, sensor.getTemperature(0));
    sensor.recallEEPROM(0);
    sensor.update(0);
    // The recall brings back the copied 10-bit setting, whose 0.25 C step floors 21.5625 to 21.5.
    assertEquals(21.5f, sensor.getTemperature(0));
  }

  @Test
  void badUartAndIndexThrow() {
    RuntimeException e = assertThrows(RuntimeException.class, () -> new DS18B20(9));
    assertTrue(e.getMessage().contains("UART 9"));
    assertThrows(IllegalArgumentException.class, () -> sensor.getTemperature(2));
    // -2 is rejected, as is index 2, which lies past the two devices found.
    assertThrows(IllegalArgumentException.class, () -> sensor.update(-2));
  }

  @Test
  void deleteTwiceIsHarmless() {
    // close deletes the sensor again after this test, so delete runs three times in all.
    sensor.delete();
    sensor.delete();
  }
}
