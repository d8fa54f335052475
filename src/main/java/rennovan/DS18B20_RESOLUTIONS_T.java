/*
 * Emulates an enum of the four resolution settings, each value fetched from native code at class
 * initialization. DS18B20.setResolution sends the chosen constant's swigValue to native code.
 * swigToEnum goes the other way: a direct index lookup when the int matches its slot, otherwise a
 * full scan. For example, -1 fails the non-negative check, matches nothing in the scan and throws
 * IllegalArgumentException.
 */
package rennovan;

public final class DS18B20_RESOLUTIONS_T {
  public static final DS18B20_RESOLUTIONS_T DS18B20_RESOLUTION_9BITS = new DS18B20_RESOLUTIONS_T("DS18B20_RESOLUTION_9BITS", javaupm_ds18b20JNI.DS18B20_RESOLUTION_9BITS_get());
  
  public static final DS18B20_RESOLUTIONS_T DS18B20_RESOLUTION_10BITS = new DS18B20_RESOLUTIONS_T("DS18B20_RESOLUTION_10BITS", javaupm_ds18b20JNI.DS18B20_RESOLUTION_10BITS_get());
  
  public static final DS18B20_RESOLUTIONS_T DS18B20_RESOLUTION_11BITS = new DS18B20_RESOLUTIONS_T("DS18B20_RESOLUTION_11BITS", javaupm_ds18b20JNI.DS18B20_RESOLUTION_11BITS_get());
  
  public static final DS18B20_RESOLUTIONS_T DS18B20_RESOLUTION_12BITS = new DS18B20_RESOLUTIONS_T("DS18B20_RESOLUTION_12BITS", javaupm_ds18b20JNI.DS18B20_RESOLUTION_12BITS_get());
  
  public final int swigValue() {
    return this.swigValue;
  }
  
  public String toString() {
    return this.swigName;
  }
  
  public static DS18B20_RESOLUTIONS_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue]; 
    for (int i = 0; i < swigValues.length; i++) {
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i]; 
    } 
    throw new IllegalArgumentException("No enum " + DS18B20_RESOLUTIONS_T.class + " with value " + swigValue);
  }
  
  private DS18B20_RESOLUTIONS_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  private DS18B20_RESOLUTIONS_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Advances the shared counter past this value, so a following name-only constant would get the
    // next int.
    swigNext = swigValue + 1;
  }
  
  private DS18B20_RESOLUTIONS_T(String swigName, DS18B20_RESOLUTIONS_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }
  
  /**
   * The array index is only a shortcut; the scan in swigToEnum still finds constants whose values
   * differ from their positions.
   */
  private static DS18B20_RESOLUTIONS_T[] swigValues = new DS18B20_RESOLUTIONS_T[] { DS18B20_RESOLUTION_9BITS, DS18B20_RESOLUTION_10BITS, DS18B20_RESOLUTION_11BITS, DS18B20_RESOLUTION_12BITS };
  
  private static int swigNext = 0;
  
  private final int swigValue;
  
  private final String swigName;
}
