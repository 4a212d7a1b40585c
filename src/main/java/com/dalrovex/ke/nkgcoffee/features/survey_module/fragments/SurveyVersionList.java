/*
 * Lists the distinct survey drafts stored in Realm, and a tap opens the survey history for the
 * selected farmer and that survey. onCreateView sets up the views and adapter. initList then fills
 * the shared results list on onResume and on awake, showing either the list or the empty view. The
 * Realm opened with the view is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.Print;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.survey_module.adapters.SurveyGroupListViewAdapter;
import com.dalrovex.ke.nkgcoffee.features.survey_module.models.ListItemModel;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.SurveyDraftRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.SurveyDraftDao;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link SurveyVersionList#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SurveyVersionList extends FragmentNested implements RecyclerTouchListener.ClickListener {
    private View mView;
    /**
     * Opened once in onCreateView and used by initList on every refresh.
     */
    private Realm realm;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private SurveyGroupListViewAdapter adapter;
    private Context mContext;
    private String farmerTsyncId;
    /**
     * Shared with the adapter from setUpRecyclerView; initList clears and refills this same list.
     */
    private List<ListItemModel> results;

    public SurveyVersionList() {
        // Required empty public constructor
    }

    private View bindView(int resId) {
        return mView.findViewById(resId);
    }

    private void initList() {
        // Cleared first so repeated refreshes from onResume and awake do not duplicate rows.
        results.clear();

        List<SurveyDraftRealm> allSurvey = new SurveyDraftDao(realm).findAllDistinctSurveyDraft();

        for (SurveyDraftRealm realmObject : allSurvey) {
            // Each row carries the draft's id, name, version and publish date; the id is what
            // onClick passes on.
            results.add(new ListItemModel(realmObject.getId(), realmObject.getName(), realmObject.getVersion(), realmObject.getDate_published()));
        }

        setUpList();
    }

    private void initView() {
        emptyView = (TextView) bindView(R.id.empty_view);
        recyclerView = (RecyclerView) bindView(R.id.recyclerView);

        setUpRecyclerView();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of SurveyVersionList.
     */
    public static SurveyVersionList newInstance(String farmerTsyncId) {
        SurveyVersionList fragment = new SurveyVersionList();
        Bundle args = new Bundle();
        args.putString("selected_farmer_tsync", farmerTsyncId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            farmerTsyncId = getArguments().getString("selected_farmer_tsync");
        }
    }

    public void awake() {
        setTitle();
        initList();
    }

    public void hide() {
    }

    public void reload() {
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_outlets_list, container, false);
        mContext = getActivity();
        setTitle();
        // Created before initView because setUpRecyclerView hands this list to the adapter.
        results = new ArrayList<>();

        // Kept across view recreations, so only the first view opens the Realm.
        if (realm == null) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }

        initView();

        return mView;
    }

    private void setTitle() {
        setTitle(getResources().getString(R.string.surveys));
    }

    private void setUpList() {
        // With no drafts the list is hidden and the empty view shown; otherwise the adapter is
        // refreshed and the list shown.
        if (results.size() > 0) {
            adapter.updateData(results);
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(mContext, recyclerView, this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new SurveyGroupListViewAdapter(results, mContext);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onClick(View v, int position) {
        ListItemModel model = adapter.getItem(position);

        // A row with no model or with id 0 opens nothing.
        if (model != null && model.getId() != 0) {
            gotoFragment(SurveyHistoryFragment.newInstance(farmerTsyncId, model.getId()));
        }
    }

    @Override
    public void onLongClick(View v, int i) {
        //do nothing
    }

    @Override
    public void onResume() {
        super.onResume();
        Print.d(this, "onResume");
        // Reloads on every resume so drafts added while away appear.
        initList();
    }
}
