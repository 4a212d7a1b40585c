/*
 * Shows one survey question whose answer is a list of photos, stored in Realm as PhotoRealm rows
 * keyed by the survey's tsync id and the question id. The arguments set in newInstance are read in
 * onCreate. onCreateView then opens the Realm, builds the live photo list and wires the navigation
 * buttons, and onResume fills in the question text, progress counter and button states from the
 * ModuleQuestionRealm record. Taking or retaking a photo goes through the camera helper and a
 * picker callback on MainActivity, which ends in onPhotoReceived saving or updating the image
 * record. When the question is editable, both arrows save the response first, and the right arrow
 * only moves on once the required photo count is met.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.interfaces.IPhotoEvents;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.survey_module.adapters.ImageListAdapter;
import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleQuestionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.ResponseHandler;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyQueryHelper;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.SurveyTextViewBuilder;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Locale;

/**
 * Serves as the click listener for the add button and the list rows, and as the adapter's listener
 * for delete requests.
 */
public class ImageQuestionFragment extends SurveyQuestionFragment implements RecyclerTouchListener.ClickListener,
        View.OnClickListener, ImageListAdapter.ImageTransactionUpdateListener, IPhotoEvents {

    private static final String TAG = ImageQuestionFragment.class.getSimpleName();

    private Context mContext;
    private View mView;

    private View bindView(int id) {
        return mView.findViewById(id);
    }

    private TextView tvQuestionSection, tvQuestion, tvProgress;
    private RecyclerView recyclerView;

    private Realm realm;
    private long questionId;
    private String quesCode, quesText;
    private long sectionId;
    /**
     * Lowest photo count the right arrow demands when isRequired is true; read from the question
     * record in initDataEnglish.
     */
    private long minimumPhotoRequirement;
    /**
     * Set by initDataEnglish when the question record is found; checkMandatoryStatus reads it when
     * the right arrow is pressed on an editable question.
     */
    private Boolean isRequired;
    private String alertMessage, lang;
    private String totalQuesText, quesOrderText, progressText, surveyTsyncId;
    private long totalQuestions, quesOrder;

    private ImageButton leftArrow, rightArrow;
    private Button cancel;
    private LinearLayout arrowContainer;

    private DialogManager alertDialog;
    private OnFragmentInteractionListener mListener;
    private FloatingActionButton btnAddImage;
    private ImageListAdapter adapter;
    /**
     * Live query result shared by the adapter, the row click handler and the mandatory check, so
     * row positions map straight to list entries and the photo count follows Realm writes.
     */
    private RealmResults<PhotoRealm> realmResults;
    /**
     * When false, the add button is hidden, the arrows skip saving and the mandatory check, and
     * the last question shows a close button.
     */
    private boolean editable=true;
    /**
     * Receives left, right and cancel events; assigned from outside through setListener.
     */
    private NavigationItemClickListener listener;

    public ImageQuestionFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the question id, total count, survey tsync id and edit flag into the arguments bundle,
     * so they survive fragment re-creation and are read back in onCreate.
     */
    public static ImageQuestionFragment newInstance(long quesId, long totalQuestions, String surveyTsyncId, boolean editable) {

        ImageQuestionFragment fragment = new ImageQuestionFragment();
        Bundle args = new Bundle();
        args.putLong("question_id", quesId);
        args.putLong("total_questions", totalQuestions);
        args.putString("survey_tsync_id", surveyTsyncId);
        args.putBoolean("editable", editable);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Vertical list; the fragment is registered as the row click listener before the adapter is
     * attached.
     */
    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnClickListener(this);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the ids keep their defaults (0 and null) and editable stays true.
        if (getArguments() != null) {
            questionId = getArguments().getLong("question_id");
            totalQuestions = getArguments().getLong("total_questions");
            surveyTsyncId = getArguments().getString("survey_tsync_id");
            editable = getArguments().getBoolean("editable");
        }
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        mContext = getContext();
        // Reuses an open instance across repeated onCreateView calls, and opens a new one when it
        // is missing or was closed by onDestroy.
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());

        // Must run after the Realm is open, because building the view runs the photo query.
        manageFragmentType(inflater, container);
        // Binds the arrow and cancel buttons that manageButtons later changes from onResume.
        setNavigationListener();
        return mView;
    }

    private void manageFragmentType(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.fragment_image_question, container, false);
        initImageQuestion();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The question header and buttons are refreshed on every resume, so coming back from the
        // camera screen redraws them.
        initData();
    }

    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm instance this fragment opened; the live results behind the adapter come
        // from it.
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
    public void reload() {
    }

    @Override
    public void awake() {
    }

    @Override
    public void onResumeFragment() {
    }

    @Override
    public long getFragmentQuestion() {

        // Falls back to the bundle while the field is still 0, for example before onCreate has
        // run.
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
    public void hide() {
    }

    public void initData() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Language code from shared preferences, "en" when unset; used for the section label and
        // as the locale of the photo alerts.
        lang = preferences.getString("LANG", "en");
        // Any failure while loading the question is printed and swallowed, which can leave the
        // screen partly filled.
        try {
            initDataEnglish();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Needs mView, realm, surveyTsyncId and questionId to be set already.
     */
    private void initImageQuestion() {
        tvQuestionSection = (TextView) bindView(R.id.tv_question_sec);
        tvQuestion = (TextView) bindView(R.id.tv_question);
        tvProgress = (TextView) bindView(R.id.tv_navigation);
        btnAddImage=(FloatingActionButton)bindView(R.id.fab);
        btnAddImage.setOnClickListener(this);
        recyclerView=(RecyclerView) bindView(R.id.recycler_view);
         // Photos for this survey answer and this question, ordered by their order field,
         // ascending.
         realmResults = this.realm.where(PhotoRealm.class)
                .equalTo("related_tsync_id", surveyTsyncId)
                .equalTo("questionId", questionId)
                .findAll()
                .sort("order",Sort.ASCENDING);
         // The adapter gets the same live results plus the edit flag, and reports delete requests
         // back through setListener(this).
         adapter = new ImageListAdapter(mContext, realmResults, true,editable);
         adapter.setListener(this);


        setUpRecyclerView();
        // Read-only answers cannot add photos.
        if(!editable)
            btnAddImage.setVisibility(View.GONE);


    }

    private void initDataEnglish() {

        // When no question with this id exists, nothing is filled in and the buttons keep their
        // layout state.
        ModuleQuestionRealm questionRealm = this.realm.where(ModuleQuestionRealm.class).equalTo(
                "id", questionId).findFirst();
        if (questionRealm != null) {

            // The label is chosen between the default text and the _bn text by
            // Utilities.getTranslatedLabel.
            this.quesText = Utilities.getTranslatedLabel(mContext, questionRealm.getText(),
                    questionRealm.getText_bn(), "");
            this.sectionId = questionRealm.getSection();
            this.quesOrder = questionRealm.getOrder();
            this.quesCode = questionRealm.getQuestion_code();
            // Uses the question's constraint message when Validator.blankCheck accepts it,
            // otherwise the generic invalid string.
            this.alertMessage = Validator.blankCheck(questionRealm.getConstraint_message()) ? questionRealm.getConstraint_message() : getString(R.string.invalid);
            this.isRequired = questionRealm.getIs_required();
            this.minimumPhotoRequirement = questionRealm.getMinimum_image_number();
            Validator.blankCheck(questionRealm.getHint());
            int questionSectionTextSize = (int) getResources().getDimension(R.dimen.space_16dp);
            int questionSectionTextColor = getResources().getColor(R.color.app_theme_red);
            int questionTextSize = (int) getResources().getDimension(R.dimen.space_16dp);
            int questionTextColor = getResources().getColor(R.color.colorEmpty);
            // With quesOrder 3 and totalQuestions 10, the counter reads "3/10".
            setProgressView(quesOrder);
            // The question line is the question code followed by a space and the text; a null code
            // is replaced by an empty string.
            SurveyTextViewBuilder.newBuilder()
                    .setTextView(tvQuestion)
                    .setTextSize(questionTextSize)
                    .setTextColor(questionTextColor)
                    .setQuestionViewValue(DataFormatter.appendDataWithSpace(quesCode != null ? quesCode : "", quesText))
                    .build();
            SurveyTextViewBuilder.newBuilder()
                    .setTextView(tvQuestionSection)
                    .setTextSize(questionSectionTextSize)
                    .setTextColor(questionSectionTextColor)
                    .setSectionViewValue(SurveyQueryHelper.populateQuestionSectionTextView(mContext, realm, sectionId, lang))
                    .build();

            // Relies on setNavigationListener having already bound the buttons in onCreateView.
            manageButtons(quesOrder);
        }
    }

    public void manageButtons(long quesOrder) {

        // On the first question there is nowhere to go back to, so the left arrow is replaced by a
        // cancel button.
        if (quesOrder == 1) {
            leftArrow.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(getString(R.string.cancel));
        }

        // Only the last question of a read-only survey shows the green close button, which
        // forwards to the same right-click callback; on an editable last question the right arrow
        // stays, so the mandatory check and save still run.
        if (quesOrder == totalQuestions && !editable) {
            rightArrow.setVisibility(View.GONE);
            final Button btnGreen = (Button)mView.findViewById(R.id.btn_green);
            btnGreen.setVisibility(View.VISIBLE);
            btnGreen.setText(getString(R.string.close));
            btnGreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    listener.onClickRight();
                }
            });
        }
    }

    /**
     * Handles the floating add button.
     */
    @Override
    public void onClick(View view) {
        try {
            // After opening the camera, registers a picker callback on the host activity, which is
            // cast to MainActivity.
            ImageUtility.openCamera(getActivity());
            ((MainActivity) getActivity()).setPicker((filePath, thumbnailPath, description) -> {
                BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
                // An empty tsync id marks a new photo, so onPhotoReceived saves a record rather
                // than updating one.
                onPhotoReceived("", filePath, thumbnailPath, description);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tapping a row reopens that photo with its description so it can be replaced or re-described.
     */
    @Override
    public void onClick(View view, int position) {


        // The position indexes the same sorted results the adapter displays.
        PhotoRealm photo = realmResults.get(position);
        if(photo != null){
            try {
                ImageUtility.updatePhotoWithDescription(getActivity(),photo.getLocalFilePath(),photo.getThumbnailLocalPath(),photo.getDescription());
                ((MainActivity) getActivity()).setPicker((filePath, thumbnailPath, description) -> {
                    BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
                    // Passing the existing tsync id makes onPhotoReceived update that record
                    // instead of adding a new one.
                    onPhotoReceived(photo.getTsync_id(), filePath, thumbnailPath, description);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }




    }

        @Override
        public void onLongClick(View view, int position) {

        }

        @Override
        public void onClickChangePhoto(String tSyncId, String filePath, String thumbnailPath, String description) {

        }

        /**
         * Asks for confirmation first; only the green (yes) button deletes, and the white one just
         * dismisses.
         */
        @Override
        public void onClickDelete(final PhotoRealm item) {

            alertDialog.showCommonDialog(mContext
                    .getString(R.string.attention),
                    mContext
                            .getString(R.string.sure_to_delete),
                    mContext
                            .getString(R.string.yes),
                    mContext
                            .getString(R.string.no),
                    new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onClickGreen() {
                            deleteItem(item);
                        }

                        @Override
                        public void onClickWhite() {

                        }
                    });
        }

        /**
         * Opens the camera without registering a picker callback, unlike the add button.
         */
        @Override
        public void onClickNewPhoto() {
            try {
                ImageUtility.openCamera(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        private void deleteItem(final PhotoRealm photo) {
        // Reopens the Realm in case this fragment's instance was closed by onDestroy.
        if ( realm == null || realm.isClosed() )
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));

        // The delete runs in its own write transaction; any exception cancels it, so the Realm is
        // not left in the middle of a transaction.
        try {
            realm.beginTransaction();
            photo.deleteFromRealm();
            realm.commitTransaction();
            // Reloads the question header; the live results update the list and photo count on
            // their own.
            initData();
        } catch ( Exception e ) {
            e.printStackTrace();
            realm.cancelTransaction();
        }

    }

    /**
     * Called with the picker's file paths; the location from getUpdatedLocation is stored with the
     * record.
     */
    public void onPhotoReceived(String tsyncId, String filePath, String thumbnailPath, String description) {
        Log.i(TAG, "onPhotoReceived");

        // A missing or invalid tsync id means a new image, saved under this survey and question
        // with the type "survey-image".
        if (!Validator.isStringValid(tsyncId)) {
            // save image record
            ResponseHandler.saveSurveyImage(mContext, surveyTsyncId, questionId, "survey-image", filePath, thumbnailPath, description, getUpdatedLocation());
        } else {
            // update image response
            ResponseHandler.updateImageResponse(mContext, tsyncId, filePath, thumbnailPath, description, getUpdatedLocation());
        }

    }

    /**
     * Saves the image answer for this survey and question through ResponseHandler, using this
     * fragment's Realm.
     */
    public void saveAnswer() {
       ResponseHandler.saveImageResponse(mContext,realm,surveyTsyncId,questionId);

    }

    public void setListener(NavigationItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Must run after the view is inflated, because it looks the buttons up in mView.
     */
    public void setNavigationListener() {

        leftArrow = (ImageButton) bindView(R.id.left_arrow);
        rightArrow = (ImageButton) bindView(R.id.right_arrow);
        cancel = (Button) bindView(R.id.btn_cancel);
        arrowContainer = (LinearLayout) bindView(R.id.navigation_container);

        leftArrow.setOnClickListener((v) -> {
            // Going back saves without the mandatory check, so a question can be left with fewer
            // photos than required.
            if (editable)
                saveAnswer();
            if (listener != null)
                listener.onClickLeft();
        });

        rightArrow.setOnClickListener((v) -> {
            if (editable) {
                // Stays on this question, and shows an alert, until enough photos exist.
                if (checkMandatoryStatus()) {
                    saveAnswer();
                    if (listener != null)
                        listener.onClickRight();
                }
            } else {
                // Read-only answers move on without saving or checking.
                if (listener != null)
                    listener.onClickRight();
            }


        });
        cancel.setOnClickListener((v) -> {
            if (listener != null)
                listener.onClickCancel();
        });
    }

    public void setProgressView(long quesOrder) {
        this.totalQuesText = DataFormatter.toString(totalQuestions);
        this.quesOrderText = DataFormatter.toString(quesOrder);
        // Builds "order/total", for example "3/10".
        this.progressText = this.quesOrderText + "/" + this.totalQuesText;

        if (Validator.blankCheck(this.progressText)) {
            tvProgress.setText(String.format(Locale.getDefault(), "%s", this.progressText));
        }
    }

    /**
     * Returns true when the question is optional or has enough photos; otherwise it shows an alert
     * and returns false.
     */
    private boolean checkMandatoryStatus() {
        if (isRequired) {
            String alertMessage = "";

            // A minimum of exactly 1 uses the singular text, so with no photos the alert reads the
            // min_photo_req text followed by 1. Other shortfalls, such as 1 photo against a
            // minimum of 3, use the photo_requirement text followed by 3. Once the count reaches
            // the minimum, or when lang is null, it returns true without an alert.
            if (minimumPhotoRequirement == 1 && realmResults.size() < minimumPhotoRequirement && lang != null)
                alertMessage = String.format(
                        Locale.forLanguageTag(lang),
                        "%s %d", getString(R.string.min_photo_req),
                        minimumPhotoRequirement);
            else if (realmResults.size() < minimumPhotoRequirement && lang != null)
                alertMessage = String.format(Locale.forLanguageTag(lang), "%s %d", getString(R.string.photo_requirement), minimumPhotoRequirement);
            else return realmResults.size() >= minimumPhotoRequirement || lang == null;

            // Only reached after one of the two messages was built.
            alertDialog.showSimpleAlert(
                    getString(R.string.attention),
                    alertMessage, null);
            return false;
        }
        // Optional questions pass without any photo count check.
        return true;
    }


    public interface OnFragmentInteractionListener {
    }
}
