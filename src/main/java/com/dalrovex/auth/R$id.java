/*
 * View ids for the login layout's widgets, looked up by LoginActivity.initView. parent_view
 * anchors error snackbars, and pb_loading shows while a login runs.
 */
package com.dalrovex.auth;

public final class R$id {
    public static final int btn_login = 2131361921;
    public static final int iv_login_logo = 2131362213;
    public static final int iv_powered_by = 2131362222;
    public static final int parent_view = 2131362502;
    public static final int pb_loading = 2131362506;
    public static final int tiet_password = 2131362692;
    public static final int tiet_user_name = 2131362693;
    public static final int til_password_parent = 2131362697;
    public static final int til_user_name_parent = 2131362698;
    public static final int tv_app_name = 2131362832;
    public static final int tv_server_name = 2131362985;
    public static final int tv_version_name = 2131363023;
}
