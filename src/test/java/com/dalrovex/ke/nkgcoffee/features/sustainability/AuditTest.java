/*
 * Drives the farmer audit screens in Robolectric as a logged-in agronomist: from the farmer's menu
 * or straight onto the audit list, through the question pager to the summary, then submitting or
 * saving a draft. Both tests read the stored AuditRealm rows afterwards to check upload, photos
 * and which farmer an audit belongs to. The helpers look up screens on the current drawer item's
 * stack, so each one must be called after the step that puts its screen on top; start() expects
 * the audit list to be showing.
 */
package com.dalrovex.ke.nkgcoffee.features.sustainability;

import static com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.DeliveryKit.click;
import static com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps.*;
import static com.dalrovex.ke.nkgcoffee.features.training.TrainingSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.dalrovex.capture.TestCameraDevice;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.CoopList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.features.sustainability.fragment.AuditContainerFragment;
import com.dalrovex.ke.nkgcoffee.features.sustainability.fragment.AuditListFragment;
import com.dalrovex.ke.nkgcoffee.features.sustainability.fragment.AuditSummeryFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.menumanager.models.NavDrawerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestCameraDevice.class)
public class AuditTest {

    /**
     * Set by each test's login; the photo step and the Realm lookups need this activity.
     */
    private MainActivity main;

