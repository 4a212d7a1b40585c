/*
 * Shows a read-only summary of one farm visit, found by the sync id passed in the fragment
 * arguments. newInstance stores the id and onCreate reads it back. onCreateView opens a Realm
 * before building the views, so the visit lookup, the season query and the photo query all use
 * that one instance, and onDestroyView closes it. initData fills the text fields and builds a
 * coloured activation sentence. It then passes the visit to setUpRecyclerView, which lists the
 * recommendations sorted by order and gathers photos from the visit and from each recommendation
 * into a three-column grid.
 */
package com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters.HorizontalPhotoRealmAdapter;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters.SummaryIssueAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.SeasonRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_dao.FarmVisitDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.RecommendationRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.validator_utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>{@link FarmVisitSummaryFragment}</h1>
 * <p>Farm Visit Summary Fragment used to show farm visit summary</p>
 **/
public class FarmVisitSummaryFragment extends FragmentNested {

    private TextView tvFarmName, tvPurpose, tvPurposeDes, tvDate, tvAgronomist, tvFarmerActivation;
    private Context mContext;
    private RecyclerView rvIssues, rvVisitPhotos;
    /**
     * Stays null when the fragment was created without arguments.
     */
    private String visitTSyncId;

    private LinearLayout llVisitIssues, llPurposeDes, llVisitPhotos;
    private Button btnBack;
    private FarmVisitDao farmVisitDao;
    /**
     * Opened in openRealm and closed in onDestroyView. Realm objects read through it, including
     * those held by the adapters, can't be used once it is closed.
     */
    private Realm realm;


    /**
     * The key must match the one onCreate reads back.
     */
    public static FarmVisitSummaryFragment newInstance(String tSyncId) {
        FarmVisitSummaryFragment fragment = new FarmVisitSummaryFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", tSyncId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitTSyncId = getArguments().getString("tsync_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_farm_visit_summary, container, false);
        // Must be set before openRealm, which passes it to the Realm config lookup, and before
        // initView, whose adapters take it.
        mContext = getActivity();
        // Runs before initView because initData reads the visit through farmVisitDao, which
        // openRealm creates.
        openRealm();
        initView(view);
        setTitle();
        return view;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {

        // Resets the title each time the fragment is shown again, not only when its view is
        // created.
        setTitle();
    }

