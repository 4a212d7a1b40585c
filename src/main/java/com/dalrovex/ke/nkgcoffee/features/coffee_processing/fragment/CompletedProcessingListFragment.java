/*
 * Lists parchment processing records whose stage is COMPLETE and opens a summary of the tapped
 * record. onCreateView opens the Realm, builds the parchment DAO, reads the factory id and passes
 * filteredParchmentList to the adapter. It also passes this fragment as the IProcessing callback,
 * so row taps arrive in onParchmentClick. awake re-runs the query and refreshes the adapter and
 * the empty label when the fragment is shown again. The Realm opened here is closed in onDestroy.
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

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.enums.ProcessingStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IProcessing;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class CompletedProcessingListFragment extends FragmentNested  implements IProcessing {

    private View view;
    private RecyclerView rvCoffeeProcessing;
    private TextView tvNoData;
    private Button btnBack;


    private ParchmentProcessingDao parchmentProcessingDao;
    /**
     * One list instance is reused by every query: getParchmentReports clears and refills it, and
     * setupList checks its size.
     */
    private ArrayList<ParchmentProcessingRealm> filteredParchmentList = new ArrayList<>();

    private Realm realm;
    private long factoryId;
    /**
     * Copies every record returned for the COMPLETE stage code into the list, replacing its
     * earlier contents. With no matches the list is empty and setupList shows the no-data label.
     * parchmentProcessingDao must already exist, so initRealm has to run first.
     */
    private ArrayList<ParchmentProcessingRealm> getParchmentReports() {

        // Clearing before adding stops repeated calls from awake from accumulating duplicate rows.
        filteredParchmentList.clear();
        RealmResults<ParchmentProcessingRealm> parchmentProcessingRealmList = parchmentProcessingDao.findFilteredParchmentList(ProcessingStage.COMPLETE.getStageCode());
        filteredParchmentList.addAll(parchmentProcessingRealmList);
        return filteredParchmentList;
    }

    private void initList() {
        // Reopens the Realm if it was closed since the last display, then refreshes factoryId.
        initRealm();
        factoryId = Utilities.getUserAssignedLevelId(getActivity(), "Factory");
    }
    private void initRealm() {
        // A new instance is opened only when none exists or the old one was closed, and the DAO is
        // rebuilt on the current instance on every call.
        if (realm == null || realm.isClosed())
            realm  = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm != null)
            parchmentProcessingDao = new ParchmentProcessingDao(realm);
    }
    private void initView() {
        tvNoData = view.findViewById(R.id.tvNoData);
        rvCoffeeProcessing = view.findViewById(R.id.rv_coffee_processing26);
        TextView tvTitle = view.findViewById(R.id.pageTitle);
        btnBack = view.findViewById(R.id.btnBack);
        Button btnLogout = view.findViewById(R.id.btnLogout);
        // The shared list layout includes a logout button, which this screen hides.
        btnLogout.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.text_completed));
    }

    public static CompletedProcessingListFragment newInstance() {
        return  new CompletedProcessingListFragment();
    }
    private void onClickListener() {
        // The back button calls goBack() instead of naming a target fragment.
        btnBack.setOnClickListener(v -> goBack());
    }
    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        setTitle();
        initList();
        getParchmentReports();
        // Relies on onCreateView having already attached the adapter to rvCoffeeProcessing.
        rvCoffeeProcessing.getAdapter().notifyDataSetChanged();
        setupList();
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        // A system back press reports false and does no navigation of its own here.
        return false;
    }

    private void setTitle() {

        setTitle(getString(R.string.coffee_processing_title));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Closes the instance only if one was opened and is still open.
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs before setUpRecyclerView and onClickListener because both use the views it
        // finds. The DAO is also set up before setUpRecyclerView, because it runs the query.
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

        // Create an instance of the adapter.
        GenericRecyclerAdapter adapter = new GenericRecyclerAdapter(getActivity(), getParchmentReports(), DataType.PARCHMENT_REPORT, this);
        // Passing this fragment as the IProcessing callback is how taps reach onParchmentClick. No
        // RecyclerTouchListener is added to this list.
        rvCoffeeProcessing.setAdapter(adapter);

        setupList();
    }
    private void setupList() {
        // A size above zero hides the no-data label, and an empty list shows it.
        if ( filteredParchmentList.size() > 0)
            tvNoData.setVisibility(View.GONE);

        else
            tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onParchmentClick(ParchmentProcessingRealm parchmentProcessingRealm) {

        //Show parchment summary
        gotoFragment(ParchmentSummaryFragment.newInstance(parchmentProcessingRealm.getTsync_id()));
    }

}
