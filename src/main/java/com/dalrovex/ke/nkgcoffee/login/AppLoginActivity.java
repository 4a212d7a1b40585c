/*
 * Configures the shared login screen for this app: profile image, app name, visible password and
 * no server name. After a successful login, it flags a fresh sync when the database schema is
 * newer than the last one recorded. It then opens the main screen as a new task.
 */
package com.dalrovex.ke.nkgcoffee.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dalrovex.auth.activity.LoginActivity;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.data_utility.PreferenceDB;

public class AppLoginActivity extends LoginActivity {
    @Override
    protected Drawable provideLoginDrawableImage() {
        return getDrawable(R.drawable.ic_default_profile_image);
    }

    @Override
    public boolean isPasswordVisible() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected String provideAppNameString() {
        return getString(R.string.app_name);
    }

    @Override
    protected String provideServerNameString() {

        return null;
    }

    @Override
    public void afterSuccessfulLogin() {
        PreferenceDB preferenceDB = PreferenceDB.getInstance(this);
        //to run sync only if update is happened
        int currentAppSchemaNum = RealmUtility.getSchemaVNow();
        // Example: a stored value of 5 against a current schema of 6 gives 5 < 6, so FIRST_SYNC is
        // set to false. Equal values leave the flag untouched.
        int lastVersionSchemaRan = preferenceDB.getInt("com.dalrovex.br.nkgcoffee.realm_last_version");
        if (lastVersionSchemaRan < currentAppSchemaNum)
            preferenceDB.putBoolean(Utilities.FIRST_SYNC, false);

        //navigating to main screen
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
