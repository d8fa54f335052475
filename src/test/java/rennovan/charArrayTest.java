/*
 * Writes two chars into a four-element native buffer, reads them back singly and as a string,
 * wraps a Java string, and deletes twice.
 */
package rennovan;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class charArrayTest {
  @Test
  void buffer() {
    charArray a = new charArray(4);
    a.setitem(0, 'h');
    a.setitem(1, 'i');
    assertEquals('i', a.getitem(1));
    assertEquals("hi", a.cast());
    assertEquals("abc", charArray.frompointer("abc").cast());
    a.delete();
    a.delete();
  }
}
