/*
 * Two Robolectric journeys through the farmer's analyses action, each opened with
 * FieldworkSteps.openAction as the agronomist. The first test goes through sample taking, delivery
 * to the lab, result submission with a photo, measures and monitoring. It then waits until one
 * AnalysisRealm row is synced and checks the summary opened from the list. The second records an
 * external result and checks both the list row and its summary. Screens are fetched through
 * FarmersSteps.screen after each button press, and fields are filled through the type helper.
 */
package com.dalrovex.ke.nkgcoffee.features.analysis;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.capture.TestCameraDevice;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.features.FieldworkSteps;
import com.dalrovex.ke.nkgcoffee.features.analysis.fragments.AnalysisList;
import com.dalrovex.ke.nkgcoffee.features.analysis.fragments.DeliveryToLabFragment;
import com.dalrovex.ke.nkgcoffee.features.analysis.fragments.ExternalAnalysisFragment;
import com.dalrovex.ke.nkgcoffee.features.analysis.fragments.ExternalSummaryFragment;
import com.dalrovex.ke.nkgcoffee.features.analysis.fragments.MeasuresFragment;
import com.dalrovex.ke.nkgcoffee.features.analysis.fragments.MonitoringFragment;
import com.dalrovex.ke.nkgcoffee.features.analysis.fragments.ResultSubmissionFragment;
import com.dalrovex.ke.nkgcoffee.features.analysis.fragments.SampleTakingFragment;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmersSteps;

import com.dalrovex.ke.nkgcoffee.features.analysis.fragments.AnalysisSummaryFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import io.realm.Realm;

