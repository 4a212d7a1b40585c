/*
 * Walks through a farmer survey under Robolectric: logging in, reaching the survey list from a
 * farmer, answering question pages in a ViewPager, and checking what lands in Realm. One test
 * covers drafts: a hidden question skipped in both directions, continuing or restarting a draft
 * after leaving with the back key, and cancel discarding the answers. The other answers each page
 * type: single and multiple choice, free text with a range check, an other-option dialog, a date,
 * a photo and a table row. It then completes the survey and waits for its sync. The helpers share
 * the activity in main and idle after each tap so queued work settles.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalrovex.capture.CameraOneActivity;
import com.dalrovex.capture.TestCameraDevice;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.CoopList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;
import com.dalrovex.ke.nkgcoffee.features.survey_module.fragments.DynamicCompletionFragment;
import com.dalrovex.ke.nkgcoffee.features.survey_module.fragments.RowInputFragment;
import com.dalrovex.ke.nkgcoffee.features.survey_module.fragments.SurveyHistoryFragment;
import com.dalrovex.ke.nkgcoffee.features.survey_module.fragments.SurveyModuleContainerFragment;
import com.dalrovex.ke.nkgcoffee.features.survey_module.fragments.SurveyVersionList;
import com.dalrovex.ke.nkgcoffee.features.survey_module.models.AnswerDetail;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleSurveyResponseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestCameraDevice.class)
public class SurveyModuleTest {

    /**
     * Set by openSurveys, which both tests call before anything else; alerts, back presses and the
     * Realm config all read it from here.
     */
    private MainActivity main;

    @Test
    public void aDraftIsContinuedOrStartedAnewSkippedPagesAreSkippedBothWaysAndCancelDiscards() {
        RecyclerView surveys = openSurveys().getView().findViewById(R.id.recyclerView);
        // Exactly one survey is offered, and its row shows version 2.
        assertEquals(Collections.singletonList("Farm practices survey"), FarmersSteps.rowTexts(surveys, R.id.tvSurveyGroup));
        assertEquals(Collections.singletonList("Version: 2"), FarmersSteps.rowTexts(surveys, R.id.tvVersion));
        FarmersSteps.tapRow(surveys, "Farm practices survey");
        click(FarmersSteps.screen(SurveyHistoryFragment.class).getView(), R.id.btn_next);

        // "No" hides the intercrop question: forward and back skip it
        chooseAnswer(R.id.listAnswerSingle, 1);
        // With the choice at position 1 picked, moving right lands on the tree-count question
        // rather than the intercrop one that Yes leads to.
        click(page().getView(), R.id.arrow_right);
        assertEquals("How many coffee trees do you have?", ((TextView) page().getView().findViewById(R.id.tvQuestion)).getText().toString().trim());
        // Going left from the tree-count page returns straight to page 0, so the hidden question
        // is skipped in this direction too.
        click(page().getView(), R.id.btn_left_arrow);
        assertEquals(0, ((ViewPager) FarmersSteps.screen(SurveyModuleContainerFragment.class).getView().findViewById(R.id.viewPager)).getCurrentItem());

        // the device's back key leaves the draft; Start offers to continue it
        main.onBackPressed();
        // Idling lets the back press's fragment change finish before the history screen is looked
        // up.
        TestSession.idle();
        click(FarmersSteps.screen(SurveyHistoryFragment.class).getView(), R.id.btn_next);
        // With a draft left, Start opens a dialog; OK resumes it, and the earlier choice at
        // position 1 is still selected.
        dialogButton(R.id.btnOk);
        ListView answers = page().getView().findViewById(R.id.listAnswerSingle);
        assertTrue(((AnswerDetail) answers.getAdapter().getItem(1)).isSelected());
        main.onBackPressed();
        TestSession.idle();

        // or starts anew without the old answers, and cancel discards the new one
        click(FarmersSteps.screen(SurveyHistoryFragment.class).getView(), R.id.btn_next);
        // Cancel on the same dialog starts a fresh response, so position 1 is no longer selected.
        dialogButton(R.id.btnCancel);
        answers = page().getView().findViewById(R.id.listAnswerSingle);
        assertFalse(((AnswerDetail) answers.getAdapter().getItem(1)).isSelected());
        // Cancelling the survey asks for confirmation; after OK, looking up the history screen
        // checks that it is shown again.
        click(page().getView(), R.id.btn_survey_cancel);
        dialogButton(R.id.btnOk);
        FarmersSteps.screen(SurveyHistoryFragment.class);
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            // Neither draft may survive: no incomplete response remains, and the checked answer
            // record for question 601 is gone.
            assertEquals(0, realm.where(ModuleSurveyResponseRealm.class).equalTo("complete", false).count());
            assertEquals(0, realm.where(ModuleIndividualResponseRealm.class).equalTo("question", 601L).equalTo("answer", 702L).count());
        }
    }

    @Test
    public void aSurveyIsTakenPageByPageAndCompletedWhichUploadsIt() throws Exception {
        // The camera shadow is installed before navigation, since the photo page later opens the
        // capture activity.
        TestCameraDevice.install();
        FarmersSteps.tapRow(openSurveys().getView().findViewById(R.id.recyclerView), "Farm practices survey");
        click(FarmersSteps.screen(SurveyHistoryFragment.class).getView(), R.id.btn_next);

        chooseAnswer(R.id.listAnswerSingle, 0);
        click(page().getView(), R.id.arrow_right);
        // Yes made the intercrop question visible, so this page takes free text before the tree
        // count.
        answer("Beans", R.id.btn_right_arrow);
        answer("0", R.id.btn_right_arrow);
        // 0 is outside the tree range, so the page stays put and shows this alert; 120 then passes
        // and moves on.
        assertEquals("Enter between 1 and 5000 trees", FarmersSteps.alertMessage(main));
        answer("120", R.id.btn_right_arrow);
        // This multiple-choice page keeps both picks, positions 0 and 2, which end up as the two
        // 604 answers checked below.
        chooseAnswer(R.id.list_answer_single, 0);
        chooseAnswer(R.id.list_answer_single, 2);
        click(page().getView(), R.id.bt_nav_right_arrow_multi);

        ListView sources = page().getView().findViewById(R.id.lst_ans);
        // Row 2 of the sources list has an other field; tapping it opens a text dialog, whose
        // entry, Dam, becomes the answer to 605.
        click(sources.getAdapter().getView(2, null, sources), R.id.et_other);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("Dam");
        dialogButton(R.id.btn_blue);
        click(page().getView(), R.id.ib_arrow_right);

        click(page().getView(), R.id.iv_date);
        DatePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.survey_date_picker);
        // DatePicker months count from 0, so 2 is March, and the answer is stored as Tue 05 Mar
        // 2024.
        picker.updateDate(2024, 2, 5);
        dialogButton(R.id.yes_button);
        click(page().getView(), R.id.iv_right);

        // The photo page needs at least one photo, so moving on before taking one is refused with
        // this alert.
        click(page().getView(), R.id.right_arrow);
        assertEquals("Minimum photo required: 1", FarmersSteps.alertMessage(main));
        click(page().getView(), R.id.fab);
        // The fab launches the capture activity; a photo is captured, described and saved, and the
        // result is handed back to main before moving on.
        CameraOneActivity camera = TestCameraDevice.open(main);
        TestCameraDevice.capture(camera);
        ((EditText) camera.findViewById(R.id.etDescription)).setText("Farm from the road");
        camera.findViewById(R.id.btnSave).performClick();
        TestCameraDevice.returnResult(main, camera);
        click(page().getView(), R.id.right_arrow);

        RecyclerView rows = page().getView().findViewById(R.id.rv_companies);
        // The table shows rows titled Family and Hired and a third row with an empty title.
        assertEquals(Arrays.asList("Family", "Hired", ""), FarmersSteps.rowTexts(rows, R.id.cell_title));
        // A RecyclerView has no child views until it is laid out, so getChildAt would return null
        // without this.
        MainActivityTest.layout(rows);
        click(rows.getChildAt(0), R.id.item_edit_button);
        View row = FarmersSteps.screen(RowInputFragment.class).getView();
        RecyclerView form = row.findViewById(R.id.recyclerview_form);
        // Editing the Family row opens a form of three fields; the second and third get 4 and the
        // phone number, stored as 610 and 611 at index 1.
        assertEquals(Arrays.asList("Group", "Number of workers", "Contact phone"), FarmersSteps.rowTexts(form, R.id.textview_title));
        MainActivityTest.layout(form);
        ((EditText) form.getChildAt(1).findViewById(R.id.edittext_value)).setText("4");
        ((EditText) form.getChildAt(2).findViewById(R.id.edittext_value)).setText("0711000009");
        click(row, R.id.bt_next_with_text);
        click(page().getView(), R.id.iv_right);

        // Yes on the completion screen saves the response; the test polls until the history screen
        // is on top again.
        click(FarmersSteps.screen(DynamicCompletionFragment.class).getView(), R.id.yes_button);
        TestSession.waitUntil(() -> FarmersSteps.screen(Fragment.class) instanceof SurveyHistoryFragment);
        RecyclerView history = FarmersSteps.screen(SurveyHistoryFragment.class).getView().findViewById(R.id.survey_history_recycle_view);
        // The history now lists one entry, under the logged-in agronomist's name.
        assertEquals(Collections.singletonList("Jane Agronomist"), FarmersSteps.rowTexts(history, R.id.survey_link_name));
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main))) {
            // The completed response is polled until its sync flag is set, then read again for its
            // stored fields.
            TestSession.waitUntil(() -> realm.where(ModuleSurveyResponseRealm.class).equalTo("complete", true).findFirst().realmGet$sync());
            ModuleSurveyResponseRealm response = realm.where(ModuleSurveyResponseRealm.class).equalTo("complete", true).findFirst();
            assertEquals("farmer-21", response.realmGet$respondent_client_tsync_id());
            assertEquals(1, response.getPhotos().size());
            TestSession.waitUntil(() -> response.getPhotos().get(0).getPhoto().getRelative_url() != null);
            List<String> answers = new ArrayList<>();
            for (ModuleIndividualResponseRealm a : response.getModuleInvidualResponseRealms()) {
                // Each answer becomes question=text, with @index added only for a positive index,
                // so table answers read like 610=4@1 while page answers carry no suffix.
                answers.add(a.realmGet$question() + "=" + a.getAnswer_text() + (a.realmGet$index() > 0 ? "@" + a.realmGet$index() : ""));
            }
            // Sorting makes the check independent of the order in which Realm returns the answers.
            Collections.sort(answers);
            // 601 to 606 are the page answers; 604 appears twice for the two choices, and 609 to
            // 611 hold the Family row at index 1.
            assertEquals(Arrays.asList("601=Yes", "602=Beans", "603=120", "604=CAN", "604=Manure", "605=Dam", "606=Tue 05 Mar 2024",
                    "609=Family@1", "610=4@1", "611=0711000009@1"), answers);
        }
    }

    /** Farmers drawer item, the coop, the farmer, Next, SURVEYS. */
    private SurveyVersionList openSurveys() {
        // Logging in assigns main, which every later helper and assertion uses; the drawer and row
        // taps then find screens by their visible titles.
        main = MainActivityTest.loginAndSync("agronomist", "agro123");
        MainActivityTest.tapDrawer(main, "Farmers");
        FarmersSteps.tapRow(FarmersSteps.screen(CoopList.class).getView().findViewById(R.id.rvGenericList), "Gatundu Coop");
        FarmersSteps.tapRow(FarmersSteps.screen(FarmerList.class).getView().findViewById(R.id.recycler_view), "Grace Wanjiru");
        click(FarmersSteps.screen(FarmerDetails.class).getView(), R.id.btn_next);
        dialogButton(R.id.btn_surveys);
        return FarmersSteps.screen(SurveyVersionList.class);
    }

    /** The question page the survey shows. */
    private Fragment page() {
        View pager = FarmersSteps.screen(SurveyModuleContainerFragment.class).getView().findViewById(R.id.viewPager);
        ViewPager viewPager = (ViewPager) pager;
        // The fragment is taken from the pager's adapter at the current item, so it follows each
        // move left or right.
        return ((androidx.fragment.app.FragmentStatePagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem());
    }

    /**
     * Types into the page's text answer and presses the given next button, whose id differs
     * between page layouts.
     */
    private void answer(String text, int nextId) {
        ((EditText) page().getView().findViewById(R.id.et_answer)).setText(text);
        click(page().getView(), nextId);
    }

    private void chooseAnswer(int listId, int position) {
        ListView list = page().getView().findViewById(listId);
        // The item view is built from the adapter and clicked with the position also passed as the
        // row id, which runs the list's item-click listener as a tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        TestSession.idle();
    }

    /**
     * Each tap is followed by an idle, so posted work and fragment changes finish before the next
     * lookup.
     */
    private static void click(View screen, int id) {
        screen.findViewById(id).performClick();
        TestSession.idle();
    }

    private static void dialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is used, and it must be showing; a dismissed dialog fails here
        // instead of taking the click.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        TestSession.idle();
    }
}
