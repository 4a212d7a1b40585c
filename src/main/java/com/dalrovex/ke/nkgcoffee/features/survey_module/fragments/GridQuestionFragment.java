/*
 * Shows one grid-style survey question as a list of numbered rows: first its predefined answers,
 * then extra slots up to the question's repeat count, which are filled from saved responses to its
 * child question with the lowest id. newInstance packs the arguments that onCreate reads.
 * onCreateView opens Realm and wires the views to an empty adapter, and onResume rebuilds the
 * rows, texts and buttons from Realm. Navigation and row-edit clicks go to listeners the host sets
 * through the setters, and onDestroy closes the Realm instance opened here.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.survey_module.adapters.GridQuestionAdapter;
import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.RowItemClick;
import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.RowItemEditListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.models.RowItem;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleAnswerRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleQuestionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyQueryHelper;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyTextViewBuilder;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements RowItemClick so the adapter's edit clicks come back through onEditClicked.
 */
public class GridQuestionFragment extends SurveyQuestionFragment implements RowItemClick {

    GridQuestionAdapter rowAdapter;
    RecyclerView rvRows;
    Context mContext;
    View mView;
    /**
     * questionId and totalQuestions come from the arguments; sectionId and quesOrder come from the
     * question record and stay 0 if that record is never found.
     */
    long questionId, sectionId, quesOrder, totalQuestions;
    Realm realm;
    String quesCode, alertMsg, quesText, surveyTsyncId, progressText, quesOrderText, totalQuesText;
    /**
     * Replaced with a new list on every initData call and handed to the adapter through
     * updateData.
     */
    List<RowItem> rowList;
    DialogManager alertDialog;
    NavigationItemClickListener listener;
    RowItemEditListener rowItemEditListener;
    LinearLayout layout_empty_list;
    TextView tvProgress, tvQuestion, tvSection;
    private Button cancel;
    private ImageButton leftArrow, rightArrow;
    /**
     * When false, the first question's cancel button reads go-to-home and the last question gets a
     * save button instead of the right arrow.
     */
    private boolean editable = true;
    private Boolean isRequired;


    /**
     * The bundle keys must match the ones read in onCreate. The listeners are not stored in the
     * arguments and must be supplied through setListener and setRowItemListener.
     */
    public static GridQuestionFragment newInstance(long id, long totalQuestions, String surveyTsyncId, boolean editable) {
        GridQuestionFragment fragmentCommand = new GridQuestionFragment();
        Bundle bundleCommand = new Bundle();
        bundleCommand.putLong("question_id", id);
        bundleCommand.putLong("total_questions", totalQuestions);
        bundleCommand.putString("survey_tsync_id", surveyTsyncId);
        bundleCommand.putBoolean("editable", editable);
        fragmentCommand.setArguments(bundleCommand);
        return fragmentCommand;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, questionId stays 0, so no question is found and only the empty-list
        // view is shown.
        if (getArguments() != null) {
            questionId = getArguments().getLong("question_id");
            totalQuestions = getArguments().getLong("total_questions");
            surveyTsyncId = getArguments().getString("survey_tsync_id");
            editable = getArguments().getBoolean("editable");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_grid_question, container, false);
        mContext = getContext();
        // Opened only if no instance is held yet; initData also reopens it when it has been
        // closed.
        if (realm == null) realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // Assigned before initView so setUpRecyclerView hands the adapter a non-null list; the
        // real rows arrive on resume.
        rowList = new ArrayList<>();
        initView();
        return mView;
    }

    public void setListener(NavigationItemClickListener listener) {
        this.listener = listener;
    }

    private View bindView(int i) {
        return mView.findViewById(i);
    }

    @Override
    public long getFragmentQuestion() {
        return 0;
    }

