/*
 * Lists the audits of one farmer and opens the summary screen for a chosen or new audit. The
 * farmer id arrives through newInstance. onResume reloads the list from Realm each time the screen
 * returns and switches between the list and an empty message. Tapping an item opens a draft as
 * continuing and any other audit as complete, while the button reuses the farmer's draft audit or
 * creates a new one before opening its summary.
 */
package com.dalrovex.ke.nkgcoffee.features.sustainability.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRealmRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.features.sustainability.model.AuditStatus;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.AuditDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmResults;

public class AuditListFragment extends FragmentNested {

    private String farmerTsyncId;
    private TextView tvEmptyView;
    private FloatingActionButton fabNewSurvey;
    private RecyclerView recyclerView;
    private AuditDao auditDao;
    private GenericRealmRecyclerAdapter adapter;
    /**
     * Audits of the farmer, null until the first onResume runs initData.
     */
    private RealmResults<AuditRealm> realmResults;
    private Realm realm;
    private FarmerRegistrationDao farmerRegistrationDao;

    /**
     * The status follows the draft flag alone: a draft opens as CONTINUE and any other audit as
     * COMPLETE.
     */
    private RecyclerTouchListener.ClickListener itemClickListener = new RecyclerTouchListener.ClickListener() {
        @Override
        public void onClick(View view, int position) {
            AuditRealm auditRealm = (AuditRealm) adapter.getItem(position);
            AuditStatus auditStatus = auditRealm.isIs_draft() ? AuditStatus.CONTINUE : AuditStatus.COMPLETE;
            gotoFragment(AuditSummeryFragment.newInstance(auditRealm.getTsync_id(), auditStatus));
        }

        @Override
        public void onLongClick(View view, int position) {

        }
    };

    public static AuditListFragment newInstance(String farmerTsyncId) {
        AuditListFragment fragment = new AuditListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("farmer_tsync_id", farmerTsyncId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            farmerTsyncId = getArguments().getString("farmer_tsync_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audit_list_fragment, container, false);
        initRealm();
        initView(view);
        onClickListener();
        return view;
    }

    /**
     * Opens Realm again only when it is missing or closed, and rebuilds both DAOs on the current
     * instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm != null) {
            auditDao = new AuditDao(realm);
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
        }
    }

    private void initView(View view) {
        setTitle(getString(R.string.title_audit));
        fabNewSurvey = view.findViewById(R.id.fab_new_survey);
        tvEmptyView = view.findViewById(R.id.tv_empty_view);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, itemClickListener));
        // The adapter is built before any query has run, so it starts from the still-null results
        // and gets its data from updateData in initData.
        adapter = new GenericRealmRecyclerAdapter<>(realmResults, getActivity(), DataType.AUDIT);
        recyclerView.setAdapter(adapter);
    }

    private void onClickListener() {
        fabNewSurvey.setOnClickListener(view -> {
            // A new audit needs a non-blank farmer id; otherwise the button does nothing.
            if (Validator.blankCheck(farmerTsyncId))
                createNewSurvey();
        });
    }

    /**
     * Re-queried on every resume so that audits created or changed on the summary screens show up
     * on return. With results, the adapter is updated and the list shown. With none, the adapter
     * is not updated and is hidden behind the empty message.
     */
    private void initData() {
        initRealm();
        realmResults = auditDao.findAllAuditData(farmerTsyncId);

        if (realmResults.size() > 0) {
            adapter.updateData(realmResults);
            recyclerView.setVisibility(View.VISIBLE);
            tvEmptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvEmptyView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Nothing happens when the farmer record is not found. An existing draft is reused instead of
     * starting a second one. A new audit is filled inside one transaction with the farmer id,
     * name, creator name and time, and opens as START.
     */
    private void createNewSurvey() {
        String userName = Utilities.getAgronomistName(getActivity());
        initRealm();
        FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(farmerTsyncId);
        if (farmerRegistrationRealm != null) {
            AuditRealm auditRealm = auditDao.findDraftAuditFarmer(farmerTsyncId);
            String surveyTsyncId;
            AuditStatus auditStatus;
            if (auditRealm == null) {
                realm.beginTransaction();
                AuditRealm newAudit = auditDao.createAudit(getActivity());
                newAudit.setFarmer(farmerRegistrationRealm.getId());
                newAudit.setFarmer_tsync_id(farmerTsyncId);
                newAudit.setFarmer_name(farmerRegistrationRealm.getName());
                newAudit.setCreated_by_name(userName);
                newAudit.setAction_time(System.currentTimeMillis());
                realm.commitTransaction();
                surveyTsyncId = newAudit.getTsync_id();
                auditStatus = AuditStatus.START;
            } else {
                surveyTsyncId = auditRealm.getTsync_id();
                // A draft with at least one response opens as CONTINUE; an empty draft opens as
                // START, like a new audit.
                if (auditRealm.getResponses().size() > 0)
                    auditStatus = AuditStatus.CONTINUE;
                else auditStatus = AuditStatus.START;
            }

            gotoFragment(AuditSummeryFragment.newInstance(surveyTsyncId, auditStatus));
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.title_audit));
        // Data loads here rather than in onCreateView, so the list is refreshed every time the
        // fragment resumes.
        initData();
    }

    @Override
    public void onDestroy() {
        // Closes this fragment's Realm before the superclass teardown; results from it, including
        // those given to the adapter, can't be read after this.
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    @Override
    public void hide() {

    }

    @Override
    public void awake() {
        setTitle(getString(R.string.title_audit));
    }
}
