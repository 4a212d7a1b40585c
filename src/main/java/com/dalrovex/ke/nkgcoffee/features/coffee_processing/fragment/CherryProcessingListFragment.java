/*
 * Shows cherry processing records in a list and, when a row is tapped, opens the screen for that
 * record's current stage. onCreateView opens the Realm, builds the two DAOs, reads the factory id
 * and fills filteredCherryList before passing it to the adapter. awake repeats that query when the
 * fragment is shown again. A record is kept only if its cherry type matches an assigned id of a
 * Cherry agro product. The Realm opened here is closed in onDestroy, and initRealm rebuilds the
 * DAOs from whichever instance is current.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductCodes;
import com.dalrovex.ke.nkgcoffee.enums.ProcessingStage;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.CoffeeProcessDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class CherryProcessingListFragment extends FragmentNested implements RecyclerTouchListener.ClickListener{

    private View view;
    private RecyclerView rvCoffeeProcessing;
    private TextView tvNoData;
    private Button btnBack;

    private CoffeeProcessDao coffeeProcessDao;

    /**
     * One list instance is reused across queries: getCherryReports clears, refills and returns it,
     * and setupList and onClick read from it.
     */
    private ArrayList<CoffeeProcessRealm> filteredCherryList = new ArrayList<>();

    private AgroProductDao agroProductDao;
    private Realm realm;
    private long factoryId;
    /**
     * Walks the sorted coffee process records and keeps each one whose cherry type resolves to an
     * agro product under the Cherry code. A record with no match is dropped, so a fully unmatched
     * set ends as an empty list and shows the no-data label. Both DAOs must already exist, so
     * initRealm has to run first.
     */
    private ArrayList<CoffeeProcessRealm> getCherryReports() {

        RealmResults<CoffeeProcessRealm> unprocessedCherryList = coffeeProcessDao.findCoffeeProcessSorted();

        // Clearing first stops a later call from awake from appending duplicates of rows already
        // in the list.
        filteredCherryList.clear();

        for (CoffeeProcessRealm cherryReport: unprocessedCherryList
        ) {

            // The lookup runs once per record, so n records cost n product queries.
            if (agroProductDao.findByAssignedId(AgroProductCodes.Cherry.name(), cherryReport.getCherryType()) != null)
                filteredCherryList.add(cherryReport);
        }
        return filteredCherryList;
    }

    /**
     * Calls initRealm again so that a Realm closed since the last display is reopened. It also
     * refreshes factoryId, which onClick passes to StartOfProcessingFragment.
     */
    private void initList() {
        initRealm();
        factoryId = Utilities.getUserAssignedLevelId(getActivity(), "Factory");
    }
    private void initRealm() {
        // A new instance is opened only when none exists or the previous one was closed; otherwise
        // the current one is kept.
        if (realm == null || realm.isClosed()){
            realm  = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        // The DAOs are rebuilt on every call, so after a reopen they are built on the new
        // instance.
        if (realm != null) {
            coffeeProcessDao = new CoffeeProcessDao(realm);
            agroProductDao = new AgroProductDao(realm);
        }
    }
    private void initView() {
        tvNoData = view.findViewById(R.id.tvNoData);
        rvCoffeeProcessing = view.findViewById(R.id.rv_coffee_processing26);
        TextView tvTitle = view.findViewById(R.id.pageTitle);
        btnBack = view.findViewById(R.id.btnBack);
        Button btnLogout = view.findViewById(R.id.btnLogout);
        // The shared list layout includes a logout button, which this screen hides.
        btnLogout.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.text_cherry));
    }

    public static CherryProcessingListFragment newInstance() {
        return  new CherryProcessingListFragment();
    }
    private void onClickListener() {
        btnBack.setOnClickListener(v -> backtoFragment(CoffeeProcessingFragment.class));
    }
    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        setTitle();
        // awake re-reads the factory id, re-queries the adapter's list and refreshes the empty label.
        initList();
        getCherryReports();
        // Relies on onCreateView having already attached the adapter to rvCoffeeProcessing.
        rvCoffeeProcessing.getAdapter().notifyDataSetChanged();
        setupList();
    }

    @Override
    public void hide() {

    }
    @Override
    public boolean onBackPressed() {
        // A system back press goes to the coffee processing dashboard, the same target as the back
        // button, and reports true.
        backtoFragment(CoffeeProcessingFragment.class);
        return true;
    }
    private void setTitle(){
        setTitle(getString(R.string.coffee_processing_title));

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Closes the instance only if one was opened and is still open.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs before setUpRecyclerView and onClickListener because both use the views it
        // finds. The Realm and DAOs are also set up before setUpRecyclerView, because it runs the
        // query.
        view = inflater.inflate(R.layout.base_processing_list, container, false);
        setTitle();
        initRealm();
        initView();
        initList();
        setUpRecyclerView();
        onClickListener();
        return view;
    }
    private void setUpRecyclerView() {

        rvCoffeeProcessing.setHasFixedSize(true);
        rvCoffeeProcessing.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rvCoffeeProcessing.setItemAnimator(new DefaultItemAnimator());
        // Row taps are delivered through RecyclerTouchListener to this fragment's onClick and
        // onLongClick.
        rvCoffeeProcessing.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvCoffeeProcessing, this));

        // Create an instance of the adapter.
        GenericRecyclerAdapter adapter = new GenericRecyclerAdapter(getActivity(), getCherryReports(), DataType.CHERRY_REPORT);
        rvCoffeeProcessing.setAdapter(adapter);

        // Runs after getCherryReports has filled the list, so the empty label matches the rows.
        setupList();
    }

    private void setupList() {
        if ( filteredCherryList.size() > 0)
            tvNoData.setVisibility(View.GONE);

        else
            tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v, int position) {

        // The position maps into filteredCherryList, which is only valid while it matches the
        // adapter's rows.
        CoffeeProcessRealm cherryReport = filteredCherryList.get(position);
        if (cherryReport !=null){
            FragmentNested fragmentNested;
            // The draft stage code picks the screen. A record at PULPING opens the pulping screen
            // with its kgs, and HOPPER or NO_STAGE opens the hopper screen with its kgs. WASHING
            // and WASHING_DONE open the washing screen, and COMPLETE does nothing. Any other stage
            // opens the start-of-processing screen with factoryId. A code that maps to no stage
            // leaves the tap ignored.
            ProcessingStage processingStage = ProcessingStage.getStageValue(cherryReport.getDraftStage());
            if (processingStage != null) {
                switch (processingStage){
                    case WASHING:
                    case WASHING_DONE:
                        fragmentNested = WashingProcessingFragment.newInstance(cherryReport.getTsyncId(),false);
                        break;
                    case PULPING:
                        fragmentNested = PulpingProcessingFragment.newInstance(cherryReport.getTsyncId(), cherryReport.getKgs(),false);
                        break;
                    case HOPPER:
                    case NO_STAGE:
                        fragmentNested = HopperProcessingFragment.newInstance(cherryReport.getTsyncId(), cherryReport.getKgs(),false);
                        break;
                    case COMPLETE:
                        return;

                    default:
                        fragmentNested = StartOfProcessingFragment.newInstance(factoryId, cherryReport.getTsyncId());
                }
                gotoFragment(fragmentNested);
            }
        }
    }

    @Override
    public void onLongClick(View v, int position) {

    }
}
