/*
 * Emulates an enum of configuration bit constants whose int values are read from the native
 * library when the class initializes. Each constant pairs a name, returned by toString, with that
 * value, returned by swigValue. swigToEnum maps an int back to a constant: it first tries the int
 * as an index into swigValues and, if that slot holds a different value, scans the whole array. An
 * unmatched value throws IllegalArgumentException.
 */
package rennovan;

public final class DS18B20_CFG_BITS_T {
  public static final DS18B20_CFG_BITS_T DS18B20_CFG_RESOLUTION_R0 = new DS18B20_CFG_BITS_T("DS18B20_CFG_RESOLUTION_R0", javaupm_ds18b20JNI.DS18B20_CFG_RESOLUTION_R0_get());
  
  public static final DS18B20_CFG_BITS_T DS18B20_CFG_RESOLUTION_R1 = new DS18B20_CFG_BITS_T("DS18B20_CFG_RESOLUTION_R1", javaupm_ds18b20JNI.DS18B20_CFG_RESOLUTION_R1_get());
  
  public static final DS18B20_CFG_BITS_T _DS18B20_CFG_RESOLUTION_MASK = new DS18B20_CFG_BITS_T("_DS18B20_CFG_RESOLUTION_MASK", javaupm_ds18b20JNI._DS18B20_CFG_RESOLUTION_MASK_get());
  
  public static final DS18B20_CFG_BITS_T _DS18B20_CFG_RESOLUTION_SHIFT = new DS18B20_CFG_BITS_T("_DS18B20_CFG_RESOLUTION_SHIFT", javaupm_ds18b20JNI._DS18B20_CFG_RESOLUTION_SHIFT_get());
  
  public final int swigValue() {
    return this.swigValue;
  }
  
  public String toString() {
    return this.swigName;
  }
  
  public static DS18B20_CFG_BITS_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue]; 
    for (int i = 0; i < swigValues.length; i++) {
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i]; 
    } 
    throw new IllegalArgumentException("No enum " + DS18B20_CFG_BITS_T.class + " with value " + swigValue);
  }
  
  private DS18B20_CFG_BITS_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  private DS18B20_CFG_BITS_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Records the value after this one, so a later constant built from a name alone would follow
    // it.
    swigNext = swigValue + 1;
  }
  
  private DS18B20_CFG_BITS_T(String swigName, DS18B20_CFG_BITS_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }
  
  /**
   * Built after the four constants above, so every entry is already set. The index fast path only
   * hits when a value equals its position, e.g. a value of 2 stored at index 2.
   */
  private static DS18B20_CFG_BITS_T[] swigValues = new DS18B20_CFG_BITS_T[] { DS18B20_CFG_RESOLUTION_R0, DS18B20_CFG_RESOLUTION_R1, _DS18B20_CFG_RESOLUTION_MASK, _DS18B20_CFG_RESOLUTION_SHIFT };
  
  private static int swigNext = 0;
  
  private final int swigValue;
  
  private final String swigName;
}
