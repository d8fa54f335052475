/*
 * Wraps a native char buffer behind a long handle and forwards allocation, element access, string
 * reads and freeing to JNI calls. swigCMemOwn decides whether delete frees the native memory.
 * delete always zeroes the handle, so a later delete or finalization does nothing.
 */
package rennovan;

public class charArray {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected charArray(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(charArray obj) {
    // A null wrapper maps to handle 0.
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      // The owner flag is cleared before the native free, so the memory can be freed by only one
      // call.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        javaupm_ds18b20JNI.delete_charArray(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  public charArray(int nelements) {
    this(javaupm_ds18b20JNI.new_charArray(nelements), true);
  }
  
  public char getitem(int index) {
    return javaupm_ds18b20JNI.charArray_getitem(this.swigCPtr, this, index);
  }
  
  public void setitem(int index, char value) {
    javaupm_ds18b20JNI.charArray_setitem(this.swigCPtr, this, index, value);
  }
  
  public String cast() {
    return javaupm_ds18b20JNI.charArray_cast(this.swigCPtr, this);
  }
  
  /**
   * The wrapper owns the native copy of t.
   */
  public static charArray frompointer(String t) {
    long cPtr = javaupm_ds18b20JNI.charArray_frompointer(t);
    // When the native side returns a zero handle, the result is null instead of a wrapper around
    // nothing.
    return (cPtr == 0L) ? null : new charArray(cPtr, true);
  }
}
