/*
 * Walks an agronomist through recording a farm visit: the start page with farm and purpose, the
 * issue list with photo and date, the activation tick, the booking page and the upload. The test
 * then opens the visit again from the list. Each step acts on the live fragment that
 * FarmersSteps.screen returns. The checks read both the screens and the FarmVisitRealm row once
 * its sync flag is set.
 */
package com.dalrovex.ke.nkgcoffee.features.farm_visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DateTimeUtil;
import com.dalrovex.capture.TestCameraDevice;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.features.FieldworkSteps;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments.FarmVisitBooking;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments.FarmVisitComplete;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments.FarmVisitListFragment;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments.FarmVisitStart;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments.FarmVisitSummaryFragment;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps;

import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_visit.farm_visit_model.FarmVisitRealm;
import com.dalrovex.menumanager.models.NavDrawerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import io.realm.Realm;

/**
 * An agronomist records a farm visit from a farmer's action menu: farm and purpose, one issue with
 * its photo, a visit date kept when another issue is added, the farmer activation, then syncs it
 * and reads the visit back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestCameraDevice.class)
public class FarmVisitTest {

    @Test
    public void agronomistRecordsAVisitWithAnIssueAndSyncsIt() throws Exception {
        // Opening the agronomist visit action leads to the visit list, where ivNewFarmVisit starts
        // a new visit.
        MainActivity main = FieldworkSteps.openAction(R.id.btn_agronomist_visit);
        FarmersSteps.screen(FarmVisitListFragment.class).getView().findViewById(R.id.ivNewFarmVisit).performClick();

        View start = FarmersSteps.screen(FarmVisitStart.class).getView();
        start.findViewById(R.id.btn_next).performClick();
        // Next with nothing filled in gives one warning that names both missing items.
        assertEquals("Warning\nSelect a farm,\nEnter the purpose of the visit", FarmersSteps.alertMessage(main));
        ((Spinner) start.findViewById(R.id.sp_farm)).setSelection(0);
        ((EditText) start.findViewById(R.id.et_describe)).setText("Leaf rust check");
        start.findViewById(R.id.btn_next).performClick();

        RecyclerView issues = FarmersSteps.screen(FarmVisitComplete.class).getView().findViewById(R.id.rvCommentItem);
        MainActivityTest.layout(issues);
        // The test takes the first issue's row from child index 1 of the laid-out list.
        View issue = issues.getChildAt(1);
        ((EditText) issue.findViewById(R.id.et_title)).setText("Leaf rust");
        ((EditText) issue.findViewById(R.id.et_description)).setText("Spray copper fungicide");
        // Adding another issue is refused while issue 1 has no photo.
        FarmersSteps.screen(FarmVisitComplete.class).getView().findViewById(R.id.fab_add).performClick();
        assertEquals("Please add Photo in Issue 1", FarmersSteps.alertMessage(main));
        issue.findViewById(R.id.iv_photo).performClick();
        FieldworkSteps.takePhoto(main);
        MainActivityTest.layout(issues);
        // The month argument of pickDate is zero-based, as the expected text at the next check
        // shows.
        issues.findViewById(R.id.iv_calender).performClick();
        FieldworkSteps.pickDate(2024, 2, 5);
        FarmersSteps.screen(FarmVisitComplete.class).getView().findViewById(R.id.fab_add).performClick();
        MainActivityTest.layout(issues);
        // Even after a second issue is added, the first date field still holds the picked date, so
        // adding an issue keeps it.
        assertEquals("05-03-2024", ((EditText) issues.findViewById(R.id.et_date)).getText().toString());
        ((CheckBox) issues.findViewById(R.id.cb_activation)).setChecked(true);
        FarmersSteps.screen(FarmVisitComplete.class).getView().findViewById(R.id.btnNext).performClick();
        // Next moves on asynchronously, so the test waits until the booking fragment is on top of
        // the drawer's back stack.
        TestSession.waitUntil(() -> FarmVisitBooking.class.getName().equals(NavDrawerFragment.currentParentFragment.getStackTopName()));
        FarmersSteps.screen(FarmVisitBooking.class).getView().findViewById(R.id.btn_next).performClick();
        // This instance stays open to the end of the test. The wait passes only when exactly one
        // visit is synced.
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main));
        TestSession.waitUntil(() -> realm.where(FarmVisitRealm.class).equalTo("sync", true).count() == 1);
        FarmVisitRealm visit = realm.where(FarmVisitRealm.class).findFirst();
        // The synced visit must keep the purpose, the chosen farm's tsync id, the picked date, the
        // issue photo and the activation's season id.
        assertEquals("Leaf rust check", visit.getPurpose());
        assertEquals("farm-31", visit.getFarm_tsync_id());
        assertEquals("05-03-2024", DateTimeUtil.getDate(visit.getVisit_time(), "dd-MM-yyyy"));
        assertEquals(1, visit.getRecommendations().get(0).getPhotos().size());
        assertEquals(71L, visit.getFarmer_activation().getSeason());

        RecyclerView visits = FarmersSteps.screen(FarmVisitListFragment.class).getView().findViewById(R.id.rvFarmVisitList);
        // The visit row is found by its purpose text. Its summary shows the farm name, the single
        // issue title and an activation text ending in the season label.
        FarmersSteps.tapRow(visits, "Leaf rust check");
        View summary = FarmersSteps.screen(FarmVisitSummaryFragment.class).getView();
        assertEquals("Wanjiru upper farm", ((TextView) summary.findViewById(R.id.tv_farm_name)).getText().toString());
        assertEquals(Collections.singletonList("Leaf rust"), FarmersSteps.rowTexts(summary.findViewById(R.id.rv_issues), R.id.tv_issue));
        assertTrue(((TextView) summary.findViewById(R.id.tv_farmer_activation)).getText().toString().endsWith("2023/24"));
    }
}
