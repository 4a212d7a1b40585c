/*
 * Forwards spinner selections to a callback only when they follow a touch, so selections made from
 * code are dropped. onTouch raises the userSelect flag and onItemSelected consumes it, which works
 * only if one instance is registered as both the view's touch listener and its item-selected
 * listener.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public class OnUserItemSelectedListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

    onItemSelectedListener listener;
    boolean userSelect;

    public OnUserItemSelectedListener(onItemSelectedListener listener) {
        this.listener = listener;
        this.userSelect = false;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (userSelect) {
            if (this.listener != null && adapterView.getSelectedItem() != null) {
                this.listener.onItemSelected(adapterView.getSelectedItem(), i);
            }
            userSelect = false;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        userSelect = true;
        // Returning false leaves the touch unconsumed, so the spinner still handles it and opens.
        return false;
    }

    public interface onItemSelectedListener {
        void onItemSelected(Object item, int position);
    }
}
