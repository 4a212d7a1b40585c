/*
 * Base login screen that a subclass completes by supplying a logo, app and server names, a
 * password-prefill choice and the action to take after login. On creation it inflates the layout,
 * binds views, registers a receiver for login-result broadcasts, starts a loader that prefills the
 * last user and requests permissions. Pressing login validates both fields, shows the progress bar
 * and restarts a loader that queries the user content URI with the typed name and password.
 * Success, from either a non-empty login cursor or a broadcast flag, goes through
 * internalWorkWhileFinishing, while failure is reported only by broadcast. Permission handling
 * chains request codes: 101 for permissions, 102 for the Play services check and 103 for GPS.
 */
package com.dalrovex.auth.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.dalrovex.auth.R;
import com.dalrovex.auth.data.LoginDao;
import com.dalrovex.auth.utility.DeprecatedUIUtility;
import com.dalrovex.auth.utility.LoginEnum;
import com.dalrovex.auth.utility.LoginProviderUtil;
import com.dalrovex.auth.utility.ValidationUtility;
import com.dalrovex.utilities.language_utility.LanguageChangeTool;
import com.dalrovex.utilities.ui_utility.UIUtility;
import com.dalrovex.utilities.ui_utility.keyboard.KeyboardVisibilityEvent;
import com.dalrovex.utilities.ui_utility.keyboard.KeyboardVisibilityEventListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginActivity extends AppCompatActivity implements View.OnClickListener , LoaderManager.LoaderCallbacks<Cursor> {


    public Button btn_login;
    public ProgressBar pb_loading;
    ConstraintLayout parent_view;
    public ImageView iv_login_logo;
    ImageView iv_powered_by;

    TextView tv_version_name,tv_app_name,tv_server_name;
    TextInputEditText et_user_name , et_password;
    TextInputLayout til_user_name_parent,til_password_parent;
    /**
     * Number of in-app re-prompts left after a denial. It starts at 1, so one denial re-prompts
     * and the next sends the user to the app settings page.
     */
    private int MAX_PERMISSION_REQUEST = 1;
    /**
     * Set once the settings page has been opened for denied permissions. onResume then re-runs the
     * request, and a further denial finishes the activity.
     */
    private boolean startAppSettingPageDone = false;





    /**
     * Handles broadcasts whose action is the content authority string. Because it is registered
     * not exported in onCreate, other apps' broadcasts do not reach it.
     */
    private BroadcastReceiver loginCheckerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent != null && intent.getExtras()!=null){

                Bundle bundle = intent.getExtras();
                // A missing flag counts as failure, so an extras bundle without it shows the error
                // snackbar.
                boolean checkSuccess = bundle.getBoolean(LoginEnum.LOGIN_CHECKER_FIELD_BUZZ_LOGIN_SUCCESSFUL.toString(),false);

                if(checkSuccess){

                    internalWorkWhileFinishing();


                }else {

                    // Falls back to the failed_to_log_in string when the broadcast carries no
                    // message.
                    String errorMsg = bundle.getString(LoginEnum.LOGIN_CHECKER_FIELD_BUZZ_LOGIN_ERROR_MSG.toString()
                            ,getString(R.string.failed_to_log_in));

                    DeprecatedUIUtility.setSnackBar(parent_view, errorMsg
                            , 5000, getResources().getColor(R.color.colorRed)
                            , getResources().getColor(R.color.white));

                }

                // These resets happen only here, so a login loader that returns an empty cursor
                // leaves the progress bar showing and the button disabled until a broadcast
                // arrives.
                pb_loading.setVisibility(View.INVISIBLE);

                btn_login.setEnabled(true);


            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Failures in the language check are printed and swallowed, so the screen still opens.
        try {
            LanguageChangeTool.checkLanguageConfiguration(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_login);

        // initView must run before addListenerToTheView, which uses btn_login and the footer views
        // that initView looks up.
        initView();

        addListenerToTheView();

        IntentFilter loginCheckerFilter = new IntentFilter(LoginProviderUtil.getContentAuthority());

        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(loginCheckerReceiver, loginCheckerFilter, Context.RECEIVER_NOT_EXPORTED);

        // Loader 10002 reads the last logged-in user to prefill the form; its result is handled in
        // onLoadFinished.
        getSupportLoaderManager().initLoader(10002, null, this);

        // Request code 101 routes the answer to onRequestPermissionsResult.
        ValidationUtility.makeAllPermissionGranted(LoginActivity.this, 101);

    }

    /**
     * Decides whether the saved password is copied into the password field when the last user is
     * prefilled.
     */
    public abstract boolean isPasswordVisible();

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the version text on every resume, not only on creation.
        setData();

        // True only after the settings page was opened for denied permissions, so returning from
        // it re-requests them.
        if (startAppSettingPageDone) {

            ValidationUtility.makeAllPermissionGranted(LoginActivity.this, 101);


        }
    }

    @Override
    public void onClick(View v) {

        // Clears the errors from the previous attempt on every click, before any new validation.
        DeprecatedUIUtility.removeTextInputLayoutError(til_user_name_parent,til_password_parent);


        if (v == btn_login) {

            // Proceeds only when blankCheck accepts both fields. The button then stays disabled
            // until the login-result receiver re-enables it, which blocks repeat submissions.
            if (ValidationUtility.blankCheck(et_user_name.getText().toString()) && ValidationUtility.blankCheck(et_password.getText().toString())) {

                v.setEnabled(false);

                if(getWindow()!=null){
                    UIUtility.hideKeyBoard(getApplicationContext(),getWindow().getCurrentFocus());
                }
            } else if (ValidationUtility.blankCheck(et_user_name.getText().toString()) && ValidationUtility.blankCheck(et_password.getText().toString())) {

                v.setEnabled(false);

                UIUtility.hideKeyBoard(getApplicationContext(),getWindow().getCurrentFocus());

            } else {

                // Each field is checked on its own, so both errors can show at once. Returning
                // here skips the progress bar and the loader.
                if (!ValidationUtility.blankCheck(et_user_name.getText().toString())) {
                    DeprecatedUIUtility.setTextInputLayoutError(getString(R.string.user_name_can_not_remain_blank),til_user_name_parent);
                }

                if (!ValidationUtility.blankCheck(et_password.getText().toString())) {
                    DeprecatedUIUtility.setTextInputLayoutError(getString(R.string.password_can_not_remain_blank), til_password_parent);
                }

                return;
            }

            pb_loading.setVisibility(View.VISIBLE);

            // restartLoader, unlike initLoader, discards the previous result and calls
            // onCreateLoader again, so each click queries with the current field text.
            getSupportLoaderManager().restartLoader(10001, null, this);

        }

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        switch (id) {

            case 10001: {

                // Both values are URI-encoded so that characters such as '/' stay within one path
                // segment. For example, the name a/b becomes a%2Fb, giving the path <user
                // URI>/a%2Fb/network_call/password/<encoded password>.
                Uri uri = Uri.withAppendedPath(LoginDao.UserEntry.CONTENT_URI_USER, Uri.encode(et_user_name.getText().toString()) + "/network_call/password/" + Uri.encode(et_password.getText().toString()));

                return new CursorLoader(LoginActivity.this, uri, null, null, null, null);

            }
            case 10002: {

                // Fixed path segment last_logger on the user URI; onLoadFinished reads the first
                // row for username and password.
                Uri uri = Uri.withAppendedPath(LoginDao.UserEntry.CONTENT_URI_USER, "last_logger");

                return new CursorLoader(LoginActivity.this, uri, null, null, null, null);

            }
            default:{

                // Only ids 10001 and 10002 are created here, so any other id reaching this method
                // fails loudly.
                throw new RuntimeException("Loader not matched: " + id);
            }


        }

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        if (loader.getId() == 10001) {

            // Any row counts as success; a null or empty cursor does nothing in this branch.
            if (cursor != null && cursor.getCount() > 0) {

                internalWorkWhileFinishing();

            }
        }else if(loader.getId() == 10002){

            // Only the first row is read.
            if(cursor !=null && cursor.moveToNext()){

                /*
                At first User name will populated automatically then will call an abstract method
                with a boolean who will decide that need to populate password or not ;
                 */
                et_user_name.setText(cursor.getString(cursor.getColumnIndex("username")));

                DeprecatedUIUtility.placeCursorAtLast(et_user_name);

                if(isPasswordVisible()){

                    et_password.setText(cursor.getString(cursor.getColumnIndex("password")));

                }

            }else {

                // With no saved user, the soft keyboard is kept visible so typing can start at
                // once.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            }

        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(loginCheckerReceiver);

    }

    private void addListenerToTheView() {

        btn_login.setOnClickListener(this);

        KeyboardVisibilityEvent.setEventListener(LoginActivity.this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {

                // The footer views are hidden while the keyboard is open and come back when it
                // closes.
                int visibility = isOpen ? View.GONE : View.VISIBLE;

                UIUtility.updateViewVisibility(visibility,iv_powered_by,tv_version_name,tv_app_name,tv_server_name);
            }

        });

    }

    private void initView() {

        et_user_name = findViewById(R.id.tiet_user_name);
        et_password = findViewById(R.id.tiet_password);
        btn_login = findViewById(R.id.btn_login);
        pb_loading = findViewById(R.id.pb_loading);
        parent_view = findViewById(R.id.parent_view);
        tv_version_name = findViewById(R.id.tv_version_name);
        iv_login_logo = findViewById(R.id.iv_login_logo) ;
        tv_app_name = findViewById(R.id.tv_app_name) ;

        til_user_name_parent = findViewById(R.id.til_user_name_parent);
        til_password_parent = findViewById(R.id.til_password_parent);

        tv_server_name = findViewById(R.id.tv_server_name);
        iv_powered_by = findViewById(R.id.iv_powered_by);

        // These run after the findViewById calls because they write into iv_login_logo,
        // tv_server_name and tv_app_name.
        setLoginLogo();
        setServerName();
        setAppName();

    }

    private void setData() {

        String versionName = DeprecatedUIUtility.getVersionName(LoginActivity.this);

        tv_version_name.setText(versionName);

    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);

        // Re-runs GPS enabling when the reentry result code is 103.
        if (resultCode == 103) {

            ValidationUtility.enableGPS(LoginActivity.this, 103);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 102 re-runs the Play services check and 103 re-runs GPS enabling, each with the same
        // code so that its next result returns here again.
        if (requestCode == 102) {

            ValidationUtility.checkGooglePlayService(LoginActivity.this, requestCode);

        } else if (requestCode == 103) {

            ValidationUtility.enableGPS(LoginActivity.this, 103);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 101) {

            boolean permissionDenied = false;

            // A single non-granted result marks the whole request as denied. An empty grantResults
            // array leaves the flag false and goes on to the Play services check.
            for (int i = 0; i < grantResults.length; i++) {

                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                    permissionDenied = true;

                    break;

                }
            }

            // Starting from 1: the first denial decrements to 0 and re-prompts, the second opens
            // the settings page, and a denial after returning from settings finishes the activity.
            if (MAX_PERMISSION_REQUEST <= 0 && permissionDenied) {

                if(!startAppSettingPageDone){

                    startAppSettingPageDone = true;

                    DeprecatedUIUtility.startAppSettingPage(LoginActivity.this);

                }else {

                    finish();

                }

                return;

            }

            if (permissionDenied) {

                --MAX_PERMISSION_REQUEST;

                ValidationUtility.giveChangeToAddPermission(LoginActivity.this, 101);

            } else {

                // When all permissions are granted, the chain continues with the Play services
                // check under request code 102.
                ValidationUtility.checkGooglePlayService(LoginActivity.this, 102);

            }
        }

    }

    private void internalWorkWhileFinishing() {

        // afterSuccessfulLogin runs at most once, even when both the loader and a broadcast report
        // success, because the first call's finish() makes isFinishing() true.
        if(! isFinishing()){

            afterSuccessfulLogin();

        }

        finish();
    }

    public abstract void afterSuccessfulLogin();

    /**
     * Returning null, the default, leaves the server name view as the layout defines it.
     */
    protected String provideServerNameString(){
        return null;
    }

    protected abstract String provideAppNameString();

    protected abstract Drawable provideLoginDrawableImage();



    private void setServerName(){

        if(provideServerNameString()!=null){

            tv_server_name.setVisibility(View.VISIBLE);

            tv_server_name.setText(provideServerNameString());

        }
    }

    private void setAppName(){

        // A null name keeps the layout's text.
        if(provideAppNameString()!=null){

            tv_app_name.setText(provideAppNameString());

        }
    }

    private void setLoginLogo(){

        // A null drawable keeps the layout's image.
        if(provideLoginDrawableImage()!=null){

            iv_login_logo.setImageDrawable(provideLoginDrawableImage());

        }
    }
}
