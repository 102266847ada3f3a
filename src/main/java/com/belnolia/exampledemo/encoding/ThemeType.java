/*
 * Theme names; Shine is the only constant.
 */
package com.belnolia.exampledemo.encoding;

public enum ThemeType {
    Shine
}
