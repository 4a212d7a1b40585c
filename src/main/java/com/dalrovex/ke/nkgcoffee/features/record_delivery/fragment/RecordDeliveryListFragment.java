/*
 * Lists a farmer's delivery records in a RecyclerView, opening a record's summary on tap and
 * starting or resuming a delivery from the new-record icon. The farmer's sync id comes from the
 * arguments set in newInstance. The fragment owns one Realm instance, shared by both DAOs and the
 * live results. That instance is opened by initList in onCreateView and awake, and closed in
 * onDestroyView. initList must run before initView, because building the list reads recordRealms
 * and recordInputTypeDao.
 */
package com.dalrovex.ke.nkgcoffee.features.record_delivery.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.NameIdModel;
import com.dalrovex.ke.nkgcoffee.features.record_delivery.adapters.RecordDeliveryAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordInputTypeRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.RecordDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.RecordInputTypeDao;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RecordDeliveryListFragment extends FragmentNested implements RecyclerTouchListener.ClickListener {
    private final static String TAG = RecordDeliveryListFragment.class.getSimpleName();

    private ImageView ivNewRecord;
    private TextView tvNoData;
    private String farmerTSyncId;
    private Button btnFinish, btnBack;

    private RecyclerView rvRecords;
    private RecordDeliveryAdapter adapter;
    /**
     * Live results that both the adapter and onClick use, so a tapped adapter position indexes
     * straight into this list.
     */
    private RealmResults<RecordDeliveryRealm> recordRealms;

    private Realm realm;
    private RecordDeliveryDao recordDeliveryDao;
    private RecordInputTypeDao recordInputTypeDao;

    private void initList() {
        initRealm();
        // initRealm runs first so the DAO exists; farmerTSyncId is null if the fragment was
        // created without arguments.
        recordRealms = recordDeliveryDao.findCompletedDeliveryForFarmer(farmerTSyncId);
    }

    private void initRealm() {
        // After onDestroyView has closed the instance, awake or a new onCreateView gets a fresh
        // one here instead of querying a closed Realm.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        // Both DAOs are rebuilt on each call so they are bound to the current Realm instance
        // rather than a closed one.
        if (realm != null) {
            recordDeliveryDao = new RecordDeliveryDao(realm);
            recordInputTypeDao = new RecordInputTypeDao(realm);
        }
    }

    private void initView(View view) {
        setTitle();
        tvNoData = view.findViewById(R.id.tv_no_result);
        // The placeholder starts visible; setupList then picks between it and the list from the
        // actual record count.
        tvNoData.setVisibility(View.VISIBLE);
        rvRecords = view.findViewById(R.id.rvRecord);
        ivNewRecord = view.findViewById(R.id.ivNewRecord);
        btnFinish = view.findViewById(R.id.btnFinish);
        btnBack = view.findViewById(R.id.btnBack);
        btnFinish.setVisibility(View.GONE);
        btnBack.setVisibility(View.VISIBLE);
        setUpRecyclerView();
    }

    /**
     * The "tsync_id" key must match the one read back in onCreate.
     */
    public static RecordDeliveryListFragment newInstance(String farmerTSyncId) {
        Bundle bundle = new Bundle();
        RecordDeliveryListFragment fragment = new RecordDeliveryListFragment();
        bundle.putString("tsync_id", farmerTSyncId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onClickListener() {
        ivNewRecord.setOnClickListener((view) -> {
            // Reuse the farmer's open delivery, or create one if none exists
            RecordDeliveryRealm record = recordDeliveryDao.findForFarmer(farmerTSyncId);
            // Realm only allows writes inside a transaction, so the new record is created and
            // given its farmer id and time in one commit before its id is read.
            if (record == null) {
                realm.beginTransaction();
                record = recordDeliveryDao.createRecordDelivery(getActivity());
                record.setFarmer_tsync_id(farmerTSyncId);
                record.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                realm.commitTransaction();
            }
            String deliveryTSyncId = record.getTsync_id();
            gotoFragment(RecordDeliveryStartFragment.newInstance(deliveryTSyncId));
        });
        btnBack.setOnClickListener((view) -> goBack());
    }

    private void setTitle() {
        setTitle(getString(R.string.record_delivery_hof));
    }

    private void setUpRecyclerView() {
        rvRecords.setHasFixedSize(true);
        rvRecords.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecords.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvRecords, this));
        // Only input types whose title passes Validator.blankCheck become NameIdModel entries; for
        // example, three stored types with one failing give the adapter a list of two.
        RealmResults<RecordInputTypeRealm> inputTypeRealms = recordInputTypeDao.findAll();
        ArrayList<NameIdModel> inputTypeList = new ArrayList<>();
        for (RecordInputTypeRealm inputType : inputTypeRealms) {
            if (Validator.blankCheck(inputType.getTitle())) {
                inputTypeList.add(new NameIdModel(inputType.getId(), inputType.getTitle()));
            }
        }
        adapter = new RecordDeliveryAdapter(recordRealms, getActivity(), inputTypeList);
        rvRecords.setAdapter(adapter);
        setupList();
    }

    private void setupList() {
        // Null results or zero records show the placeholder and hide the list; for example, three
        // records hide the placeholder and display three rows.
        if (recordRealms != null && recordRealms.size() > 0) {
            adapter.updateData(recordRealms);
            tvNoData.setVisibility(View.GONE);
            rvRecords.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvRecords.setVisibility(View.GONE);
        }
    }

    @Override
    public void awake() {
        // Re-queries with initList when the fragment comes back to the front, reopening Realm if
        // it was closed, then refreshes the list and placeholder.
        setTitle();
        initList();
        setupList();
    }

    @Override
    public void reload() {}

    @Override
    public void hide() {}

    @Override
    public boolean onBackPressed() {
        // Logs and returns false without handling the back press itself.
        Log.i(TAG, "onBackPressed");
        return false;
    }

    @Override
    public void onClick(View view, int position) {
        // The position is used directly as an index into recordRealms, relying on the adapter
        // showing the same results in the same order.
        RecordDeliveryRealm record = recordRealms.get(position);
        if (record != null) {
            gotoFragment(RecordDeliverySummaryFragment.newInstance(record.getTsync_id()));
        }
    }

    @Override
    public void onLongClick(View view, int position) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, farmerTSyncId stays null and every later query runs with a null
        // farmer id.
        if (getArguments() != null) {
            farmerTSyncId = getArguments().getString("tsync_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initList runs before initView because setUpRecyclerView needs recordInputTypeDao and
        // passes recordRealms to the adapter.
        View view = inflater.inflate(R.layout.fragment_record_delivery, container, false);
        initList();
        initView(view);
        onClickListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened by initRealm; any later access goes through initRealm again,
        // which reopens it.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
