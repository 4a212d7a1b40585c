/*
 * Integer view IDs for the printer spinner and status text.
 */
package com.dalrovex.smartconnect;

public final class R$id {
  public static final int spnPrinter = 2131362637;

  public static final int tvStatus = 2131362811;
}
