/*
 * Sets up a navigation drawer for an activity and keeps the items, their fragments and the drawer
 * list in step. A staged builder makes callers supply the activity, toolbar, fragment container,
 * account header, items and saved state in that order; the constructor then stores them in a
 * matching order, and storing the items builds the drawer. Building calls back onLoadFragment
 * before the drawer field is assigned, which starts a LoadFragment task to place every item's
 * fragment in the container. Later add and remove calls change the fragment manager, the drawer
 * and the item list together, with drawer positions one ahead of list positions.
 */
package com.dalrovex.menumanager.manager;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.dalrovex.menumanager.builder.NavDrawerBuilder;
import com.dalrovex.menumanager.models.NavDrawerFragment;
import com.dalrovex.menumanager.models.NavDrawerItem;
import com.dalrovex.utilities.language_utility.LanguageUtilities;
import com.dalrovex.widgets.fragment_manager.listener.OnLoadFragmentListener;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class DrawerSetUpBuilder implements Drawer.OnDrawerNavigationListener
        , OnLoadFragmentListener {

    private Toolbar mToolbar;
    private int fragmentContainer;
    private AccountHeader accountHeader;
    private Drawer drawer;
    private AppCompatActivity activity;
    private Bundle savedInstanceState;
    private ArrayList<NavDrawerItem> drawerItems;

    /**
     * Order matters: setToolbar needs the activity already stored, and setDrawerItems reads the
     * activity, toolbar, account header and saved state, so it must come last.
     */
    private DrawerSetUpBuilder(Builder builder) {
        setActivity(builder.activity);
        setToolbar(builder.mToolbar);
        setFragmentContainer(builder.fragmentContainer);
        setAccountHeader(builder.accountHeader);
        setSavedInstanceState(builder.bundle);
        setDrawerItems(builder.drawerItems);

    }

    private void loadFragment() {
        ArrayList<NavDrawerFragment> fragments = new ArrayList<>();
        for (NavDrawerItem drawerItem : drawerItems) {
            // Each item's fragment is cast to NavDrawerFragment; an item holding any other
            // fragment type throws ClassCastException here.
            fragments.add((NavDrawerFragment) drawerItem.getFragment());
        }

        // The task gets the activity through a weak reference and is run with no arguments.
        LoadFragment loadFragment = new LoadFragment(new WeakReference<FragmentActivity>(activity),
                fragments, fragmentContainer);
        loadFragment.execute();
    }

    /**
     * Each stage interface exposes one method returning the next stage, so callers can only chain
     * the setup calls in a fixed order ending in build.
     */
    public interface NewBuilder {
        WithAppCompatActivity withAppCompatActivity(AppCompatActivity activity);

    }

    public interface WithAppCompatActivity {
        WithToolbar withToolbar(Toolbar toolbar);

    }

    public interface WithToolbar {
        WithFragmentContainer withFragmentContainer(int fragmentContainer);

    }

    public interface WithFragmentContainer {
        WithAccountHeader withAccountHeader(AccountHeader accountHeader);
    }

    public interface WithAccountHeader {
        WithNavDrawerItems withNavDrawerItems(ArrayList<NavDrawerItem> drawerItems);
    }


    public interface WithNavDrawerItems {
        WithSavedInstanceState withSavedInstanceState(Bundle bundle);
    }

    public interface WithSavedInstanceState {
        DrawerSetUpBuilder build();
    }

    public static NewBuilder newBuilder() {
        return new Builder();
    }

    private void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    private void setToolbar(Toolbar toolbar) {
        this.mToolbar = toolbar;
        // A missing toolbar or activity aborts construction with IllegalStateException; otherwise
        // the toolbar becomes the support action bar.
        if (mToolbar != null && activity != null) {
            activity.setSupportActionBar(mToolbar);
        } else {
            throw new IllegalStateException("Layout is required to include a Toolbar with id 'toolbar'");
        }
    }

    private void setFragmentContainer(int fragmentContainer) {
        this.fragmentContainer = fragmentContainer;
    }

    public void setAccountHeader(AccountHeader accountHeader) {
        this.accountHeader = accountHeader;
    }

    private void setSavedInstanceState(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    private void setDrawerItems(ArrayList<NavDrawerItem> drawerItems) {
        this.drawerItems = drawerItems;

        // NavDrawerBuilder's build notifies this object through onLoadFragment before building, so
        // fragment loading starts before the drawer field is assigned; the drawer then opens
        // straight away.
        drawer = new NavDrawerBuilder()
                .withLoadFragmentListener(this)
                .withActivity(activity)
                .withToolbar(mToolbar)
                .withAccountHeader(accountHeader)
                .addDrawerItems(drawerItems.toArray(new IDrawerItem[drawerItems.size()]))
                .withSavedInstance(savedInstanceState)
                .withTranslucentStatusBar(false)
                .build();
        drawer.openDrawer();
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public ArrayList<NavDrawerItem> getDrawerItems() {
        return drawerItems;
    }


    public void closeDrawer() {
        if (drawer != null && drawer.isDrawerOpen() != false) {
            drawer.closeDrawer();
        }
    }

    public void openDrawer() {
        if (drawer != null && drawer.isDrawerOpen() == false) {
            drawer.openDrawer();
        }
    }

    public void removeItem(int pos) {

        if (activity != null && activity.getSupportFragmentManager() != null) {
            // executePendingTransactions applies the removal at once, before the drawer and list
            // entries are dropped.
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(getDrawerItems().get(pos).getFragment())
                    .commit();
            activity.getSupportFragmentManager().executePendingTransactions();
        }

        // drawer positions are offset by one relative to the item list
        drawer.removeItemByPosition(pos + 1);
        getDrawerItems().remove(pos);
    }

    public void addItem(NavDrawerItem drawerItem, int pos) {

        if (activity != null && activity.getSupportFragmentManager() != null) {
            // The fragment is added hidden and tagged with its class name, the same way
            // LoadFragment adds the initial fragments.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(fragmentContainer, drawerItem.getFragment(), drawerItem.getFragment().getClass().getName())
                    .hide(drawerItem.getFragment())
                    .commit();
            activity.getSupportFragmentManager().executePendingTransactions();
        }

        drawer.addItemAtPosition(drawerItem, pos + 1);
        // The list index is pos while the drawer gets pos + 1, keeping both views of the items
        // aligned.
        getDrawerItems().add(pos, drawerItem);
    }

    public void setSelection(int pos, boolean fireEvent) {
        drawer.setSelection(getDrawerItems().get(pos), fireEvent);
    }

    public void updateSingleMenu(int menuPosition, int count) {

        // Only the upper bound is checked; an index at or past the list size is ignored.
        if (menuPosition < getDrawerItems().size()) {
            NavDrawerItem item = getDrawerItems().get(menuPosition);
            // A count of zero clears the badge with an empty string; otherwise the count is
            // formatted with the locale LanguageUtilities returns for this activity, so 3 shows as
            // "3" in a locale using Western digits.
            item = (NavDrawerItem) item.withBadge(count == 0 ? "" : String.format(LanguageUtilities.getCurrentLanguageLocale(getActivity()), "%d", count));
            drawer.updateItem(item);
        }

    }

    public void updateSingleMenu(int menuPosition, boolean enableMenu) {
        if(menuPosition < getDrawerItems().size()) {
            NavDrawerItem item = getDrawerItems().get(menuPosition);
            item = (NavDrawerItem) item.withEnabled(enableMenu);
            drawer.updateItem(item);
        }
    }


    @Override
    public void onLoadFragment() {
        loadFragment();
    }


    @Override
    public boolean onNavigationClickListener(View view) {
        // Returning false reports the navigation click as not handled here.
        return false;
    }

    /**
     * One mutable object implements every stage interface, so each with-method stores its value
     * and returns the same builder under the next stage's type.
     */
    public static final class Builder implements NewBuilder,
            WithAppCompatActivity,
            WithFragmentContainer,
            WithAccountHeader,
            WithNavDrawerItems,
            WithToolbar,
            WithSavedInstanceState {


        private Toolbar mToolbar;
        private int fragmentContainer;
        private AccountHeader accountHeader;
        private Bundle bundle;
        private AppCompatActivity activity;
        private ArrayList<NavDrawerItem> drawerItems;

        protected Builder() {
        }

        @Override
        public WithAppCompatActivity withAppCompatActivity(AppCompatActivity activity) {
            this.activity = activity;

            return this;
        }


        @Override
        public WithToolbar withToolbar(Toolbar toolbar) {
            this.mToolbar = toolbar;

            return this;
        }

        @Override
        public WithFragmentContainer withFragmentContainer(int fragmentContainer) {
            this.fragmentContainer = fragmentContainer;

            return this;
        }

        @Override
        public WithNavDrawerItems withNavDrawerItems(ArrayList<NavDrawerItem> drawerItems) {
            this.drawerItems = drawerItems;

            return this;
        }

        @Override
        public WithAccountHeader withAccountHeader(AccountHeader accountHeader) {
            this.accountHeader = accountHeader;
            return this;
        }


        @Override
        public WithSavedInstanceState withSavedInstanceState(Bundle savedInstanceState) {
            this.bundle = savedInstanceState;

            return this;
        }

        @Override
        public DrawerSetUpBuilder build() {
            return new DrawerSetUpBuilder(this);
        }
    }

}
