/*
 * Shows one multiple-select survey question. It loads the question and its answer options from the
 * local Realm database, marks the options already stored for this survey response, and lets the
 * user toggle options in a list. onCreate reads the arguments, onCreateView inflates the layout
 * and wires the list and the navigation buttons, and onResume reloads the question text, progress
 * and options. The same answerDetailList is held by the adapter and is read by the toggle handler,
 * the required check and the save step. In editable mode, moving forward runs the required check
 * first, then writes or deletes a response for each option before telling the listener.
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
import com.dalrovex.ke.nkgcoffee.features.survey_module.adapters.MultipleSelectListAdapter;
import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.models.AnswerDetail;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleAnswerRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleQuestionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.ResponseHandler;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyQueryHelper;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyTextViewBuilder;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Locale;

public class MultipleSelectQuestionFragment extends SurveyQuestionFragment {
    /**
     * Starts true but is overwritten from the arguments in onCreate. When false, list clicks are
     * not wired and the navigation handlers skip saving and the required check.
     */
    private boolean editable = true;
    private Context mContext;
    private NavigationItemClickListener listener;
    private Realm realm;
    private ListView listAnswerSingle;
    private TextView tvQuestionSection, tvQuestion, tvProgress, tvQuestionSelectText;
    private View mView;
    private ImageButton leftArrow, rightArrow;
    private LinearLayout arrowContainer;
    private Button cancel;
    private long quesOrder, questionId, totalQuestions, sectionId,selectedAns;
    private String quesText, quesCode, quesOrderText, totalQuesText, progressText,lang,surveyTsyncId,alertMsg;
    /**
     * Stays null until initDataEnglish or checkMandatoryStatus loads it from the question row.
     */
    private Boolean isRequired;
    private DialogManager alertDialog;
    private OnFragmentInteractionListener mListener;
    /**
     * A single instance is created in initCommonViewSelect and handed to the adapter. Toggling
     * changes its elements in place, and setEnglishListData clears and refills it.
     */
    private ArrayList<AnswerDetail> answerDetailList;
    private MultipleSelectListAdapter multipleSelectListAdapter;

    public MultipleSelectQuestionFragment() {
        // Required empty public constructor
    }

    private View bindView(int resId) {
        return mView.findViewById(resId);
    }

    //region mandatory validator
    private boolean checkMandatoryStatus(){
        // isRequired is normally set by initDataEnglish. This query only runs when it is still
        // null.
        if(isRequired==null) {
            ModuleQuestionRealm qRealm = realm.where(ModuleQuestionRealm.class)
                    .equalTo("id", questionId)
                    .findFirst();
            if(qRealm!=null){
                isRequired = qRealm.getIs_required();
            }
        }
        // An optional question passes with or without a selection.
        if(!isRequired){
            return true;
        }
        // A required question passes as soon as one option is selected. With none selected, it
        // shows the question's constraint message and returns false, which stops the right-arrow
        // handler before anything is saved.
        boolean anySelected = false;
        for(AnswerDetail answerDetail:answerDetailList){
            if(answerDetail.isSelected()){
                anySelected = true;
                break;
            }
        }
        if(!anySelected){
            alertDialog.showSimpleAlert(getString(R.string.err_mandatory), alertMsg, null);
        }
        return anySelected;
    }

    //region Bind View

    private void initCommonViewSelect(){
        tvQuestionSection = (TextView) bindView(R.id.tv_single_section);
        tvQuestion = (TextView) bindView(R.id.tv_single_question);
        tvProgress = (TextView) bindView(R.id.tv_single_progress);
        listAnswerSingle = (ListView) bindView(R.id.list_answer_single);
        tvQuestionSelectText = (TextView) bindView(R.id.tv_question_select_text);
        // A new empty list is made here, before the adapter is built, so the adapter holds this
        // same instance.
        answerDetailList = new ArrayList<>();
    }

    /**
     * Does nothing if no question row matches questionId. Each label is picked from the text and
     * text_bn fields by Utilities.getTranslatedLabel, whatever the method name says.
     */
    private void initDataEnglish() {

        ModuleQuestionRealm quesModel = realm.where(ModuleQuestionRealm.class)
                .equalTo("id", questionId)
                .findFirst();

        if (quesModel != null) {
            quesOrder = quesModel.getOrder();
            quesCode = quesModel.getQuestion_code();
            quesText = Utilities.getTranslatedLabel(mContext,quesModel.getText(),quesModel.getText_bn(),"");
            sectionId = quesModel.getSection();
            // Uses the question's own constraint message when Validator.blankCheck accepts it,
            // otherwise the generic mandatory message.
            alertMsg = Validator.blankCheck(quesModel.getConstraint_message())?quesModel.getConstraint_message():getString(R.string.err_mandatory_msg);
            isRequired = quesModel.getIs_required();

            // For example, order 4 of 12 questions shows "4/12".
            setProgressView(quesOrder);

            SurveyTextViewBuilder.newBuilder()
                    .setTextView(tvQuestion)
                    .setTextSize((int) getResources().getDimension(R.dimen.text_regular))
                    .setTextColor(getResources().getColor(R.color.text_black))
                    .setQuestionViewValue(DataFormatter.appendDataWithSpace(quesCode!=null?quesCode:"",quesText))
                    .build();
            SurveyTextViewBuilder.newBuilder()
                    .setTextView(tvQuestionSection)
                    .setTextSize((int) getResources().getDimension(R.dimen.text_regular))
                    .setTextColor(getResources().getColor(R.color.survey_txt_header_info))
                    .setSectionViewValue(SurveyQueryHelper.populateQuestionSectionTextView(mContext,
                            realm, sectionId, lang))
                    .build();

            // Runs only after the question row is found, and rebuilds the option list from Realm.
            setEnglishListData();
            // Needs the navigation buttons that setNavigationListener bound in onCreateView, which
            // runs before onResume reaches this call.
            manageButtons(quesOrder);
        }
    }

    private void initViewMultiSelect(){

        initCommonViewSelect();
        multipleSelectListAdapter = new MultipleSelectListAdapter(mContext, 0,
                answerDetailList);
        listAnswerSingle.setAdapter(multipleSelectListAdapter);
        multipleSelectListAdapter.notifyDataSetChanged();

        if(editable) {
            // The click flips the selected flag on the shared AnswerDetail object itself, so the
            // required check and the save step see the change. Nothing is written to Realm until
            // the user navigates.
            listAnswerSingle.setOnItemClickListener((parent, view, position, id) -> {
                // get selected items
                AnswerDetail answerDetail = (AnswerDetail) parent.getItemAtPosition(position);
                // update adapter
                answerDetail.setSelected(!answerDetail.isSelected());
                multipleSelectListAdapter.updateChild(position,answerDetail);
            });
        }
    }
    //endregion

    private void manageFragmentType(LayoutInflater inflater, ViewGroup container) {
            // Reuses the single_select_module layout, so every view id bound in this fragment must
            // exist in it.
            mView = inflater.inflate(R.layout.single_select_module, container, false);
            initViewMultiSelect();
    }

    /**
     * The argument keys written here must match the keys that onCreate reads back.
     */
    public static MultipleSelectQuestionFragment newInstance(long qid, long questions,String surveyTsyncId, boolean editable) {
        MultipleSelectQuestionFragment fragment = new MultipleSelectQuestionFragment();
        Bundle args = new Bundle();
        args.putLong("question_id", qid);
        args.putLong("total_questions", questions);
        args.putString("survey_tsync_id", surveyTsyncId);
        args.putBoolean("editable", editable);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Walks every option: selected ones are saved and unselected ones are deleted, so deselecting
     * an option removes its stored answer. For example, with options A, B and C and only A and C
     * selected, A and C are saved and B is deleted.
     */
    private boolean saveDataListToRealm(){
        boolean anySelected = false;
        for(AnswerDetail answerDetail:answerDetailList){
            if(answerDetail.isSelected()){
                anySelected=true;
                ResponseHandler.saveSelectResponse(mContext,surveyTsyncId,questionId,answerDetail.getAnswerId(),true);
            }else{
                ResponseHandler.deleteResponse(mContext,surveyTsyncId,questionId,answerDetail.getAnswerId());
            }
        }
        return anySelected;
    }

    //region set english data for list

    private void populateList(AnswerDetail answerDetail){
        // An option starts selected when a stored response exists for this survey response, this
        // question and this answer id. Options are appended in the order they are passed in.
        ModuleIndividualResponseRealm answerRealm = realm.where(ModuleIndividualResponseRealm.class)
                .equalTo("parent_tsync_id",surveyTsyncId)
                .equalTo("question",questionId)
                .equalTo("answer",answerDetail.getAnswerId())
                .findFirst();

        if(answerRealm!=null){
            answerDetail.setSelected(true);
        }
        answerDetailList.add(answerDetail);
    }

    private void setEnglishListData() {

        // Sorting by the order field keeps the list in the question's configured order.
        RealmResults<ModuleAnswerRealm> answerList = realm.where(ModuleAnswerRealm.class)
                .equalTo("question", questionId)
                .findAll()
                .sort("order");

        // Clearing first stops each resume from adding the options a second time.
        answerDetailList.clear();

        // With no options stored for the question, the adapter is not refreshed.
        if (answerList.size() > 0) {
            for (ModuleAnswerRealm answer : answerList) {

                String txt = Utilities.getTranslatedLabel(mContext,answer.getText(),answer.getText_bn(),"");
                AnswerDetail answerDetail = new AnswerDetail(answer.getId(),answer.getQuestion(),
                        answer.getAnswer_type(),txt, answer.getOrder());
                populateList(answerDetail);
            }
            updateListData();

        }

    }

    private void updateListData() {
        // Updating List Adapter for questions

        if (answerDetailList.size() > 0) {

            // Passes the same list instance the adapter already holds, then redraws it.
            multipleSelectListAdapter.updateData(answerDetailList);
            multipleSelectListAdapter.notifyDataSetChanged();
        }

    }
    //endregion


    //region Fragment LifCycle


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields keep their defaults when no arguments were set, and editable then stays true.
        if (getArguments() != null) {
            questionId = getArguments().getLong("question_id");
            totalQuestions = getArguments().getLong("total_questions");
            surveyTsyncId = getArguments().getString("survey_tsync_id");
            editable = getArguments().getBoolean("editable");
        }

        selectedAns = -1;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every Realm query and dialog below depends on this context and the Realm instance.
        mContext = getContext();
        // Opened once for the fragment and closed in onDestroy. Every query in this fragment goes
        // through this instance.
        if(realm==null || realm.isClosed()){
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // Must run before setNavigationListener, because bindView needs mView to be inflated.
        manageFragmentType(inflater, container);
        setNavigationListener();
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(realm!=null){
            realm.close();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the options from Realm on every resume, so toggles that were not saved before a
        // pause are replaced by the stored responses.
        initData();
    }

    @Override
    public void onResumeFragment() {
    }

    @Override
    public void awake() {
    }

    @Override
    public void hide() {
    }

    public void initData() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Falls back to "en" when no language is stored. The value is passed to the section text
        // helper.
        lang = sharedPreferences.getString("LANG", "en");
        // Any failure while loading is only printed, which can leave the views partly filled.
        try {
            initDataEnglish( );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
    //endregion

    //region Navigation button listener

    public void setListener(NavigationItemClickListener callback){
        listener = callback;
    }

    //endregion

    //region Navigation button click listener
    public void setNavigationListener(){

        leftArrow = (ImageButton) bindView(R.id.bt_nav_left_arrow_multi);
        rightArrow = (ImageButton) bindView(R.id.bt_nav_right_arrow_multi);
        cancel = (Button) bindView(R.id.bt_nav_cancel_multi);
        arrowContainer = (LinearLayout) bindView(R.id.bt_nav_container);

        // Going back saves the current selection without the required check, so a required
        // question can be left empty in that direction.
        leftArrow.setOnClickListener(v -> {
            if(editable){
                saveDataListToRealm();
            }
            if(listener!=null){
                listener.onClickLeft();
            }
        });

        rightArrow.setOnClickListener(v -> {
            if(editable) {
                // A required question with no selection blocks forward navigation. In read-only
                // mode the check and the save are both skipped.
                if(!checkMandatoryStatus()) return;
                saveDataListToRealm();
                if(listener!=null){
                    listener.onClickRight();
                }
            }else{
                if(listener!=null){
                    listener.onClickRight();
                }
            }
        });

        cancel.setOnClickListener(v -> {
            if(listener!=null){
                listener.onClickCancel();
            }
        });

    }

    public void manageButtons(long quesOrder){
        // On the first question there is nothing to go back to, so the back arrow is hidden and
        // cancel is shown. In read-only mode cancel is relabelled as done.
        if(quesOrder ==1){
            leftArrow.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            if(!editable){
                cancel.setText(R.string.txt_ex_done);
            }
        }
        // on the last question in read-only mode, swap the right arrow for a finish button
        if(quesOrder ==totalQuestions){
            if(!editable) {
                rightArrow.setVisibility(View.GONE);
                Button doneButton = mView.findViewById(R.id.bt_done_generic);
                doneButton.setVisibility(View.VISIBLE);
                doneButton.setText(getString(R.string.txt_finish));
                doneButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClickRight();
                    }
                });
            }
        }
    }
    //endregion

    //region progress view

    public void setProgressView(long quesOrder){
        // Both counts are converted with DataFormatter before being joined with a slash.
        totalQuesText = DataFormatter.toString(totalQuestions);
        quesOrderText = DataFormatter.toString(quesOrder);
        progressText = quesOrderText + "/" +totalQuesText;

        if(Validator.blankCheck(progressText)) {
            tvProgress.setText(String.format(Locale.getDefault(), "%s", progressText));
        }

    }

    @Override
    public long getFragmentQuestion() {
        // A questionId of 0 means onCreate has not copied the arguments yet, so the id is read
        // from the arguments directly.
        if(questionId==0){
            return getArguments()!=null ? getArguments().getLong("question_id") :  questionId;
        }else{
            return questionId;
        }
    }

    //endregion

    public interface OnFragmentInteractionListener {
    }
}
