/*
 * Hosts one survey as a pager of question pages and drives movement through it. On first view
 * creation it opens Realm, then either reuses or creates the survey response record or adopts a
 * given response tsync id, and builds one page per top-level question of a supported type. Forward
 * navigation checks each following page's dependency rules against saved answers, skips pages
 * whose rules fail, and records in a page tracker where the user came from. Backward navigation
 * reads that tracker to return to the same page. Finishing or cancelling opens the completion
 * screen or deletes the draft after confirmation, and a read-only survey simply goes back.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.Print;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.survey_module.SurveyViewPager;
import com.dalrovex.ke.nkgcoffee.features.survey_module.adapters.SurveyPagerAdapter;
import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.FragmentLifeCycle;
import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.RowItemEditListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.PageTrackerRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleQuestionRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleSurveyResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.QuestionTypeUtil;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.factories.FloatValidityFactory;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.factories.LogicalValidityFactory;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.factories.StringValidityFactory;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.models.DependencyModel;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.models.RelationModel;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.LogicalValidity;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.DependencyModelDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ModuleIndividulaResponseDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ModuleQuestionDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ModuleSurveyResponseDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PageTrackerDao;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.dalrovex.widgets.utility.SoftKeyboard;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link SurveyModuleContainerFragment#newInstance} factory methods to
 * create an instance of this fragment.
 */
public class SurveyModuleContainerFragment extends FragmentNested implements AdapterView.OnItemClickListener, NavigationItemClickListener, RowItemEditListener {
    private View mView;
    private Context mContext;
    /**
     * Single Realm instance opened in realmInit, shared by every DAO below and closed in
     * onDestroy.
     */
    private Realm realm;
    private SurveyViewPager pager;
    /**
     * Tsync id of the survey response that the pages read and write. It is set by initSurvey for a
     * new survey or copied from responseTsyncId, and it keys both page trackers and individual
     * answers.
     */
    private String surveyTsyncId;
    private long surveyId;
    private ModuleQuestionDao moduleQuestionDao;
    private List<ModuleQuestionRealm> questionList;
    private ModuleIndividulaResponseDao moduleIndividulaResponseDao;
    private ModuleSurveyResponseDao moduleSurveyResponseDao;
    private int previousPage = 0;
    private SurveyPagerAdapter surveyPagerAdapter;
    private PageTrackerDao pageTrackerDao;
    private DependencyModelDao dependencyModelDao;
    /**
     * Non-null only when the second newInstance was used; it switches initView from creating a
     * response to opening the given one.
     */
    private String responseTsyncId = null;
    /**
     * Passed to every page and checked by completeSurvey and onClickCancel; false turns finishing
     * and cancelling into a plain goBack.
     */
    private boolean editable = true;
    private DialogManager alertDialog;


    /**
     * Respondent details supplied by the first newInstance and written onto the response in
     * initSurvey.
     */
    private String clientTsyncId;
    private long assignedTo;
    private long clientId;

    public SurveyModuleContainerFragment() {
        // Required empty public constructor
    }

    private View bindView(int resId) {
        return mView.findViewById(resId);
    }


    /**
     * Counts only top-level questions: every row minus those with a non-null, non-zero parent. For example,
     * 12 questions with 4 children gives 12 - 4 = 8. A null list counts as 0. Each page receives
     * this total.
     */
    private long calculateQuestionCount(RealmResults<ModuleQuestionRealm> list) {
        if (list != null) {
            return list.size() - list.where().isNotNull("parent").notEqualTo("parent", 0L).count();
        } else {
            return 0;
        }
    }

