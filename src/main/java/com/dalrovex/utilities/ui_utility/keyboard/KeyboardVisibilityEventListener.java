/*
 * Receives the soft keyboard state from KeyboardVisibilityEvent only when it changes; true means
 * open.
 */
package com.dalrovex.utilities.ui_utility.keyboard;

public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}
