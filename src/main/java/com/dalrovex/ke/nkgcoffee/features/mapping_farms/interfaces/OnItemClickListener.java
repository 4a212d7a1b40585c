/*
 * Callback contract for list rows, passing the adapter position of a view or delete tap.
 */
package com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces;

public interface OnItemClickListener {
    void onViewClick(int position);
    void onDeleteClick(int position);
}
