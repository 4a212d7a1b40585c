/*
 * Robolectric tests that drive the login screen through TestSession.launch and TestSession.logIn,
 * then read the outcome from the activity's shadow, the Realm user record, the token stored in
 * PreferenceDB, the layouts' field errors and the snackbar. Each test launches its own
 * LoginActivity. The offline and prefill tests need an earlier successful login in the same test,
 * so that the user is already stored locally before the second launch. assertStartedMainScreen and
 * snackbarText are shared checks for the two ways a login attempt can end.
 */
package com.dalrovex.ke.nkgcoffee.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.dalrovex.auth.activity.LoginActivity;
import com.dalrovex.base.model.realm.UserRealm;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class AppLoginActivityTest {

    @Test
    public void onlineLoginStartsMainScreenAndStoresUserTokenAndModules() {
        LoginActivity login = TestSession.launch();
        TestSession.logIn(login, "clerk", "clerk123");

        assertStartedMainScreen(login);
        // The Realm instance is opened in try-with-resources so it is closed even when an
        // assertion fails.
        try (Realm realm = Realm.getDefaultInstance()) {
            // findFirst gives null if the login stored no user, and the getters below would then
            // throw instead of failing an assertion.
            UserRealm user = realm.where(UserRealm.class).equalTo("username", "clerk").findFirst();
            assertEquals(101, user.getUser_id());
            assertEquals("CherryClerk", user.getRole_name());
            assertEquals("clerk123", user.getPassword());
            // The stored token is the word "Token", a space, then word characters only.
            assertTrue(user.getToken().matches("Token \\w+"));
            // The same token must sit in preferences under "login_token", the key that later
            // authorised requests read it from.
            assertEquals(user.getToken(), PreferenceDB.getInstance(login).getToken("login_token"));
            assertEquals(1, user.getAppModuleAssignments().size());
            assertEquals("farmer", user.getAppModuleAssignments().get(0).getModule());
        }
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = TestSession.launch();
        TestSession.logIn(login, "clerk", "wrong");

        assertEquals("Cannot login with provided credentials.", snackbarText(login));
        // A refused login keeps the screen open and the login button usable for another try.
        assertFalse(login.isFinishing());
        assertTrue(login.btn_login.isEnabled());
        // Null here means the refused login started no activity at all.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aPasswordWithASlashIsCheckedByTheServer() {
        LoginActivity login = TestSession.launch();
        // The slash must reach the server as part of the password; the reply is the same refusal
        // as for any wrong password.
        TestSession.logIn(login, "clerk", "clerk/123");

        assertEquals("Cannot login with provided credentials.", snackbarText(login));
        assertTrue(login.btn_login.isEnabled());
    }

    @Test
    public void blankUserNameOrPasswordShowsFieldError() {
        LoginActivity login = TestSession.launch();
        TextInputLayout userLayout = login.findViewById(R.id.til_user_name_parent);
        TextInputLayout passwordLayout = login.findViewById(R.id.til_password_parent);

        // A single space counts as a blank user name, while the password field shows no error.
        TestSession.logIn(login, " ", "clerk123");
        assertEquals(login.getString(R.string.user_name_can_not_remain_blank), String.valueOf(userLayout.getError()));
        assertNull(passwordLayout.getError());

        // The second attempt clears the user-name error and sets only the password error.
        TestSession.logIn(login, "clerk", "");
        assertNull(userLayout.getError());
        assertEquals(login.getString(R.string.password_can_not_remain_blank), String.valueOf(passwordLayout.getError()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void offlineLoginAcceptsAKnownUserAndRefusesAStranger() {
        // This first, online login stores the clerk locally; the offline check below depends on
        // it.
        TestSession.logIn(TestSession.launch(), "clerk", "clerk123");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app treats the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        LoginActivity known = TestSession.launch();
        TestSession.logIn(known, "clerk", "clerk123");
        // Offline, a stored user with the matching password still reaches the main screen.
        assertStartedMainScreen(known);

        LoginActivity stranger = TestSession.launch();
        TestSession.logIn(stranger, "stranger", "secret");
        // A user never stored locally cannot log in offline and is asked to enable the network.
        assertEquals(stranger.getString(R.string.enable_network), snackbarText(stranger));
        assertFalse(stranger.isFinishing());
    }

    @Test
    public void lastUserIsPrefilledOnNextStart() {
        // After one successful login, the next launch fills in both the user name and the
        // password.
        TestSession.logIn(TestSession.launch(), "manager", "manager123");

        LoginActivity next = TestSession.launch();
        assertEquals("manager", ((TextView) next.findViewById(R.id.tiet_user_name)).getText().toString());
        assertEquals("manager123", ((TextView) next.findViewById(R.id.tiet_password)).getText().toString());
    }

    private static void assertStartedMainScreen(LoginActivity login) {
        // getNextStartedActivity returns null when nothing was started, so getComponent would
        // throw and end the test.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    private static String snackbarText(LoginActivity login) {
        // The snackbar's text view carries the Material library's id and is found through the
        // window's decor view.
        TextView text = login.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }
}
