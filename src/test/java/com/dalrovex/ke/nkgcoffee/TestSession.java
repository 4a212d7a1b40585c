package com.dalrovex.ke.nkgcoffee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dalrovex.auth.activity.LoginActivity;
import com.dalrovex.auth.data.LoginProvider;
import com.dalrovex.auth.utility.LoginProviderUtil;
import com.dalrovex.server.StandInServer;
import com.dalrovex.syncmanager.sync.APIDownloadSyncManager;
import com.dalrovex.syncmanager.sync.APIUploadSyncManager;
import com.dalrovex.menumanager.models.NavDrawerFragment;
import com.dalrovex.utilities.data_utility.PreferenceDB;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Shared start for tests: the server stand-in with the app's base URL pointed at it, the launcher
 * started as the device starts it, and a login through its views.
 */
public final class TestSession {

    public static final String USER = "clerk";
    public static final String PASSWORD = "clerk123";

    private TestSession() {
    }

    /**
     * Starts the server stand-in (once per process) and points the base-URL setting at it, and the
     * NTP host at this machine. Must run before the app's first server call.
     */
    public static void startServer() {
        // Retrofit and OkHttp choose their Android platform by this name, as on the device: server
        // answers then reach the app on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("base.url", StandInServer.start());
        System.setProperty("ntp.host", "127.0.0.1");
    }

    /**
     * Starts the manifest's launcher activity and grants the permissions it asks for.
     */
    public static LoginActivity launch() {
        startServer();
        // Each test has a new application; the preference singleton would still read the last one's.
        ReflectionHelpers.setStaticField(PreferenceDB.class, "instance", null);
        // and a sync the last test left running would refuse this one's as already running
        ReflectionHelpers.setStaticField(APIUploadSyncManager.class, "_isSyncing", false);
        ReflectionHelpers.setStaticField(APIDownloadSyncManager.class, "_isSyncing", false);
        // nor may the drawer host of the last test's main screen stand as this one's
        NavDrawerFragment.currentParentFragment = null;
        // Created before any login code runs, as the device creates it at start: LoginDao reads its
        // authority, and LoginProvider's URI table reads LoginDao's path.
        Robolectric.setupContentProvider(LoginProvider.class, LoginProviderUtil.getContentAuthority());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoginActivity activity;
        try {
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = (LoginActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(activity).clearNextStartedActivities();
        idle();
        return activity;
    }

    /**
     * Types the user name and password, taps the login button and waits until the screen has
     * finished or shows the outcome.
     */
    public static void logIn(LoginActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.tiet_user_name)).setText(user);
        ((EditText) activity.findViewById(R.id.tiet_password)).setText(password);
        activity.btn_login.performClick();
        waitUntil(() -> activity.isFinishing() || activity.pb_loading.getVisibility() != View.VISIBLE);
    }

    /**
     * Logs in through the launcher and opens the main screen it starts.
     */
    public static MainActivity login(String user, String password) {
        LoginActivity activity = launch();
        logIn(activity, user, password);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("login of " + user + " did not start the main screen");
        }
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    public static MainActivity login() {
        return login(USER, PASSWORD);
    }

    /**
     * Runs the main looper until the condition holds; server replies and loaders arrive from
     * other threads.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
