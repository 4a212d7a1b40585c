package com.dalrovex.widgets.fragment_manager.listener;

import android.location.Location;

/**
 * Implemented by the activity that hosts the fragments; gives them the last known location.
 */
public interface LocationUpdateListener {
    Location getUpdatedLocation();
}
