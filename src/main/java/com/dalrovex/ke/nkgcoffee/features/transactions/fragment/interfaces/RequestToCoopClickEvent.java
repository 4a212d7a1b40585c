/*
 * Callback for a row click, passing an identifier string and the row position.
 */
package com.dalrovex.ke.nkgcoffee.features.transactions.fragment.interfaces;

public interface RequestToCoopClickEvent {

    void onClick(String identifier, int position);
}
