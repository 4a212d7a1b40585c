package com.dalrovex.widgets.fragment_manager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrovex.widgets.R;

/**
 * Hosts a stack of FragmentNested children in its child fragment manager. Each child is tagged
 * with its class name, and its back stack entry carries the same name, so a lookup by tag finds
 * only one instance per class.
 */
public abstract class FragmentParent extends Fragment {
    /**
     * Sentinel meaning initialize has not run yet; initialize rejects it as an argument.
     */
    private final int ILLEGAL_ID = Integer.MIN_VALUE;
    private int fragmentHolderId = ILLEGAL_ID;
    private boolean isFragmentAdded;

    /**
     * To implement a handler for backTransition event.
     */
    public void onBackEvent() {
        this.onBackPressed();
    }

    /**
     * Offers the back press to the top child first. Only if the child declines is one entry
     * popped.
     */
    private boolean onBackPressed() {
        String stackTopName = getStackTopName();
        if (null != stackTopName) {
            FragmentNested nested = (FragmentNested) getChildFragmentManager().findFragmentByTag(stackTopName);
            boolean consumeBackTransition = nested.onBackPressed();
            if (!consumeBackTransition)
                popBack(1);
        }
        return false;
    }

    /**
     * Method to check if a fragment is in the BackStack.
     *
     * @param fragmentClass Class of the fragment that needs to be checked.
     * @return flag indicating whether the fragment is present in the backStack.
     */
    public boolean hasInBackStack(Class fragmentClass) {
        if (fragmentClass == null) {
            return false;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        String tag = fragmentClass.getName();
        return fragmentManager.findFragmentByTag(tag) != null;
    }

    /**
     * Pops count number of fragments from the backStack.
     *
     * @param count number of Fragments that needs to be removed from the backStack.
     * @return boolean indicating whether the Parent was the last fragment.
     */
    private boolean popBack(int count) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Pops only while at least one entry would remain, so the first child is never removed.
        // With one entry and a count of 1, nothing is popped and true is returned.
        if (fragmentManager.getBackStackEntryCount() > count) {
            for (int index = 0; index < count; index++) {
                fragmentManager.popBackStack();
            }
            return false;
        } else {
            return true;
        }
    }


    /**
     * Adds a fragment to this parent's child fragment stack, tagged with its class name.
     * The first fragment is added directly; later ones replace the current one with a slide animation.
     *
     * @param nested , the fragment that needs to be transitioned to.
     */
    public void addFragment(FragmentNested nested) {
        // initialize must run before any fragment is added.
        if (fragmentHolderId == ILLEGAL_ID)
            throw new IllegalStateException("Did not set view layout for fragment transition.");

        nested.setParent(this);
        FragmentManager fragmentManager = getChildFragmentManager();
        String tag = nested.getClass().getName();
        int backStackCount = fragmentManager.getBackStackEntryCount();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The first child is added without animation. Later ones replace the current child with
        // slide animations, and these are reversed when popped.
        if (backStackCount > 0) {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            transaction.replace(fragmentHolderId, nested, tag);
        } else {
            transaction.add(fragmentHolderId, nested, tag);
        }
        // Commit is asynchronous, so the back stack count and top name may not show this child
        // until the transaction runs.
        transaction.addToBackStack(tag).commit();
    }

    /**
     * Calls awake on the fragment at the top of the child stack.
     */
    public void awake() {
        String stackTopName = getStackTopName();
        if (null != stackTopName) {
            FragmentNested nested = (FragmentNested) getChildFragmentManager().findFragmentByTag(stackTopName);
            nested.awake();
        }
    }


    /**
     * Pops all fragments to the provided fragment class
     */
    public void backTo(Class fragmentClass) {
        // Flag 0 pops the entries above the most recent entry with this class name and keeps that
        // entry.
        getChildFragmentManager().popBackStack(fragmentClass.getName(), 0);
    }

    /**
     * Returns the name of the most recent back stack entry, which is the class-name tag set in
     * addFragment. Returns null when the stack is empty.
     */
    public String getStackTopName() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentManager.BackStackEntry entry = null;
        if (null != fragmentManager && getChildFragmentManager().getBackStackEntryCount() > 0) {
            entry = getChildFragmentManager().getBackStackEntryAt(getChildFragmentManager().getBackStackEntryCount() - 1);
        }
        return null != entry ? entry.getName() : null;
    }

    public void goBack() {
        popBack(1);
    }

    /**
     * Calls hide on the fragment at the top of the child stack.
     */
    public void hide() {
        String stackTopName = getStackTopName();
        if (null != stackTopName) {
            FragmentNested nested = (FragmentNested) getChildFragmentManager().findFragmentByTag(stackTopName);
            nested.hide();
        }
    }

    public void initialize(int fragmentHolderId) {
        if (fragmentHolderId == ILLEGAL_ID) {
            throw new IllegalArgumentException("Invalid View Layout ID");
        }
        this.fragmentHolderId = fragmentHolderId;
    }

    /**
     * Method to determine if the fragment has already been added to the parent.
     *
     * @return flag indicating whether the fragment has already been added to the fragment manager.
     */
    public boolean isFragmentAdded() {
        // Set only through setFragmentAdded; nothing in this class updates it.
        return isFragmentAdded;
    }

    /**
     * Method that can be used to reload a fragment associated with this parent.
     */
    public void reload() {
        String stackTopName = getStackTopName();
        if (null != stackTopName) {
            FragmentNested nested = (FragmentNested) getChildFragmentManager().findFragmentByTag(stackTopName);
            if (nested != null) {
                nested.reload();
                // reload runs before the detach and attach, which recreate the child's view; they go
                // in two transactions, as one that holds both leaves the view as it was.
                // Allowing state loss avoids an exception after state is saved, at the risk of
                // this change being lost.
                getChildFragmentManager().beginTransaction().detach(nested).commitNowAllowingStateLoss();
                getChildFragmentManager().beginTransaction().attach(nested).commitNowAllowingStateLoss();
            }
        }

    }

    public void setFragmentAdded(boolean fragmentAdded) {
        isFragmentAdded = fragmentAdded;
    }

    /**
     * Requires the host activity to be an AppCompatActivity with a support action bar.
     */
    public void setTitle(String string) {
        if (null != getActivity())
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(string);
    }

}
