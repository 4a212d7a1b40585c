/*
 * Lists a farmer's past responses to one survey, names each row after the matching survey draft,
 * and opens a response or starts a new survey. onCreate reads the farmer tsync id and survey id
 * that newInstance stores. onCreateView inflates the layout, wires the buttons, builds the row
 * list and adapter from Realm, and only then attaches the adapter to the RecyclerView. Tapping a
 * row opens SurveyModuleContainerFragment for that response with false as its last argument, and
 * the start button hands off to SurveyUtilities.gotoSurvey. The Realm opened while building the
 * rows stays open until onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.survey_module.adapters.SurveyHistoryAdapter;
import com.dalrovex.ke.nkgcoffee.features.survey_module.models.SurveyHistoryModel;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.SurveyDraftRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleSurveyResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyUtilities;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ModuleSurveyResponseDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.SurveyDraftDao;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SurveyHistoryFragment extends FragmentNested implements RecyclerTouchListener.ClickListener {

    private static final String TAG = SurveyHistoryFragment.class.getSimpleName();
    private RecyclerView mSurveyHistoryRecyclerView;
    private TextView mEmptyView;

    protected View mView;
    protected Context mContext;

    private Button btnNext;
    private Button btnBack;

    protected Realm realm;

    protected SurveyHistoryAdapter mSurveyHistoryAdapter;
    /**
     * Holds the rows in adapter order; onClick indexes it directly with the tapped position.
     */
    protected List<SurveyHistoryModel> surveyHistoryModelList;

    protected long surveyId;
    private ModuleSurveyResponseDao moduleSurveyResponseDao;
    private SurveyDraftDao surveyDraftDao;
    String farmerTsyncId;

    private void initRecyclerView() {
        mSurveyHistoryRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        mSurveyHistoryRecyclerView.setLayoutManager(layoutManager);
        mSurveyHistoryRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(mContext, mSurveyHistoryRecyclerView, this));
        mSurveyHistoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mSurveyHistoryRecyclerView.setAdapter(mSurveyHistoryAdapter);
    }

    private void initView() {
        mSurveyHistoryRecyclerView = mView.findViewById(R.id.survey_history_recycle_view);

        btnNext = mView.findViewById(R.id.btn_next);
        btnNext.setText(getString(R.string.survey_start));

        btnBack = mView.findViewById(R.id.btn_back);
        mEmptyView = mView.findViewById(R.id.tv_empty_view);

        // Starts a survey only for a nonzero surveyId. getLong returns 0 when the argument is
        // absent, so a missing id also blocks the start.
        btnNext.setOnClickListener(v -> {
            if (surveyId != 0) {
                SurveyUtilities.gotoSurvey(this, realm, 0, surveyId, farmerTsyncId, 0);
            }
        });

        btnBack.setOnClickListener(v -> goBack());
    }

    /**
     * These keys must match the ones onCreate reads, spelled exactly as written, including
     * "seleceted_survey_id".
     */
    public static SurveyHistoryFragment newInstance(String farmerItemTsyncId, long surveyId) {
        SurveyHistoryFragment fragment = new SurveyHistoryFragment();
        Bundle args = new Bundle();
        args.putString("selected_farmer_tsync", farmerItemTsyncId);
        args.putLong("seleceted_survey_id", surveyId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the title again each time this fragment is brought back to the front.
     */
    @Override
    public void awake() {
        setTitle(getString(R.string.survey_label));
    }


    /**
     * A null or empty row list hides the RecyclerView and shows the empty-state text instead. The
     * views must already be bound, which initView does before initAdapter runs.
     */
    protected void checkEmptyView() {
        if (surveyHistoryModelList != null && surveyHistoryModelList.size() > 0) {
            mSurveyHistoryRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        } else {
            mSurveyHistoryRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {

    }

    /**
     * Opens the fragment's Realm once, closed in onDestroy, and builds the row list. Each
     * draft whose id equals a response's survey adds one row, and a response with no matching
     * draft is left out. This takes responses times drafts comparisons; for example, 50 responses
     * and 20 drafts give 1000. Rows keep the order of the response results.
     */
    protected void initAdapter() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        surveyHistoryModelList = new ArrayList<>();
        moduleSurveyResponseDao = new ModuleSurveyResponseDao(realm);
        surveyDraftDao = new SurveyDraftDao(realm);
        RealmResults<ModuleSurveyResponseRealm> surveyResponseRealmList = moduleSurveyResponseDao.findAllSurveyResponse(farmerTsyncId, surveyId);
        RealmResults<SurveyDraftRealm> surveyDraftRealmList = surveyDraftDao.findAllSurveyDraft();

        if (surveyResponseRealmList != null && surveyDraftRealmList != null) {
            for (ModuleSurveyResponseRealm surveyResponseRealm : surveyResponseRealmList) {
                for (SurveyDraftRealm surveyDraftRealm : surveyDraftRealmList) {
                    if (surveyDraftRealm.getId().equals(surveyResponseRealm.getSurvey())) {
                        surveyHistoryModelList.add(new SurveyHistoryModel(DataFormatter.getFormattedDateTime(surveyResponseRealm.getSurvey_time(), "dd/MM/yyyy hh:mm a"), surveyDraftRealm.getName(), surveyResponseRealm.getCreator_name(), surveyResponseRealm.getTsync_id(), surveyResponseRealm.getSurvey()));
                    }
                }
            }
        }
        mSurveyHistoryAdapter = new SurveyHistoryAdapter(mContext, surveyHistoryModelList);
        checkEmptyView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View v, int position) {
        // The position matches the list because the adapter was built on this same
        // surveyHistoryModelList.
        final SurveyHistoryModel surveyHistoryModel = surveyHistoryModelList.get(position);
        if (surveyHistoryModel != null) {
            gotoFragment(SurveyModuleContainerFragment.newInstance(surveyHistoryModel.getResponseTsyncId(), surveyHistoryModel.getSurveyId(), false));
        }
    }

    @Override
    public void onLongClick(View v, int position) {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            surveyId = getArguments().getLong("seleceted_survey_id");
            farmerTsyncId = getArguments().getString("selected_farmer_tsync");
        }
    }

    /**
     * The order matters: initView binds the views that checkEmptyView toggles, initAdapter creates
     * mSurveyHistoryAdapter, and initRecyclerView then attaches it. Swapping the last two would
     * attach a null adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_survey_history, container, false);
        mContext = getContext();
        initView();
        setTitle(getString(R.string.survey_label));
        initAdapter();
        initRecyclerView();
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm that initAdapter opened in onCreateView; the rows already built stay in
        // memory as plain models.
        realm.close();
    }

    @Override
    public void reload() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
