/*
 * Checks FormBuilder's validation formula on two number fields built into a bare LinearLayout, one
 * optional and one required, both limited to four digits. validateWithDateAndTime must pass while
 * the optional field is empty, fail once it holds a value that does not match, and fail when the
 * required field is empty.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.FormElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FormBuilderTest {

    @Test
    public void aValidationFormulaHoldsForRequiredFieldsAndForOptionalOnesOnlyWhenFilled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LinearLayout form = new LinearLayout(activity);
        // The builder fills the given layout with views, and each view takes its element's id, so
        // the fields are found by 1 and 2.
        FormBuilder builder = new FormBuilder(activity, form);
        builder.build(Arrays.asList(yearField(1, "Planting year", false), yearField(2, "Registration year", true)));
        EditText optional = form.findViewById(1);
        EditText required = form.findViewById(2);

        required.setText("2019");
        // The optional field is still empty, so only the required "2019" is checked against the
        // formula.
        assertTrue(builder.validateWithDateAndTime());
        optional.setText("19");
        // "19" has two digits, so \d{4} fails once the optional field holds a value.
        assertFalse(builder.validateWithDateAndTime());
        optional.setText("2005");
        assertTrue(builder.validateWithDateAndTime());
        required.setText("");
        // Emptying the required field fails even though the optional "2005" now matches.
        assertFalse(builder.validateWithDateAndTime());
    }

    /**
     * Builds an editable number element whose id is also its view id and whose question tsync id
     * is "year-" plus that id; "\\d{4}" in Java source is the regex \d{4}.
     */
    private static FormObject yearField(int id, String title, boolean required) {
        return new FormElement().setId(id).setType(FormElement.Type.NUMBER).setQuestionTsyncId("year-" + id)
                .setTitle(title).setRequired(required).setIsEditable(true)
                .setValidationFormula("\\d{4}").setValidationErrorMessage(title + " has four digits");
    }
}
