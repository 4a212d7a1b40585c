/*
 * Integer resource ID of the printer view layout.
 */
package com.dalrovex.smartconnect;

public final class R$layout {
  public static final int view_layout_printer = 2131558804;
}
