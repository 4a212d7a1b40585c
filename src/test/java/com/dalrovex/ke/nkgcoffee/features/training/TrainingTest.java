/*
 * Registers trainings as an agronomist through the three-page registration pager: participants
 * first, then module and provider, then times, date and photo. The first test submits, waits for
 * the training, its photo and a participant's signature to be uploaded, and then checks the list
 * search and the summary rows. The second test saves a draft and checks that reopening it restores
 * the participants, the module and the times. newTrainingOfGatundu sets the activity field that
 * the photo, scan and Realm steps use, so each test calls it first.
 */
package com.dalrovex.ke.nkgcoffee.features.training;

import static com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.DeliveryKit.click;
import static com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps.*;
import static com.dalrovex.ke.nkgcoffee.features.training.TrainingSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.capture.TestCameraDevice;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.CoopList;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.NameIdModel;
import com.dalrovex.ke.nkgcoffee.features.training.fragment.TrainingListFragment;
import com.dalrovex.ke.nkgcoffee.features.training.fragment.TrainingRegistrationContainerFragment;
import com.dalrovex.ke.nkgcoffee.features.training.fragment.TrainingSummaryFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingParticipantRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestCameraDevice.class)
public class TrainingTest {

    private MainActivity main;

    @Test
    public void agronomistRegistersATrainingThatIsUploadedAndSummarised() throws Exception {
        ViewPager pager = newTrainingOfGatundu();
        View participants = page(pager, 0);
        click(participants, R.id.btnSearch);
        // The search button opens a farmer picker; tapping a row adds that farmer and opens the
        // signature dialog that sign() completes.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.create_farmer_recycler), "Peter Mwangi");
        sign();
        // The count reads 1 only after the signature has been saved.
        assertEquals("Total participants: 1", text(participants, R.id.tvTotalFarms));
        click(participants, R.id.btnSubmit);

        View module = page(pager, 1);
        click(module, R.id.button_right);
        // With both spinners left untouched, Next names both missing fields in a single alert.
        assertEquals("Please fill in the required fields: Training module, Training provider", alert());
        // The module spinner comes first on the page and the provider second; the summary later
        // shows what positions 1 and 0 selected.
        spinners(module).get(0).setSelection(1);
        spinners(module).get(1).setSelection(0);
        ((EditText) module.findViewById(803)).setText("Pruning old stems");
        click(module, R.id.button_right);

        View when = page(pager, 2);
        pickTime(when.findViewById(R.id.etFrom), 9, 0);
        // From 9:00 to 11:30 is the 2 hours 30 minutes that the summary shows.
        pickTime(when.findViewById(R.id.etTo), 11, 30);
        // DatePickerDialog counts months from zero, so month 2 shows as 03 in the summary.
        pickDate(when.findViewById(805), 2024, 2, 15);
        captureButton(when).performClick();
        takePhoto(main);
        // On the last page the right button reads Submit; on the earlier pages it moves to the
        // next page.
        assertEquals("Submit", text(when, R.id.button_right));
        click(when, R.id.button_right);
        confirm();

        TestSession.waitUntil(() -> onTop(TrainingListFragment.class));
        View trainings = screen(TrainingListFragment.class).getView();
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main));
        TrainingRealm training = realm.where(TrainingRealm.class).equalTo("training_module_name", "Pruning").findFirst();
        // Upload is asynchronous, so the wait ends only when the training is synced and its first
        // photo has an id above zero.
        TestSession.waitUntil(() -> training.isSync() && training.getPhoto_field_list().get(0).getId() > 0);
        assertTrue(training.getId() > 0);
        assertEquals("Pruning", training.getTraining_module_name());
        assertEquals(1L, training.getTo_infrastructure_unit().longValue());
        PhotoRealm signature = realm.where(TrainingParticipantRealm.class).equalTo("name", "Peter Mwangi").findFirst().getSignature();
        assertTrue(signature.getId() > 0);

        EditText search = trainings.findViewById(R.id.etSearch);
        search.setText("comp");
        // No training matches comp, so the empty view replaces the list.
        assertEquals(View.VISIBLE, trainings.findViewById(R.id.empty_view).getVisibility());
        search.setText("PRUN");
        // PRUN still finds the row, so the search ignores case.
        tapRow(trainings.findViewById(R.id.recycler_view), "Pruning");
        RecyclerView summary = screen(TrainingSummaryFragment.class).getView().findViewById(R.id.recycler_training_summary);
        // The rows exist only after layout, and each one is read as its key and value joined by a
        // space.
        MainActivityTest.layout(summary);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < summary.getChildCount(); i++) {
            rows.add(text(summary.getChildAt(i), R.id.tvKey) + " " + text(summary.getChildAt(i), R.id.tvValue));
        }
        assertEquals(Arrays.asList("Training module Pruning", "Training provider Coop extension team",
                "Description Pruning old stems", "Duration: 2 hours 30 minutes ", "Training date: 15/03/2024",
                "Registered participants 1"), rows);
    }

    @Test
    public void scannedParticipantsAndADraftReopenWithTheirValues() {
        ViewPager pager = newTrainingOfGatundu();
        View participants = page(pager, 0);
        click(participants, R.id.btnScanFarm);
        scan(main, "QR-GTC-0001");
        sign();
        click(participants, R.id.btnScanFarm);
        scan(main, "QR-GTC-0001");
        // Scanning the same code again is refused, so the participant is not added twice.
        assertEquals("This farmer is already a participant", alert());
        click(participants, R.id.btnScanFarm);
        scan(main, "QR-MTC-0001");
        // A code that matches no farmer gets its own alert.
        assertEquals("Farmer not found", alert());
        click(participants, R.id.btnSubmit);
        View module = page(pager, 1);
        spinners(module).get(0).setSelection(0);
        spinners(module).get(1).setSelection(0);
        click(module, R.id.button_right);
        View when = page(pager, 2);
        pickTime(when.findViewById(R.id.etFrom), 14, 0);
        pickTime(when.findViewById(R.id.etTo), 15, 45);
        // The left button on the last page, once confirmed, saves the training as unfinished and
        // returns to the list.
        click(when, R.id.button_left);
        confirm();

        TestSession.waitUntil(() -> onTop(TrainingListFragment.class));
        View trainings = screen(TrainingListFragment.class).getView();
        RecyclerView list = trainings.findViewById(R.id.recycler_view);
        MainActivityTest.layout(list);
        // A draft's row shows its module name in the draft colour.
        assertEquals(main.getColor(R.color.draft_red), ((TextView) findText(list, "Composting")).getCurrentTextColor());
        tapRow(list, "Composting");
        // Tapping the draft opens a new registration pager, so the pager is looked up again.
        pager = (ViewPager) screen(TrainingRegistrationContainerFragment.class).getView();
        RecyclerView names = page(pager, 0).findViewById(R.id.recycler_view);
        MainActivityTest.layout(names);
        assertEquals("Grace Wanjiru", text(names.getChildAt(0), R.id.tvName));
        // Each page's Next has to be pressed to reach the restored values on the following page.
        click(page(pager, 0), R.id.btnSubmit);
        assertEquals("Composting", ((NameIdModel) spinners(page(pager, 1)).get(0).getSelectedItem()).getName());
        click(page(pager, 1), R.id.button_right);
        // Times entered as 14:00 and 15:45 come back in 12-hour form.
        assertEquals("02:00 PM", text(page(pager, 2), R.id.etFrom));
        assertEquals("03:45 PM", text(page(pager, 2), R.id.etTo));
    }

    /** Logs in as an agronomist, opens Trainings, the first coop, and starts a new training. */
    private ViewPager newTrainingOfGatundu() {
        main = MainActivityTest.loginAndSync("agronomist", "agro123");
        TestCameraDevice.install();
        MainActivityTest.tapDrawer(main, "Trainings");
        tapRow(screen(CoopList.class).getView().findViewById(R.id.rvGenericList), "Gatundu Coop");
        click(screen(TrainingListFragment.class).getView(), R.id.ivNewTraining);
        return (ViewPager) screen(TrainingRegistrationContainerFragment.class).getView();
    }

    private static List<Spinner> spinners(View page) {
        return views(page, Spinner.class);
    }

    /** The camera button of the photo field (it shares the field's id with the photo). */
    private static View captureButton(View page) {
        // Keeping only ImageButtons means the id match can only find the button.
        for (View button : views(page, ImageButton.class)) {
            if (button.getId() == 807) {
                return button;
            }
        }
        throw new AssertionError("no capture button");
    }
}
