/*
 * Shows one date question of a survey and stores the chosen date as text in Realm. onCreate reads
 * the arguments. onCreateView opens Realm, inflates the layout and wires the arrows and cancel
 * button. onResume then loads the question text, section, hint, progress and any saved answer.
 * Dates enter the read-only field only through the picker or a stored response. When editable, the
 * right arrow checks the required flag and the validation rules, then saves and moves on; the left
 * arrow saves without checks.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.date_time.DateTime;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateQuestionFragment extends SurveyQuestionFragment implements DatePickerDialog.OnDateSetListener {

    private long questionId;
    private long quesOrder;
    private String quesCode;
    private String questionType;
    private long totalQuestions;
    private String quesText;
    private long sectionId;
    private NavigationItemClickListener listener;
    private View mView;
    private TextView tvQuestion, tvProgress, tvQuestionSection;
    private EditText etAnswer;
    private ImageView ivDate;
    private OnFragmentInteractionListener mListener;
    private Realm realm;
    private String quesOrderText;
    private String totalQuesText;
    private String progressText, lang;
    private Context mContext;
    private String surveyTsyncId;
    /**
     * Boxed so that null means not yet loaded; initDataEnglish or checkMandatoryStatus fills it
     * from the question row.
     */
    private Boolean isRequired;
    private DialogManager alertDialog;
    private ImageButton leftArrow, rightArrow;
    private Button cancel;
    /**
     * Holds the last picked date as d-M-yyyy text. Only onDateSet sets it, and showDatePicker
     * reads it.
     */
    private String pickedDate;
    /**
     * Defaults to true but is replaced by the "editable" argument in onCreate. When false, the
     * picker is never wired and answers are not saved.
     */
    private boolean editable = true;
    private CalendarView calendarView;
    /**
     * The constraint message of the question, or range_msg when that is blank; set in
     * initDataEnglish.
     */
    private String alertMessage;

    public DateQuestionFragment() {
        // Required empty public constructor
    }

    private View bindView(int id) {
        return mView.findViewById(id);
    }

    /**
     * Returns true when the question is optional or the answer text is non-blank. Otherwise it
     * shows alertMessage and returns false, which stops the right arrow from moving on.
     */
    private boolean checkMandatoryStatus() {
        if(isRequired == null){
            ModuleQuestionRealm moduleQuestionRealm = realm.where(ModuleQuestionRealm.class)
                    .equalTo("id",questionId).findFirst();
            if(moduleQuestionRealm != null){
                isRequired = moduleQuestionRealm.getIs_required();
            }
        }
       if(!isRequired){
           return true;
       }else if(!Validator.blankCheck(etAnswer.getText().toString())){
           alertDialog.showSimpleAlert(getString(R.string.save), alertMessage, null);
           return false;
       }else {
           return true;
       }
    }

    private void initCommonViewSelect() {
        tvQuestionSection = (TextView) bindView(R.id.tv_question_section);
        tvQuestion = (TextView) bindView(R.id.tv_question);
        tvProgress = (TextView) bindView(R.id.tv_progress);
        etAnswer = (EditText) bindView(R.id.et_answer);
        // With focus off, a tap does not bring up a keyboard; the click listeners set in
        // initViewDate open the picker instead.
        etAnswer.setFocusable(false);
    }

    /**
     * Reads the question row by id and fills the views from it: progress, question text prefixed
     * by its code, section header, hint, saved answer and buttons. If no row matches, nothing is
     * filled.
     */
    private void initDataEnglish() {
        ModuleQuestionRealm moduleQuestionRealm = realm.where(ModuleQuestionRealm.class)
                .equalTo("id", questionId).findFirst();
        if (moduleQuestionRealm != null) {
            quesOrder = moduleQuestionRealm.getOrder();
            quesText = Utilities.getTranslatedLabel(mContext,
                    moduleQuestionRealm.getText(), moduleQuestionRealm.getText_bn(), "");
            sectionId = moduleQuestionRealm.getSection();
            quesOrder = moduleQuestionRealm.getOrder();
            quesCode = moduleQuestionRealm.getQuestion_code();
            alertMessage = (Validator.blankCheck(moduleQuestionRealm.getConstraint_message()))
                    ? moduleQuestionRealm.getConstraint_message() : getString(R.string.range_msg);
            isRequired = moduleQuestionRealm.getIs_required();
            if (Validator.blankCheck(moduleQuestionRealm.getHint())) {
                etAnswer.setHint(moduleQuestionRealm.getHint());
            }
            setProgressView(quesOrder);
            SurveyTextViewBuilder.newBuilder()
                    .setTextView(tvQuestion)
                    .setTextSize((int) getResources().getDimension(R.dimen.survey_question_text))
                    .setTextColor(getResources().getColor(R.color.survey_question_color))
                    .setQuestionViewValue(DataFormatter.appendDataWithSpace(quesCode != null ? quesCode :
                            "", quesText))
                    .build();

            SurveyTextViewBuilder.newBuilder()
                    .setTextView(tvQuestionSection)
                    .setTextSize((int) getResources().getDimension(R.dimen.survey_question_text))
                    .setTextColor(getResources().getColor(R.color.black))
                    .setSectionViewValue(SurveyQueryHelper.populateQuestionSectionTextView(mContext,
                            realm, sectionId, lang))
                    .build();
            // questionType was lower-cased in manageFragmentType, and the stored answer is loaded
            // only when typeDate accepts that type.
            if (QuestionTypeUtil.typeDate(questionType)) {
                setEditTextData();
            }
            manageButtons(quesOrder);
        }
    }

    private void initViewDate() {
        initCommonViewSelect();
        ivDate = (ImageView) bindView(R.id.iv_date);
        // Read-only mode leaves both views without listeners, so the picker cannot be opened.
        if(editable) {
            ivDate.setOnClickListener(v -> showDatePicker());

            etAnswer.setOnClickListener(v -> showDatePicker());
        }
    }

    private void manageFragmentType(LayoutInflater inflater, ViewGroup container) {
        if (questionType != null) {
            // Lower-cased before inflating so that typeDate later sees one consistent case.
            questionType = questionType.toLowerCase();
        }
        mView = inflater.inflate(R.layout.fragment_date, container, false);
        initViewDate();
    }

    public static DateQuestionFragment newInstance(long topic_id, String questionType, long totalQuestion, String surveyTsyncId, boolean editable) {

        DateQuestionFragment dateQuestionFragment = new DateQuestionFragment();
        Bundle args = new Bundle();
        args.putLong("question_id", topic_id);
        args.putLong("total_questions", totalQuestion);
        args.putString("survey_tsync_id", surveyTsyncId);
        args.putBoolean("editable", editable);
        // A null type is stored as "", so onCreate always reads a non-null string.
        if (questionType == null) {
            args.putString("question_type", "");
        } else {
            args.putString("question_type", questionType);
        }
        dateQuestionFragment.setArguments(args);
        return dateQuestionFragment;
    }

    @Override
    public void awake() {

    }


    @Override
    public long getFragmentQuestion() {
        // Until onCreate copies the arguments, questionId is still 0, so the id is read from the
        // arguments directly.
        if (questionId == 0) {
            if(getArguments() != null) {
                return getArguments().getLong("question_id");
            }
        }
        return questionId;
    }

    @Override
    public void hide() {

    }

    public void initData() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The language falls back to "en" and is used only to pick the section text.
        lang = preferences.getString("LANG", "en");
        try {
            initDataEnglish();
        } catch (Exception e) {
            // Any failure while loading is printed and swallowed, so views may be left partly
            // filled.
            e.printStackTrace();
        }
    }

    /**
     * On the first question the left arrow is hidden and cancel is shown, relabeled in read-only
     * mode. On the last question in read-only mode the right arrow becomes a submit button, so
     * with totalQuestions 5 and order 5 the user sees submit. An editable last question keeps the
     * right arrow.
     */
    public void manageButtons(long questionOrder) {
        if (questionOrder == 1) {
            leftArrow.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            if(!editable){
                cancel.setText(R.string.menu_item_cancel);
            }
        }
        if (questionOrder == totalQuestions && !editable) {
            rightArrow.setVisibility(View.GONE);
            Button btnDone = (Button) mView.findViewById(R.id.submit_button);
            btnDone.setVisibility(View.VISIBLE);
            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickRight();
                }
            });
            btnDone.setText(getString(R.string.submit_button));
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getContext();
        // The Realm is reopened if onDestroy closed it, because later queries in this fragment all
        // use it.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        manageFragmentType(inflater, container);
        // This must run after manageFragmentType, since it binds views from mView. manageButtons
        // in onResume then uses the arrows and cancel button found here.
        setNavigationListener();
        return mView;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so 1 is added. Day 5 of month 0 in year Y gives
        // "5-1-Y", which is parsed as dd-MM-yyyy and shown as EEE dd MMM yyyy.
        pickedDate = dayOfMonth + "-" + (month + 1) + "-" + year;
        DateTime pickedDateTime = new DateTime("dd-MM-yyyy", pickedDate);
        // This displayed form is what saveAnswer stores and what setEditTextData parses back.
        etAnswer.setText(pickedDateTime.getDateString("EEE dd MMM yyyy"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreateView.
        if (realm != null) realm.close();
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
        // The data is reloaded on every resume, so returning to this page refreshes the views from
        // Realm.
        initData();
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void reload() {

    }

    public void saveAnswer() {
        // A blank field or a missing survey id writes nothing.
        if (Validator.blankCheck(etAnswer.getText().toString())) {
            if (Validator.blankCheck(surveyTsyncId))
                ResponseHandler.saveTextResponse(mContext, surveyTsyncId, questionId, etAnswer.getText().toString());
        }
    }

    public void setListener(NavigationItemClickListener listener) {
        this.listener = listener;
    }

    /*
     * Sets navigation click listener to previous and next button
     * */
    public void setNavigationListener() {
        leftArrow = (ImageButton) bindView(R.id.iv_left);
        rightArrow = (ImageButton) bindView(R.id.iv_right);
        cancel = (Button) bindView(R.id.cancel_button);

        // Going back saves the current text without the required and validation checks.
        leftArrow.setOnClickListener(v -> {
            if (editable) {
                saveAnswer();
            }
            if (listener != null) {
                listener.onClickLeft();
            }
        });
        // The order is required check, then rule validation, then save, then navigation. Read-only
        // mode skips all three and only navigates.
        rightArrow.setOnClickListener(v -> {
                    if (editable) {
                        if(!checkMandatoryStatus()){
                            return;
                        }else if(!validate()){
                            return;
                        }
                        saveAnswer();
                        if(listener == null)return;
                    } else {
                        if(listener == null)return;
                    }
                    listener.onClickRight();
                }
        );

        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickCancel();
            }
        });
    }

    public void setProgressView(long quesOrder) {
        totalQuesText = DataFormatter.toString(totalQuestions);
        quesOrderText = DataFormatter.toString(quesOrder);

        // For order 3 of 10 questions, the text is "3/10".
        progressText = quesOrderText + "/" + totalQuesText;
        if (Validator.blankCheck(progressText)) {
            tvProgress.setText(String.format(Locale.getDefault(), "%s", progressText));
        }
    }

    /*
     * Fills the answer field with the saved response of this question
     * */
    private void setEditTextData() {
        // The first response row matching both this survey and this question is taken.
        ModuleIndividualResponseRealm moduleIndividualResponseRealm = realm.where(ModuleIndividualResponseRealm.class)
                .equalTo("parent_tsync_id", surveyTsyncId).equalTo("question", questionId).findFirst();
        if (moduleIndividualResponseRealm != null) {
            etAnswer.setText(moduleIndividualResponseRealm.getAnswer_text());
            try {
                // This uses the same pattern onDateSet displays, so saved answers parse back. On
                // failure the field keeps the raw text and the error is only printed.
                Date date = new SimpleDateFormat("EEE dd MMM yyyy").parse(moduleIndividualResponseRealm.getAnswer_text().trim());
                if (calendarView != null) {
                    calendarView.setDate(date.getTime());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void showDatePicker(){
        DateTime updateTime = null;
        if(Validator.blankCheck(pickedDate)){
            updateTime = new DateTime("dd-MM-yyyy", pickedDate);
        }
        // Opens on the date last picked in this fragment instance, or on today. A stored answer
        // alone does not preset the picker, because pickedDate is set only by onDateSet.
        Calendar today = (updateTime == null) ? Calendar.getInstance() : updateTime.getCalendar();

      // The inflated list_cancel_ok_dialog layout supplies the picker and yes/no buttons that
      // CustomDatePicker wires up.
      final  DatePickerDialog datePickerDialog = new CustomDatePicker(mContext, this, today.get(Calendar.YEAR),
              today.get(Calendar.MONTH),
              today.get(Calendar.DAY_OF_MONTH),LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.list_cancel_ok_dialog,null));
        datePickerDialog.show();
        // AlertDialog creates its buttons only on show, so they are hidden after show(); the
        // custom yes/no buttons replace them.
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.GONE);
    }



    public interface OnFragmentInteractionListener {
    }
    /**
     * Delegates the check to SurveyUtilities.validation. On failure the message is chosen in
     * order: the row's constraint message if alertMessage was never loaded, else alertMessage if
     * non-blank, else range_msg.
     */
    private boolean validate() {
        boolean status = SurveyUtilities.validation(realm, mContext, questionId, surveyTsyncId,
                etAnswer.getText().toString());
        if (status) {
            return true;
        } else {
            String message = getString(R.string.range_msg);
            if(alertMessage == null) {
                ModuleQuestionRealm moduleQuestionRealm = realm.where(ModuleQuestionRealm.class)
                        .equalTo("id", questionId).findFirst();

                if (moduleQuestionRealm != null) {
                    message = moduleQuestionRealm.getConstraint_message();
                }
            }else {
                if(Validator.blankCheck(alertMessage)){
                    message = alertMessage;
                }
            }

            alertDialog.showSimpleAlert(getString(R.string.save), message, null);
            return false;
        }
    }



}
