/*
 * Removes a global layout listener from an activity's root view tree observer. Both the activity
 * and the listener are held through weak references, so keeping this object does not stop either
 * from being collected.
 */
package com.dalrovex.utilities.ui_utility.keyboard;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class KeyboardUnRegistrar {
    private WeakReference<Activity> mActivityWeakReference;
    private WeakReference<ViewTreeObserver.OnGlobalLayoutListener> mOnGlobalLayoutListenerWeakReference;

    public KeyboardUnRegistrar(Activity activity, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        mActivityWeakReference = new WeakReference<>(activity);
        mOnGlobalLayoutListenerWeakReference = new WeakReference<>(onGlobalLayoutListener);
    }

    public void unregister() {
        Activity activity = mActivityWeakReference.get();
        ViewTreeObserver.OnGlobalLayoutListener listener = mOnGlobalLayoutListenerWeakReference.get();
        // If either one was collected there is nothing to remove, so removal is skipped, but the
        // references are still cleared below.
        if (activity != null && listener != null) {
            View rootView = KeyboardVisibilityEvent.getActivityRoot(activity);

            int sdk = Build.VERSION.SDK_INT;
            ViewTreeObserver vto = rootView.getViewTreeObserver();
            // removeOnGlobalLayoutListener exists from Jelly Bean on, and earlier platforms need
            // removeGlobalOnLayoutListener.
            if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
                vto.removeOnGlobalLayoutListener(listener);
            } else {
                vto.removeGlobalOnLayoutListener(listener);
            }
        }

        // With both references cleared, any later call to unregister finds null and does nothing.
        mActivityWeakReference.clear();
        mOnGlobalLayoutListenerWeakReference.clear();
    }
}
