/*
 * Integer resource identifiers for the uploading, upload-complete and downloading status strings.
 */
package com.dalrovex.syncmanager;

public final class R$string {
    public static final int sync_downloading_text = 2131821355;
    public static final int sync_upload_complete_text = 2131821362;
    public static final int sync_uploading_text = 2131821363;
}