    @Override
    public void awake() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume lets the rows pick up responses stored since the last load.
        initData();
    }

    @Override
    public void onResumeFragment() {

    }

    public void initData() {
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Used only for the section text; question and answer labels go through
        // Utilities.getTranslatedLabel instead.
        String language = sharedpreferences.getString("LANG", "en");
        ModuleQuestionRealm quesModel = realm.where(ModuleQuestionRealm.class).equalTo("id", questionId).findFirst();
        if (quesModel != null) {
            sectionId = quesModel.getSection();
            quesOrder = quesModel.getOrder();
            quesCode = quesModel.getQuestion_code();
            // When blankCheck accepts the question's own constraint message, that message is used;
            // otherwise the generic field-required string is used.
            alertMsg = Validator.blankCheck(quesModel.getConstraint_message()) ? quesModel.getConstraint_message() : getString(R.string.field_required_hint);
            isRequired = quesModel.getIs_required();
            quesText = Utilities.getTranslatedLabel(mContext, quesModel.getText(), quesModel.getText_bn(), "");
            rowList = new ArrayList<>();
            // Rows are numbered 1, 2, 3… in this sorted order, not by the stored order values.
            RealmResults<ModuleAnswerRealm> answerList = realm.where(ModuleAnswerRealm.class).equalTo("question", questionId).findAll().sort("order", Sort.ASCENDING);
            int i = 1;
            for (ModuleAnswerRealm answer : answerList) {
                rowList.add(new RowItem(questionId, Utilities.getTranslatedLabel(mContext, answer.getText(), answer.getText_bn(), ""), i));
                i++;
            }
            // Null when the question has no child questions, and then every extra row stays empty.
            Number childQues = realm.where(ModuleQuestionRealm.class).equalTo("parent", questionId).min("id");
            // For example, with 3 answers and a repeat time of 5, rows 1–3 come from the answers
            // and rows 4 and 5 are looked up as responses. With a repeat time of 3 or less, no
            // extra rows are added.
            long maxRows = quesModel.getRepeat_time();
            // Rows beyond the predefined answers are filled from saved responses to the first child question
            if (maxRows > 0) {
                for (int j = answerList.size() + 1; j <= maxRows; j++) {
                    // Matches on row index, child question and this survey's tsync id, so
                    // responses from other surveys are not picked up; if several match, the first
                    // found is used.
                    ModuleIndividualResponseRealm individualResponse = childQues == null ? null : realm.where(ModuleIndividualResponseRealm.class).equalTo("index", j).equalTo("question", childQues.longValue()).equalTo("parent_tsync_id", surveyTsyncId).findFirst();
                    // A missing or blank response still adds a row, built only from the question
                    // id and row number.
                    if (individualResponse != null && Validator.blankCheck(individualResponse.getAnswer_text()))
                        rowList.add(new RowItem(questionId, individualResponse.getAnswer_text(), j));
                    else rowList.add(new RowItem(questionId, j));
                }
            }
        }
        // Runs even when the question record was not found, using whatever order and texts the
        // fields already hold.
        setProgressView(quesOrder);
        SurveyTextViewBuilder.newBuilder().
                setTextView(tvQuestion).
                setTextSize((int) getResources().getDimension(R.dimen.text_18)).
                setTextColor(getResources().getColor(R.color.white)).
                setQuestionViewValue(DataFormatter.appendDataWithSpace(quesCode != null ? quesCode : "", quesText)).
                build();
        SurveyTextViewBuilder.newBuilder().
                setTextView(tvSection).
                setTextSize((int) getResources().getDimension(R.dimen.text_18)).
                setTextColor(getResources().getColor(R.color.purple_text)).
                setSectionViewValue(SurveyQueryHelper.populateQuestionSectionTextView(mContext, realm, sectionId, language)).
                build();
        // Must follow the rebuild above, because setUpList pushes the new rowList into the
        // adapter.
        setUpList();
        manageButtons(quesOrder);
    }

    public void initView() {
        leftArrow = (ImageButton) bindView(R.id.iv_left);
        rightArrow = (ImageButton) bindView(R.id.iv_right);
        layout_empty_list = (LinearLayout) bindView(R.id.layout_empty_list);
        tvProgress = (TextView) bindView(R.id.tv_progress);
        cancel = (Button) bindView(R.id.cancel);
        tvQuestion = (TextView) bindView(R.id.ques_text);
        tvSection = (TextView) bindView(R.id.section_text);
        rvRows = (RecyclerView) bindView(R.id.rv_companies);
        setUpRecyclerView();
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickLeft();
                }
            }
        });

        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens Realm only when no instance is held; a closed instance is not replaced
                // here.
                if (realm == null)
                    realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
                if (listener != null) {
                    listener.onClickRight();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickCancel();
                }
            }
        });
    }

    /**
     * For example, cur 3 with 10 total questions shows "3/10".
     */
    public void setProgressView(long cur) {
        totalQuesText = DataFormatter.toString(totalQuestions);
        quesOrderText = DataFormatter.toString(cur);
        progressText = quesOrderText + "/" + totalQuesText;
        if (Validator.blankCheck(progressText)) {
            tvProgress.setText(String.format(Locale.getDefault(), "%s", progressText));
        }
    }

    public void setRowItemListener(RowItemEditListener rowItemEditListener) {
        this.rowItemEditListener = rowItemEditListener;
    }

    /**
     * The adapter's row position is forwarded together with this question's id; nothing happens
     * when no edit listener has been set.
     */
    @Override
    public void onEditClicked(int position) {
        if (rowItemEditListener != null)
            rowItemEditListener.onClickEdit(questionId, position);
    }

    private void setUpRecyclerView() {
        rvRows.setHasFixedSize(true);
        rvRows.setLayoutManager(new LinearLayoutManager(mContext));
        rvRows.setItemAnimator(new DefaultItemAnimator());
        // Built with the list that exists at view creation (empty at that point); later data
        // replaces it through updateData in setUpList.
        rowAdapter = new GridQuestionAdapter(mContext, rowList);
        rowAdapter.setRowItemClickListener(this);
        rvRows.setAdapter(rowAdapter);
    }

    /**
     * Changes views only for the first and the last position; every other position keeps the
     * visibility set in the layout.
     */
    public void manageButtons(long currentPos) {
        if (currentPos == 1) {
            leftArrow.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            if (!editable)
                cancel.setText(R.string.go_to_home);
        }
        // The last question in non-editable mode swaps the right arrow for a save button that
        // triggers the same right-navigation callback.
        if (currentPos == totalQuestions && !editable) {
            rightArrow.setVisibility(View.GONE);
            Button btnSave = mView.findViewById(R.id.btnsave);
            btnSave.setVisibility(View.VISIBLE);
            btnSave.setText(getString(R.string.pq_lr_save));
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickRight();
                }
            });
        }
    }

    private void setUpList() {
        // Only a non-empty list reaches the adapter. On an empty list, only the placeholder is
        // shown and the adapter keeps its previous data.
        if (rowList.size() > 0) {
            rvRows.setVisibility(View.VISIBLE);
            layout_empty_list.setVisibility(View.GONE);
            rowAdapter.updateData(rowList);
            rowAdapter.notifyDataSetChanged();
        } else {
            rvRows.setVisibility(View.GONE);
            layout_empty_list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press unhandled by this fragment.
        return false;
    }

    @Override
    public void onDestroy() {
        // Skipped when the instance is already closed, since initData and the right-arrow click
        // may have reopened it or left it as is.
        if (realm != null && !realm.isClosed()) realm.close();
        super.onDestroy();
    }
}