    private void initPager() {
        questionList = new ArrayList<>();

        // Questions arrive in ascending id order, which fixes the page order and so the order in
        // which onClickRight walks the dependencies.
        RealmResults<ModuleQuestionRealm> list = moduleQuestionDao.findAllQuestionByIdAscendingOrder(surveyId);

        List<Fragment> fragments = new ArrayList<>(list.size());

        long questionCount = calculateQuestionCount(list);

        // No pages are built when the survey has no questions or surveyTsyncId fails
        // Validator.blankCheck, since every page is bound to that response id.
        if (list.size() > 0 && Validator.blankCheck(surveyTsyncId)) {
            SurveyQuestionFragment fragment;
            for (ModuleQuestionRealm questionRealm : list) {
                long id = questionRealm.getId();

                String question_type = questionRealm.getQuestion_type();

                // Child questions get no page of their own, matching the total from
                // calculateQuestionCount.
                if (questionRealm.getParent() != 0) {
                    continue;
                }

                // The type checks run in this order and the first match wins, so a type accepted
                // by more than one check gets the earlier page kind. Each page is handed this
                // fragment as its listener, which implements the navigation callbacks below.
                if (QuestionTypeUtil.typeTextAll(question_type)) {
                    fragment = TextQuestionFragment.newInstance(id, question_type, questionCount, surveyTsyncId, editable);
                    ((TextQuestionFragment) fragment).setListener(this);
                } else if (QuestionTypeUtil.typeSingleSelect(question_type)) {
                    fragment = SingleSelectQuestionFragment.newInstance(id, questionCount, surveyTsyncId, editable);

                    ((SingleSelectQuestionFragment) fragment).setListener(this);
                } else if (QuestionTypeUtil.typeEditable(question_type)) {
                    fragment = EditableQuestionFragment.newInstance(id, questionCount, surveyTsyncId, editable);

                    ((EditableQuestionFragment) fragment).setListener(this);
                } else if (QuestionTypeUtil.typeMultiSelect(question_type)) {
                    fragment = MultipleSelectQuestionFragment.newInstance(id, questionCount, surveyTsyncId, editable);

                    ((MultipleSelectQuestionFragment) fragment).setListener(this);
                } else if (QuestionTypeUtil.typeDate(question_type)) {

                    fragment = DateQuestionFragment.newInstance(id, question_type, questionCount, surveyTsyncId, editable);

                    ((DateQuestionFragment) fragment).setListener(this);

                } else if (QuestionTypeUtil.typeImage(question_type)) {
                    fragment = ImageQuestionFragment.newInstance(id, questionCount, surveyTsyncId, editable);

                    ((ImageQuestionFragment) fragment).setListener(this);

                } else if (QuestionTypeUtil.typeGrid(question_type)) {
                    // Grid pages also get the row listener, so editing a row reaches onClickEdit.
                    fragment = GridQuestionFragment.newInstance(id, questionCount, surveyTsyncId, editable);

                    ((GridQuestionFragment) fragment).setListener(this);
                    ((GridQuestionFragment) fragment).setRowItemListener(this);
                } else {
                    // Unsupported types are dropped, so page indexes and question ids do not line
                    // up one to one; navigation asks each page for its question id instead of
                    // deriving it from the index.
                    continue;
                }

                fragments.add(fragment);
            }
        }

        // The adapter and page listener are attached only when at least one page was built.
        if (fragments.size() > 0) {
            surveyPagerAdapter = new SurveyPagerAdapter(getChildFragmentManager(), fragments);
            pager.setAdapter(surveyPagerAdapter);
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    Print.e(this, "onPageScrolled position: " + position);
                }

                @Override
                public void onPageSelected(int position) {
                    Print.e(this, "onPageSelected position: " + position);

                    // Every newly selected page is told it is visible through
                    // FragmentLifeCycle.onResumeFragment, including changes made by setCurrentItem
                    // in the navigation methods.
                    handleCurrentFragment(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

            });
        }
    }

    /**
     * Reuses the respondent's incomplete response to this survey when one exists; otherwise it creates one
     * keyed by a new unique id. Location and survey time are refreshed on every call. Respondent
     * fields are overwritten only by a positive id or an accepted tsync id, so earlier values are
     * kept otherwise.
     */
    private void initSurvey() {
        realm.executeTransaction(realm ->
        {
            ModuleSurveyResponseRealm surveyResponseRealm = moduleSurveyResponseDao.findSurveyResponseByClientAndSurveyId(clientTsyncId, surveyId);

            if (surveyResponseRealm == null) {
                // A new record's primary key comes from UniqueIDGenerator. Creation time, survey,
                // creator id and creator name are set only here, so reopening keeps the original
                // values.
                surveyResponseRealm = realm.createObject(ModuleSurveyResponseRealm.class, UniqueIDGenerator.getInstance(mContext).getUniqueId());
                surveyResponseRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
                surveyResponseRealm.setSurvey(surveyId);
                surveyResponseRealm.setCreated_by(Utilities.getLoggedInUserId(mContext));
                surveyResponseRealm.setCreator_name(Utilities.getAgronomistName(getActivity()));

            }

            surveyResponseRealm.setLocation(LocationUtility.getLocationRealm(realm, mContext, surveyResponseRealm.getLocation(), getUpdatedLocation()));

            surveyResponseRealm.setSurvey_time(System.currentTimeMillis());

            if (clientId > 0) {
                surveyResponseRealm.setRespondent_client(clientId);
            }
            if (assignedTo > 0) {
                surveyResponseRealm.setRespondent_unit(assignedTo);
            }

            if (Validator.blankCheck(clientTsyncId)) {
                surveyResponseRealm.setRespondent_client_tsync_id(clientTsyncId);
            }

            // Read back inside the transaction so initPager, which runs next, has the response id
            // to bind pages to.
            surveyTsyncId = surveyResponseRealm.getTsync_id();
        });
    }

    private void initView() {
        pager = (SurveyViewPager) bindView(R.id.viewPager);

        // The first newInstance never stores "editable", and Bundle.getBoolean returns false for a
        // missing key, so a new survey is forced editable here. An existing response keeps the
        // flag passed in.
        if (responseTsyncId == null) {
            editable = true;
            initSurvey();
        } else {
            surveyTsyncId = responseTsyncId;
        }
        initPager();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of SurveyModuleContainerFragment.
     */
    public static SurveyModuleContainerFragment newInstance(String clientTsyncId, long clientId, long assignedTo, long surveyId) {
        SurveyModuleContainerFragment fragment = new SurveyModuleContainerFragment();
        Bundle args = new Bundle();
        args.putString("selected_farmer_tsync", clientTsyncId);
        // assignedTo is stored under "seleceted_survey_id", and onCreate reads that same key back
        // into assignedTo, so the two must change together.
        args.putLong("seleceted_survey_id", assignedTo);
        args.putLong("selected_farmer_id", clientId);
        args.putLong("survey_id", surveyId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens an existing response by its tsync id. No respondent details are stored, so those
     * fields stay null or 0, and initSurvey runs only if responseTsync is null.
     */
    public static SurveyModuleContainerFragment newInstance(String responseTsync, long surveyId, boolean editable) {
        SurveyModuleContainerFragment fragment = new SurveyModuleContainerFragment();
        Bundle args = new Bundle();
        args.putString("responseTsyncId", responseTsync);
        args.putLong("survey_id", surveyId);
        args.putBoolean("editable", editable);
        fragment.setArguments(args);
        return fragment;
    }

    private void realmInit() {
        // A closed instance is replaced, and the DAOs are rebuilt each time so that none keeps a
        // reference to a closed Realm.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        if (realm != null) {
            moduleQuestionDao = new ModuleQuestionDao(realm);
            moduleSurveyResponseDao = new ModuleSurveyResponseDao(realm);
            moduleIndividulaResponseDao = new ModuleIndividulaResponseDao(realm);
            pageTrackerDao = new PageTrackerDao(realm);
            dependencyModelDao = new DependencyModelDao(realm);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            clientTsyncId = getArguments().getString("selected_farmer_tsync");
            assignedTo = getArguments().getLong("seleceted_survey_id");
            clientId = getArguments().getLong("selected_farmer_id");
            surveyId = getArguments().getLong("survey_id");
            responseTsyncId = getArguments().getString("responseTsyncId");
            editable = getArguments().getBoolean("editable");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view, Realm, response and pages are built only on the first call; later calls return
        // the same view, so the pager keeps its pages and position.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_survey_module_container, container, false);
            mContext = getActivity();
            realmInit();
            setTitle(getResources().getString(R.string.surveys));
            // Created before initView because onClickCancel shows its discard dialog through it.
            alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
            initView();
        }
        return mView;
    }

    @Override
    public void awake() {
        setTitle(getResources().getString(R.string.surveys));
    }

    @Override
    public void hide() {
        //do nothing
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm shared by all DAOs; Realm objects they returned cannot be used
        // afterwards.
        if (realm != null) {
            realm.close();
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Moves forward from currentPage to nextPage, possibly skipping hidden pages, and remembers
     * the jump for onClickLeft. Nothing happens when currentPage is already the last page.
     */
    private void setNextPager(int nextPage, int currentPage, long nextQuestion, long currentQuestion) {
        if (currentPage < surveyPagerAdapter.getCount() - 1) {
            try {
                realm.executeTransaction(realm -> {
                    // There is one tracker per response and destination question. It is created on
                    // the first visit and updated on every later forward jump, so it holds the
                    // most recent page the user arrived from. For example, jumping from page 2
                    // over hidden pages 3 and 4 stores previousPage 2 on the tracker for page 5's
                    // question.
                    PageTrackerRealm pageTrackerRealm = pageTrackerDao.findPageTrackerRealmTsyncIdAndQuestionId(surveyTsyncId, nextQuestion);

                    if (pageTrackerRealm == null) {
                        pageTrackerRealm = realm.createObject(PageTrackerRealm.class);
                        pageTrackerRealm.setQuestion(nextQuestion);
                        pageTrackerRealm.setParentTsyncId(surveyTsyncId);
                    }

                    pageTrackerRealm.setPreviousPage(currentPage);
                    pageTrackerRealm.setPreviousQuestion(currentQuestion);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            pager.setCurrentItem(nextPage);

            previousPage = currentPage;
        }
    }

    public void handleCurrentFragment(int position) {
        // The cast holds because initPager adds only SurveyQuestionFragment subclasses, which
        // implement FragmentLifeCycle.
        FragmentLifeCycle fragmentToShow = (FragmentLifeCycle) surveyPagerAdapter.getItem(position);

        fragmentToShow.onResumeFragment();
        if (this.getActivity() != null) {
            // Hides any open soft keyboard on every page change.
            SoftKeyboard.HideSoftKeyboard(this.getActivity());
        }

        previousPage = position;
    }

    @Override
    public void onClickLeft() {
        final int currentPage = pager.getCurrentItem();
        SurveyQuestionFragment fragment = (SurveyQuestionFragment) surveyPagerAdapter.getItem(currentPage);

        long currentQuestion = fragment.getFragmentQuestion();

        // Back navigation follows the tracker written by setNextPager, so pages hidden on the way
        // forward are also skipped on the way back.
        PageTrackerRealm trackerRealm = pageTrackerDao.findPageTrackerRealmTsyncIdAndQuestionId(surveyTsyncId, currentQuestion);

        if (trackerRealm != null && trackerRealm.getPreviousPage() >= 0) {
            pager.setCurrentItem(trackerRealm.getPreviousPage());
        } else if (currentPage > 0) {
            pager.setCurrentItem(currentPage - 1);
        }
    }

    public void completeSurvey() {
        if (editable) {
            gotoFragment(DynamicCompletionFragment.newInstance(surveyTsyncId));
        } else {
            goBack();
        }
    }

    @Override
    public void onClickRight() {


        int currentPage = pager.getCurrentItem();
        int lastPage = pager.getAdapter().getCount() - 1;

        // On the last page, or when surveyTsyncId fails Validator.blankCheck, the else branch
        // completes the survey directly. Otherwise the pages after the current one are searched
        // for the next one to show.
        if (currentPage != lastPage || !Validator.blankCheck(surveyTsyncId)) {

            SurveyQuestionFragment fragment = (SurveyQuestionFragment) surveyPagerAdapter.getItem(currentPage);

            long currentQuestion = fragment.getFragmentQuestion();

            // Each pass tests page nextPageIndex + 1, and reaching lastPage means every later page
            // was hidden, so the survey completes. Example with pages 0 to 5 and current page 2:
            // if pages 3, 4 and 5 all fail, the index climbs to 5 and completeSurvey runs; if page
            // 4 passes, setNextPager(4, 2, ...) runs instead.
            for (int nextPageIndex = currentPage; nextPageIndex <= lastPage; nextPageIndex++) {
                if (nextPageIndex == lastPage) {
                    completeSurvey();
                    return;
                }
                SurveyQuestionFragment nextPage = (SurveyQuestionFragment) surveyPagerAdapter.getItem(nextPageIndex + 1);
                long nextQuestion = nextPage.getFragmentQuestion();

                // A page with no dependency model is always shown; otherwise its relations decide.
                DependencyModel dependencyModel = dependencyModelDao.findDependencyModelByQuestionId(nextQuestion, true);
                if (dependencyModel != null) {
                    // null means no relation has been evaluated yet; it is passed as the first
                    // left-hand value to the logical combinator.
                    Boolean isValid = null;
                    for (RelationModel relation : dependencyModel.getRelations()) {
                        long relatedQuestionId = relation.getRelatedId();

                        ModuleIndividualResponseRealm response = moduleIndividulaResponseDao.findIndividualResponseByTsyncIdAndQuestionId(surveyTsyncId, relatedQuestionId);

                        LogicalValidity logicalValidity = new LogicalValidityFactory().getValidity(dependencyModel.getLogic());

                        // A relation whose related question has no saved answer is ignored and
                        // leaves the running result unchanged.
                        if (response != null) {

                            // The relation's value type picks numeric or text comparison, and its
                            // relation selects the comparison that checks the saved answer text
                            // against the relation's value.
                            boolean currentResult = (relation.getValueType().equals("float") ?
                                    new FloatValidityFactory().getValidity(relation.getRelation()) :
                                    new StringValidityFactory().getValidity(relation.getRelation())).isValid(response.getAnswer_text(), relation.getValue());

                            // Without a combinator for the model's logic, each answered relation
                            // overwrites the previous result, so only the last one counts.
                            if (logicalValidity != null) {
                                currentResult = logicalValidity.isValid(isValid, currentResult);
                            }
                            isValid = currentResult;
                        }
                    }
                    //not matching
                    if (isValid == null || !isValid) {
                        // Pages whose relations all lack answers (null) or evaluate to false are
                        // skipped, and the loop tests the page after.
                        continue;
                    }
                }
                // Moves to the first passing page, recording currentPage and its question so
                // onClickLeft can return here.
                setNextPager(nextPageIndex + 1, currentPage, nextQuestion, currentQuestion);
                break;
            }

        } else {
            completeSurvey();
        }
    }

    @Override
    public void onClickCancel() {
        if (editable) {
            // Only editable surveys offer discarding. The green button deletes the whole response,
            // and the white one leaves everything as it is.
            alertDialog.showCommonDialog(getString(R.string.discard_uppercase), getString(R.string.discard_alert), getString(R.string.yes_uppercase), getString(R.string.no), new CommonDialog.CommonDialogListener() {
                @Override
                public void onClickGreen() {
                    try {
                        ModuleSurveyResponseRealm responseRealm = moduleSurveyResponseDao.findSurveyResponse(surveyTsyncId);

                        if (responseRealm != null) {
                            // Individual answers are looked up by the response's tsync id before
                            // the transaction so they can be deleted together with it.
                            RealmResults<ModuleIndividualResponseRealm> responseRealms = moduleIndividulaResponseDao.findAllIndividualResponseByTsyncId(responseRealm.getTsync_id());
                            try {
                                // Answers and response are deleted in one transaction; on any
                                // exception it is cancelled, so neither is removed.
                                realm.beginTransaction();

                                if (responseRealms.size() > 0) {
                                    responseRealms.deleteAllFromRealm();
                                }
                                responseRealm.deleteFromRealm();

                                realm.commitTransaction();
                            } catch (Exception e) {
                                realm.cancelTransaction();
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returns to SurveyHistoryFragment whether or not the delete succeeded.
                    backtoFragment(SurveyHistoryFragment.class);
                }

                @Override
                public void onClickWhite() {

                }
            });
        } else {
            goBack();
        }
    }

    @Override
    public void onClickEdit(long questiomId, int position) {
        // Opens the row editor for a grid question row, bound to the same response and edit flag.
        gotoFragment(RowInputFragment.newInstance(questiomId, surveyTsyncId, position, editable));
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard for whichever view holds focus when the screen pauses.
        BaseUtility.hideKeyBoard(getContext(), getActivity().getWindow().getCurrentFocus());
    }
}
