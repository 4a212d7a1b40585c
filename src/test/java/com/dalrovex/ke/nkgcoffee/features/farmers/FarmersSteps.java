package com.dalrovex.ke.nkgcoffee.features.farmers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.menumanager.models.NavDrawerFragment;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.widgets.fragment_manager.FragmentParent;

/**
 * Steps the farmer tests take as a user does: log in and wait for the first download, tap a
 * drawer item, tap a list row, and read the screen on top.
 */
public final class FarmersSteps {

    private FarmersSteps() {
    }

    /** Logs in through the launcher and waits until the main screen's first download is done. */
    public static MainActivity loginAndSync(String user, String password) {
        MainActivity main = TestSession.login(user, password);
        TestSession.waitUntil(() -> PreferenceDB.getInstance(main).getBoolean(Utilities.FIRST_SYNC));
        return main;
    }

    /** Taps the drawer item with this title. */
    public static void openDrawerItem(MainActivity main, String title) {
        View item = findText(main.getWindow().getDecorView(), title);
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        TestSession.idle();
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

    /** Taps the row of the list that shows this text. */
    public static void tapRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
