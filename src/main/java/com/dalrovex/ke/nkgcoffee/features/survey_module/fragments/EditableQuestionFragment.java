/*
 * Shows one survey question from the Realm database with its answer options as a single-choice
 * list, restores any answer already saved for this survey instance, and writes the chosen answer
 * back through ResponseHandler. newInstance packs the arguments that onCreate unpacks;
 * onCreateView opens the Realm, inflates the layout, builds the adapter and wires the navigation
 * buttons; onResume then loads the question, options and saved answer. The answerDetailEditables
 * list is shared by the adapter, the item click handler and the save and validate paths. Moving
 * right needs checkMandatoryStatus and validate to pass before saving, while moving left saves
 * with no checks. When not editable, item clicks are not wired and navigation only forwards to the
 * listener.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.fragments;

import android.content.Context;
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
import com.dalrovex.ke.nkgcoffee.features.survey_module.adapters.EditableSelectListAdapter;
import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.models.AnswerDetailEditable;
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

public class EditableQuestionFragment extends SurveyQuestionFragment {

    private TextView tvQuestionSection;
    private TextView tvQuestion;
    private TextView tvProgress;
    private ListView listAnswerSingle;
    private TextView tvQuestionSelectText;
    /**
     * Boxed so that null can mean the question row has not been read yet; checkMandatoryStatus
     * loads it lazily in that case.
     */
    private Boolean isRequired;
    private ImageButton rightArrow;
    private ImageButton leftArrow;
    private Button cancel;
    private LinearLayout arrowContainer;

    private long questionId;
    private long sectionId;

    private Realm realm;
    private String lang;

    private long quesOrder;
    private String quesOrderText;
    private String quesCode;
    private long totalQuestions;

    private String totalQuesText;
    private String quesText;

    private String progressText;

    /**
     * Set to -1 in onCreate to mean no pick, then holds the answer id of the last clicked row.
     */
    private long selectedAns;

    private View mView;

    private String surveyTsyncId;

    private String alertMsg;
    private Context mContext;

    private OnFragmentInteractionListener mListener;
    private DialogManager alertDialog;

    private NavigationItemClickListener listener;

    private EditableSelectListAdapter editableSelectListAdapter;
    private ArrayList<AnswerDetailEditable> answerDetailEditables;

    /**
     * Overwritten from the arguments in onCreate; false disables row clicks, saving and
     * validation, and changes the buttons shown on the first and last questions.
     */
    private boolean editable = true;

    @Override
    public void awake() {

    }


    @Override
    public long getFragmentQuestion() {
        // Before onCreate has copied the arguments, questionId is still 0, so the id is read
        // straight from the argument bundle.
        if (questionId == 0 && getArguments() != null) {
            return getArguments().getLong("question_id");
        }
        return questionId;
    }

    @Override
    public void hide() {

    }


    public EditableQuestionFragment() {
        // Required empty public constructor
    }


    private View bindView(int id) {
        return mView.findViewById(id);
    }


    /**
     * Returns true for an optional question; for a required one it passes only when at least one
     * option is selected, and otherwise shows alertMsg in a dialog and returns false.
     */
    private boolean checkMandatoryStatus() {
        boolean answered = true;
        if(isRequired==null){
            ModuleQuestionRealm questionRealm = realm.where(ModuleQuestionRealm.class)
                    .equalTo("id", questionId).findFirst();

            if (questionRealm != null) {
                isRequired = questionRealm.getIs_required();
            }
        }

        if (isRequired) {
            boolean found = false;
            for (AnswerDetailEditable editable : answerDetailEditables) {
                if (editable.isSelected()) {
                    found = true;
                    break;
                }
            }

            answered = found;
            if (!answered) {
                alertDialog.showSimpleAlert(getString(R.string.title_oops), alertMsg, null);
            }

        }

        return answered;
    }


    /**
     * The empty list created here is the same object the adapter is built on in initViewEditable,
     * so this must run before that constructor.
     */
    private void initCommonViewSelect() {
        tvQuestionSection = (TextView) bindView(R.id.tv_ques_sect);
        tvQuestion = (TextView) bindView(R.id.tvQuesInitiate);
        tvProgress = (TextView) bindView(R.id.tv_ques_order);
        listAnswerSingle = (ListView) bindView(R.id.lst_ans);
        tvQuestionSelectText = (TextView) bindView(R.id.tv_qst_select);
        answerDetailEditables = new ArrayList<>();
    }


    /**
     * If no question row matches questionId, nothing is filled in and the buttons keep their
     * layout defaults.
     */
    private void initDataEnglish() {

        ModuleQuestionRealm questionRealm = realm.where(ModuleQuestionRealm.class)
                .equalTo("id", questionId).findFirst();

        if (questionRealm != null) {

            quesOrder = questionRealm.getOrder();
            quesText = Utilities.getTranslatedLabel(mContext, questionRealm.getText(), questionRealm.getText_bn(), "");
            sectionId = questionRealm.getSection();
            quesCode = questionRealm.getQuestion_code();
            // The question's own constraint message is used when blankCheck accepts it; otherwise
            // the generic mandatory-field string is used.
            alertMsg = Validator.blankCheck(questionRealm.getConstraint_message()) ? questionRealm.getConstraint_message() : getString(R.string.msg_mndtry_field);
            isRequired = questionRealm.getIs_required();

            setProgressView(quesOrder);


            // The question code, or an empty string when it is null, is joined to the translated
            // text with DataFormatter.appendDataWithSpace.
            SurveyTextViewBuilder.newBuilder()
                    .setTextView(tvQuestion)
                    .setTextSize((int) getResources().getDimension(R.dimen.primary_text_size))
                    .setTextColor(getResources().getColor(R.color.survey_primary))
                    .setQuestionViewValue(
                            DataFormatter.appendDataWithSpace(
                                    quesCode != null ? quesCode : "",
                                    quesText))
                    .build();

            SurveyTextViewBuilder.newBuilder()
                    .setTextView(tvQuestionSection)
                    .setTextSize((int) getResources().getDimension(R.dimen.primary_text_size))
                    .setTextColor(getResources().getColor(R.color.orange))
                    .setSectionViewValue(SurveyQueryHelper.populateQuestionSectionTextView(mContext, realm, sectionId, lang))
                    .build();

            // Options are loaded after the header so the list reflects the question just read, and
            // buttons are set last because they depend on quesOrder.
            setEnglishListData();

            manageButtons(quesOrder);
        }


    }


    /**
     * Builds the adapter over the shared list, so later clears and adds on that list are what the
     * adapter shows once updateData is called.
     */
    private void initViewEditable() {

        initCommonViewSelect();
        editableSelectListAdapter = new EditableSelectListAdapter(mContext,
                0,
                answerDetailEditables,
                editable);
        // Blocking descendant focus keeps child views from taking focus, so taps on a row reach
        // the item click listener.
        listAnswerSingle.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        listAnswerSingle.setAdapter(editableSelectListAdapter);

        tvQuestionSelectText.setText(String.format(Locale.getDefault(), "%s", getString(R.string.request_select_all_correct)));

        if (editable) {
            // Enforces a single choice: the tapped row is marked selected and every other row with
            // a different answer id is cleared. For options with ids 10, 11 and 12, tapping
            // position 1 leaves only 11 selected.
            listAnswerSingle.setOnItemClickListener((parent, view, position, id) -> {
                editableSelectListAdapter.setSelectionId(position);
                // Re-reads the adapter's items so the fragment's list is the one the adapter holds
                // before flags are changed on it.
                answerDetailEditables = editableSelectListAdapter.getItems();
                AnswerDetailEditable selectedItem = editableSelectListAdapter.getItem(position);
                if (selectedItem != null) {
                    selectedAns = selectedItem.getAnswerId();
                    selectedItem.setSelected(true);
                }
                for (AnswerDetailEditable item: answerDetailEditables){
                    if(selectedItem.getAnswerId()!=item.getAnswerId()){
                        item.setSelected(false);
                    }
                }
                editableSelectListAdapter.updateData(answerDetailEditables);
            });

        }

    }


    private void manageFragmentType(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; onCreateView returns this view for the
        // framework to attach.
        mView = inflater.inflate(R.layout.activity_editable_question,
                container, false);
        initViewEditable();
    }


    /**
     * Argument keys written here must match the ones read back in onCreate and
     * getFragmentQuestion.
     */
    public static EditableQuestionFragment newInstance(long quesId, long totalQuestions, String surveyTSync, boolean editable) {

        EditableQuestionFragment fragment = new EditableQuestionFragment();
        Bundle args = new Bundle();
        args.putLong("question_id", quesId);
        args.putLong("total_questions", totalQuestions);
        args.putString("survey_tsync_id", surveyTSync);
        args.putBoolean("editable", editable);
        fragment.setArguments(args);
        return fragment;

    }


    /**
     * Every option is appended whatever the lookup finds. Only the first stored response for this
     * survey instance and question is considered, and an answer id of 0 or less counts as nothing
     * saved.
     */
    private void populateEditableList(AnswerDetailEditable editable) {
        ModuleIndividualResponseRealm individualResponseRealm = realm.where(ModuleIndividualResponseRealm.class)
                .equalTo("parent_tsync_id", surveyTsyncId)
                .equalTo("question", questionId)
                .findFirst();

        if (individualResponseRealm != null && individualResponseRealm.getAnswer() > 0 && individualResponseRealm.getAnswer() == editable.getAnswerId()) {
            editable.setSelected(true);

            // Typed text is restored only on the "other" option, because only that option carries
            // free text.
            if (editable.isLastOption() && Validator.blankCheck(individualResponseRealm.getAnswer_text())) {
                editable.setText(individualResponseRealm.getAnswer_text());
            }
        }
        answerDetailEditables.add(editable);
    }


    /**
     * Saves one response per selected option; for the "other" option the typed text is stored
     * instead of the answer row's text. An option whose answer row is missing is counted as
     * answered but not saved.
     */
    private boolean saveEditableDataToRealm() {
        boolean isAnswered = false;

        answerDetailEditables = editableSelectListAdapter.getItems();
        if (answerDetailEditables.size() > 0) {
            for (AnswerDetailEditable item : answerDetailEditables) {
                if (item.isSelected()) {
                    isAnswered = true;

                    ModuleAnswerRealm answer = realm.where(ModuleAnswerRealm.class)
                            .equalTo("id", item.getAnswerId()).findFirst();

                    if (answer != null) {
                        String ansText = item.isLastOption() ? item.getText() : answer.getText();

                        ResponseHandler.saveResponse(mContext, surveyTsyncId, questionId, ansText, item.getAnswerId(), false, 0);

                    }
                }
            }
        }

        return isAnswered;
    }


    /**
     * Rows are sorted by their order field, and the list is cleared first so repeated calls from
     * onResume rebuild it rather than add duplicates.
     */
    private void setEnglishListData() {
        RealmResults<ModuleAnswerRealm> results = realm.where(ModuleAnswerRealm.class)
                .equalTo("question", questionId)
                .findAll();
        results = results.sort("order");

        answerDetailEditables.clear();

        if (results.size() > 0) {

            for (int i = 0; i < results.size(); i++) {
                ModuleAnswerRealm row = results.get(i);

                String ansTextEng = Utilities.getTranslatedLabel(mContext, row.getText(), row.getText_bn(), "");
                AnswerDetailEditable editableData = new AnswerDetailEditable(row.getId(), row.getQuestion(), row.getAnswer_type(), ansTextEng, row.getOrder());

                // The answer type is lower-cased before comparing, so "Other" and "OTHER" also
                // mark the option as the free-text last option.
                if (row.getAnswer_type().toLowerCase().equals("other")) {
                    editableData.setLastOption(true);
                }

                populateEditableList(editableData);
            }

            updateListData();
        }
    }

    /**
     * An empty list is never pushed, so the adapter keeps its previous contents when the question
     * has no options.
     */
    private void updateListData() {

        if (answerDetailEditables.size() > 0) {
            editableSelectListAdapter.updateData(answerDetailEditables);
            editableSelectListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the text of the selected option, or the typed text for "other"; if several were
     * selected the last one wins, and null is passed when none is. On failure the dialog shows
     * alertMsg when blankCheck accepts it, the question's constraint message when alertMsg is
     * null, or the generic validation string otherwise.
     */
    private boolean validate() {
        String ansText = null;

        for (AnswerDetailEditable item : answerDetailEditables) {
            if (item.isSelected()) {
                if (!item.isLastOption()) {
                    ModuleAnswerRealm answer = realm.where(ModuleAnswerRealm.class)
                            .equalTo("id", item.getAnswerId()).findFirst();

                    if (answer != null && !item.isLastOption()) {
                        ansText = answer.getText();
                    }
                } else {
                    ansText = item.getText();
                }
            }
        }

        if (SurveyUtilities.validation(realm, mContext, questionId, surveyTsyncId, ansText)) {
            return true;
        } else {
            String dialogMsg = getString(R.string.tag_input_validation_msg);
            if (alertMsg == null) {
                ModuleQuestionRealm questionDB = realm.where(ModuleQuestionRealm.class)
                        .equalTo("id", questionId)
                        .findFirst();
                if (questionDB != null) {
                    dialogMsg = questionDB.getConstraint_message();
                }
            } else {
                if (Validator.blankCheck(alertMsg)) {
                    dialogMsg = alertMsg;
                }
            }

            alertDialog.showSimpleAlert(getString(R.string.title_oops), dialogMsg, null);
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Arguments are copied here so every later step works on fields rather than the bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        // mContext is captured here and used by every later Realm and label helper, so initData
        // can only work after onCreateView has run.
        mContext = getContext();
        // Opened once and reused by later views; closed in onDestroy.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());

        // Order matters: this inflates mView, and setNavigationListener then binds its buttons
        // from that view.
        manageFragmentType(inflater, container);

        setNavigationListener();

        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (realm != null) {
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

    /**
     * Reloading on every resume rebuilds the list from the database and saved responses, so a row
     * tapped but not yet saved is replaced by the stored state.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onResumeFragment() {

    }


    @Override
    public void reload() {

    }


    /**
     * The language preference defaults to "en" and is used only for the section label. Any
     * exception while loading is printed and swallowed, which can leave the views only partly
     * filled.
     */
    public void initData() {

        lang = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getString("LANG", "en");

        try {
            initDataEnglish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On question 1 the left arrow is hidden and cancel is shown, relabelled to close when
     * read-only. On the last question of a read-only survey the right arrow gives way to a finish
     * button that forwards to onClickRight. In a one-question survey both cases apply. The buttons
     * come from setNavigationListener, which runs in onCreateView before onResume calls this.
     */
    public void manageButtons(long order) {
        if (order == 1) {
            leftArrow.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            if (!editable) {
                cancel.setText(R.string.survey_close);
            }
        }

        if (order == totalQuestions) {
            if (!editable) {
                rightArrow.setVisibility(View.GONE);
                Button finalBtn = mView.findViewById(R.id.btn_complete);
                finalBtn.setVisibility(View.VISIBLE);
                finalBtn.setText(getString(R.string.bill_finish));

                finalBtn.setOnClickListener(v -> listener.onClickRight());
            }
        }

    }



    /**
     * Navigation callbacks are forwarded here; until one is set, arrow and cancel taps do nothing
     * beyond the save step.
     */
    public void setListener(NavigationItemClickListener listener) {
        this.listener = listener;
    }

    public void setNavigationListener() {
        leftArrow = (ImageButton) bindView(R.id.ib_arrow_left);
        rightArrow = (ImageButton) bindView(R.id.ib_arrow_right);
        cancel = (Button) bindView(R.id.btn_cancel);
        arrowContainer = (LinearLayout) bindView(R.id.arrow_container);

        // Going back saves the current pick without mandatory or validation checks, so an
        // incomplete answer can still be stored.
        leftArrow.setOnClickListener(v -> {
            if (editable) {
                saveEditableDataToRealm();
            }
            if (listener != null) {
                listener.onClickLeft();
            }
        });

        rightArrow.setOnClickListener(v -> {
            if (editable) {
                // checkMandatoryStatus runs first, so an unanswered required question shows only
                // the mandatory dialog and validate is skipped.
                if(checkMandatoryStatus() && validate()) {
                    saveEditableDataToRealm();
                    if (listener != null) {
                        listener.onClickRight();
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


    /**
     * Builds the "order/total" label; question 3 of 12 gives "3/12".
     */
    public void setProgressView(long quesOrder) {
        totalQuesText = DataFormatter.toString(totalQuestions);
        quesOrderText = DataFormatter.toString(quesOrder);

        progressText = quesOrderText + "/" + totalQuesText;

        if (Validator.blankCheck(progressText)) {
            tvProgress.setText(String.format(Locale.getDefault(), "%s", progressText));
        }
    }


    public interface OnFragmentInteractionListener {

    }
}
