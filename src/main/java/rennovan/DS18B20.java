/*
 * Wraps a native DS18B20 object, held as an address in swigCPtr, so Java code can drive it through
 * the static natives of javaupm_ds18b20JNI. Each public method passes that address plus this
 * object to the matching native call and returns its result unchanged. Both public constructors
 * create the native object and mark it owned, so delete, called directly or from finalize, frees
 * it once and then leaves the address at 0.
 */
package rennovan;

public class DS18B20 {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected DS18B20(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(DS18B20 obj) {
    // A null wrapper maps to address 0, the same value delete leaves behind.
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        // Ownership is cleared before the native delete, so a second call, such as finalize after
        // an explicit delete, skips freeing again.
        this.swigCMemOwn = false;
        javaupm_ds18b20JNI.delete_DS18B20(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  public DS18B20(int uart) {
    this(javaupm_ds18b20JNI.new_DS18B20__SWIG_0(uart), true);
  }
  
  public DS18B20() {
    this(javaupm_ds18b20JNI.new_DS18B20__SWIG_1(), true);
  }
  
  public void init() {
    javaupm_ds18b20JNI.DS18B20_init(this.swigCPtr, this);
  }
  
  public void update(int devNumber) {
    javaupm_ds18b20JNI.DS18B20_update__SWIG_0(this.swigCPtr, this, devNumber);
  }
  
  public void update() {
    javaupm_ds18b20JNI.DS18B20_update__SWIG_1(this.swigCPtr, this);
  }
  
  public float getTemperature(long deviceID, boolean fahrenheit) {
    return javaupm_ds18b20JNI.DS18B20_getTemperature__SWIG_0(this.swigCPtr, this, deviceID, fahrenheit);
  }
  
  public float getTemperature(long deviceID) {
    return javaupm_ds18b20JNI.DS18B20_getTemperature__SWIG_1(this.swigCPtr, this, deviceID);
  }
  
  public void setResolution(long deviceID, DS18B20_RESOLUTIONS_T resolution) {
    javaupm_ds18b20JNI.DS18B20_setResolution(this.swigCPtr, this, deviceID, resolution.swigValue());
  }
  
  public void copyScratchPad(long deviceID) {
    javaupm_ds18b20JNI.DS18B20_copyScratchPad(this.swigCPtr, this, deviceID);
  }
  
  public void recallEEPROM(long deviceID) {
    javaupm_ds18b20JNI.DS18B20_recallEEPROM(this.swigCPtr, this, deviceID);
  }
  
  public int devicesFound() {
    return javaupm_ds18b20JNI.DS18B20_devicesFound(this.swigCPtr, this);
  }
  
  public String getId(long deviceID) {
    return javaupm_ds18b20JNI.DS18B20_getId(this.swigCPtr, this, deviceID);
  }
}
