package com.dalrovex.syncmanager.dialog.wrapper;

import android.widget.TextView;

/**
 * Holds the TextView passed in; the wrapper keeps no other state.
 */
public class AnimatedTextView {

    private final TextView textView;

    public AnimatedTextView(TextView view) {
        textView = view;
    }

    /**
     * The property setter the dots animator of SyncProgressDialog calls for "Text".
     */
    public void setText(String text) {
        textView.setText(text);
    }
}
