/*
 * Hosts a swipeable audit form in which every page is an AuditFragment for one child question
 * config. The pages are grouped under parent configs, which are read from Realm starting at
 * startIndex. The survey tsync id and start index arrive as arguments in onCreate, onCreateView
 * then opens Realm and builds the pages, and onDestroyView closes Realm again. Each page reports
 * navigation back through AuditNavigationItemClickListener, and this fragment answers by moving
 * the pager or leaving the form. Photos picked through MainActivity are handed to whichever page
 * is currently shown.
 */
package com.dalrovex.ke.nkgcoffee.features.sustainability.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.Print;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.SurveyViewPager;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.adapter.SurveyPagerAdapter;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.FragmentLifeCycle;
import com.dalrovex.ke.nkgcoffee.features.sustainability.listener.AuditNavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.QuestionsConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsConfigRealm;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class AuditContainerFragment extends FragmentNested implements AuditNavigationItemClickListener {
    //region Fragment instance
    public static AuditContainerFragment newInstance(String tsyncId, long startIndex) {
        AuditContainerFragment fragment = new AuditContainerFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", tsyncId);
        args.putLong("bundle_key_start_index", startIndex);
        fragment.setArguments(args);
        return fragment;
    }

    //endregion
    //region Field Variable
    private QuestionsConfigDao questionsConfigDao;
    private Realm realm;
    private String surveyTsyncId;
    private DialogManager alertDialog;
    private SurveyViewPager pager;
    private SurveyPagerAdapter surveyPagerAdapter;
    /**
     * Stays 0 when the fragment is created without arguments.
     */
    private long startIndex = 0;
    //endregion

    //region Override Method

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            surveyTsyncId = getArguments().getString("tsync_id");
            startIndex = getArguments().getLong("bundle_key_start_index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audit_container, container, false);
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // Realm and the DAO must exist before initView, because initView calls initPager, which
        // queries questionsConfigDao.
        initRealm();
        initView(view);
        onClickListener();
        return view;
    }


    @Override
    public void awake() {
        setTitle(getString(R.string.sustainability_audit));
    }

    @Override
    public void reload() {
    }

    @Override
    public void hide() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.sustainability_audit));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The Realm instance is closed together with the view and then nulled, so the next
        // onCreateView opens a fresh instance.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = null;
        super.onDestroyView();
    }

    //endregion

    //region private method
    private void initRealm() {

        // Opens Realm only when there is no usable instance; the DAO is then bound to that
        // instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            questionsConfigDao = new QuestionsConfigDao(realm);
        }
    }


    private void initPager() {
        try {
            if (realm == null || realm.isClosed()) {
                realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
            }
            // Remains null when no parent configs are found, and in that case the pager never
            // receives an adapter.
            List<Fragment> fragments = null;
            RealmResults<QuestionsConfigRealm> parentListData = questionsConfigDao.findParentList(startIndex);
            if (parentListData != null && parentListData.size() > 0) {
                fragments = new ArrayList<>();
                // Pages are flattened in parent order and then child order. Parents with 2 and 3
                // children give 5 pages: indices 0 and 1 belong to the first parent and 2 to 4 to
                // the second. Each page carries its parent's order and title plus the child's
                // tsync id.
                for (QuestionsConfigRealm parent : parentListData) {
                    RealmResults<QuestionsConfigRealm> childList = questionsConfigDao.findChildList(parent.getId());
                    if (childList != null && childList.size() > 0) {
                        for (QuestionsConfigRealm child : childList) {
                            AuditFragment auditFragment = AuditFragment.newInstance(surveyTsyncId, parent.getOrder(), parent.getTitle(), child.getTsync_id(), false);
                            // Each page calls back into this fragment to move forward or back.
                            auditFragment.setListener(this);
                            fragments.add(auditFragment);
                        }
                    }
                }
            }

            if (fragments != null && fragments.size() > 0) {
                surveyPagerAdapter = new SurveyPagerAdapter(getChildFragmentManager(), fragments);
                pager.setAdapter(surveyPagerAdapter);
                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int currentItemIndex, float positionOffset, int positionOffsetPixels) {
                        Print.e(this, "onPageScrolled position: " + currentItemIndex);
                    }

                    @Override
                    public void onPageSelected(int currentItemIndex) {
                        Print.e(this, "onPageSelected position: " + currentItemIndex);
                        // Tells the newly selected page that it is now the visible one.
                        handleCurrentFragment(currentItemIndex);
                    }
                });
            }
        } catch (Exception e) {
            // A failure while building pages is only printed, which leaves the pager without
            // pages.
            e.printStackTrace();
        }
    }

    public void handleCurrentFragment(int position) {
        // The cast requires every pager page to implement FragmentLifeCycle, and
        // surveyPagerAdapter must already be set.
        FragmentLifeCycle fragmentToResume = (FragmentLifeCycle) surveyPagerAdapter.getItem(position);
        fragmentToResume.onResumeFragment();
    }

    private void initView(View view) {
        // The photo callback is registered only when the host is MainActivity. It hides the
        // keyboard and passes the photo to the page at the pager's current index. It runs after
        // the user picks a photo, by which time pager and surveyPagerAdapter have been set below.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setPicker((originalImagePath, thumbnailPath, photoDesc) -> {
                BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
                AuditFragment fragment = (AuditFragment) surveyPagerAdapter.getItem(pager.getCurrentItem());
                if (fragment != null) {
                    fragment.onPhotoReceived(originalImagePath, thumbnailPath, photoDesc);
                }
            });
        }
        pager = view.findViewById(R.id.pager);
        initPager();
    }


    private void onClickListener() {

    }


    //endregion

    private void setNextPager(int nextItem, int currentItem) {
        // With 5 pages and current 3, 3 < 4 holds and the pager moves to 4.
        if (currentItem < surveyPagerAdapter.getCount() - 1) {
            pager.setCurrentItem(nextItem);
        }
    }

    @Override
    public void onClickPreSave() {
        // Leaves the whole form and returns to AuditListFragment.
        backtoFragment(AuditListFragment.class);
    }

    @Override
    public void onClickRight() {
        int current = pager.getCurrentItem();
        int size = pager.getAdapter().getCount();
        // On the last page, "next" leaves the form; otherwise it advances. With 5 pages, current 4
        // calls goBack, while current 2 moves to 3.
        if (size - 1 == current) {
            goBack();
        } else {
            setNextPager(current + 1, current);
        }
    }

    @Override
    public void onClickLeft() {

        int current = pager.getCurrentItem();
        // On the first page, "previous" leaves the form; otherwise it steps back one page.
        if (current > 0) {
            pager.setCurrentItem(current - 1);
        } else {
            goBack();
        }
    }
}
