/*
 * A checked exception with a message and an optional cause; a_2.b declares it.
 */
package com.onesignal.w1;

public class b_2 extends Exception {
  public b_2(String message) {
    super(message);
  }

  public b_2(String message, Exception ex) {
    super(message, ex);
  }
}
