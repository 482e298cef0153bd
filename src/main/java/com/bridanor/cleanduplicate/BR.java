/*
 * Holds the integer ids data binding uses: _all is 0, RowModel is 1.
 */
package com.bridanor.cleanduplicate;

public class BR {
  public static final int _all = 0;

  public static final int RowModel = 1;
}