    @Override
    public void hide() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The checks skip a Realm that was never opened or is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }


    /**
     * @param view root view
     */
    private void initView(View view) {
        llVisitIssues = view.findViewById(R.id.ll_visit_issues);
        llPurposeDes = view.findViewById(R.id.ll_purposeDes);
        llVisitPhotos = view.findViewById(R.id.ll_visit_photos);

        tvFarmName = view.findViewById(R.id.tv_farm_name);
        tvPurpose = view.findViewById(R.id.tv_purpose);
        tvPurposeDes = view.findViewById(R.id.tv_purpose_des);
        tvDate = view.findViewById(R.id.tv_date);
        tvAgronomist = view.findViewById(R.id.tv_agronomist);
        tvFarmerActivation = view.findViewById(R.id.tv_farmer_activation);
        rvIssues = view.findViewById(R.id.rv_issues);
        rvVisitPhotos = view.findViewById(R.id.rv_visit_photos);
        btnBack = view.findViewById(R.id.btn_back);

        // Both run only after every view field is looked up, since initData writes to these
        // fields.
        setUpListener();
        initData();
    }


    private void initData() {
        FarmVisitRealm farmVisitRealm = getFarmVisitRealm();
        // When no visit matches the id, every view keeps its layout defaults and no list is set
        // up.
        if (farmVisitRealm != null) {
            tvFarmName.setText(farmVisitRealm.getFarmName());
            tvPurpose.setText(farmVisitRealm.getPurpose());
            // The description row is shown only when the description passes the validator, and is
            // hidden otherwise.
            if (Validator.isValid(farmVisitRealm.getDescription())) {
                llPurposeDes.setVisibility(View.VISIBLE);
                tvPurposeDes.setText(farmVisitRealm.getDescription());
            } else {
                llPurposeDes.setVisibility(View.GONE);
            }
            tvAgronomist.setText(farmVisitRealm.getCreated_by_name());
            tvDate.setText(DataFormatter.getFormattedDateTime(farmVisitRealm.getVisit_time(),
                    "dd/MM/yyyy"));

            // Photos are only gathered in setUpRecyclerView, so it also runs for a visit with no
            // recommendations, which still shows the visit's own photos.
            if (farmVisitRealm.getRecommendations().size() > 0) {
                setUpRecyclerView(farmVisitRealm);
            } else {
                llVisitIssues.setVisibility(View.GONE);
                setUpRecyclerView(farmVisitRealm);
            }

            long currentDate = System.currentTimeMillis();
            // seasonName stays empty when the visit has no farmer activation or no season matches,
            // and the bold part of the sentence is then empty.
            String status, seasonName = "";
            int colorCode;
            if (farmVisitRealm.getFarmer_activation() != null) {
                // Matches the season id stored on the activation, and findFirst returns null when
                // there is no match.
                SeasonRealm seasonRealm = realm.where(SeasonRealm.class)
                        .equalTo("id", farmVisitRealm.getFarmer_activation().getSeason())
                        .findFirst();
                if (seasonRealm != null) {
                    seasonName = seasonRealm.getName();
                }
            }

            // Active gets blue and inactive gets red, and the colour applies only to the status
            // word.
            if (farmVisitRealm.isFarmerActive()) {
                status = getString(R.string.analysis_active);
                colorCode = ContextCompat.getColor(getActivity(), R.color.blue_textcolor);
            } else {
                status = getString(R.string.nav_label_inactive);
                colorCode = ContextCompat.getColor(getActivity(), R.color.red);
            }

            // Joins four parts with spaces: the marked text, the coloured status, the season text
            // and the bold season name. For an active farmer in season "S1" this reads "<marked>
            // <active> <for season> S1", with only the status word blue and only S1 bold.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            ForegroundColorSpan highlightColorSpan = new ForegroundColorSpan(colorCode);

            ssb.append(getString(R.string.farm_visit_farmer_marked)).append(" ");
            SpannableString finalStatus = new SpannableString(status);
            finalStatus.setSpan(highlightColorSpan, 0, finalStatus.length(), 0);
            ssb.append(finalStatus).append(" ");
            ssb.append(getString(R.string.farm_visit_for_season)).append(" ");
            SpannableString finalSeasonName = new SpannableString(seasonName);
            finalSeasonName.setSpan(bss, 0, finalSeasonName.length(), 0);
            ssb.append(finalSeasonName);

            // The SPANNABLE buffer type keeps the colour and bold spans on the text.
            tvFarmerActivation.setText(ssb, TextView.BufferType.SPANNABLE);

        }
    }

    private void setUpRecyclerView(FarmVisitRealm farmVisitRealm) {
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvIssues.setHasFixedSize(true);
        rvIssues.setLayoutManager(linearLayoutManager);
        rvIssues.setItemAnimator(new DefaultItemAnimator());
        // sort returns a new RealmResults ordered by "order", ascending. The same list feeds the
        // issue adapter and the photo loop, so recommendation photos follow that order.
        RealmResults<RecommendationRealm> list = farmVisitRealm.getRecommendations()
                .sort("order", Sort.ASCENDING);
        SummaryIssueAdapter adapter = new SummaryIssueAdapter(list, mContext);
        rvIssues.setAdapter(adapter);

        // An unmanaged list used only to collect photos: the visit's own photos first, then each
        // recommendation's photos in turn.
        RealmList<PhotoRealm> photoRealms = new RealmList<>();
        if (farmVisitRealm.getPhotos() != null) {
            photoRealms.addAll(farmVisitRealm.getPhotos());
        }

        for (RecommendationRealm recommendationRealm : list) {
            if (recommendationRealm.getPhotos() != null) {
                photoRealms.addAll(recommendationRealm.getPhotos());
            }
        }
        // Only the sync ids are kept, and the photos are then fetched again by those ids through
        // PhotoDao, so the grid gets a RealmResults bound to this Realm.
        List<String> photosList = new ArrayList<>();

        for (PhotoRealm photo : photoRealms) {
            photosList.add(photo.getTsync_id());
        }
        PhotoDao photoDao = new PhotoDao(realm);
        RealmResults<PhotoRealm> realmResults = photoDao.findPhotoRealmByTSyncIds(photosList
                .toArray(new String[0]));

        // The photo section is hidden when the query returns null or no rows.
        if (realmResults == null || realmResults.isEmpty()) {
            llVisitPhotos.setVisibility(View.GONE);
        } else {
            llVisitPhotos.setVisibility(View.VISIBLE);
            HorizontalPhotoRealmAdapter horizontalPhotoRealmAdapter =
                    new HorizontalPhotoRealmAdapter(realmResults, true, mContext);

            rvVisitPhotos.setHasFixedSize(true);
            // Lays the photos out three to a row.
            rvVisitPhotos.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvVisitPhotos.setItemAnimator(new DefaultItemAnimator());
            rvVisitPhotos.setAdapter(horizontalPhotoRealmAdapter);
        }
    }

    private FarmVisitRealm getFarmVisitRealm() {
        // Relies on openRealm having created farmVisitDao first.
        return farmVisitDao.findFarmVisit(visitTSyncId);
    }

    private void setUpListener() {
        btnBack.setOnClickListener(view -> goBack());
    }

    private void openRealm() {
        // Reuses an open instance and opens a new one only when there is none or it was closed.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        if (realm != null) {
            farmVisitDao = new FarmVisitDao(realm);
        }
    }

    private void setTitle() {
        setTitle(Utilities.convertToCamelCase(getString(R.string.str_summary)));
    }
}