    @Test
    public void agronomistAnswersAndSubmitsAFarmersAudit() throws Exception {
        main = MainActivityTest.loginAndSync("agronomist", "agro123");
        // Installed before the first camera tap so that takePhoto can open and drive the camera
        // screen.
        TestCameraDevice.install();
        MainActivityTest.tapDrawer(main, "Farmers");
        tapRow(screen(CoopList.class).getView().findViewById(R.id.rvGenericList), "Gatundu Coop");
        tapRow(screen(FarmerList.class).getView().findViewById(R.id.recycler_view), "Peter Mwangi");
        click(screen(FarmerDetails.class).getView(), R.id.btn_next);
        // Next on the farmer details opens a dialog, and its audits button leads to this farmer's
        // audit list.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_audits);
        // This farmer has no audit yet, which is also why the comment pop-up below reports none.
        assertEquals(View.VISIBLE, screen(AuditListFragment.class).getView().findViewById(R.id.tv_empty_view).getVisibility());
        ViewPager pager = start();

        View water = page(pager, 0);
        // Each question page has two information icons: the dartboard opens the question's aim and
        // the comment icon opens the earlier comment.
        assertEquals("Aim: Is water from the river used sparingly?", popUp(water, R.id.iv_dartboard));
        assertEquals("No comments", popUp(water, R.id.iv_comment));
        findText(water, "Full Compliance").performClick();
        click(water, R.id.btn_next);
        // Full compliance is not enough on its own: the first question asks for a comment before
        // Next moves on.
        assertEquals("A comment is required", alert());
        ((EditText) water.findViewById(R.id.et_comment)).setText("Drip lines in use");
        click(water, R.id.iv_camera);
        takePhoto(main);
        click(water, R.id.btn_next);
        // Page 1 is the second question, reached only after the first passes its checks.
        View waste = page(pager, 1);
        findText(waste, "Non Compliance").performClick();
        click(waste, R.id.btn_next);
        // With non compliance the second question asks for a photo, and it passes with a photo and
        // no comment.
        assertEquals("A photo is required", alert());
        click(waste, R.id.iv_camera);
        takePhoto(main);
        click(waste, R.id.btn_next);

        View summary = screen(AuditSummeryFragment.class).getView();
        // The summary rows exist only after a layout pass, so findText would miss them without it.
        MainActivityTest.layout(summary);
        // Each row's swatch follows its answer, so full compliance and non compliance give two
        // different colours.
        assertEquals(Color.parseColor("#4CAF50"), colour(findText(summary, "1.1 Water use")));
        assertEquals(Color.parseColor("#F44336"), colour(findText(summary, "1.2 Waste")));
        assertEquals("Submit", text(summary, R.id.btn_next));
        click(summary, R.id.btn_next);
        confirm();
        // Submitting finishes asynchronously, so the test waits for the list to be back on top
        // before reading it.
        TestSession.waitUntil(() -> onTop(AuditListFragment.class));
        View list = screen(AuditListFragment.class).getView();
        MainActivityTest.layout(list);
        assertEquals("Jane Agronomist", text(list, R.id.audit_list_tv_assessor));
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main));
        // The completed flag separates the submitted audit from any draft in the same Realm.
        AuditRealm audit = realm.where(AuditRealm.class).equalTo("complete", true).findFirst();
        // Upload runs off the main thread; ids are checked only after the sync flag is set.
        TestSession.waitUntil(audit::isSync);
        assertTrue(audit.getId() > 0 && audit.isComplete());
        // Response index 1 is the second question, whose photo needs an id above zero after
        // upload.
        assertTrue(audit.getResponses().get(1).getPhoto().getId() > 0);

        // the next audit of this farmer shows the comment given in this one
        assertEquals("Drip lines in use", popUp(page(start(), 0), R.id.iv_comment));
    }

    @Test
    public void aDraftStaysWithItsFarmerAndContinuesWhereItStopped() {
        main = MainActivityTest.loginAndSync("agronomist", "agro123");
        auditsOf("farmer-22");
        ViewPager pager = start();
        View water = page(pager, 0);
        findText(water, "Not Applicable").performClick();
        // Not applicable keeps the comment-required note hidden, so Next moves on without a
        // comment or a photo.
        assertEquals(View.GONE, water.findViewById(R.id.tv_comment_required).getVisibility());
        click(water, R.id.btn_next);
        // Save on the second page keeps the unfinished audit as a draft and returns to the list.
        click(page(pager, 1), R.id.btn_save);
        assertTrue(onTop(AuditListFragment.class));

        // Another farmer's list stays empty because the draft belongs to the farmer it was started
        // for.
        View others = auditsOf("farmer-21");
        assertEquals(View.VISIBLE, others.findViewById(R.id.tv_empty_view).getVisibility());
        click(others, R.id.fab_new_survey);
        assertEquals("Start", text(screen(AuditSummeryFragment.class).getView(), R.id.btn_next));
        click(screen(AuditSummeryFragment.class).getView(), R.id.btn_back);
        // Backing out of a new audit's summary asks for confirmation; afterwards no audit exists
        // for that farmer, as the last query checks.
        confirm();

        View list = auditsOf("farmer-22");
        tapRow(list.findViewById(R.id.recycler_view), "Jane Agronomist");
        assertEquals("Continue", text(screen(AuditSummeryFragment.class).getView(), R.id.btn_next));
        click(screen(AuditSummeryFragment.class).getView(), R.id.btn_next);
        // The pager is looked up again after reopening, and its first page still has the saved
        // answer checked.
        assertTrue(((RadioButton) findText(page(pager(), 0), "Not Applicable")).isChecked());
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main));
        assertEquals(0, realm.where(AuditRealm.class).equalTo("farmer_tsync_id", "farmer-21").findAll().size());
    }

    /** Opens a farmer's audit list, as the farmer's menu does. */
    private static View auditsOf(String farmerTsyncId) {
        // Pushes the list onto the stack of the current drawer item, where screen() then finds it
        // on top.
        NavDrawerFragment.currentParentFragment.addFragment(AuditListFragment.newInstance(farmerTsyncId));
        return screen(AuditListFragment.class).getView();
    }

    /** Taps + on the audit list and Start on the audit's summary. */
    private static ViewPager start() {
        click(screen(AuditListFragment.class).getView(), R.id.fab_new_survey);
        View summary = screen(AuditSummeryFragment.class).getView();
        assertEquals("Start", text(summary, R.id.btn_next));
        click(summary, R.id.btn_next);
        return pager();
    }

    private static ViewPager pager() {
        // The container fragment's root view is the pager itself, hence the cast.
        return (ViewPager) screen(AuditContainerFragment.class).getView();
    }

    /** The message of the information pop-up an icon opens. */
    private static String popUp(View page, int icon) {
        click(page, icon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = text(dialog.getWindow().getDecorView(), R.id.tvDialogMessage);
        dialog.dismiss();
        return message;
    }

    /** The compliance colour shown next to a question of the summary. */
    private static int colour(View title) {
        // The swatch sits beside the title in the same row, so it is reached through the title's
        // parent; its tint carries the colour.
        return ((View) title.getParent()).findViewById(R.id.v_color).getBackgroundTintList().getDefaultColor();
    }
}
