/*
 * Wraps a simple callback as an AdapterView selection listener. It forwards the selected item and
 * its position, and ignores the "nothing selected" event.
 */
package com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces;

import android.view.View;
import android.widget.AdapterView;

public class OnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * Optional target. When it is null, selections are dropped.
     */
    onItemSelectedListener listener;

    public OnItemSelectedListener (onItemSelectedListener listener){
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The item is read from getSelectedItem rather than from the row view. It is forwarded
        // only when both it and the listener are non-null.
        if (listener!=null && adapterView.getSelectedItem()!=null){
            listener.onItemSelected(adapterView.getSelectedItem(), i);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public interface onItemSelectedListener {
        void onItemSelected(Object object, int position);
    }
}