/**
 * An agronomist takes a soil sample, delivers it to the lab, submits the result with a photo,
 * sets measures and monitors them; and records an external lab result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestCameraDevice.class)
public class AnalysisTest {

    /**
     * findViewById returns the first match in root's subtree, so passing a container such as
     * ll_lab or ll_phone picks which of several fields that share an id gets the text.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Each step's button has to lead to the next fragment, because the next screen lookup expects
     * that fragment class.
     */
    @Test
    public void agronomistTakesASampleThroughTheLabToMonitoring() throws Exception {
        MainActivity main = FieldworkSteps.openAction(R.id.btn_analyses);
        // The right-hand icon of the list's header starts a new lab analysis at the sample-taking
        // screen.
        FarmersSteps.screen(AnalysisList.class).getView().findViewById(R.id.iv_right).performClick();

        View sample = FarmersSteps.screen(SampleTakingFragment.class).getView();
        ((Spinner) sample.findViewById(R.id.nested_list_spinner_sp_list)).setSelection(0);
        sample.findViewById(R.id.nested_date_picker_iv_calender).performClick();
        // DatePickerDialog months are zero-based, so 2024, 2, 1 is 1 March 2024.
        FieldworkSteps.pickDate(2024, 2, 1);
        sample.findViewById(R.id.bottom_layout_btn_right).performClick();
        // The first submit is made without a farm, so the alert must list Farm as the only missing
        // field.
        assertEquals("Some fields are incomplete or invalid:\nFarm", FarmersSteps.alertMessage(main));
        ((Spinner) sample.findViewById(R.id.sp_farm)).setSelection(0);
        // Lets the spinner's posted selection callback run before the form is submitted again.
        TestSession.idle();
        sample.findViewById(R.id.bottom_layout_btn_right).performClick();

        View lab = FarmersSteps.screen(DeliveryToLabFragment.class).getView();
        lab.findViewById(R.id.iv_calender).performClick();
        FieldworkSteps.pickDate(2024, 2, 2);
        // Lab name and phone use the same generic field layouts, so each is typed through its own
        // container.
        type(lab.findViewById(R.id.ll_lab), R.id.et_text_box_value, "Crop Nutrition Lab");
        type(lab.findViewById(R.id.ll_phone), R.id.et_value, "254712345");
        type(lab, R.id.et_value_bank, "LAB-9");
        lab.findViewById(R.id.btn_next).performClick();

        View result = FarmersSteps.screen(ResultSubmissionFragment.class).getView();
        // The add-photo button opens the camera screen that takePhoto drives and returns a result
        // from.
        result.findViewById(R.id.fab_add_photo).performClick();
        FieldworkSteps.takePhoto(main);
        type(result, R.id.etResultComment, "Low potassium");
        result.findViewById(R.id.btnNext).performClick();

        RecyclerView measures = FarmersSteps.screen(MeasuresFragment.class).getView().findViewById(R.id.recyclerView);
        // Lays out the list so its rows exist as child views; findViewById finds nothing in an
        // unlaid RecyclerView.
        MainActivityTest.layout(measures);
        // Types into the first row's comment field, since findViewById stops at the first match.
        type(measures, R.id.et_comment, "Apply NPK");
        FarmersSteps.screen(MeasuresFragment.class).getView().findViewById(R.id.btn_next).performClick();

        RecyclerView monitoring = FarmersSteps.screen(MonitoringFragment.class).getView().findViewById(R.id.recycler_view);
        MainActivityTest.layout(monitoring);
        monitoring.findViewById(R.id.iv_improvement).performClick();
        type(monitoring, R.id.et_comment, "Leaves greener");
        FarmersSteps.screen(MonitoringFragment.class).getView().findViewById(R.id.btn_next).performClick();
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(main));
        // Finishing monitoring triggers an upload, and the test waits until exactly one analysis
        // is marked as synced before reading the list.
        TestSession.waitUntil(() -> realm.where(AnalysisRealm.class).equalTo("sync", true).count() == 1);

        RecyclerView analyses = FarmersSteps.screen(AnalysisList.class).getView().findViewById(R.id.content_list);
        MainActivityTest.layout(analyses);
        // Opens the first row by tapping the text of its type column.
        FarmersSteps.tapRow(analyses, FarmersSteps.rowTexts(analyses, R.id.tv_analysis_item_type).get(0));
        View summary = FarmersSteps.screen(AnalysisSummaryFragment.class).getView();
        assertEquals("Crop Nutrition Lab", ((TextView) summary.findViewById(R.id.tv_lab_name)).getText().toString());
        assertEquals("Low potassium", ((TextView) summary.findViewById(R.id.tv_result_comment)).getText().toString());
        // The farm name comes from spinner position 0, which was chosen on the sample screen.
        assertEquals("Wanjiru upper farm", ((TextView) summary.findViewById(R.id.tv_farm_name)).getText().toString());
    }

    /**
     * Uses the list's add button, not the header icon, which leads to the external-result form.
     */
    @Test
    public void externalLabResultIsRecordedAndShown() {
        MainActivity main = FieldworkSteps.openAction(R.id.btn_analyses);
        FarmersSteps.screen(AnalysisList.class).getView().findViewById(R.id.btn_add).performClick();
        View external = FarmersSteps.screen(ExternalAnalysisFragment.class).getView();
        external.findViewById(R.id.btnNext).performClick();
        // An empty form lists both mandatory fields in this order, joined by a comma and a line
        // break.
        assertEquals("Please fill the mandatory fields:\nAnalysis type,\nFarm", FarmersSteps.alertMessage(main));
        ((Spinner) external.findViewById(R.id.spinner)).setSelection(1);
        ((Spinner) external.findViewById(R.id.spinner_farm)).setSelection(0);
        external.findViewById(R.id.img).performClick();
        // Zero-based month 1 with day 20 is 20 February 2024.
        FieldworkSteps.pickDate(2024, 1, 20);
        type(external, R.id.et_comment, "County lab: pH 5.1");
        external.findViewById(R.id.btnNext).performClick();

        RecyclerView analyses = FarmersSteps.screen(AnalysisList.class).getView().findViewById(R.id.content_list);
        MainActivityTest.layout(analyses);
        // The list must hold exactly one row, and its provider column marks it as external.
        assertEquals(Collections.singletonList("External"), FarmersSteps.rowTexts(analyses, R.id.tv_analysis_item_provider));
        FarmersSteps.tapRow(analyses, FarmersSteps.rowTexts(analyses, R.id.tv_analysis_item_type).get(0));
        View summary = FarmersSteps.screen(ExternalSummaryFragment.class).getView();
        assertEquals("County lab: pH 5.1", ((TextView) summary.findViewById(R.id.tv_comment)).getText().toString());
        // Spinner position 1 was chosen for the analysis type, and the summary must show it as
        // Leaf Analysis.
        assertEquals("Leaf Analysis", ((TextView) summary.findViewById(R.id.tv_analysis_type)).getText().toString());
    }
}
