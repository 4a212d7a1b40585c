/*
 * Callback for delete and edit actions on a listed item, given its uuid and list position.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.interfaces;

public interface IGestureEvent {

    void onDeleteClick(String uuid, int position);

    void onEditClick(String uuid, int position);
}
