/*
 * Screen for the last step of a farm visit. Both action buttons first mark the visit complete and
 * unsynced, then either start an instant sync and return to the visit list, or open an input
 * booking for the visit's farmer. The visit and farmer ids come from the fragment arguments. Both
 * flows look them up through DAOs that initRealm rebinds to the fragment's single Realm. The Realm
 * is opened lazily, reopened if it was closed, and closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.ProductListFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao.FarmVisitDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;

public class FarmVisitBooking extends FragmentNested {

    private View mView;
    /**
     * Set only when arguments exist. newInstance stores the visit id under "tsync_id" and the
     * farmer id under "x_tsync_id".
     */
    private String farmerTSyncId, farmVisitTSyncId;
    private Realm realm;
    private DialogManager dialogManager;
    private Button btnCancel, btnNext, btnBookInput;
    private FarmVisitDao farmVisitDao;
    private FarmerRegistrationDao farmerRegistrationDao;

    public static FarmVisitBooking newInstance(String farmVisitTSyncId, String farmerTSyncId){
        FarmVisitBooking fragment = new FarmVisitBooking();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", farmVisitTSyncId);
        bundle.putString("x_tsync_id", farmerTSyncId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            farmVisitTSyncId = getArguments().getString("tsync_id");
            farmerTSyncId = getArguments().getString("x_tsync_id");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_fragment_farm_visit_booking, container, false);
        initRealm();
        initView();
        setTitle();
        return mView;
    }

    private View bindView(int id){
        return mView.findViewById(id);
    }

    private void initView(){
        // Buttons are looked up in mView, so this must run after onCreateView inflates the layout.
        dialogManager = DialogManager.createAlert(getFragmentManager());
        btnCancel = (Button) bindView(R.id.btn_cancel);
        btnNext = (Button) bindView(R.id.btn_next);
        btnBookInput = (Button) bindView(R.id.btn_book_input);
        // The next button is relabelled for instant sync, which matches the true flag its listener
        // passes.
        btnNext.setText(R.string.instant_sync_data);
        setOnclickListener();
    }

    private void setOnclickListener(){
        btnBookInput.setOnClickListener(view -> {
            completeTransaction(false);
        });
        btnCancel.setOnClickListener(view -> goBack());
        btnNext.setOnClickListener(view -> {
            completeTransaction(true);
        });

    }

    /**
     * Calls initRealm first so the lookup works even if the Realm was closed. If no visit matches
     * the id, nothing is saved and no navigation happens.
     */
    private void completeTransaction(boolean isInstankSync){
        initRealm();
        FarmVisitRealm farmVisitRealm = farmVisitDao.findFarmVisit(farmVisitTSyncId);
        if (farmVisitRealm != null){
            // The three fields change in one transaction, so the visit is never left complete but
            // still flagged as synced.
            realm.executeTransaction(transactionRealm -> {
                farmVisitRealm.setComplete(true);
                farmVisitRealm.setSync(false);
                farmVisitRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            });

            // True syncs and returns to the visit list. False moves on to booking inputs for the
            // farmer.
            if (isInstankSync){
                Utilities.callInstantSync(getActivity());
                backtoFragment(FarmVisitListFragment.class);
            }else {
                createNewBooking();
            }
        }
    }

    private void createNewBooking(){
        initRealm();
        // If the farmer is not found, the method returns without navigating, although the visit
        // was already saved as complete.
        FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(farmerTSyncId);
        if (farmerRegistrationRealm != null){
            // reuse the farmer's open, unsynced input request if there is one
            InputRequestRealm inputRequestRealm = realm.where(InputRequestRealm.class)
                    .equalTo("from_client", farmerRegistrationRealm.getId())
                    .equalTo("complete", false)
                    .equalTo("sync", false)
                    .findFirst();
            // A new request is created only when no open, unsynced request exists, so repeated
            // bookings reuse one pending request.
            if (inputRequestRealm == null){
                realm.beginTransaction();
                // The generated unique id is given as the primary key when the object is created,
                // and its tsync id is later passed to the product list.
                inputRequestRealm = realm.createObject(InputRequestRealm.class, UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
                inputRequestRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
                inputRequestRealm.setFrom_client(farmerRegistrationRealm.getId());
                inputRequestRealm.setFarmerName(farmerRegistrationRealm.getName());
                realm.commitTransaction();
            }
            // Opens the product list as an agronomist booking for this request, with the farmer's
            // assigned_to value. The two nulls are passed through unchanged.
            gotoFragment(ProductListFragment.newInstance(BookingType.BOOKING_BY_AGRONOMIST, inputRequestRealm.getTsync_id(), null, null, farmerRegistrationRealm.getAssigned_to()));
        }
    }

    private void initRealm(){
        // Reopens the Realm after onDestroy or any other close, so button handlers never use a
        // closed instance.
        if (realm == null || realm.isClosed()) realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm != null){
            // Both DAOs are rebuilt on every call so they always point at the current Realm
            // instance.
            farmVisitDao = new FarmVisitDao(realm);
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
        }
    }

    @Override
    public void awake() {
        setTitle();
    }

    private void setTitle(){
        setTitle(getString(R.string.booking));
    }

    @Override
    public void reload() {

    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened here, which makes any later initRealm call open a fresh one.
        if (realm != null) realm.close();
    }
}
