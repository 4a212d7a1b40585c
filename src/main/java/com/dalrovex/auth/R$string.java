/*
 * String resource ids for version text, dialogs and login messages. LoginActivity uses
 * failed_to_log_in and the two blank-field errors.
 */
package com.dalrovex.auth;

public final class R$string {
    public static final int app_version = 2131820620;
    public static final int btn_ok = 2131820661;
    public static final int database_error = 2131820758;
    public static final int enable_network = 2131820805;
    public static final int failed_to_log_in = 2131820843;
    public static final int give_all_permission_to_run_app = 2131820883;
    public static final int json_field_massing = 2131820926;
    public static final int password_can_not_remain_blank = 2131821136;
    public static final int user_deleted = 2131821439;
    public static final int user_name_can_not_remain_blank = 2131821441;
    public static final int user_not_exist = 2131821442;
}
