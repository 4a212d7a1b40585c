package com.dalrovex.utilities.ui_utility.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes, from how much of the activity's root
 * view the visible window frame leaves uncovered.
 */
public class KeyboardVisibilityEvent {

    // The keyboard counts as open when it covers more than this share of the screen.
    private static final double KEYBOARD_MIN_HEIGHT_RATIO = 0.15;

    public static KeyboardUnRegistrar setEventListener(Activity activity, final KeyboardVisibilityEventListener listener) {
        final View activityRoot = getActivityRoot(activity);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect r = new Rect();
            private boolean wasOpened = false;

            @Override
            public void onGlobalLayout() {
                activityRoot.getWindowVisibleDisplayFrame(r);
                int screenHeight = activityRoot.getRootView().getHeight();
                boolean isOpen = screenHeight - r.height() > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO;
                if (isOpen == wasOpened) {
                    return;
                }
                wasOpened = isOpen;
                listener.onVisibilityChanged(isOpen);
            }
        };
        activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return new KeyboardUnRegistrar(activity, layoutListener);
    }

    public static View getActivityRoot(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
