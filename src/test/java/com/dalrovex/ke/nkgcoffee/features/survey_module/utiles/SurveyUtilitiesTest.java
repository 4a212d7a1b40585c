/*
 * Tests how constraint strings are stored for a question and then checked against an answer. Each
 * test stores constraints through storeDependency, sometimes saves another question's answer under
 * response-1, and asks validation through a Realm opened for each check. A dot stands for the
 * answer being checked, while a number names another question whose saved answer is compared.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

/**
 * Answer constraints as the download stores them from a question's constraint string, and the
 * checks the question pages run on an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyUtilitiesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each check opens and closes its own Realm, always against response-1, the response id the
     * saved answers below use.
     */
    private boolean valid(long question, String answer) {
        try (Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(context))) {
            return SurveyUtilities.validation(realm, context, question, "response-1", answer);
        }
    }

    @Test
    public void numericRangesJoinedWithAndOrOr() {
        SurveyUtilities.storeDependency(context, ". > 0 and . <= 5000", 11, false);
        SurveyUtilities.storeDependency(context, ".  < 10 or . > 100", 12, false);

        assertTrue(valid(11, "120"));
        // 0 fails . > 0, 5001 fails . <= 5000, and "many" is not a number, so all three are
        // rejected.
        assertFalse(valid(11, "0"));
        assertFalse(valid(11, "5001"));
        assertFalse(valid(11, "many"));
        // For question 12, 5 meets < 10 and 500 meets > 100, while 50 meets neither side of the
        // or.
        assertTrue(valid(12, "5"));
        assertFalse(valid(12, "50"));
        assertTrue(valid(12, "500"));
        // Question 13 has no stored constraint, so any answer passes.
        assertTrue(valid(13, "anything"));
    }

    @Test
    public void quotedTextWithSpacesIsComparedWithAnotherQuestionsAnswer() {
        SurveyUtilities.storeDependency(context, "21 != 'Not sure'", 22, false);

        // With question 21 unanswered the comparison fails; it passes only once 21 holds something
        // other than Not sure.
        assertFalse(valid(22, "x"));
        ResponseHandler.saveTextResponse(context, "response-1", 21, "Not sure");
        assertFalse(valid(22, "x"));
        ResponseHandler.saveTextResponse(context, "response-1", 21, "Yes");
        assertTrue(valid(22, "x"));

        // Quoted text is typed String, and a decimal is typed float.
        assertEquals("String", SurveyUtilities.valueType("'Not sure'"));
        assertEquals("float", SurveyUtilities.valueType("12.5"));
    }

    @Test
    public void extraSpacesAndQuotedPunctuationAreStoredAsWritten() {
        // Doubled spaces around the operators still give the same range check as question 11.
        SurveyUtilities.storeDependency(context, ". >  0  and  .  <= 5000", 14, false);
        assertTrue(valid(14, "120"));
        assertFalse(valid(14, "0"));

        SurveyUtilities.storeDependency(context, "21 = 'Not sure?'", 23, false);
        ResponseHandler.saveTextResponse(context, "response-1", 21, "Not sure?");
        // The ? inside the quotes is kept, so the saved answer matches exactly.
        assertTrue(valid(23, "x"));
    }
}
