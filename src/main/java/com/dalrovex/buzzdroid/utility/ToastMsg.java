package com.dalrovex.buzzdroid.utility;

import android.content.Context;

/**
 * Short toast messages, as a static call or through an instance bound to a context.
 */
public class ToastMsg {

    private final Context context;

    private ToastMsg(Context context) {
        this.context = context;
    }

    public static ToastMsg getInstance(Context context) {
        return new ToastMsg(context);
    }

    public static void Toast(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public void Show(String message) {
        Toast(context, message);
    }
}
