/*
 * Shows one row of a grid-style survey question as a form. Each child question of the parent
 * becomes a number, single-line text or phone field, pre-filled from the responses stored for this
 * survey response and row index. onCreate reads the parent question id, survey response id, row
 * index and editable flag. onCreateView then opens Realm, inflates the layout and builds the form
 * through initView and setupForm. In editable mode, Next stores each non-blank field value for
 * this row and goes back; otherwise Next and Cancel only go back.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.Print;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.FormElement;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.FormBuilder;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.listener.OnFormElementValueChangedListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model.BaseFormElement;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model.FormElementTextNumber;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model.FormElementTextPhone;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model.FormElementTextSingleLine;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleAnswerRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleQuestionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.QuestionTypeUtil;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.ResponseHandler;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RowInputFragment extends FragmentNested implements OnFormElementValueChangedListener {


    private RecyclerView mRecyclerView;
    private FormBuilder mFormBuilder;
    private static final String ARG_QUESTION_ID = "question_id";
    private DialogManager alertDialog;
    private List<BaseFormElement> formItems;
    private Context mContext;
    private Realm realm;
    /**
     * Row number. It is used both to pick the parent answer whose order labels the name row and to
     * key the responses stored for this row.
     */
    private int index;
    private long questionId;
    private View mView;
    private Button btnNext, btnCancel;
    private String surveyTsyncId;
    private static final String ARG_PARAM_SURVEY_TSYNC_ID ="survey_tsync_id" ;
    private static final String ARG_ROW_INDEX = "index";
    private static final String ARG_ROW_EDITABLE = "editable";
    /**
     * When false, every field is built read-only and Next only goes back.
     */
    private boolean editableMode;
    private TextView mtvNameHeader;

    public RowInputFragment() {
        // Required empty public constructor
    }

    private View bindView(int resId){
        return mView.findViewById(resId);
    }

    // region init form view

    private void initView() {
        mtvNameHeader = mView.findViewById(R.id.tv_row_heading);

        btnNext = (Button) bindView(R.id.bt_next_with_text);
        btnCancel = (Button) bindView(R.id.bt_nav_cancel_multi);

        btnCancel.setOnClickListener(v -> {
            goBack();
        });
        btnNext.setOnClickListener(v -> {
            if(editableMode){
                completeTransaction();
            } else {
                goBack();
            }

        });

        setupForm();
    }

    /**
     * Picks the field type from the child question's type, and any other type gets no field. The
     * tag is the child question id as an int, and completeTransaction later uses it as the
     * question key when saving.
     */
    private void addFormElements(boolean isEditable, String value, ModuleQuestionRealm ques, String text){
        //number
        if(QuestionTypeUtil.typeNumber(ques.getQuestion_type())){
            formItems.add(FormElementTextNumber.createInstance()
                    .setTag(ques.getId().intValue())
                    .setTitle(text)
                    .setValue(value)
                    .setEditable(isEditable));
        }//text
        else if(QuestionTypeUtil.typeText(ques.getQuestion_type())){
            formItems.add(FormElementTextSingleLine.createInstance()
                    .setTag(ques.getId().intValue())
                    .setTitle(text)
                    .setValue(value)
                    .setEditable(isEditable));
        }//phone
        else if(QuestionTypeUtil.typePhone(ques.getQuestion_type())){
            formItems.add(FormElementTextPhone.createInstance()
                    .setTag(ques.getId().intValue())
                    .setTitle(text)
                    .setValue(value)
                    .setEditable(isEditable));
        }

    }

    private void setupForm() {
        //region init recyclerview
        mRecyclerView = mView.findViewById(R.id.recyclerview_form);
        mFormBuilder = new FormBuilder(mContext, mRecyclerView, this);
        //endregion
        //region init form elements
        formItems = new ArrayList<>();

        // Ascending order here sets the order of the fields in the form.
        RealmResults<ModuleQuestionRealm> childQuestions = realm.where(ModuleQuestionRealm.class)
                .equalTo("parent", questionId)
                .findAll()
                .sort("order", Sort.ASCENDING);

        // the child question with the lowest id is the read-only name row
        long topId = (Long) realm.where(ModuleQuestionRealm.class)
                .equalTo("parent", questionId)
                .min("id");
        // For example, a parent with 5 answers and row index 3 gives 5 >= 3, so the name row is
        // filled from the answer whose order is 3.
        boolean readName = realm.where(ModuleAnswerRealm.class).equalTo("question",questionId).count() >= index;


        for(ModuleQuestionRealm ques:childQuestions) {

            String text = "";
            boolean isEditable = true;
            //header, name row
            if(ques.getId()==topId && readName) {
                ModuleAnswerRealm answer = realm.where(ModuleAnswerRealm.class)
                        .equalTo("question", questionId)
                        .equalTo("order", index)
                        .findFirst();
                if(answer!=null) {
                    text = answer.getText();
                    mtvNameHeader.setText(text);
                }
                // The name field is never editable, even in editable mode.
                isEditable = false;
            }
            //rest of the questions
            ModuleIndividualResponseRealm value_question = realm.where(ModuleIndividualResponseRealm.class)
                    .equalTo("parent_tsync_id", surveyTsyncId)
                    .equalTo("question", ques.getId())
                    .equalTo("index", index)
                    .findFirst();

            // A stored value is used only for editable fields, so the name row keeps the answer
            // text.
            if(value_question!=null && isEditable)
                text = value_question.getAnswer_text();

            String title = Utilities.getTranslatedLabel(mContext, ques.getText(), ques.getText_bn(), "");
            // Read-only mode forces every field to be non-editable, whatever the per-question flag
            // says.
            if(!editableMode) {
                addFormElements(false, text, ques, title);
            } else {
                addFormElements(isEditable, text, ques, title);
            }
        }
        // The whole list is handed to the builder once, after every child question has been turned
        // into a field.
        mFormBuilder.addFormElements(formItems);
        //endregion
    }



    //endregion

    // region save data to realm

    private void completeTransaction(){
        // Each field's tag is passed as the question id. A field left blank writes nothing for
        // this row.
        for(BaseFormElement form:formItems){
                String response = form.getValue();
                if(Validator.blankCheck(response)) {
                ResponseHandler.saveRowInputResponse(mContext,surveyTsyncId,form.getTag(), form.getValue(), index);
                }
        }
        // Leaves the row only after every field has been processed.
        goBack();
    }

    //endregion


    public static RowInputFragment newInstance(long qid, String tsync,int idx,boolean isEditable) {
        RowInputFragment fragment = new RowInputFragment();
        Bundle args = new Bundle();
        // These keys are read back in onCreate, which sets the row's question, survey response,
        // index and mode.
        args.putString(ARG_PARAM_SURVEY_TSYNC_ID, tsync);
        args.putLong(ARG_QUESTION_ID, qid);
        args.putInt(ARG_ROW_INDEX, idx);
        args.putBoolean(ARG_ROW_EDITABLE,isEditable);
        fragment.setArguments(args);
        return fragment;
    }

    private void realmInit() {
        // Opens a new instance only when none exists or the previous one was closed in onDestroy.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
    }

    @Override
    public void awake() {
        Print.d(this,"awake");
    }

    @Override
    public void hide() {

    }


    //region  fragment lifecycle and extra overrides


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            questionId = getArguments().getLong(ARG_QUESTION_ID);
            surveyTsyncId = getArguments().getString(ARG_PARAM_SURVEY_TSYNC_ID);
            index = getArguments().getInt(ARG_ROW_INDEX);
            editableMode = getArguments().getBoolean(ARG_ROW_EDITABLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view must be inflated before initView, because bindView and setupForm look up views
        // in mView.
        mView = inflater.inflate(R.layout.row_input_fragment, container, false);
        mContext = getActivity();
        realmInit();   //initialise realm
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        initView();
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in realmInit, which was used by setupForm's queries.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Print.d(this,"onResume");
    }

    @Override
    public void onValueChanged(FormElement changedElement) {

    }

    @Override
    public void onValueChanged(BaseFormElement changedElement) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void reload() {

    }

    //endregion

}
