/*
 * Helpers for three jobs: starting a survey, storing dependency rules, and evaluating those rules.
 * Starting a survey either continues an earlier response or deletes it after a dialog choice.
 * storeDependency first turns spaces inside quotes into '#', then splits the rule into tokens.
 * saveDependency turns each group of tokens into a RelationModel and guesses its value type.
 * validation later loads the stored DependencyModel and compares each relation with the current
 * text or with another question's saved answer. It combines the results with the model's logic
 * operator.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles;

import android.content.Context;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.survey_module.fragments.SurveyModuleContainerFragment;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleSurveyResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.factories.FloatValidityFactory;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.factories.LogicalValidityFactory;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.factories.StringValidityFactory;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.models.DependencyModel;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.models.RelationModel;
import com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.validators.LogicalValidity;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.DependencyModelDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ModuleIndividulaResponseDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.ModuleSurveyResponseDao;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SurveyUtilities {
    /**
     * Static and shared by every call, it holds the most recent dialog manager created by
     * previousSurveyChecking.
     */
    private static DialogManager alertDialog;

    // replaces target with replacement only inside quoted parts of the string, the rest stays untouched
    public static String delimiterStringSpace(String string, String target, String replacement) {
        // matches text enclosed in single or double quotes
        String regex = "((?<![\\\\])['\"])((?:.(?!(?<![\\\\])\\1))*.?)\\1";
        // The opening quote must not follow a backslash, and \1 requires the same quote character
        // to close the match. So "a'b" is one match, and an escaped quote does not end one.
        Pattern pattern = Pattern.compile(regex);

        // keeps each quoted part together with its modified form
        List<StringModel> stringModelList = new ArrayList<>();
        // A blank or null input skips matching, so the string comes back unchanged, and a null
        // stays null.
        if (Validator.blankCheck(string)) {
            // using initial string to match pattern
            Matcher matcher = pattern.matcher(string);
            while (matcher.find()) {
                StringModel stringModel = new StringModel(matcher.group(0));
                if (Validator.blankCheck(matcher.group(0))) {
                    // replacing target with replacement inside the quoted part
                    stringModel.setUpdated(matcher.group(0).replaceAll(target, replacement));
                    // replaceAll reads target as a regex. With target " " and replacement "#", the
                    // input x == 'a b' becomes x == 'a#b', and the unquoted spaces stay.
                    stringModelList.add(stringModel);
                }
            }
        }

        // putting the modified quoted parts back into the string
        for (StringModel stringModel : stringModelList) {
            // String.replace changes every occurrence of the original quoted text, so identical
            // quoted parts all get the same rewrite.
            string = string.replace(stringModel.getOrigin(), stringModel.getUpdated());
        }
        return string;
    }

    /**
     * The caller cannot tell whether a new instance was opened. validation records this before
     * calling so it can close only its own instance.
     */
    public static Realm initRealm(Context context, Realm realm) {
        Realm newRealm;
        if (realm == null || realm.isClosed()) {
            newRealm = Realm.getInstance(RealmUtility.getRealmConfig(context));
        } else {
            newRealm = realm;
        }
        return newRealm;
    }

    /**
     * Shows a continue-or-restart dialog for an existing response. Continue opens the survey on
     * the saved data. Start new first deletes the response and its individual answers, then opens
     * the survey.
     */
    public static void previousSurveyChecking(FragmentNested fragmentNested, Realm realm, ModuleSurveyResponseRealm surveyAnswerRealm, long whoId, String parentTsync, long routePlanId, long surveyId) {
        Context context = fragmentNested.getContext();
        Realm finalRealm = initRealm(context, realm);
        alertDialog = DialogManager.createAlert(fragmentNested.getActivity().getSupportFragmentManager());
        alertDialog.showCommonDialog(
                context.getString(R.string.confirmation),
                context.getString(R.string.pervious_entry_found),
                context.getString(R.string.continue_),
                context.getString(R.string.start_new),
                new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        // The earlier response is kept, and the container opens with the same ids
                        // as a fresh start.
                        fragmentNested.gotoFragment(SurveyModuleContainerFragment.newInstance(parentTsync, whoId, routePlanId, surveyId));
                    }

                    @Override
                    public void onClickWhite() {
                        try {
                            if (surveyAnswerRealm != null) {
                                ModuleIndividulaResponseDao moduleIndividulaResponseDao = new ModuleIndividulaResponseDao(finalRealm);
                                RealmResults<ModuleIndividualResponseRealm> individualResponse = moduleIndividulaResponseDao.findAllIndividualResponseByTsyncId(surveyAnswerRealm.getTsync_id());

                                try {
                                    // The individual answers and the survey response are removed
                                    // in one transaction, so a failure cancels both deletions.
                                    finalRealm.beginTransaction();
                                    if(individualResponse.size()>0){
                                        individualResponse.deleteAllFromRealm();
                                    }
                                    // In gotoSurvey the response is found through the same Realm
                                    // passed here, so this delete runs inside that Realm's open
                                    // transaction.
                                    surveyAnswerRealm.deleteFromRealm();
                                    finalRealm.commitTransaction();
                                } catch (Exception e) {
                                    finalRealm.cancelTransaction();
                                    e.printStackTrace();
                                }


                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Navigation happens even when the deletion failed and was cancelled.
                        fragmentNested.gotoFragment(SurveyModuleContainerFragment.newInstance(parentTsync, whoId, routePlanId, surveyId));
                    }
                }
        );
    }

    public static void gotoSurvey(FragmentNested fragmentNested, Realm realm, long whoId, long surveyId, String parentTsync, long routePlanId) {
        // The Realm is not closed here because the dialog callback in previousSurveyChecking still
        // uses it after this method returns.
        realm = initRealm(fragmentNested.getContext(), realm);
        ModuleSurveyResponseDao moduleSurveyResponseDao = new ModuleSurveyResponseDao(realm);
        ModuleSurveyResponseRealm surveyAnswerRealm = moduleSurveyResponseDao.findSurveyResponseByClientAndSurveyId(parentTsync, surveyId);

        if (surveyAnswerRealm != null) {
            previousSurveyChecking(fragmentNested, realm, surveyAnswerRealm, whoId, parentTsync, routePlanId, surveyId);
        } else {
            fragmentNested.gotoFragment(SurveyModuleContainerFragment.newInstance(parentTsync, whoId, routePlanId, surveyId));
        }
    }

    /**
     * Returns true when the question has no stored dependency model. Otherwise it returns true
     * only if at least one relation was evaluated and the combined result is true.
     */
    public static boolean validation(Realm realm, Context context, long questionId, String tsyncId, String text) {
        boolean opened = realm == null || realm.isClosed();
        realm = initRealm(context, realm);
        DependencyModelDao dependencyModelDao = new DependencyModelDao(realm);
        // The false flag selects the model saved with isAnswer false for this question.
        DependencyModel model = dependencyModelDao.findDependencyModelByQuestionId(questionId, false);
        if (model != null) {
            Boolean output = null;
            for (RelationModel relationModel : model.getRelations()) {
                String data = text;
                // A related id above 0 checks another question's saved answer. An id of -1, stored
                // for ".", checks the text passed in.
                if (relationModel.getRelatedId() > 0) {
                    ModuleIndividulaResponseDao moduleIndividulaResponseDao = new ModuleIndividulaResponseDao(realm);
                    ModuleIndividualResponseRealm responseRealm =
                            moduleIndividulaResponseDao.findIndividualResponseByTsyncIdAndQuestionId(tsyncId, relationModel.getRelatedId());
                    if (responseRealm != null) {
                        data =  responseRealm.getAnswer_text();
                    }else {
                        // A null answer skips this relation below. It is neither counted as false
                        // nor passed to the logic operator.
                        data = null;
                    }
                }
                LogicalValidityFactory logicalValidityFactory = new LogicalValidityFactory();
                // One logic operator from the model applies to every relation. Without one, each
                // evaluated relation overwrites output, so only the last one decides.
                LogicalValidity logicalValidity = logicalValidityFactory.getValidity(model.getLogic());
                if (data != null) {
                    boolean validation;
                    // The value type was fixed by valueType when the rule was saved: "float"
                    // selects numeric comparison, and everything else compares strings.
                    if (relationModel.getValueType().equals("float") ) {
                        FloatValidityFactory validityFactory = new FloatValidityFactory();
                        validation= validityFactory.getValidity(relationModel.getRelation()).isValid(data, relationModel.getValue());
                    }  else {
                        StringValidityFactory validityFactory = new StringValidityFactory();
                        validation= validityFactory.getValidity(relationModel.getRelation()).isValid(data, relationModel.getValue());
                    }
                    if (logicalValidity != null) {
                        // On the first evaluated relation output is still null, so the logic
                        // implementation receives null as its left operand.
                        output = logicalValidity.isValid(output, validation);
                    }  else {
                        output = validation;
                    }
                }
            }
            // If every relation was skipped, output stays null and the result is false.
            boolean result = output != null && output ? true : false;
            if (opened) {
                realm.close();
            }
            return result;
        }  else {
            if (opened) {
                realm.close();
            }
            return true;
        }
    }

    /**
     * Returns "String" for null, empty, a lone "-", or a value wholly inside matching quotes.
     * Everything else returns "float", so "'yes'" is a String while "12.5", "-3" and even abc give
     * "float".
     */
    public static String valueType(String string) {
        if (string == null) return "String";

        int length = string.length();
        if (length == 0) return "String";

        char c = string.charAt(0);

        if (c == '-' && length == 1) {
            return "String";
        }
        // using given regex to match if string is quoted or not
        String regex = "((?<![\\\\])['\"])((?:.(?!(?<![\\\\])\\1))*.?)\\1";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(string);
        // matches() needs the whole string to be one quoted part, so 'a' b is not one and returns
        // "float".
        if(matcher.matches()){
            return "String";
        }

        return "float";
    }

    // the tokens come in groups of four: related question id, relation, value, logic
    public static void saveDependency(Realm realm, long question, boolean isAnswer, String[] strings) {
        // Must run inside a write transaction, since it creates Realm objects. The existing model
        // for this question and flag is updated in place when one exists.
        DependencyModelDao dependencyModelDao = new DependencyModelDao(realm);
        DependencyModel model = dependencyModelDao.findDependencyModelByQuestionId(question, isAnswer);

        // creating or update previous model
        if (model == null) {
            model = realm.createObject(DependencyModel.class);
            model.setQuestionId(question);
            model.setDependency(isAnswer);
        }
        // The relation list is emptied before refilling, so saving a rule again replaces its
        // relations instead of appending to them.
        model.getRelations().clear();

        // get value from strings
        for (int i = 0; i + 2 < strings.length; i = i + 4) {
            // restoring the spaces inside quoted values
            String value = delimiterStringSpace(strings[i + 2], "#", " ");
            // Tokens come in steps of four, and i + 2 < length makes sure the value token exists.
            // For 12 == 'a' and 13 > 5, groups start at tokens 0 and 4, and token 3 holds and.
            String valueType = valueType(value);
            RelationModel relationModel = realm.createObject(RelationModel.class);
            String id = strings[i];
            // "." marks a relation on the question's own text; -1 fails validation's related-id
            // check.
            if(id.equals(".")){
                id ="-1";
            }
            // A non-numeric id makes Long.parseLong throw NumberFormatException, which leaves this
            // method uncaught.
            relationModel.setRelationModel(Long.parseLong(id), strings[i + 1], value, valueType);
            model.getRelations().add(relationModel);
        }
        if (strings.length > 3) {
            // Only token 3 is stored, so 1 == 2 or 3 == 4 and 5 == 6 keeps or for all three
            // relations.
            model.setLogic(strings[3]);
        }
    }

    public static void storeDependency(Context context, String dependency, long question, boolean isAnswer) {

        // On one thread Realm hands out the same cached instance, so a transaction the caller
        // already has open shows up here.
        Realm realmInstance= Realm.getInstance(RealmUtility.getRealmConfig(context));

        try {
            // Protecting quoted spaces first keeps a value such as 'a b' as one token after the
            // split.
            dependency = delimiterStringSpace(dependency, " ", "#");
            if (Validator.blankCheck(dependency)) {
                String[] strings = dependency.split(" ");
                List<String> arrayList = new ArrayList(Arrays.asList(strings));
                // Empty tokens from repeated spaces are removed so the groups of four line up.
                arrayList.removeAll(Collections.singleton(""));
                strings = arrayList.toArray(new String[0]);

                // When a transaction is already open, the writes join it, because
                // executeTransaction cannot begin a nested one.
                if(realmInstance.isInTransaction()) {
                    saveDependency(realmInstance, question, isAnswer, strings);
                } else {
                    String[] finalStrings = strings;
                    realmInstance.executeTransaction(realm -> {
                        saveDependency(realm, question, isAnswer, finalStrings);
                    });
                }
            }
        } finally {
            // The finally block releases this instance even when parsing throws.
            realmInstance.close();
        }
    }
}
