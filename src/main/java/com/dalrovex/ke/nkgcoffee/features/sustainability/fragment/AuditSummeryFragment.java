/*
 * Shows a summary of one audit as an expandable list of question sections, with each question
 * colored by the compliance of its saved answer where one exists, and lets the user start,
 * continue, submit or cancel the audit. The audit id and a starting status come from the fragment
 * arguments. When the view is created, a Realm is opened, the section tree is built from question
 * config and answers, and the total question count is written back to the audit. The status is
 * then recomputed from the audit's answered counts and drives the next button's label and action.
 * Submitting marks the audit complete in an asynchronous write and triggers a sync, while
 * cancelling deletes it.
 */
package com.dalrovex.ke.nkgcoffee.features.sustainability.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrovex.buzzdroid.utility.HandleException;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.FragmentLifeCycle;
import com.dalrovex.ke.nkgcoffee.features.sustainability.adapter.AuditSummeryAdapter;
import com.dalrovex.ke.nkgcoffee.features.sustainability.model.AuditStatus;
import com.dalrovex.ke.nkgcoffee.features.sustainability.model.SummeryChild;
import com.dalrovex.ke.nkgcoffee.features.sustainability.model.SummeryParent;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.AuditDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.QuestionsAnswerDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.QuestionsConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsAnswerRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsConfigRealm;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.LinkedList;

