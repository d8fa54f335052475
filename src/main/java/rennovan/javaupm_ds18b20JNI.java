/*
 * Declares the native entry points behind the wrapper classes. They fall into getters for constant
 * values, calls that create or free a native object by raw address, and per-method calls that take
 * that address together with the owning Java object. The static block loads the javaupm_ds18b20
 * library when the class initializes, before any of these natives can run. If loading fails, it
 * prints the error and ends the process with status 1 instead of throwing.
 */
package rennovan;

public class javaupm_ds18b20JNI {
  public static final native String getVersion();
  
  public static final native int DS18B20_FAMILY_CODE_get();
  
  public static final native int DS18B20_CMD_CONVERT_get();
  
  public static final native int DS18B20_CMD_WRITE_SCRATCHPAD_get();
  
  public static final native int DS18B20_CMD_READ_SCRATCHPAD_get();
  
  public static final native int DS18B20_CMD_COPY_SCRATCHPAD_get();
  
  public static final native int DS18B20_CMD_RECALL_EEPROM_get();
  
  public static final native int DS18B20_CMD_READ_POWER_SUPPLY_get();
  
  public static final native int DS18B20_CFG_RESOLUTION_R0_get();
  
  public static final native int DS18B20_CFG_RESOLUTION_R1_get();
  
  public static final native int _DS18B20_CFG_RESOLUTION_MASK_get();
  
  public static final native int _DS18B20_CFG_RESOLUTION_SHIFT_get();
  
  public static final native int DS18B20_RESOLUTION_9BITS_get();
  
  public static final native int DS18B20_RESOLUTION_10BITS_get();
  
  public static final native int DS18B20_RESOLUTION_11BITS_get();
  
  public static final native int DS18B20_RESOLUTION_12BITS_get();
  
  public static final native int DS18B20_DEFAULT_UART_get();
  
  /**
   * Both constructors return the address of a new native object; DS18B20 stores it and treats it
   * as owned.
   */
  public static final native long new_DS18B20__SWIG_0(int uart);
  
  public static final native long new_DS18B20__SWIG_1();
  
  /**
   * Frees the object at the given address; DS18B20.delete calls it only while it still owns a
   * non-zero address.
   */
  public static final native void delete_DS18B20(long cPtr);
  
  public static final native void DS18B20_init(long cPtr, DS18B20 obj);
  
  public static final native void DS18B20_update__SWIG_0(long cPtr, DS18B20 obj, int devNumber);
  
  public static final native void DS18B20_update__SWIG_1(long cPtr, DS18B20 obj);
  
  public static final native float DS18B20_getTemperature__SWIG_0(long cPtr, DS18B20 obj, long deviceID, boolean fahrenheit);
  
  public static final native float DS18B20_getTemperature__SWIG_1(long cPtr, DS18B20 obj, long deviceID);
  
  public static final native void DS18B20_setResolution(long cPtr, DS18B20 obj, long deviceID, int resolution);
  
  public static final native void DS18B20_copyScratchPad(long cPtr, DS18B20 obj, long deviceID);
  
  public static final native void DS18B20_recallEEPROM(long cPtr, DS18B20 obj, long deviceID);
  
  public static final native int DS18B20_devicesFound(long cPtr, DS18B20 obj);
  
  public static final native String DS18B20_getId(long cPtr, DS18B20 obj, long deviceID);
  
  /**
   * The charArray group follows the same address-plus-object pattern for a native char buffer. It
   * can create one, free it, read or write one index, convert it to a String, and build one from a
   * String.
   */
  public static final native long new_charArray(int nelements);
  
  public static final native void delete_charArray(long cPtr);
  
  public static final native char charArray_getitem(long cPtr, charArray obj, int index);
  
  public static final native void charArray_setitem(long cPtr, charArray obj, int index, char value);
  
  public static final native String charArray_cast(long cPtr, charArray obj);
  
  public static final native long charArray_frompointer(String t);
  
  static {
    try {
      // Each enum class and the constants interface read their values through this class at
      // initialization, so touching any of them first triggers this load.
      System.loadLibrary("javaupm_ds18b20");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library (javaupm_ds18b20) failed to load. \n" + e);
      System.exit(1);
    } 
  }
}
