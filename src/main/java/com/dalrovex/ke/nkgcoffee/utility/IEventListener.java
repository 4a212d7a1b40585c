package com.dalrovex.ke.nkgcoffee.utility;

/**
 * A plain event without data, e.g. "add another" in a list screen.
 */
public interface IEventListener {
    void onEventTriggered();
}
