/*
 * Callbacks for editing or deleting a list item by QR code.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces;

public interface IClickEvent {
    void onEditClick(String qrCode, int position);
    void onDeleteClick(String qrCode, int position);
}
