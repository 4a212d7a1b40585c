/*
 * Resets an activity's fragments to the drawer's set and shows the first one. All the fragment
 * work happens in onPreExecute on the UI thread; doInBackground does nothing, and onPostExecute
 * then wakes whatever fragment the static NavDrawerFragment.currentParentFragment points to. A
 * fragment already flagged as added is skipped, so the flag carries across runs of this task.
 */
package com.dalrovex.menumanager.manager;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dalrovex.menumanager.models.NavDrawerFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LoadFragment extends AsyncTask<String, Integer, String> {

    private WeakReference<FragmentActivity> weakActivity;
    private ArrayList<NavDrawerFragment> drawerFragments;
    private int containerID;


    public LoadFragment(WeakReference<FragmentActivity> weakActivity, ArrayList<NavDrawerFragment> drawerFragments, int containerID) {
        this.weakActivity = weakActivity;
        this.containerID = containerID;
        this.drawerFragments = drawerFragments;
    }


    /**
     * Runs on the UI thread, where the fragment manager and the shared current parent may be
     * changed.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Every fragment the manager currently holds is removed, each in its own committed
        // transaction, with null entries skipped.
        List<Fragment> fragmentsToRemove = weakActivity.get().getSupportFragmentManager().getFragments();

        for (Fragment fragmentToRemove : fragmentsToRemove) {
            if (fragmentToRemove != null) {
                weakActivity.get().getSupportFragmentManager().beginTransaction()
                        .remove(fragmentToRemove)
                        .commit();
            }
        }

        try {
            FragmentManager fragmentManager = weakActivity.get().getSupportFragmentManager();

            for (int i = 0; i < drawerFragments.size(); i++) {
                NavDrawerFragment navDrawerFragment = drawerFragments.get(i);
                if (navDrawerFragment != null && !navDrawerFragment.isFragmentAdded()) {
                    // New fragments are added hidden under a tag equal to their class name and
                    // then flagged as added.
                    fragmentManager.beginTransaction()
                            .add(containerID, drawerFragments.get(i), drawerFragments.get(i).getClass().getName())
                            .hide(drawerFragments.get(i))
                            .commit();

                    drawerFragments.get(i).setFragmentAdded(true);
                }
            }

            // The first drawer fragment is shown and becomes the current parent; an empty list
            // makes get(0) throw, which the catch below prints and swallows, leaving the current
            // parent unchanged.
            fragmentManager.beginTransaction()
                    .show(drawerFragments.get(0))
                    .commit();

            NavDrawerFragment.currentParentFragment = drawerFragments.get(0);

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(String... strings) {

        // No background work is done; returning null moves straight on to onPostExecute.
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);


        // Runs after doInBackground returns, so it comes after the transactions that onPreExecute
        // committed. If the shown fragment was not updated, the previous parent is awakened.
        if (NavDrawerFragment.currentParentFragment != null) {
            NavDrawerFragment.currentParentFragment.awake();
        }
    }
}
