/*
 * Drives one run of the app under Robolectric and writes each screen's visible views as an
 * indented text tree. The launcher comes from TestSession, and a login happens only when the
 * login.user property is set. After the login, either the login screen is printed again, when no
 * activity was started, or the started intent is built into a MainActivity that is printed once
 * its first-sync flag is set or the wait times out. Both print overloads append to the shared
 * screen buffer, which is written out once at the end.
 */
package com.dalrovex.ke.nkgcoffee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrovex.auth.activity.LoginActivity;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The README's start command: starts the launcher against the server stand-in, logs in when
 * -Dlogin.user/-Dlogin.password are given, and prints what each screen holds (also saved to
 * target/screen.txt). Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    /**
     * Collects the whole run's text so the same content goes to standard output and to the file.
     */
    private final StringBuilder screen = new StringBuilder();

    @Test
    public void start() throws IOException {
        // The launch also grants the launcher's requested permissions and clears any activity it
        // started, so the next started activity can only come from the login.
        LoginActivity login = TestSession.launch();
        print(login);
        String user = System.getProperty("login.user");
        if (user != null) {
            TestSession.logIn(login, user, System.getProperty("login.password", ""));
            // A null intent means the login did not leave the screen, so the login screen is
            // printed again to show the outcome, such as field errors.
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next == null) {
                print(login);
            } else {
                MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                try {
                    // the main screen runs the first sync, as it does after a login on the device
                    TestSession.waitUntil(() -> PreferenceDB.getInstance(main).getBoolean(Utilities.FIRST_SYNC));
                } catch (AssertionError e) {
                    // waitUntil gives up after 20 seconds with an AssertionError; the main screen
                    // is still printed, with this note above it.
                    screen.append("(the first sync did not finish)\n");
                }
                print(main);
            }
        }
        System.out.print(screen);
        // Files.write fails with an IOException if the target directory does not exist.
        Files.write(Paths.get("target", "screen.txt"), screen.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void print(Activity activity) {
        // Runs pending main-looper work first, so posted view updates appear in the dump.
        TestSession.idle();
        screen.append("== ").append(activity.getClass().getSimpleName()).append('\n');
        print(activity.getWindow().getDecorView(), "");
    }

    private void print(View view, String indent) {
        // An invisible or gone view hides its whole subtree from the output.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views that are neither text views nor above this id threshold get no line of their own,
        // but their children are still visited at the same indent.
        if (view instanceof TextView || view.getId() > 0x7f000000) {
            screen.append(indent).append(view.getClass().getSimpleName());
            if (view.getId() > 0x7f000000) {
                screen.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            }
            if (view instanceof TextInputLayout) {
                screen.append(" label \"").append(((TextInputLayout) view).getHint()).append('"');
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                screen.append(" \"").append(text.getText()).append('"');
                if (text.getError() != null) {
                    screen.append(" error \"").append(text.getError()).append('"');
                }
            }
            screen.append('\n');
            // Only printed views deepen the indent, so children of unprinted containers line up
            // under the nearest printed ancestor.
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