public class AuditSummeryFragment extends FragmentNested implements FragmentLifeCycle,
        AuditSummeryAdapter.OnExpandableItemClickListener {

    private static final String TAG = AuditSummeryFragment.class.getSimpleName();
    private Button btnNext, btnBack;
    private LinearLayout layoutOverallStatus;
    private View viewStatus;
    /**
     * Opened lazily by initRealm and closed in onDestroy.
     */
    private Realm realm;
    private QuestionsConfigDao questionsConfigDao;
    private QuestionsAnswerDao questionsAnswerDao;
    private AuditDao auditDao;
    /**
     * Id of the audit being summarised, read from the "tsync_id" argument and used for every
     * lookup and for navigation.
     */
    private String surveyTSyncId;
    /**
     * Managed audit loaded by initData. When no audit matches it stays null, and the list, the
     * status recomputation and the overall status are all skipped.
     */
    private AuditRealm surveyRealm;
    private LinkedList<SummeryParent> summaryParentList;
    private AuditSummeryAdapter adapter;
    /**
     * Starts as the status passed in and, unless it is COMPLETE, is replaced from the audit's
     * answer counts. Both button handlers branch on it.
     */
    private AuditStatus status;
    private DialogManager alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            surveyTSyncId = getArguments().getString("tsync_id");
            status = (AuditStatus) getArguments().getSerializable("sustainability_status");
        }
        // Passing false means initData does not run here; the first load happens in initView.
        setUserVisibleHint(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audit_summery, container, false);
        // Created before initView because the adapter is built on this list and initData refills
        // it in place.
        summaryParentList = new LinkedList<>();
        initView(view);
        onClickListener();
        return view;
    }

    /**
     * Opens a Realm only when none exists or the last one was closed, then rebuilds all three DAOs
     * against that instance. Every data method calls this first so it never works on a closed
     * Realm.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            questionsConfigDao = new QuestionsConfigDao(realm);
            questionsAnswerDao = new QuestionsAnswerDao(realm);
            auditDao = new AuditDao(realm);
        }
    }

    private void initData() {
        initRealm();
        summaryParentList.clear();
        surveyRealm = auditDao.findAudit(surveyTSyncId);
        RealmResults<QuestionsConfigRealm> configParentList = questionsConfigDao.findAllParentList();
        try {
            if (surveyRealm != null) {
                // Sums the child counts of all parents, so two sections with 4 and 6 questions
                // give a total of 10.
                long totalQuestions = 0;
                for (QuestionsConfigRealm config : configParentList) {
                    SummeryParent parent = new SummeryParent();
                    // The parent id is set from the config's order rather than its id. The order
                    // is also what a section click passes to the audit screen.
                    parent.setParentId(config.getOrder());
                    parent.setParentTitle(config.getTitle());
                    parent.setParentOrder(config.getOrder());
                    RealmResults<QuestionsConfigRealm> childConfigList = questionsConfigDao.findChildList(config.getId());
                    totalQuestions = totalQuestions + childConfigList.size();
                    for (QuestionsConfigRealm childConfig : childConfigList) {
                        SummeryChild child = new SummeryChild();
                        child.setChildId(childConfig.getOrder());
                        child.setChildTitle(childConfig.getTitle());
                        child.setChildOrder(childConfig.getOrder());
                        // Looks the answer up within this audit's responses by the child
                        // question's tsync id. Unanswered questions, and answers without
                        // compliance, keep the child's default color.
                        QuestionsAnswerRealm childAnswer = questionsAnswerDao.findAnswer(surveyRealm.getResponses(),
                                surveyTSyncId, childConfig.getTsync_id());
                        if (childAnswer != null && childAnswer.getCompliances() != null) {
                            child.setColor(childAnswer.getCompliances()
                                    .getColor());
                        }
                        parent.getChildList().add(child);
                    }
                    summaryParentList.add(parent);
                }
                // Reached only when the audit exists; the adapter gets the rebuilt list and the
                // total is persisted.
                adapter.addItems(summaryParentList);
                setTotalNoQuestions(totalQuestions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Realm requires changes to a managed object to happen inside a write transaction. surveyRealm
     * is non-null here because initData calls this only after checking it.
     */
    private void setTotalNoQuestions(long totalNoQuestions) {
        initRealm();
        realm.beginTransaction();
        surveyRealm.setTotal_no_question(totalNoQuestions);
        realm.commitTransaction();
    }

    private void initView(View view) {
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        setTitle(getString(R.string.sustainability));
        btnNext = view.findViewById(R.id.btn_next);
        btnBack = view.findViewById(R.id.btn_back);
        layoutOverallStatus = view.findViewById(R.id.layout_overall_status);
        TextView txtOverallStatus = view.findViewById(R.id.txt_overall_status);
        txtOverallStatus.setTypeface(null, Typeface.BOLD);
        viewStatus = view.findViewById(R.id.view_status);
        ExpandableListView expandableListView = view.findViewById(R.id.expandable_category);
        adapter = new AuditSummeryAdapter(getActivity(), summaryParentList);
        adapter.setItemClickListener(this);
        expandableListView.setAdapter(adapter);
        // initData needs the adapter created above, and the status and UI steps that follow need
        // the surveyRealm it loads.
        initData();
        modifiedAuditStatusByAnsweredQuestions();
        updateUI();
    }

    /**
     * If the status is not COMPLETE, it is derived from the audit. With every question answered it
     * becomes SUBMIT. With, say, 3 answered it becomes CONTINUE, and with 0 answered it becomes
     * START.
     */
    private void modifiedAuditStatusByAnsweredQuestions() {
        if (AuditStatus.COMPLETE != status && surveyRealm != null) {
            status = surveyRealm.isAnsweredAllQuestions() ? AuditStatus.SUBMIT :
                    surveyRealm.getTotal_no_answered() != 0 ? AuditStatus.CONTINUE : AuditStatus.START;
        }
    }

    /**
     * The bundle keys must match the ones read in onCreate.
     */
    public static AuditSummeryFragment newInstance(String auditTsyncId
            , AuditStatus status) {
        AuditSummeryFragment fragment = new AuditSummeryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", auditTsyncId);
        bundle.putSerializable("sustainability_status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onClickListener() {
        btnNext.setOnClickListener(v -> {
            switch (status) {
                case START:
                case CONTINUE:
                    // Start and continue both open the audit screen with 0, whereas a section
                    // click passes that section's order.
                    gotoFragment(AuditContainerFragment.newInstance(surveyTSyncId, 0L));
                    break;
                case SUBMIT:
                    showCompleteAuditConfirmationPopUp();
                    break;
                case COMPLETE:
                    goBack();
                    break;
                default:
                    break;
            }
        });

        // Once the audit is complete, back just leaves. Otherwise it asks whether to cancel, which
        // deletes the audit.
        btnBack.setOnClickListener(v -> {
            if (AuditStatus.COMPLETE == status) {
                goBack();
            } else {
                showCancelAuditConfirmationPopUp();
            }
        });
    }

    /**
     * Hides the next button for an audit flagged complete, whatever the status is. The status
     * swatch is tinted from the audit's hex color code; if the conversion throws, the swatch is
     * made invisible while its layout stays visible.
     */
    private void updateUI() {
        if (surveyRealm != null) {
            if (surveyRealm.isComplete()) {
                btnNext.setVisibility(View.GONE);
            } else {
                setNextButtonBySustainabilityStatus();
            }
            try {
                layoutOverallStatus.setVisibility(View.VISIBLE);
                viewStatus.setVisibility(View.VISIBLE);
                viewStatus.setBackgroundTintList(Utilities.getColorStateListFromHex(surveyRealm.getOverallStatusColorCode()));
            } catch (Exception e) {
                viewStatus.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Only the label changes for the three open states; COMPLETE hides the button instead.
     */
    private void setNextButtonBySustainabilityStatus() {
        if (AuditStatus.START == status) {
            btnNext.setText(getString(R.string.start));
        } else if (AuditStatus.CONTINUE == status) {
            btnNext.setText(getString(R.string.continue_btn));
        } else if (AuditStatus.SUBMIT == status) {
            btnNext.setText(getString(R.string.submit));
        } else if (AuditStatus.COMPLETE == status) {
            btnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false so the back press is not consumed here.
        return false;
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void awake() {
        setTitle(getString(R.string.sustainability));
    }

    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }

    /**
     * Rebuilds the list and the persisted total whenever the fragment is made visible to the user.
     * The status and the buttons are not recomputed on this path.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public void onParentItemClicked(SummeryParent summeryParent) {
        Log.i(TAG, "onParentItemClicked");
        // Sections cannot be opened once the audit is complete.
        if (status != AuditStatus.COMPLETE) {
            gotoFragment(AuditContainerFragment.newInstance(surveyTSyncId, summeryParent.getParentOrder()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.sustainability));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so a Realm that was never opened or is already closed is not closed again.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void completeTransaction() {
        initRealm();
        // Runs on a background thread; the lambda's own Realm parameter shadows the field.
        realm.executeTransactionAsync(realm -> {
            try {
                if (surveyTSyncId != null) {
                    // Looks the audit up again through a DAO on the background Realm, because
                    // managed objects from the UI-thread Realm cannot be used on another thread.
                    AuditRealm surveyRealm = new AuditDao(realm).findAudit(surveyTSyncId);
                    if (surveyRealm != null) {
                        // Merges the stored location with the latest update before the audit is
                        // marked final.
                        surveyRealm.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), surveyRealm.getLocation(), getUpdatedLocation()));
                        surveyRealm.setAction_time(System.currentTimeMillis());
                        surveyRealm.setIs_draft(false);
                        // Clearing the sync flag and setting complete together queue the finished
                        // audit for upload by the instant sync below.
                        surveyRealm.setSync(false);
                        surveyRealm.setComplete(true);
                        surveyRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                    }
                }
            } catch (Exception ex) {
                HandleException.fullReport(ex);
                // Rethrowing makes Realm cancel the write and call the error callback instead of
                // the success one.
                throw new RuntimeException(ex);
            }
        }, () -> {
            // Navigation and sync happen only after the write has committed.
            Utilities.callInstantSync(getActivity());
            goBack();
        }, error -> HandleException.fullReport(new Exception(error)));
    }

    /**
     * Deletes the audit synchronously on the UI-thread Realm. The managed object is invalid
     * afterwards, so the caller leaves the screen straight away.
     */
    private void cancelTransaction() {
        initRealm();
        if (surveyRealm != null) {
            realm.beginTransaction();
            surveyRealm.deleteFromRealm();
            realm.commitTransaction();
        }
    }

    private void showCancelAuditConfirmationPopUp() {
        alertDialog.showCommonDialog(getString(R.string.are_you_sure), getString(R.string.are_you_sure_to_cancel_audit), "", "",
                new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        // Deletes first and then leaves, so nothing on this screen touches the
                        // deleted object again.
                        cancelTransaction();
                        goBack();
                    }

                    @Override
                    public void onClickWhite() {

                    }
                });
    }

    private void showCompleteAuditConfirmationPopUp() {
        alertDialog.showCommonDialog(getString(R.string.are_you_sure), getString(R.string.are_you_sure_to_complete_audit), "", "",
                new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        // No navigation here, because leaving the screen is done by the success
                        // callback of the asynchronous write.
                        completeTransaction();
                    }

                    @Override
                    public void onClickWhite() {

                    }
                });
    }
}
