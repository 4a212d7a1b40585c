/*
 * Shows one audit question inside a sustainability survey and records the farmer's answer to it in
 * Realm. Arguments from newInstance pick the survey and the child question. onCreateView opens
 * Realm, loads the question config and any saved answer, and builds one radio button per
 * compliance option. The radio listeners keep each compliance's check flag in the database in step
 * with the screen, and the save paths read that flag back through the compliance DAO before
 * writing the answer into the survey's responses. Next checks the required comment and photo
 * first, while Back and Save Draft save without checks, and each then reports to the listener.
 */
package com.dalrovex.ke.nkgcoffee.features.sustainability.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.FragmentLifeCycle;
import com.dalrovex.ke.nkgcoffee.features.sustainability.listener.AuditNavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.sustainability.model.Compliance;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.AuditDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.ComplianceDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.QuestionsAnswerDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.QuestionsConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.ComplianceRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsAnswerRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsConfigRealm;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class AuditFragment extends FragmentNested implements FragmentLifeCycle {

    private static final String TAG = AuditFragment.class.getSimpleName();
    /**
     * Receives the Back, Next and Save Draft navigation; it is null-checked before each call, so
     * without it the buttons only save.
     */
    private AuditNavigationItemClickListener listener;
    private TextView tvParentQuestionTitle;
    private TextView tvChildQuestionTitle;
    private TextView tvChildQuestionText;
    private TextView tvCommentRequired;
    private TextView tvPhotoRequired;
    private EditText etComment;
    private ImageView ivDartboard;
    private ImageView ivAlert;
    private ImageView ivComment;
    private ImageView ivCamera;
    private Button btnNext;
    private Button btnBack;
    private Button btnSaveDraft;
    private DialogManager alertDialog;
    /**
     * Audit being answered, loaded by surveyTsyncId; saveData writes nothing while it is null.
     */
    private AuditRealm survey;
    /**
     * Stored answer for this question in this survey; it stays null until the first save creates
     * it, and later saves update that same object.
     */
    private QuestionsAnswerRealm questionsAnswerRealm;
    private QuestionsConfigRealm questionsConfigRealm;
    private String parentTitle;
    private long parentOrder;
    private String childTsyncId;
    private String surveyTsyncId;
    private Realm realm;
    private AuditDao auditDao;
    private QuestionsConfigDao questionsConfigDao;
    private QuestionsAnswerDao questionsAnswerDao;
    private ComplianceDao complianceDao;
    /**
     * Chooses the Done or Next caption for the forward button.
     */
    private boolean isLastPage;
    /**
     * Photo attached to the answer, taken from the stored answer on load or set by
     * onPhotoReceived; the required-photo check on Next tests only whether it is null.
     */
    private PhotoRealm photoRealm;
    /**
     * Compliance read back from the database by initCompliance just before each save or
     * validation.
     */
    private ComplianceRealm checkedCompliance;
    private LinearLayout layoutComplianceContainer;

    /**
     * Packs the arguments under the keys that onCreate reads back; a key renamed in one place and
     * not the other leaves that field at its default.
     */
    public static AuditFragment newInstance(String surveyTsyncId, long parentOrder, String parentTitle, String childTsyncId, boolean isLastPage) {
        AuditFragment fragment = new AuditFragment();
        Bundle data = new Bundle();
        data.putString("survey_tsync_id", surveyTsyncId);
        data.putLong("order", parentOrder);
        data.putString("title", parentTitle);
        data.putString("tsync_id", childTsyncId);
        data.putBoolean("last_page", isLastPage);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            surveyTsyncId = getArguments().getString("survey_tsync_id");
            parentTitle = getArguments().getString("title");
            parentOrder = getArguments().getLong("order");
            childTsyncId = getArguments().getString("tsync_id");
            isLastPage = getArguments().getBoolean("last_page");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audit_fragment, container, false);
        // Realm has to be open before initView, because initView ends in initData, which queries
        // through the DAOs.
        initRealm();
        initView(view);
        onClickListener();
        return view;
    }

    /**
     * Reopens Realm only when there is none or it was closed, then rebuilds every DAO on the
     * current instance; most data methods call it first so they never work on a closed instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm != null){
            auditDao = new AuditDao(realm);
            questionsConfigDao = new QuestionsConfigDao(realm);
            questionsAnswerDao = new QuestionsAnswerDao(realm);
            complianceDao = new ComplianceDao(realm);
        }
    }

    private void initView(View view) {
        setTitle(getString(R.string.title_sustainability_social));
        alertDialog = DialogManager.createAlert(getFragmentManager());
        tvParentQuestionTitle = view.findViewById(R.id.tv_parent_survey_title);
        tvChildQuestionTitle = view.findViewById(R.id.tv_child_question_title);
        tvChildQuestionText = view.findViewById(R.id.tv_child_question_text);
        tvCommentRequired = view.findViewById(R.id.tv_comment_required);
        tvPhotoRequired = view.findViewById(R.id.tv_photo_required);
        etComment = view.findViewById(R.id.et_comment);
        ivDartboard = view.findViewById(R.id.iv_dartboard);
        ivAlert = view.findViewById(R.id.iv_alert);
        ivComment = view.findViewById(R.id.iv_comment);
        ivCamera = view.findViewById(R.id.iv_camera);
        btnNext = view.findViewById(R.id.btn_next);
        btnNext.setText(isLastPage ? getText(R.string.btn_title_sustainability_done) : getText(R.string.btn_title_sustainability_next));
        btnBack = view.findViewById(R.id.btn_back);
        btnSaveDraft = view.findViewById(R.id.btn_save);
        layoutComplianceContainer = view.findViewById(R.id.layout_compliance_container);
        initData();
    }

    /**
     * Fills the screen from the stored question and answer. Any exception is printed and
     * swallowed, so a failed lookup leaves a partly filled screen instead of a crash.
     */
    private void initData() {
        initRealm();
        try {
                survey = auditDao.findAudit(surveyTsyncId);
                questionsConfigRealm = questionsConfigDao.findQuestion(childTsyncId);
                if (questionsConfigRealm != null) {
                    questionsAnswerRealm = questionsAnswerDao.findAnswer(surveyTsyncId, questionsConfigRealm.getTsync_id());

                    tvParentQuestionTitle.setText(parentOrder + ". " + parentTitle);
                    // The child title joins the parent and child order, e.g. parent 3 and child
                    // order 2 give "3.2 " followed by the title.
                    tvChildQuestionTitle.setText(parentOrder + "." + questionsConfigRealm.getOrder() + " " + questionsConfigRealm.getTitle());
                    tvChildQuestionText.setText(questionsConfigRealm.getQuestion_text());

                    // The required labels start from the question config;
                    // setVisibilityOfCommentAndPhotoRequired may later hide them when Not
                    // applicable is chosen.
                    tvCommentRequired.setVisibility(questionsConfigRealm.isCommentRequired() ? View.VISIBLE : View.GONE);
                    tvPhotoRequired.setVisibility(questionsConfigRealm.isPhotoRequired() ? View.VISIBLE : View.GONE);
                    if (questionsAnswerRealm != null) {
                        etComment.setText(questionsAnswerRealm.getComment());

                        if (questionsAnswerRealm.getPhoto() != null) {
                            ImageUtility.loadUserImage(getActivity(), questionsAnswerRealm.getPhoto().getLocalFilePath(),
                                    ivCamera, R.drawable.image_placeholder);
                            photoRealm = questionsAnswerRealm.getPhoto();
                        }
                    }

                    if (questionsConfigRealm.getCompliances().size() > 0) {
                        // Options are shown by their order field, ascending.
                        RealmResults<ComplianceRealm> compliancesList = questionsConfigRealm.getCompliances().sort("order", Sort.ASCENDING);
                        RadioGroup rgCompliance = new RadioGroup(getActivity());
                        for (ComplianceRealm complianceRealm : compliancesList) {

                            RadioButton radioButton = new RadioButton(getActivity());
                            radioButton.setText(complianceRealm.getTitle());
                            radioButton.setPadding(10, 0, 0, 0);
                            radioButton.setButtonDrawable(R.drawable.bg_radio_button);
                            radioButton.setLayoutParams(getParams());
                            radioButton.setButtonTintList(Utilities.getColorStateListFromHex(complianceRealm.getColor()));
                            // A new radio button is unchecked, so this resets the compliance's
                            // stored check flag to false before the listener is attached; the
                            // saved choice is applied again by setChecked below.
                            updateCompliance(complianceRealm, radioButton.isChecked());
                            // Writing the flag on every change keeps the database mirroring the
                            // group: when the user picks another option, the group unchecks the
                            // previous one and this listener clears its flag.
                            radioButton.setOnCheckedChangeListener((compoundButton, checked) -> {
                                updateCompliance(complianceRealm, checked);
                                setVisibilityOfCommentAndPhotoRequired(compoundButton.getText().toString(), checked);
                            });
                            rgCompliance.addView(radioButton);
                            // Checked only after the button joins the group, so the group's
                            // single-choice rule applies and the listener above writes the flag
                            // back as true.
                            radioButton.setChecked(isChecked(complianceRealm.getId()));
                        }
                        layoutComplianceContainer.addView(rgCompliance);
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the stored answer has a compliance whose id equals the given one; with no
     * saved answer every option starts unchecked.
     */
    private boolean isChecked(long id) {

        if (questionsAnswerRealm != null && questionsAnswerRealm.getCompliances() != null) {
            ComplianceRealm complianceRealm = questionsAnswerRealm.getCompliances();

            return complianceRealm.getId() != null && complianceRealm.getId() == id;
        }

        return false;
    }

    /**
     * Margins are in pixels: 16 on the left and 5 below each radio button.
     */
    private ViewGroup.LayoutParams getParams() {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(16, 0, 0, 5);
        return params;
    }

    /**
     * Only the Not applicable option, matched by title ignoring case, changes the labels, and only
     * for a comment or photo the question requires. For a question that requires a comment,
     * checking Not applicable hides the label, and switching to another option shows it again.
     */
    private void setVisibilityOfCommentAndPhotoRequired(String titleOfCompliance, boolean checked) {

        if (Compliance.NOT_APPLICABLE.getString().equalsIgnoreCase(titleOfCompliance)) {
            if (questionsConfigRealm.isCommentRequired())
                tvCommentRequired.setVisibility(checked ? View.GONE : View.VISIBLE);

            if (questionsConfigRealm.isPhotoRequired())
                tvPhotoRequired.setVisibility(!checked ? View.VISIBLE : View.GONE);

        }

    }

    /**
     * Each flag change runs and commits in its own transaction.
     */
    private void updateCompliance(ComplianceRealm complianceRealm, boolean checked) {
        initRealm();
        realm.beginTransaction();
        complianceRealm.setCheck(checked);
        realm.commitTransaction();
    }

    private void onClickListener() {

        ivDartboard.setOnClickListener(view -> {

            // Both popups need the loaded question config, so nothing is shown if it failed to
            // load.
            if (questionsConfigRealm != null) {
                alertDialog.showSurveyPopUp(getString(R.string.title_sustainability_survey_dartboard)
                        , questionsConfigRealm.getDartboard_text(), R.drawable.dartboard, null);
            }
        });

        ivAlert.setOnClickListener(view -> {
            if (questionsConfigRealm != null) {
                alertDialog.showSurveyPopUp(getString(R.string.title_sustainability_survey_alert_messages)
                        , questionsConfigRealm.getAlert_text(), R.drawable.alert_logo_on, null);
            }
        });

        ivComment.setOnClickListener(view -> {

            if (survey != null) {
                // Shows this question's comment from the first audit returned for the same farmer,
                // when that comment is not blank; otherwise it falls through to the no-comments
                // message.
                RealmResults<AuditRealm> realmResults = auditDao.findSurveyAudits(survey.getFarmer_tsync_id());
                if (realmResults.size() > 0) {
                    AuditRealm parentSurvey = realmResults.first();
                    QuestionsAnswerRealm prevSurveyAnswer = questionsAnswerDao.findAnswer(parentSurvey.getTsync_id(), questionsConfigRealm.getTsync_id());
                    if (prevSurveyAnswer != null && Validator.blankCheck(prevSurveyAnswer.getComment())) {
                        alertDialog.showSurveyPopUp(getString(R.string.title_sustainability_survey_comments)
                                , prevSurveyAnswer.getComment(), R.drawable.ic_comment, null);
                        return;
                    }
                }
            }
            alertDialog.showSurveyPopUp(getString(R.string.title_sustainability_survey_comments)
                    , getString(R.string.message_audio_no_comments), R.drawable.ic_comment, null);
        });

        ivCamera.setOnClickListener(view -> {
            try {
                // The taken picture is handled by onPhotoReceived; a failure to open the camera is
                // printed and ignored.
                ImageUtility.openCameraWithNoDescription(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        btnBack.setOnClickListener(view -> {
            // Back saves the answer without the required-field checks before moving on.
            backSaveData();
            if (listener != null)
                listener.onClickLeft();
        });

        btnNext.setOnClickListener(view -> validateMandatoryFields());

        btnSaveDraft.setOnClickListener(view -> {
            saveAsDraft();
            if (listener != null)
                listener.onClickPreSave();
        });

    }

    private void backSaveData() {
        initCompliance();
        saveData();
    }

    /**
     * Reads this question's checked compliance through the DAO, relying on the flags the radio
     * listeners wrote; it needs questionsConfigRealm to be loaded.
     */
    private void initCompliance() {
        initRealm();
        checkedCompliance = complianceDao.findCheckedCompliance(questionsConfigRealm.getId());
    }

    /**
     * Saves the answer, then marks the whole audit as an unfinished draft stamped with the current
     * time; the list screen opens draft audits as continuing ones.
     */
    private void saveAsDraft() {
        initCompliance();
        saveData();
        if (survey != null) {
            realm.beginTransaction();
            survey.setAction_time(System.currentTimeMillis());
            survey.setIs_draft(true);
            survey.setComplete(false);
            realm.commitTransaction();
        }
    }

    /**
     * Next with no option chosen shows the required-field alert. With Not applicable chosen, the
     * comment and photo checks are skipped. Otherwise a required comment must pass the blank check
     * and a required photo must have been taken. Each failure shows an alert and returns without
     * saving or navigating.
     */
    private void validateMandatoryFields() {

        initCompliance();

        if (checkedCompliance != null) {

            if (!checkedCompliance.getTitle().equalsIgnoreCase(Compliance.NOT_APPLICABLE.getString())) {

                if (questionsConfigRealm.isCommentRequired()) {
                    if (!Validator.blankCheck(etComment.getText().toString())) {
                        alertDialog.showSimpleAlert(getString(R.string.error_title_message), getString(R.string.error_message_required_comment), null);
                        return;
                    }
                }

                if (questionsConfigRealm.isPhotoRequired()) {
                    if (photoRealm == null) {
                        alertDialog.showSimpleAlert(getString(R.string.error_title_message), getString(R.string.error_message_required_photo), null);
                        return;
                    }
                }
            }
            saveData();

            if (listener != null)
                listener.onClickRight();
        } else
            alertDialog.showSimpleAlert(getString(R.string.error_title_message), getString(R.string.error_message_required_field), null);

    }

    /**
     * Writes the answer inside one transaction; exceptions are printed and swallowed.
     */
    private void saveData() {
        try {

            if (questionsConfigRealm != null && survey != null) {

                // The lambda's realm parameter is the transaction's instance and shadows the
                // field.
                realm.executeTransaction(realm -> {
                    QuestionsConfigRealm copied_configRealm = realm.copyToRealm(questionsConfigRealm);

                    // The first save creates the answer and links it to the survey id and the
                    // question. A later save removes the existing answer from the survey's
                    // responses, so the add at the end does not list it twice.
                    if (questionsAnswerRealm == null) {
                        questionsAnswerRealm = questionsAnswerDao.createAnswer(getActivity());
                        questionsAnswerRealm.setSustainability_tsync_id(surveyTsyncId);
                        questionsAnswerRealm.setOrder(copied_configRealm.getOrder());
                        questionsAnswerRealm.setReleted_question_tsync_id(copied_configRealm.getTsync_id());
                        questionsAnswerRealm.setQuestion(copied_configRealm);
                    } else
                        survey.getResponses().remove(questionsAnswerRealm);
                    // The comment text is always overwritten, while photo and compliance are set
                    // only when present, so a missing one keeps what the answer already had.
                    questionsAnswerRealm.setComment(etComment.getText().toString());
                    if (photoRealm != null)
                        questionsAnswerRealm.setPhoto(photoRealm);
                    // With no checked compliance the lambda returns before the add below, so after
                    // this save the answer is not in the survey's responses.
                    if (checkedCompliance != null)
                        questionsAnswerRealm.setCompliances(checkedCompliance);
                    else
                        return;

                    survey.getResponses().add(questionsAnswerRealm);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The thumbnail is shown at once. The first photo creates a new image record tagged with the
     * question id and the audit data type, and that record is reloaded by its returned tsync id.
     * Later photos update the same record.
     */
    public void onPhotoReceived(String fullPath, String thumbPath, String description) {

        ImageUtility.loadUserImage(getActivity(), thumbPath, ivCamera, R.drawable.image_placeholder);

        initRealm();
        if (photoRealm == null) {
            String tsyncId = ImageUtility.saveNewImageData(getActivity(), questionsConfigRealm.getTsync_id()
                    , DataType.AUDIT.name(), fullPath, thumbPath, description, getUpdatedLocation());

            photoRealm = realm.where(PhotoRealm.class).equalTo("tsync_id", tsyncId).findFirst();

        } else {
            ImageUtility.updateImageData(getActivity(), photoRealm.getTsync_id(), fullPath
                    , thumbPath, description, getUpdatedLocation());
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
        setTitle(getString(R.string.title_sustainability_social));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes this fragment's Realm; managed objects held in fields can't be read after this.
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    /**
     * Should be set before the buttons are used, or navigation clicks only save.
     */
    public void setListener(AuditNavigationItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void hide() {

    }

    @Override
    public void awake() {
        setTitle(getString(R.string.title_sustainability_social));
    }

    @Override
    public void onResumeFragment() {

    }
}
