package com.dalrovex.ke.nkgcoffee.features.farmers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.menumanager.models.NavDrawerFragment;
import com.dalrovex.widgets.fragment_manager.FragmentParent;

/**
 * Steps the farmer tests take as a user does on a screen: tap a list row, answer a dialog, and
 * read the screen on top (login and drawer: MainActivityTest).
 */
public final class FarmersSteps {

    private FarmersSteps() {
    }

    /** The screen on top of the open drawer item. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T screen(Class<T> type) {
        FragmentParent parent = NavDrawerFragment.currentParentFragment;
        TestSession.idle();
        Fragment top = parent.getChildFragmentManager().findFragmentByTag(parent.getStackTopName());
        if (!type.isInstance(top)) {
            throw new AssertionError("on top: " + top + ", expected " + type.getSimpleName());
        }
        return (T) top;
    }

    /** The dialog of this type the current screen shows (screens show theirs in their parent). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T dialog(MainActivity main, Class<T> type) {
        TestSession.idle();
        java.util.List<Fragment> shown = new java.util.ArrayList<>(NavDrawerFragment.currentParentFragment.getChildFragmentManager().getFragments());
        shown.addAll(main.getSupportFragmentManager().getFragments());
        for (Fragment fragment : shown) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Reads the message of the alert the screen shows and taps its button. */
    public static String alertMessage(MainActivity main) {
        com.dalrovex.ke.nkgcoffee.dialog.SimpleAlert alert = dialog(main, com.dalrovex.ke.nkgcoffee.dialog.SimpleAlert.class);
        String message = alert.getArguments().getString("dalrovex-dialog-message");
        alert.getDialog().findViewById(com.dalrovex.ke.nkgcoffee.R.id.btn_dialog_green).performClick();
        TestSession.idle();
        return message;
    }

    /** The GPS reports a fix, which the main screen keeps as the device's location. */
    public static void gpsFix(MainActivity main) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(-0.42);
        fix.setLongitude(36.95);
        org.robolectric.Shadows.shadowOf(main.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        TestSession.idle();
    }

    /** Taps the row of the list that shows this text. */
    public static void tapRow(RecyclerView list, String text) {
        MainActivityTest.layout(list);
        View row = findText(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        tap(list, row);
    }

    /** A tap (down and up) at the middle of a row, as RecyclerTouchListener receives it. */
    private static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        TestSession.idle();
    }

    /** Texts of the rows a list shows, in order. */
    public static java.util.List<String> rowTexts(RecyclerView list, int textViewId) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            bind(adapter, holder, i);
            texts.add(((TextView) holder.itemView.findViewById(textViewId)).getText().toString());
        }
        return texts;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        adapter.bindViewHolder(holder, position);
    }

    /** The views of this type under root, in layout order. */
    public static <T extends View> java.util.List<T> views(View root, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    public static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
