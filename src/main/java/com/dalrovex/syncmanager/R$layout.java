/*
 * Integer resource identifier for the sync progress dialog layout.
 */
package com.dalrovex.syncmanager;

public final class R$layout {
    public static final int dialog_sync_progress = 2131558500;
}
