/*
 * Adds a checkbox toggle callback to the edit and delete callbacks.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces;

public interface IDryingEvent extends IClickEvent {
    void onCheckedItem(String qrCode, int position, boolean isChecked);
}
