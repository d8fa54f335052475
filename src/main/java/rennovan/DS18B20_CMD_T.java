/*
 * Emulates an enum of the six command codes, each read from native code when the class initializes
 * and paired with its name. swigValue gives the code and toString the name. swigToEnum turns a
 * code back into its constant. For example, with six entries, swigToEnum(7) fails the length
 * check, scans all six and throws IllegalArgumentException if none holds 7.
 */
package rennovan;

public final class DS18B20_CMD_T {
  public static final DS18B20_CMD_T DS18B20_CMD_CONVERT = new DS18B20_CMD_T("DS18B20_CMD_CONVERT", javaupm_ds18b20JNI.DS18B20_CMD_CONVERT_get());
  
  public static final DS18B20_CMD_T DS18B20_CMD_WRITE_SCRATCHPAD = new DS18B20_CMD_T("DS18B20_CMD_WRITE_SCRATCHPAD", javaupm_ds18b20JNI.DS18B20_CMD_WRITE_SCRATCHPAD_get());
  
  public static final DS18B20_CMD_T DS18B20_CMD_READ_SCRATCHPAD = new DS18B20_CMD_T("DS18B20_CMD_READ_SCRATCHPAD", javaupm_ds18b20JNI.DS18B20_CMD_READ_SCRATCHPAD_get());
  
  public static final DS18B20_CMD_T DS18B20_CMD_COPY_SCRATCHPAD = new DS18B20_CMD_T("DS18B20_CMD_COPY_SCRATCHPAD", javaupm_ds18b20JNI.DS18B20_CMD_COPY_SCRATCHPAD_get());
  
  public static final DS18B20_CMD_T DS18B20_CMD_RECALL_EEPROM = new DS18B20_CMD_T("DS18B20_CMD_RECALL_EEPROM", javaupm_ds18b20JNI.DS18B20_CMD_RECALL_EEPROM_get());
  
  public static final DS18B20_CMD_T DS18B20_CMD_READ_POWER_SUPPLY = new DS18B20_CMD_T("DS18B20_CMD_READ_POWER_SUPPLY", javaupm_ds18b20JNI.DS18B20_CMD_READ_POWER_SUPPLY_get());
  
  public final int swigValue() {
    return this.swigValue;
  }
  
  public String toString() {
    return this.swigName;
  }
  
  /**
   * The bounds test runs before the array access, so out-of-range ints go straight to the scan
   * without an index error.
   */
  public static DS18B20_CMD_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue]; 
    for (int i = 0; i < swigValues.length; i++) {
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i]; 
    } 
    throw new IllegalArgumentException("No enum " + DS18B20_CMD_T.class + " with value " + swigValue);
  }
  
  private DS18B20_CMD_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  private DS18B20_CMD_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Keeps the counter one past the latest explicit code, the value a name-only constructor would
    // take next.
    swigNext = swigValue + 1;
  }
  
  private DS18B20_CMD_T(String swigName, DS18B20_CMD_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }
  
  /**
   * Listed in declaration order; swigToEnum searches this array.
   */
  private static DS18B20_CMD_T[] swigValues = new DS18B20_CMD_T[] { DS18B20_CMD_CONVERT, DS18B20_CMD_WRITE_SCRATCHPAD, DS18B20_CMD_READ_SCRATCHPAD, DS18B20_CMD_COPY_SCRATCHPAD, DS18B20_CMD_RECALL_EEPROM, DS18B20_CMD_READ_POWER_SUPPLY };
  
  private static int swigNext = 0;
  
  private final int swigValue;
  
  private final String swigName;
}
