/*
 * Shows one survey question, lets the user pick one of its answers, and writes that pick back as a
 * response tied to the survey's tsync id. onCreate reads the arguments that newInstance stores.
 * onCreateView opens the fragment's Realm, inflates the layout and binds the answer list and
 * navigation buttons. Each onResume then loads the question, its answers and any saved response
 * and fills the views. The answerDetailList field is shared by the adapter, the click handler,
 * validation and saving, and its isSelected flags hold the working selection; in editable mode the
 * right arrow checks the mandatory rule and validation before it saves and navigates, while in
 * read-only mode the arrows only navigate.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.survey_module.adapters.SingleSelectListAdapter;
import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.models.AnswerDetail;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleAnswerRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleQuestionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.ResponseHandler;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyQueryHelper;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyTextViewBuilder;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyUtilities;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Locale;

public class SingleSelectQuestionFragment extends SurveyQuestionFragment {

    private ListView listAnswerSingle;

    private Button cancel;
    private Context mContext;
    private long questionId;
    /**
     * Stays true only when no arguments bundle was set; otherwise onCreate overwrites it with the
     * "editable" argument, which getBoolean reads as false when the key is absent.
     */
    private boolean editable = true;


    private LinearLayout arrowContainer;

    private OnFragmentInteractionListener mListener;

    private String surveyTsyncId;
    private View mView;

    private Realm realm;
    /**
     * Answer id of the current pick. onCreate resets it to -1, and the click handler and
     * setSingleSelectData update it.
     */
    private long selectedAns;
    private String totalQuesText, quesOrderText, progressText;

    private TextView tvQuestionSection;
    private TextView tvQuestion;
    private TextView tvProgress;
    private ArrayList<AnswerDetail> answerDetailList;
    private String lang;
    private SingleSelectListAdapter singleSelectListAdapter;
    private TextView tvQuestionSelectText;
    private long totalQuestions;
    private long sectionId;
    private DialogManager alertDialog;
    /**
     * Boxed so null can mean "not loaded yet"; initDataEnglish fills it, and checkMandatoryStatus
     * loads it itself if it is still null.
     */
    private Boolean isRequired;
    /**
     * Set in initDataEnglish to the question's constraint message, or to the
     * validation_messege_den string when Validator.blankCheck rejects that message.
     */
    private String alertMsg;
    private String quesText;
    private long quesOrder;
    private String quesCode;
    private ImageButton leftArrow;
    private ImageButton rightArrow;
    private NavigationItemClickListener listener;

    private View bindView(int id) {
        return mView.findViewById(id);
    }

    /**
     * Gate used by the right arrow before validate. An optional question always passes. A required
     * one passes only if some answer's isSelected flag is set; otherwise it shows alertMsg and
     * returns false, and the fragment stays on this question.
     */
    private boolean checkMandatoryStatus() {

        if (isRequired == null) {
            final ModuleQuestionRealm moduleQuestion = realm.where(ModuleQuestionRealm.class)
                    .equalTo("id", questionId).findFirst();
            if (moduleQuestion != null) {
                isRequired = moduleQuestion.getIs_required();
            }
        }

        if (!isRequired) {
            return true;
        }

        boolean anySelected = false;
        for (AnswerDetail answerDetail : answerDetailList) {
            if (answerDetail.isSelected()) {
                anySelected = true;
                break;
            }
        }
        if (!anySelected) {
            alertDialog.showSimpleAlert(getString(R.string.validation_message), alertMsg, null);
        }
        return anySelected;
    }

    private void initCommonViewSelect() {
        tvQuestionSection = (TextView) bindView(R.id.tv_survey_section_text);
        tvQuestion = (TextView) bindView(R.id.tv_question_status);
        tvProgress = (TextView) bindView(R.id.tv_progress);
        listAnswerSingle = (ListView) bindView(R.id.listAnswerSingle);


        tvQuestionSelectText = (TextView) bindView(R.id.tv_text);

        answerDetailList = new ArrayList<>();

    }

    private void manageFragmentType(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.fragment_single_select_question, container, false);
        initViewSingleSelect();
    }

    public static SingleSelectQuestionFragment newInstance(long questionId, long total_questions, String surveyTsyncId,
                                                           boolean editable) {
        SingleSelectQuestionFragment fragment = new SingleSelectQuestionFragment();
        Bundle args = new Bundle();
        args.putLong("question_id", questionId);
        args.putLong("total_questions", total_questions);
        args.putString("survey_tsync_id", surveyTsyncId);
        args.putBoolean("editable", editable);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs one Realm query for every answer, so five answers cost five identical lookups of the
     * stored response. An answer is preselected only when the stored answer id is positive and
     * equals this answer's id, so a stored id of 0 or less preselects nothing. The answer is added
     * to the list in either case.
     */
    private void populateList(AnswerDetail answerDetail) {
        final ModuleIndividualResponseRealm individualResponse = realm.where(ModuleIndividualResponseRealm.class)
                .equalTo("parent_tsync_id", surveyTsyncId)
                .equalTo("question", questionId)
                .findFirst();
        if (individualResponse != null) {
            if (individualResponse.getAnswer() > 0 && individualResponse.getAnswer() == answerDetail.getAnswerId()) {
                answerDetail.setSelected(true);
            }
        }
        answerDetailList.add(answerDetail);
    }

    /**
     * Writes every answer whose flag is set through ResponseHandler.saveSelectResponse and returns
     * true if at least one was written. With nothing selected, no write happens and the result is
     * false.
     */
    private boolean saveDataListToRealm() {
        boolean result = false;
        for (AnswerDetail answerDetail : answerDetailList) {
            if (answerDetail.isSelected()) {
                result = true;
                ResponseHandler.saveSelectResponse(mContext, surveyTsyncId, questionId, answerDetail.getAnswerId(), false);
            }
        }
        return result;
    }

    /**
     * Rebuilds answerDetailList from this question's answers in ascending "order". The list is
     * cleared first because this runs on every onResume, and adding without clearing would
     * duplicate rows. With no answers, the adapter keeps whatever it already had.
     */
    private void setDataEnglish() {
        final RealmResults<ModuleAnswerRealm> answers = realm.where(ModuleAnswerRealm.class)
                .equalTo("question", questionId)
                .findAll().sort("order");
        answerDetailList.clear();
        if (answers.size() > 0) {
            for (ModuleAnswerRealm answerRealm : answers) {
                // The label comes from Utilities.getTranslatedLabel, given the plain text, the
                // text_bn text and an empty fallback.
                String answerTeText = Utilities.getTranslatedLabel(mContext, answerRealm.getText(), answerRealm.getText_bn(), "");
                AnswerDetail answerDetail = new AnswerDetail(answerRealm.getId(), answerRealm.getQuestion(),
                        answerRealm.getAnswer_type(), answerTeText, answerRealm.getOrder());
                populateList(answerDetail);
            }
            updateListData();
        }
    }

    /**
     * Turns the selected flag back into an adapter position. For example, with answers A, B and C
     * and B flagged, selectedIndex becomes 1 and selectedAns becomes B's id. If the stored id
     * matches no answer, selectedIndex stays -1. Setting the adapter again makes the ListView
     * redraw with the selection.
     */
    private void setSingleSelectData() {
        final ModuleIndividualResponseRealm individualResponse = realm.where(ModuleIndividualResponseRealm.class)
                .equalTo("parent_tsync_id", surveyTsyncId)
                .equalTo("question", questionId)
                .findFirst();
        if (individualResponse != null) {
            if (individualResponse.getAnswer() > 0) {
                int index = 0;
                int selectedIndex = -1;
                for (AnswerDetail answerDetail : answerDetailList) {
                    if (answerDetail.isSelected()) {
                        selectedAns = answerDetail.getAnswerId();
                        selectedIndex = index;
                    }
                    index++;
                }
                singleSelectListAdapter.setSelectionId(selectedIndex);
                listAnswerSingle.setAdapter(singleSelectListAdapter);
            }
        }
    }

    /**
     * The order matters: the adapter gets the data first, then the selection position is applied
     * to it, then it is told to redraw. An empty list skips all three steps.
     */
    private void updateListData() {
        if (answerDetailList.size() > 0) {
            singleSelectListAdapter.updateData(answerDetailList);
            setSingleSelectData();
            singleSelectListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks the selected answer against the survey's validation. It shows an alert and returns
     * false on failure, so the caller does not save or navigate.
     */
    private boolean validate() {
        String singleSelectionResponse = null;
        for (AnswerDetail answerDetail : answerDetailList) {
            if (answerDetail.isSelected()) {
                singleSelectionResponse = answerDetail.getText();
            }
        }
        // The text of the flagged answer is passed on, or null when nothing is flagged; if several
        // were flagged, the last one in list order wins.
        if (SurveyUtilities.validation(realm,mContext, questionId, surveyTsyncId, singleSelectionResponse)) {
            return true;
        } else {
            String msg = getString(R.string.question_validation_message);
            // The alert text starts as question_validation_message. When alertMsg is still null,
            // the question's own constraint message replaces it. Otherwise alertMsg replaces it
            // only if Validator.blankCheck accepts it.
            if (alertMsg == null) {
                ModuleQuestionRealm moduleQuestion =
                        realm.where(ModuleQuestionRealm.class).equalTo("id", questionId).findFirst();
                if (moduleQuestion != null) {
                    msg = moduleQuestion.getConstraint_message();
                }
            } else {
                if (Validator.blankCheck(alertMsg)) {
                    msg = alertMsg;
                }
            }
            alertDialog.showSimpleAlert(getString(R.string.validation_message), msg, null);
            return false;
        }
    }

    /**
     * Only called in editable mode, so in a read-only list taps change nothing.
     */
    private void setDataListener() {

        listAnswerSingle.setOnItemClickListener((parent, view, position, id) -> {
            singleSelectListAdapter.setSelectionId(position);
            AnswerDetail answerDetail = singleSelectListAdapter.getItem(position);
            if (answerDetail != null) {
                selectedAns = answerDetail.getAnswerId();
                answerDetail.setSelected(true);
            }
            // The answer ids are compared so that only the tapped answer keeps its flag, keeping a
            // single selection in answerDetailList for validate and saveDataListToRealm to read.
            for (AnswerDetail other : answerDetailList) {
                if (answerDetail.getAnswerId() != other.getAnswerId())
                    other.setSelected(false);
            }

            singleSelectListAdapter.updateData(answerDetailList);
        });
    }

    /**
     * The adapter is built around the still-empty answerDetailList. setDataEnglish later refills
     * that same list object and calls updateData, so the rows appear only after onResume.
     */
    private void initViewSingleSelect() {
        initCommonViewSelect();
        singleSelectListAdapter = new SingleSelectListAdapter(mContext, 0, answerDetailList);
        listAnswerSingle.setAdapter(singleSelectListAdapter);
        tvQuestionSelectText.setText(String.format(Locale.getDefault(), "%s", getString(R.string.select_one)));
        if (editable) {

            setDataListener();

        }
    }

    /**
     * Runs on every onResume. If no question has this id, none of the fields, texts, answers or
     * buttons are set.
     */
    private void initDataEnglish() {

        final ModuleQuestionRealm moduleQuestion =
                realm.where(ModuleQuestionRealm.class).equalTo("id", questionId).findFirst();
        if (moduleQuestion != null) {

            sectionId = moduleQuestion.getSection();

            quesOrder = moduleQuestion.getOrder();

            quesCode = moduleQuestion.getQuestion_code();

            alertMsg = Validator.blankCheck(moduleQuestion.getConstraint_message())
                    ? moduleQuestion.getConstraint_message()
                    : getString(R.string.validation_messege_den);

            isRequired = moduleQuestion.getIs_required();

            quesText = Utilities.getTranslatedLabel(mContext, moduleQuestion.getText(),
                    moduleQuestion.getText_bn(), "");

            setProgressView(quesOrder);

            SurveyTextViewBuilder.newBuilder()
                    .setTextView(tvQuestion)
                    .setTextSize((int) getResources().getDimension(R.dimen.survey_ques_text_size))
                    .setTextColor(getResources().getColor(R.color.black))
                    .setQuestionViewValue(DataFormatter.appendDataWithSpace(quesCode != null ? quesCode : "", quesText))
                    .build();

            SurveyTextViewBuilder.newBuilder()
                    .setTextView(tvQuestionSection)
                    .setTextSize((int) getResources().getDimension(R.dimen.survey_ques_text_size))
                    .setTextColor(getResources().getColor(R.color.vampire_grey))
                    .setSectionViewValue(SurveyQueryHelper.populateQuestionSectionTextView(mContext, realm, sectionId, lang))
                    .build();

            setDataEnglish();

            manageButtons(quesOrder);

        }

    }

    /**
     * Relies on setNavigationListener having bound the arrows and cancel button. With
     * totalQuestions of 1, both branches apply to the same question.
     */
    public void manageButtons(long order) {
        if (order == 1) {
            leftArrow.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            if (!editable) {
                cancel.setText(R.string.ok);
            }
        }
        // The Done button replaces the right arrow only in read-only mode. In editable mode the
        // last question keeps the right arrow with its checks.
        if (order == totalQuestions) {
            if (!editable) {
                rightArrow.setVisibility(View.GONE);
                Button btnDone = mView.findViewById(R.id.btn_done);
                btnDone.setVisibility(View.VISIBLE);
                btnDone.setText(getString(R.string.survey_done));
                btnDone.setOnClickListener(v -> listener.onClickRight());
            }
        }
    }

    /**
     * Must run after the layout is inflated, since it looks its buttons up in mView. onCreateView
     * calls it right after manageFragmentType.
     */
    public void setNavigationListener() {
        leftArrow = (ImageButton) bindView(R.id.arrow_left);
        rightArrow = (ImageButton) bindView(R.id.arrow_right);
        cancel = (Button) bindView(R.id.btn_survey_cancel);
        arrowContainer = (LinearLayout) bindView(R.id.arrow_container);
        // Going back saves the current pick without the mandatory or validation checks. An
        // unfinished answer can therefore be stored.
        leftArrow.setOnClickListener(v -> {
            if (editable) {
                saveDataListToRealm();
            }
            if (listener != null) {
                listener.onClickLeft();
            }
        });
        // In editable mode the order is: mandatory check, then validation, then save, then
        // navigate. Navigation happens only when both checks pass.
        rightArrow.setOnClickListener(v -> {
            if (editable) {
                if (checkMandatoryStatus()) {
                    if (validate()) {
                        saveDataListToRealm();
                        if (listener != null) {
                            listener.onClickRight();
                        }
                    }
                }
            } else {
                if (listener != null) {
                    listener.onClickRight();
                }
            }
        });
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickCancel();
            }
        });
    }

    @Override
    public void hide() {

    }

    @Override
    public void awake() {

    }

    /**
     * The language preference defaults to "en". Any exception from loading is printed and
     * swallowed, so a failure leaves the views partly filled instead of ending the app.
     */
    public void initData() {
        SharedPreferences lang_pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        lang = lang_pref.getString("LANG", "en");
        try {
            initDataEnglish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the progress text as order/total. For example, question 3 of 10 gives "3/10".
     */
    public void setProgressView(long qu_order) {
        totalQuesText = DataFormatter.toString(totalQuestions);
        quesOrderText = DataFormatter.toString(qu_order);
        progressText = quesOrderText + "/" + totalQuesText;
        if (Validator.blankCheck(progressText))
            tvProgress.setText(String.format(Locale.getDefault(), "%s", progressText));
    }

    @Override
    public void reload() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            questionId = getArguments().getLong("question_id");
            totalQuestions = getArguments().getLong("total_questions");
            surveyTsyncId = getArguments().getString("survey_tsync_id");
            editable = getArguments().getBoolean("editable");
        }
        // -1 means no answer is picked yet; the stored response is applied later in onResume.
        selectedAns = -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A Realm is opened only when none exists or the last one was closed, so recreating the
        // view reuses an open instance.
        mContext = getContext();
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        manageFragmentType(inflater, container);
        setNavigationListener();
        return mView;
    }

    /**
     * Falls back to the arguments while questionId is still 0, for example when this is called
     * before onCreate has run.
     */
    @Override
    public long getFragmentQuestion() {
        if (questionId == 0 && getArguments() != null) {
            return getArguments().getLong("question_id");
        }
        return questionId;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResumeFragment() {

    }


    /**
     * The question and answers are reloaded on every resume, so a response saved elsewhere is
     * shown when the fragment returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened in onCreateView; Realm objects read through it cannot be used
        // after this.
        super.onDestroy();
        if (realm != null)
            realm.close();
    }

    public interface OnFragmentInteractionListener {
    }

    /**
     * The arrow and cancel handlers read this field when they are clicked and check it for null,
     * so it can be set at any time before a click.
     */
    public void setListener(NavigationItemClickListener listener) {
        this.listener = listener;
    }
}
