/*
 * onCreate registers this screen for logouts, builds the drawer from the user's role, schedules
 * the background job, starts location updates and, on a fresh start before any successful sync,
 * runs a full sync. A full sync is a chain driven by the single syncCallback: upload, then the
 * status call, then the download, ending in onFullSyncFinished. That method records success, adds
 * an update item when a release arrived, and reloads the open screen. Camera results go to
 * whichever picker a screen set last. Back presses go to the pages of the open drawer screen
 * first.
 */
package com.dalrovex.ke.nkgcoffee;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalrovex.base.model.realm.UserRealm;
import com.dalrovex.buzzdroid.utility.ToastMsg;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.DrawerMenu;
import com.dalrovex.ke.nkgcoffee.enums.ExpenseType;
import com.dalrovex.ke.nkgcoffee.enums.UserRole;
import com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.fragments.ReportDashboardFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment.CoffeeProcessingFragment;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.fragment.FactoryExpenseFragment;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.CoopList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.features.sale_of_input_report.fragment.SalesReportDashboardFragment;
import com.dalrovex.ke.nkgcoffee.features.sync_status.SyncStatusFragment;
import com.dalrovex.ke.nkgcoffee.features.tech_settings.TechSettingsFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.AvailableStockFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.BookingInputListFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.FactoryInventoryStartFragment;
import com.dalrovex.ke.nkgcoffee.features.version_update.fragment.UpdateFragment;
import com.dalrovex.ke.nkgcoffee.login.AppLoginActivity;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.rtm_location.configurator.JobSchedulerBuilder;
import com.dalrovex.ke.nkgcoffee.sync.KenyaAPIDownloadSyncManager;
import com.dalrovex.ke.nkgcoffee.sync.KenyaInstantSync;
import com.dalrovex.ke.nkgcoffee.sync.SyncUtil;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.menumanager.manager.DrawerSetUpBuilder;
import com.dalrovex.menumanager.models.NavDrawerFragment;
import com.dalrovex.menumanager.models.NavDrawerItem;
import com.dalrovex.smartlocation.location.FisLocation;
import com.dalrovex.smartlocation.utility.LocationManager;
import com.dalrovex.syncmanager.api.LogoutHandler;
import com.dalrovex.syncmanager.api.LogoutListener;
import com.dalrovex.syncmanager.api.UIUpdateCallback;
import com.dalrovex.syncmanager.api.handler.GenericUpdateStatusApiHandler;
import com.dalrovex.syncmanager.api.model.RequestParams;
import com.dalrovex.syncmanager.api.model.SyncParams;
import com.dalrovex.syncmanager.dialog.SyncProgressDialog;
import com.dalrovex.syncmanager.sync.APIDownloadSyncManager;
import com.dalrovex.syncmanager.sync.APIUploadSyncManager;
import com.dalrovex.syncmanager.sync.listener.SyncCompletedListener;
import com.dalrovex.syncmanager.utility.ConnectionDetector;
import com.dalrovex.syncmanager.utility.SyncUtility;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.utilities.language_utility.LanguageChangeListener;
import com.dalrovex.utilities.language_utility.LanguageChangeTool;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.dalrovex.widgets.fragment_manager.FragmentParent;
import com.dalrovex.widgets.fragment_manager.listener.LocationUpdateListener;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * The main screen: a toolbar, the drawer with one item per DrawerMenu entry the user's role has,
 * and the container that shows the screen of the selected item.
 */
