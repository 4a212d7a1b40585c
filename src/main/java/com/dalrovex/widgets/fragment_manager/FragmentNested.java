/*
 * Base class for fragments hosted inside a parent container fragment. setParent links a child to
 * its parent, and the child then forwards titles and navigation to it: going back, going back to a
 * class, or pushing another child. Each navigation call hides the soft keyboard first. The
 * navigation methods use parent without a null check, so setParent must run before them.
 * Subclasses supply the awake, hide, reload and back-press hooks, and the location comes from the
 * hosting activity.
 */
package com.dalrovex.widgets.fragment_manager;

import android.location.Location;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.dalrovex.widgets.fragment_manager.listener.LocationUpdateListener;
import com.dalrovex.widgets.utility.SoftKeyboard;

public abstract class FragmentNested extends Fragment {
    private FragmentParent parent;

    public abstract void awake();

    /**
     * Returns null when the activity does not implement the listener, and also when the fragment
     * is detached, since instanceof on null is false.
     */
    protected Location getUpdatedLocation() {
        if (getActivity() instanceof LocationUpdateListener)
            return ((LocationUpdateListener) getActivity()).getUpdatedLocation();
        else return null;

    }

    /**
     * Handles a back press delegated by the parent.
     *
     * @return true if you consume the event, else false.
     */
    public abstract boolean onBackPressed();

    public abstract void reload();

    public void setParent(FragmentParent parent) {
        this.parent = parent;
    }

    /**
     * Unlike the navigation methods, a title set before setParent is quietly dropped instead of
     * failing.
     */
    public void setTitle(String title) {
        if (parent != null)
            parent.setTitle(title);
    }

    public void backtoFragment(Class fragmentClass) {
        SoftKeyboard.HideSoftKeyboard(parent.getActivity());
        parent.backTo(fragmentClass);
    }

    public void goBack() {
        SoftKeyboard.HideSoftKeyboard(parent.getActivity());
        parent.goBack();
    }

    public void gotoFragment(FragmentNested fragment) {
        SoftKeyboard.HideSoftKeyboard(parent.getActivity());
        parent.addFragment(fragment);
    }

    public boolean hasInBackStack(Class fragmentClass) {
        return parent.hasInBackStack(fragmentClass);
    }

    public abstract void hide();

    @Override
    public void onResume() {
        super.onResume();
        Log.d(getLogTag(), "onResume");
    }

    /**
     * For example, a subclass named ProfileFragment logs under the tag "FragmentNested -
     * ProfileFragment".
     */
    private String getLogTag() {
        return FragmentNested.class.getSimpleName() + " - " + getClass().getSimpleName();
    }
}
