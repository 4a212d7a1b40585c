/*
 * Shows one survey question whose answer is typed as free text, a number or a phone number, and
 * saves that answer against a survey record. newInstance packs the question id, type, question
 * count, survey id and editable flag into the arguments, and onCreate unpacks them. onCreateView
 * opens Realm, inflates and binds the layout for the type, and wires the arrow and cancel buttons.
 * onResume then calls initData, which fills the labels, hint, progress and buttons from the stored
 * question and loads any saved answer. Navigation runs the required and constraint checks before
 * ResponseHandler stores the answer.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.fragments;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleQuestionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.QuestionTypeUtil;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.ResponseHandler;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyQueryHelper;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyTextViewBuilder;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyUtilities;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.Realm;

import java.util.Locale;

public class TextQuestionFragment extends SurveyQuestionFragment {

    private NavigationItemClickListener listener;
    private TextView tvQuestion, tvQuestionSection, tvProgress;
    private EditText etAnswer;
    /**
     * Defaults to true but is replaced by the "editable" argument in onCreate; when false the
     * answer box is disabled and no answer is saved on navigation.
     */
    private boolean editable = true;

    private Context mContext;
    private long questionId, sectionId, totalQuestions, quesOrder;
    private String questionType, quesText, quesOrderText, totalQuesText, progressText, quesCode, lang, surveyTsyncId, alertMessage;
    private OnFragmentInteractionListener mListener;

    private Realm realm;
    private DialogManager alertDialog;
    private Button cancel;
    private ImageButton leftArrow, rightArrow;

    private View mView;
    /**
     * Boxed so that null can mean the question's required flag has not been read from Realm yet.
     */
    private Boolean isRequired;
    /**
     * Reset to false for each new view in onCreateView, so the stored answer is written into the
     * box at most once per view.
     */
    private boolean answerLoaded;

    public TextQuestionFragment() {
        // Required empty public constructor
    }


    private View bindView(int id) {
        return mView.findViewById(id);
    }

    /**
     * Returns true when navigation may continue; a required question with a blank answer shows
     * alertMessage and returns false.
     */
    private boolean checkMandatoryStatus() {
        // Reads the flag lazily, for the case where initData has not set it.
        if (isRequired == null) {
            ModuleQuestionRealm questionRealm = realm.where(ModuleQuestionRealm.class).equalTo("id", questionId).findFirst();
            if (questionRealm != null) {
                isRequired = questionRealm.getIs_required();
            }
        }

        if (!isRequired) {
            return true;
        } else {
            boolean isValid = Validator.blankCheck(etAnswer.getText().toString());
            if (!isValid) {
                alertDialog.showSimpleAlert(getString(R.string.alert), alertMessage, null);
            }
            return isValid;
        }
    }

    /**
     * Needs realm and the bound views, so it can only run after onCreateView has run.
     */
    private void initDataEnglish() {
        ModuleQuestionRealm questionRealm = realm.where(ModuleQuestionRealm.class).equalTo("id", questionId).findFirst();
        if (questionRealm != null) {
            quesText = Utilities.getTranslatedLabel(mContext, questionRealm.getText(), questionRealm.getText_bn(), "");
            sectionId = questionRealm.getSection();
            quesOrder = questionRealm.getOrder();
            quesCode = questionRealm.getQuestion_code();

            // Uses the question's constraint message when it passes blankCheck, otherwise the
            // generic invalid-data text.
            alertMessage = Validator.blankCheck(questionRealm.getConstraint_message()) ? questionRealm.getConstraint_message() : getString(R.string.invalid_data);
            isRequired = questionRealm.getIs_required();

            if (Validator.blankCheck(questionRealm.getHint())) {
                etAnswer.setHint(questionRealm.getHint());
            }

            setProgressView(quesOrder);

            SurveyTextViewBuilder.newBuilder().setTextView(tvQuestion)
                    .setTextSize((int) getResources().getDimension(R.dimen.fragment_settings_text_medium))
                    .setTextColor(getResources().getColor(R.color.black))
                    .setQuestionViewValue(DataFormatter.appendDataWithSpace(quesCode != null ? quesCode : "", quesText)).build();

            SurveyTextViewBuilder.newBuilder().setTextView(tvQuestionSection)
                    .setTextSize((int) getResources().getDimension(R.dimen.fragment_settings_text_medium))
                    .setTextColor(getResources().getColor(R.color.questionSectionHeaderText))
                    .setSectionViewValue(SurveyQueryHelper.populateQuestionSectionTextView(mContext, realm, sectionId, lang)).build();


            // Checks answerLoaded first so later resumes on the same view do not overwrite what
            // the user has typed.
            if (!answerLoaded && (QuestionTypeUtil.typeText(questionType) || QuestionTypeUtil.typeNumber(questionType) || QuestionTypeUtil.typePhone(questionType))) {
                setEditTextData();
                answerLoaded = true;
            }
            manageButtons(quesOrder);
        }
    }

    /**
     * initViewText must run first because it binds etAnswer before the input type is changed; the
     * decimal flag lets values such as 12.5 be typed.
     */
    private void initViewNumber() {
        initViewText();
        etAnswer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

    }

    private void initViewPhone() {
        initViewText();
        etAnswer.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    private void initViewText() {
        tvQuestionSection = (TextView) bindView(R.id.tvQuestionSection);
        tvQuestion = (TextView) bindView(R.id.tvQuestion);
        tvProgress = (TextView) bindView(R.id.tvProgress);
        etAnswer = (EditText) bindView(R.id.et_answer);
        if (!editable) {
            etAnswer.setEnabled(false);
        }
        etAnswer.requestFocus();
    }

    /**
     * The type is lowercased before the checks, and an empty type falls back to the text layout;
     * newInstance stores "" when given a null type, so that case also gets the text view.
     */
    private void manageFragmentType(LayoutInflater inflater, ViewGroup container) {
        if (questionType != null) questionType = questionType.toLowerCase();
        if (QuestionTypeUtil.typeText(questionType) || questionType.isEmpty()) {
            mView = inflater.inflate(R.layout.fragment_survey_question_text, container, false);
            initViewText();
        } else if (QuestionTypeUtil.typeNumber(questionType)) {
            mView = inflater.inflate(R.layout.fragment_survey_question_text, container, false);
            initViewNumber();
        } else if (QuestionTypeUtil.typePhone(questionType)) {
            mView = inflater.inflate(R.layout.fragment_survey_question_text, container, false);
            initViewPhone();
        }
    }

    /**
     * The bundle keys written here must match the ones read back in onCreate.
     */
    public static TextQuestionFragment newInstance(long question_id, String questionType, long total_questions, String surveyTsyncId,
                                                   boolean editable) {
        TextQuestionFragment fragment = new TextQuestionFragment();
        Bundle args = new Bundle();
        args.putLong("question_id", question_id);
        args.putLong("total_questions", total_questions);
        args.putString("survey_tsync_id", surveyTsyncId);
        args.putBoolean("editable", editable);

        if (questionType == null) {
            args.putString("question_type", "");
        } else {
            args.putString("question_type", questionType);
        }

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the first response whose parent_tsync_id is this survey and whose question is this
     * question, and leaves the box unchanged when none exists.
     */
    private void setEditTextData() {
        ModuleIndividualResponseRealm responseRealm = realm.where(ModuleIndividualResponseRealm.class)
                .equalTo("parent_tsync_id", surveyTsyncId).equalTo("question", questionId).findFirst();
        if (responseRealm != null) etAnswer.setText(responseRealm.getAnswer_text());
    }

    /**
     * SurveyUtilities decides validity; on failure the alert text is chosen in order: the
     * question's constraint message read from Realm when alertMessage was never set, else a
     * non-blank alertMessage, else the generic invalid-data text.
     */
    private boolean validate() {
        boolean isValid = SurveyUtilities.validation(realm, mContext, questionId, surveyTsyncId, etAnswer.getText().toString());
        if (isValid) {
            return true;
        } else {
            String message = getString(R.string.invalid_data);
            if (alertMessage == null) {
                ModuleQuestionRealm questionRealm = realm.where(ModuleQuestionRealm.class).equalTo("id", questionId).findFirst();
                if (questionRealm != null) {
                    message = questionRealm.getConstraint_message();
                }
            } else {
                if (Validator.blankCheck(alertMessage))
                    message = alertMessage;
            }
            alertDialog.showSimpleAlert(getString(R.string.alert), message, null);
            return false;
        }
    }

    @Override
    public void awake() {

    }

    @Override
    public long getFragmentQuestion() {
        // Before onCreate has run, questionId is still 0, so the id is read directly from the
        // arguments instead.
        if (questionId == 0 && getArguments() != null) {
            return getArguments().getLong("question_id");
        }
        return questionId;
    }

    @Override
    public void hide() {

    }

    public void initData() {
        // The language comes from the "LANG" default preference, with "en" when it is not set.
        lang = PreferenceManager.getDefaultSharedPreferences(mContext).getString("LANG", "en");

        try {

            // Any exception from the Realm lookups or view updates is printed and swallowed, so
            // the page stays open even if only partly filled.
            initDataEnglish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses views bound in setNavigationListener, so onCreateView must have run first.
     */
    public void manageButtons(long currentQuestion) {
        // On the first question there is no back arrow; the cancel button takes its place and
        // reads "close" in read-only mode.
        if (currentQuestion == 1) {
            leftArrow.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            if (!editable) cancel.setText(R.string.close);
        }
        // On the last read-only question the forward arrow gives way to a second cancel button,
        // btnCancel, which still calls onClickRight. With one question in read-only mode, both
        // branches apply.
        if (currentQuestion == totalQuestions && !editable) {
            rightArrow.setVisibility(View.GONE);
            Button rightSideCancel = mView.findViewById(R.id.btnCancel);
            rightSideCancel.setVisibility(View.VISIBLE);
            rightSideCancel.setText(getString(R.string.cancel));
            rightSideCancel.setOnClickListener(v -> listener.onClickRight());
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            questionId = getArguments().getLong("question_id");
            totalQuestions = getArguments().getLong("total_questions");
            surveyTsyncId = getArguments().getString("survey_tsync_id");
            questionType = getArguments().getString("question_type");
            editable = getArguments().getBoolean("editable");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        // Reopens Realm if onDestroy closed it, since the fragment may build a new view after
        // being destroyed.
        if (realm == null || realm.isClosed()) realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        answerLoaded = false;
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        manageFragmentType(inflater, container);
        setNavigationListener();
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            // Closes the instance opened in onCreateView.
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
        // Data is reloaded on every resume, so the labels are redrawn each time the page is shown.
        // The saved answer is loaded once per view so unsaved edits are kept.
        initData();
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void reload() {

    }

    public void saveAnswer() {
        // Nothing is written when the answer or the survey id is blank, so clearing the box leaves
        // any earlier stored answer in place.
        if (Validator.blankCheck(etAnswer.getText().toString()) && Validator.blankCheck(surveyTsyncId)) {
            ResponseHandler.saveTextResponse(mContext, surveyTsyncId, questionId, etAnswer.getText().toString());
        }
    }

    public void setListener(NavigationItemClickListener listener) {
        this.listener = listener;
    }

    public void setNavigationListener() {
        leftArrow = (ImageButton) bindView(R.id.btn_left_arrow);
        rightArrow = (ImageButton) bindView(R.id.btn_right_arrow);
        cancel = (Button) bindView(R.id.btn_cancel);
        // Going back saves in editable mode without running the required or constraint checks.
        leftArrow.setOnClickListener(v -> {
            if (editable) saveAnswer();
            if (listener != null) {
                listener.onClickLeft();
            }

        });
        rightArrow.setOnClickListener(v -> {
            if (editable) {
                // Short-circuit order means validate runs only when the required check passes, so
                // at most one alert is shown per click.
                if (checkMandatoryStatus() && validate()) {
                    saveAnswer();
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
     * Joins the question order and the total with a slash, so question 3 of 10 shows as "3/10".
     */
    public void setProgressView(long quesOrder) {
        totalQuesText = DataFormatter.toString(totalQuestions);
        quesOrderText = DataFormatter.toString(quesOrder);

        progressText = quesOrderText + "/" + totalQuesText;
        if (Validator.blankCheck(progressText)) {
            tvProgress.setText(String.format(Locale.getDefault(), "%s", progressText));
        }
    }

    /**
     * Has no methods; mListener is typed by it and is cleared in onDetach.
     */
    public interface OnFragmentInteractionListener {
    }
}