public class MainActivity extends AppCompatActivity implements LocationUpdateListener,
        SyncCompletedListener, LogoutListener, LanguageChangeListener {

    /**
     * Preference key under which onFullSyncFinished stores the current schema version after a
     * successful sync.
     */
    public static final String REALM_LAST_VERSION = "com.dalrovex.br.nkgcoffee.realm_last_version";
    /**
     * Drawer entries that run an action instead of showing a screen: they are unselectable, get no
     * fragment, and are appended for every role after the screens, in DrawerMenu declaration order
     * as EnumSet iterates.
     */
    private static final EnumSet<DrawerMenu> ACTIONS = EnumSet.of(DrawerMenu.SUPPORT_REQUEST,
            DrawerMenu.SYNC, DrawerMenu.LANGUAGE, DrawerMenu.LOGOUT);

    /**
     * Kept after onCreate so onFullSyncFinished can read the drawer items and insert the update
     * item.
     */
    private DrawerSetUpBuilder drawerSetUpBuilder;
    /**
     * A new dialog for each full sync; null until the first one, then read by syncCallback,
     * onFullSyncFinished and onDestroy.
     */
    private SyncProgressDialog syncProgressDialog;
    private FisLocation fisLocation;
    /**
     * The latest fix from fisLocation, handed out by getUpdatedLocation; null until the first
     * update arrives.
     */
    private Location location;
    /**
     * At most one of the two pickers is set, because each setter clears the other.
     */
    private PhotoPicker picker;
    private IdentifiablePhotoPicker identifiablePicker;

    /**
     * Gets the camera result: the image, its thumbnail and the description.
     */
    public interface PhotoPicker {
        void onPhotoPicked(String imagePath, String thumbnailImagePath, String description);
    }

    /**
     * Gets the camera result together with the identifier the camera was opened with.
     */
    public interface IdentifiablePhotoPicker {
        void onPhotoPicked(String identifier, String imagePath, String thumbnailImagePath, String description);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Makes onTokenInvalidate reach this screen when the sync layer rejects the token;
        // onDestroy removes the registration again.
        LogoutHandler.setListener(this);
        setUpDrawer(savedInstanceState);
        JobSchedulerBuilder.scheduleBackgroundJob(this);
        // Every update overwrites location, so only the newest fix is kept.
        fisLocation = LocationManager.getSmartLocationWithInterval(this, (Location updatedLocation) -> location = updatedLocation);
        // The first start after a login (or after a schema change) downloads everything.
        if (savedInstanceState == null && !PreferenceDB.getInstance(this).getBoolean(Utilities.FIRST_SYNC)) {
            // Skipped when the activity is rebuilt from saved state, so a rotation does not start
            // a second sync. FIRST_SYNC is set only on success, so a failed first sync runs again
            // at the next fresh start.
            startFullSync();
        }
    }

    private void setUpDrawer(Bundle savedInstanceState) {
        // Registers the image loader the drawer library uses for URI icons, so the profile photo
        // loads through ImageUtility with the default picture as fallback.
        DrawerImageLoader.init(new AbstractDrawerImageLoader() {
            @Override
            public void set(ImageView imageView, Uri uri, Drawable placeholder, String tag) {
                ImageUtility.loadUserImage(imageView.getContext(), uri.toString(), imageView, R.drawable.ic_default_profile_image);
            }
        });
        // Starts with the default icon; with no logged-in user the header shows neither a name nor
        // an email.
        ProfileDrawerItem profile = new ProfileDrawerItem().withIcon(R.drawable.ic_default_profile_image);
        UserRealm user = Utilities.getLoggedInUser(this);
        if (user != null) {
            profile.withName(user.getName()).withEmail(user.getUsername());
            if (Validator.isStringValid(user.getUser_photo())) {
                profile.withIcon(user.getUser_photo());
            }
        }
        // A single profile with its selection list turned off; the saved state restores the header
        // after a rotation.
        AccountHeader accountHeader = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.color.colorPrimary)
                .withSelectionListEnabledForSingleProfile(false)
                .addProfiles(profile)
                .withSavedInstance(savedInstanceState)
                .build();

        UserRole role = Utilities.getUserRole(this);
        ArrayList<NavDrawerItem> items = new ArrayList<>();
        // Screens first, in the order of DrawerMenu, so the first item has a screen to show;
        // the actions follow.
        for (DrawerMenu menu : DrawerMenu.values()) {
            // Example: for a CherryClerk, FARMER, EXPENSE and TECHNICAL_SETTINGS pass but TRAINING
            // does not; for a Technician only SYNC_STATUS, TECHNICAL_SETTINGS and, with release
            // data, VERSION_UPDATE pass.
            if (!ACTIONS.contains(menu) && isMenuForRole(menu, role)) {
                items.add(createDrawerItem(menu));
            }
        }
        // The actions skip isMenuForRole, so every role gets them.
        for (DrawerMenu menu : ACTIONS) {
            items.add(createDrawerItem(menu));
        }
        // Each selectable item's fragment is shown in main_container when the item is fired.
        drawerSetUpBuilder = DrawerSetUpBuilder.newBuilder()
                .withAppCompatActivity(this)
                .withToolbar(findViewById(R.id.toolbar))
                .withFragmentContainer(R.id.main_container)
                .withAccountHeader(accountHeader)
                .withNavDrawerItems(items)
                .withSavedInstanceState(savedInstanceState)
                .build();
    }

    /**
     * The factory roles record deliveries, processing, stock and sales; the technician sets up
     * devices; every other role works in the field with farmers and trainings.
     */
    private static boolean isMenuForRole(DrawerMenu menu, UserRole role) {
        // Example: FactoryManager makes factoryUser true, so COFFEE_PROCESSING returns true and
        // TRAINING returns false. The default case catches the action entries, which are added
        // separately.
        boolean factoryUser = isFactoryUser(role);
        switch (menu) {
            case VERSION_UPDATE:
                // Depends on release data already held at startup; onFullSyncFinished adds the
                // item later when a sync brings one.
                return Utilities.getAppReleaseData() != null;
            case SYNC_STATUS:
                return true;
            case TECHNICAL_SETTINGS:
                return factoryUser || role == UserRole.Technician;
            case FARMER:
            case EXPENSE:
                return role != UserRole.Technician;
            case TRAINING:
                return !factoryUser && role != UserRole.Technician;
            case COFFEE_PROCESSING:
            case FACTORY_INVENTORY:
            case COFFEE_DELIVERY:
            case COFFEE_DELIVERY_REPORT:
            case DORMANT_FARMER:
            case AVAILABLE_STOCK:
            case BOOKING_OF_INPUT:
            case SALE_OF_INPUTS:
            case SALES_REPORT:
                return factoryUser;
            default:
                return false;
        }
    }

    private static boolean isFactoryUser(UserRole role) {
        return role == UserRole.CherryClerk || role == UserRole.FactoryManager;
    }

    private NavDrawerItem createDrawerItem(DrawerMenu menu) {
        NavDrawerItem item = new NavDrawerItem();
        // Both the identifier and the title index come from the ordinal, so drawer_menu_titles
        // must list one title per DrawerMenu constant in declaration order.
        item.withIdentifier(menu.ordinal());
        item.withName(getResources().getStringArray(R.array.drawer_menu_titles)[menu.ordinal()]);
        item.withSelectable(!ACTIONS.contains(menu));
        // This flag is how onFullSyncFinished tells that an update item is already in the drawer.
        item.setUpdateMenuItem(menu == DrawerMenu.VERSION_UPDATE);
        if (!ACTIONS.contains(menu)) {
            // Each screen item gets its own DrawerParentFragment, which carries the menu name.
            item.setFragment(DrawerParentFragment.newInstance(menu));
        }
        item.withOnDrawerItemClickListener((view, position, drawerItem) -> {
            onDrawerMenuClick(menu, item);
            // false lets the drawer close
            return false;
        });
        return item;
    }

    private void onDrawerMenuClick(DrawerMenu menu, NavDrawerItem item) {
        // Screen items are shown through their fragment; only items without one reach the switch,
        // and any menu not named in it does nothing.
        if (item.getFragment() != null) {
            ((NavDrawerFragment) item.getFragment()).fire(getSupportFragmentManager());
            return;
        }
        switch (menu) {
            case SUPPORT_REQUEST:
                DialogManager.createAlert(getSupportFragmentManager()).showHelpDesk();
                break;
            case LANGUAGE:
                // This activity is the listener, and both of its language callbacks are empty
                // here.
                LanguageChangeTool.showLanguageChangeDialog(this,
                        getResources().getStringArray(R.array.language_names), new String[]{"en", "sw"},
                        R.string.ok, R.string.cancel, R.string.select_language, this);
                break;
            case SYNC:
                startFullSync();
                break;
            case LOGOUT:
                logout();
                break;
        }
    }

    /**
     * The screen a drawer item opens; null for the items that run an action.
     */
    static FragmentNested getRootFragment(Context context, DrawerMenu menu) {
        // Several menus share a list screen and tell it apart by the menu name passed in. The
        // expense type is chosen from the role at the moment the screen is built: a CherryClerk
        // gets FACTORY_EXPENSE, anyone else AGRONOMIST_EXPENSE.
        switch (menu) {
            case FARMER:
            case TRAINING:
            case DORMANT_FARMER:
                return CoopList.newInstance(menu.name());
            case COFFEE_DELIVERY:
            case SALE_OF_INPUTS:
                return FarmerList.newInstance(menu.name());
            case COFFEE_DELIVERY_REPORT:
                return ReportDashboardFragment.newInstance();
            case COFFEE_PROCESSING:
                return CoffeeProcessingFragment.newInstance();
            case EXPENSE:
                return FactoryExpenseFragment.newInstance(isFactoryUser(Utilities.getUserRole(context))
                        ? ExpenseType.FACTORY_EXPENSE : ExpenseType.AGRONOMIST_EXPENSE);
            case FACTORY_INVENTORY:
                return new FactoryInventoryStartFragment();
            case AVAILABLE_STOCK:
                return AvailableStockFragment.newInstance();
            case BOOKING_OF_INPUT:
                return BookingInputListFragment.newInstance();
            case SALES_REPORT:
                return SalesReportDashboardFragment.newInstance();
            case SYNC_STATUS:
                return SyncStatusFragment.newInstance();
            case TECHNICAL_SETTINGS:
                return TechSettingsFragment.newInstance();
            case VERSION_UPDATE:
                return UpdateFragment.newInstance();
            default:
                return null;
        }
    }

    /**
     * Upload, then the status call, then the download, with the progress in a SyncProgressDialog.
     */
    private void startFullSync() {
        // Without a network only a toast appears; no dialog opens and FIRST_SYNC stays unchanged.
        if (!ConnectionDetector.isNetworkPresent(this)) {
            ToastMsg.Toast(this, getString(R.string.no_internet_message));
            return;
        }
        syncProgressDialog = new SyncProgressDialog(this);
        // The user cannot dismiss the dialog mid-sync; it closes in onFullSyncFinished or
        // onDestroy.
        syncProgressDialog.setCancelable(false);
        syncProgressDialog.show();
        syncProgressDialog.setSyncType("sync-upload");
        // The upload reports its progress and completion to syncCallback, which starts each
        // following stage.
        KenyaInstantSync.getInstance(this).onInstanceSyncCall(syncCallback);
    }

    /**
     * One callback for all three stages, told apart by source and status. The branches are checked
     * in order: any success from the status handler starts the download, whatever its status text.
     * Progress is recognized by the NOTCOMPLETED suffix. Any status not matched here ends the sync
     * as a failure with that status as the message.
     */
    private final UIUpdateCallback syncCallback = new UIUpdateCallback() {
        @Override
        public void successOnApiCall(String status, Object source) {
            if (source instanceof GenericUpdateStatusApiHandler) {
                syncProgressDialog.setSyncType("sync-download");
                // The download reuses this callback, so its progress and its completion come back
                // to the branches below.
                KenyaAPIDownloadSyncManager.getInstance().callAPI(SyncParams.builder()
                        .withContext(MainActivity.this)
                        .withRealmConfig(RealmUtility.getRealmConfig(MainActivity.this))
                        .withDownloadQueries(SyncUtil.getDownloadApiList(MainActivity.this))
                        .withCallback(this)
                        .build());
            } else if (source instanceof APIUploadSyncManager && status.endsWith("NOTCOMPLETED")) {
                APIUploadSyncManager upload = (APIUploadSyncManager) source;
                // Example: 3 of 8 upload calls done shows a bar at 3 of 8, labelled with the
                // current API title.
                showSyncProgress(upload.getTotalAPICalls(), upload.getCompletedAPICalls(), upload.getApiTitle());
            } else if (source instanceof APIDownloadSyncManager && status.endsWith("NOTCOMPLETED")) {
                APIDownloadSyncManager download = (APIDownloadSyncManager) source;
                showSyncProgress(download.getTotalAPICalls(), download.getCompletedAPICalls(), download.getApiTitle());
            } else if (status.equals("APISyncManager.API_UPLOAD_SYNC_COMPLETED")) {
                // The status call runs only after a complete upload. It sends the stored login
                // token, the device id, the APK version and the timestamp "0".
                GenericUpdateStatusApiHandler.getInstance().callAPI(RequestParams.builder()
                        .withContext(MainActivity.this)
                        .withUrl("/api/status/")
                        .withToken(PreferenceDB.getInstance(MainActivity.this).getToken("login_token"))
                        .withImeiNo(SyncUtility.getDeviceId(MainActivity.this))
                        .withApkVersion(SyncUtility.getCurrentApk(MainActivity.this))
                        .withTimestamp("0")
                        .withDownloadQueries(SyncUtil.getDownloadApiList(MainActivity.this))
                        .withCallback(this)
                        .withRealmClassRef(null)
                        .withRealmConfig(RealmUtility.getRealmConfig(MainActivity.this))
                        .build());
            } else if (status.equals("APISyncManager.API_DOWNLOAD_SYNC_COMPLETED")) {
                // A null error marks the sync as successful.
                onFullSyncFinished(null);
            } else if (status.equals("APISyncManager.API_UPLOAD_SYNC_COMPLETED_AND_PASS_RESET")) {
                // Stores false under the status string as key, ends the sync with that status as
                // its message, then logs out.
                PreferenceDB.getInstance(MainActivity.this).putBoolean(status, false);
                onFullSyncFinished(status);
                onTokenInvalidate();
            } else {
                // failed or already running
                onFullSyncFinished(status);
            }
        }

        @Override
        public void failureOnApiCall(String status, Object source) {
            // The failure status becomes the text of the alert.
            onFullSyncFinished(status);
        }

        @Override
        public void onProgressUpdateCall(int current, int total) {
            // The module bar tracks the calls within one API, while showSyncProgress tracks the
            // API calls as a whole.
            syncProgressDialog.setModuleMax(total);
            syncProgressDialog.setModuleProgress(current);
        }
    };

    private void showSyncProgress(int total, int completed, String title) {
        syncProgressDialog.setMax(total);
        syncProgressDialog.setProgress(completed);
        syncProgressDialog.setModuleName(title);
    }

    /**
     * error is null when the sync went through.
     */
    private void onFullSyncFinished(String error) {
        // The dialog is dismissed first, even when the activity is finishing, so its window does
        // not outlive the screen.
        if (syncProgressDialog != null && syncProgressDialog.isShowing()) {
            syncProgressDialog.dismiss();
        }
        // While finishing nothing else runs, so even a successful sync leaves FIRST_SYNC and the
        // stored version as they were.
        if (isFinishing()) {
            return;
        }
        if (error != null) {
            // A screen whose state is saved (stopped, or destroyed by a rotation) can take no alert.
            if (!getSupportFragmentManager().isStateSaved())
                DialogManager.createAlert(getSupportFragmentManager()).showSimpleAlert(getString(R.string.alert_failure), error, null);
            return;
        }
        PreferenceDB preferenceDB = PreferenceDB.getInstance(this);
        // FIRST_SYNC set to true stops onCreate from starting a sync again, and the stored schema
        // version records what this sync filled.
        preferenceDB.putBoolean(Utilities.FIRST_SYNC, true);
        preferenceDB.putInt(REALM_LAST_VERSION, RealmUtility.getSchemaVNow());
        ToastMsg.Toast(this, getString(R.string.sync_successfull_msg));
        // A release downloaded by this sync gets its update item.
        boolean hasUpdateItem = false;
        for (NavDrawerItem item : drawerSetUpBuilder.getDrawerItems()) {
            // Once any item reports true, the |= keeps hasUpdateItem true.
            hasUpdateItem |= item.isUpdateMenuItem();
        }
        if (!hasUpdateItem && Utilities.getAppReleaseData() != null) {
            // Inserted at index 0 with the same builder as the other items, so it opens
            // UpdateFragment.
            drawerSetUpBuilder.addItem(createDrawerItem(DrawerMenu.VERSION_UPDATE), 0);
        }
        onSyncCompleted();
    }

    @Override
    public void onSyncCompleted() {
        // The static current screen is null until a drawer screen has been shown.
        if (NavDrawerFragment.currentParentFragment != null) {
            NavDrawerFragment.currentParentFragment.reload();
        }
    }

    @Override
    public void onTokenInvalidate() {
        // A rejected token ends the session just as the LOGOUT item does.
        logout();
    }

    private void logout() {
        // Empties the stored token and cancels the scheduled work. The login screen is then
        // started in a cleared task, so back cannot return here.
        PreferenceDB.getInstance(this).putString("login_token", "");
        JobSchedulerBuilder.cancelBackgroundJob(this);
        JobSchedulerBuilder.cancelAllJobs(this);
        Intent intent = new Intent(this, AppLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onChangedLangage(String lang) {
    }

    @Override
    public void noLanguageChange() {
    }

    @Override
    public void onBackPressed() {
        FragmentParent current = NavDrawerFragment.currentParentFragment;
        // Inside a screen, back goes to the previous page; on the first page it leaves the app.
        if (current != null && current.getChildFragmentManager().getBackStackEntryCount() > 1) {
            // Example: with two pages stacked, back pops to the first; with one page left, the
            // activity handles back itself.
            current.onBackEvent();
        } else {
            super.onBackPressed();
        }
    }

    public void setPicker(PhotoPicker picker) {
        // Clearing the other picker makes each result go to exactly one receiver.
        this.picker = picker;
        this.identifiablePicker = null;
    }

    public void setIdentifiablePicker(IdentifiablePhotoPicker identifiablePicker) {
        this.identifiablePicker = identifiablePicker;
        this.picker = null;
    }

    /**
     * Hands the result of CameraOneActivity to the picker the screen set last (when it opened the
     * camera, or once for its sitting as the audit does); the picker stays for the next photo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture reaches no picker, and the picker stays set.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String imagePath = data.getStringExtra("imageDir");
        String thumbnailImagePath = data.getStringExtra("thumbnailImageDir");
        String description = data.getStringExtra("description");
        // Only one picker can be non-null, so this order just selects the one that is set.
        if (identifiablePicker != null) {
            identifiablePicker.onPhotoPicked(data.getStringExtra("unique_identifier"), imagePath, thumbnailImagePath, description);
        } else if (picker != null) {
            picker.onPhotoPicked(imagePath, thumbnailImagePath, description);
        }
    }

    @Override
    public Location getUpdatedLocation() {
        // May be null before the first fix arrives.
        return location;
    }

    @Override
    protected void onDestroy() {
        if (fisLocation != null) {
            // Stops the location updates started in onCreate.
            fisLocation.stop();
        }
        // The sync goes on; its dialog goes with this screen, or its window leaks.
        if (syncProgressDialog != null && syncProgressDialog.isShowing()) {
            syncProgressDialog.dismiss();
        }
        // The registration is cleared only while it still points to this instance, so a listener
        // set by another instance stays in place.
        if (LogoutHandler.getListener() == this) {
            LogoutHandler.setListener(null);
        }
        super.onDestroy();
    }

    /**
     * Hosts the pages of one drawer item: it inflates the container the pages go into and adds
     * the item's first page.
     */
    public static class DrawerParentFragment extends NavDrawerFragment {
        /**
         * The menu is stored by name in the arguments, which survive recreation, and is rebuilt
         * with valueOf.
         */
        private static final String ARG_DRAWER_MENU = "drawer_menu";

        static DrawerParentFragment newInstance(DrawerMenu menu) {
            DrawerParentFragment fragment = new DrawerParentFragment();
            Bundle args = new Bundle();
            args.putString(ARG_DRAWER_MENU, menu.name());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_drawer_parent, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The container must be set before a page is added. After recreation the child
            // fragment manager restores the pages, so adding the root again would stack a second
            // copy.
            initialize(R.id.drawer_parent_container);
            if (savedInstanceState == null) {
                // Never null here: this activity gives a DrawerParentFragment only to menus that
                // pass isMenuForRole or to VERSION_UPDATE, and getRootFragment has a screen for
                // each of them.
                addFragment(getRootFragment(getActivity(), DrawerMenu.valueOf(getArguments().getString(ARG_DRAWER_MENU))));
            }
        }
    }
}
