/*
 * Integer resource identifiers for the sync progress dialog's views (dots, progress bars,
 * counters, module name, sync type), used to find each widget by id.
 */
package com.dalrovex.syncmanager;

public final class R$id {
    public static final int atv_dots = 2131361875;
    public static final int ll_module_progress = 2131362357;
    public static final int module_progress_number = 2131362447;
    public static final int pb_syncing = 2131362507;
    public static final int pb_total_progress = 2131362508;
    public static final int progress_number = 2131362520;
    public static final int progress_percent = 2131362521;
    public static final int tv_module_name = 2131362931;
    public static final int tv_sync_type = 2131363006;
}
