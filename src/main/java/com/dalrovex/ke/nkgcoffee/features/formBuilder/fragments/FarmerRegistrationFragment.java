/*
 * Runs one page of a multi-page farmer registration form: it builds the page's questions from
 * configuration stored in Realm and saves the answers back as field rows tied to one registration
 * id. newInstance packs the page group, the lowest and highest group numbers, the registration id,
 * the location text and a last-screen flag. onCreate unpacks them, and onCreateView then opens
 * Realm, builds the views and restores saved answers, in that order. Ordinary pages are rendered
 * by FormBuilder from a list of FormObject rows; the last page instead shows a fixed agreement
 * checkbox and a signature pad. Next validates and saves before asking the
 * NavigationItemClickListener to move forward, and the other button moves back. All methods share
 * one Realm instance and its DAOs, and the Realm is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.fragments;

import static com.dalrovex.ke.nkgcoffee.features.formBuilder.model.LLayout.INPUT_MARGIN_RIGHT;
import static com.dalrovex.ke.nkgcoffee.features.formBuilder.model.LLayout.INPUT_WEIGHT;
import static com.dalrovex.ke.nkgcoffee.features.formBuilder.model.LLayout.LABEL_MARGIN_LEFT;
import static com.dalrovex.ke.nkgcoffee.features.formBuilder.model.LLayout.LABEL_PADDING;
import static com.dalrovex.ke.nkgcoffee.features.formBuilder.model.LLayout.LABEL_WEIGHT;
import static com.dalrovex.ke.nkgcoffee.features.formBuilder.model.LLayout.LAYOUT_PADDING;
import static com.dalrovex.syncmanager.utility.Validator.blankCheck;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.location.controller.LocationTransaction;
import com.dalrovex.buzzdroid.storage.fileio.FileIO;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.RegistrationFieldType;
import com.dalrovex.ke.nkgcoffee.enums.StaticAttributes;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.FormBuilder;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.FormObject;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.ResponseHandler;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.SignatureView;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.FragmentLifeCycle;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.Border;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.FormElement;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.FormTextView;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.LLayout;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.NameIdModel;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.Padding;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.utils.ViewUtilities;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FieldListDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.RegistrationConfigFieldDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.ScreenUtils;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.ke.nkgcoffee.utility.phone_number_validation.ErrorEnabledEditText;
import com.dalrovex.ke.nkgcoffee.utility.phone_number_validation.PhoneNumberErrorMonitor;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for its two buttons and implements FragmentLifeCycle; of those
 * lifecycle callbacks only onBackPressed has a body here.
 */
public class FarmerRegistrationFragment extends FragmentNested implements View.OnClickListener, FragmentLifeCycle {

    /**
     * Receives the forward and back requests; onClick calls it without a null check, so
     * setListener must run before either button is clicked.
     */
    private NavigationItemClickListener listener;

    /**
     * Group number of the page shown. It selects which configuration fields findRegistrationField
     * returns and, compared with lowestGroup and highestGroup, picks the button labels. All three
     * stay 0 when no arguments were supplied.
     */
    private long group = 0;
    private long lowestGroup = 0;
    private long highestGroup = 0;
    /**
     * Registration id that keys every FarmerRegistrationRealm, FieldListRealm and PhotoRealm
     * lookup and write in this fragment.
     */
    private String registrationTsyncId;
    /**
     * When true, the page shows the agreement and signature layout and never creates a
     * FormBuilder, so formBuilder stays null in that mode.
     */
    private boolean isLastScreen;

    private Button btnCancel;
    private Button btnNext;
    private View mView;

    /**
     * Question views from FormBuilder, read by setInitData; filled only on ordinary pages.
     */
    private LinkedHashMap<String, View> viewMap;
    /**
     * Form elements taken from FormBuilder at save time and read inside the asynchronous
     * transaction in saveFieldValues.
     */
    private LinkedHashMap<String, FormElement> formMap;

    private FarmerRegistrationDao farmerRegistrationDao;
    private RegistrationConfigFieldDao registrationConfigFieldDao;
    /**
     * On the last page this holds the agreement question's configuration, found by
     * setInitDataForLastScreen and reused when saving.
     */
    private RegistrationConfigFieldRealm registrationConfigFieldRealm;
    /**
     * Signature question configuration on the last page; when it is null, the signature field row
     * is saved without a type or key.
     */
    private RegistrationConfigFieldRealm signature;

    private Realm realm;
    /**
     * Location text, first taken from the arguments and later replaced in initView by
     * LocationTransaction using getUpdatedLocation.
     */
    private String locationString;
    /**
     * Options of the most recent choice list; a new list is created for each choice_list field.
     */
    private List<NameIdModel> optionList;
    private FieldListDao fieldListDao;
    private FormBuilder formBuilder;
    private LinearLayout mLinearLayout;
    private ErrorEnabledEditText etPhone;
    private DialogManager alertDialog;
    /**
     * Row descriptions collected by generateFormView and passed to FormBuilder.build; cleared at
     * the start of each build.
     */
    private List<FormObject> formObjects = new ArrayList<>();
    private PhotoDao photoDao;
    private SignatureView mSignature;
    private Button signatureClearButton;
    private LinearLayout signatureLinearLayout;
    private View signView;
    private CheckBox agrementCheckbox;
    /**
     * Agreement state as a string: "true" when the checkbox is ticked and null otherwise. This
     * lets blankCheck test it and lets it be stored directly as a field value.
     */
    private String isChecked = null;
    private RelativeLayout agreementLayout;
    private ScrollView page1;
    private String signaturePath;
    private TextView agrementHint, agrementTitle;
    private TextView astericForSignature;
    private TextView astericForagreement;
    /**
     * Result of mSignature.isValid(), refreshed on each Next click on the last page before the
     * error message is built.
     */
    private boolean isSignatureValid;
    /**
     * Signature file: first the target path from FileIO, then whatever mSignature.save returns.
     */
    private File myPath;
    /**
     * Text for the warning dialog, rebuilt by generateErrorMessage each time it is needed.
     */
    private String errorMessage;
    /**
     * Registration field ids for the agreement and signature rows; each stays 0 when its question
     * is absent from the group.
     */
    private long agreementId;
    private long signatureId;
    /**
     * Question attribute of the signature field, passed to saveImageResponse when the signature is
     * stored.
     */
    private String signatureType;

    /**
     * Looks up a child of the inflated page; valid only after onCreateView has assigned mView.
     */
    private View bindView(int id) {
        return mView.findViewById(id);
    }


    /**
     * Starts from the mandatory-fields text and appends one line for each missing item. With the
     * agreement unticked and the signature invalid, the result is the mandatory text, a newline
     * and the agreement text plus a comma, then a newline and the signature text. With only one
     * item missing there is no comma.
     */
    private void generateErrorMessage() {
        boolean agreementMissing = false;
        errorMessage = getString(R.string.mandetory_fields);

        if (!blankCheck(isChecked)) {
            agreementMissing = true;
            errorMessage = errorMessage + "\n" + getString(R.string.agreement);
        }

        if(!isSignatureValid) {
            if (agreementMissing) {
                errorMessage = errorMessage + ",";
            }
            errorMessage = errorMessage + "\n" + getString(R.string.signature);
        }
    }

    /**
     * Turns the stored configuration for the current group into FormObject rows and builds them
     * into mLinearLayout; it does nothing when no configuration exists. Fields with a blank
     * question type or marked invisible produce nothing. Every other field gets a Border row after
     * it, even when its type matches none of the branches, so an unknown type yields a lone
     * divider.
     */
    private void generateFormView() {
        FarmerRegistrationConfigRealm registrationConfig = getFarmerRegistrationConfig();
        if (registrationConfig != null) {
            RealmResults<RegistrationConfigFieldRealm> fieldRealms = registrationConfigFieldDao.findRegistrationField(
                    registrationConfig.getTsync_id(),
                    group);


            // Cleared so rows from an earlier build are not passed to FormBuilder again.
            formObjects.clear();
            for (RegistrationConfigFieldRealm configFieldRealm : fieldRealms) {
                if (blankCheck(configFieldRealm.getQuestion_type())) {
                    if(configFieldRealm.isVisible()) {
                        // Type names are compared case-insensitively with RegistrationFieldType
                        // constant names. Text, number and phone all go through getTextInputView
                        // and differ only in the FormElement type passed.
                        if (configFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.text.name())) {
                            getTextInputView(
                                    configFieldRealm.getQuestion_text(),
                                    configFieldRealm.getHint(),
                                    configFieldRealm.getId(),
                                    configFieldRealm.getTsync_id(),
                                    configFieldRealm.getIs_required(),
                                    configFieldRealm.isEditable(),
                                    configFieldRealm.getValidation_formula(),
                                    configFieldRealm.getValidation_error_message(),
                                    FormElement.Type.TEXT);
                        } else if (configFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.number.name())) {
                            getTextInputView(
                                    configFieldRealm.getQuestion_text(),
                                    configFieldRealm.getHint(),
                                    configFieldRealm.getId(),
                                    configFieldRealm.getTsync_id(),
                                    configFieldRealm.getIs_required(),
                                    configFieldRealm.isEditable(),
                                    configFieldRealm.getValidation_formula(),
                                    configFieldRealm.getValidation_error_message(),
                                    FormElement.Type.NUMBER);
                        } else if (configFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.phone.name())) {
                            getTextInputView(
                                    configFieldRealm.getQuestion_text(),
                                    configFieldRealm.getHint(),
                                    configFieldRealm.getId(),
                                    configFieldRealm.getTsync_id(),
                                    configFieldRealm.getIs_required(),
                                    configFieldRealm.isEditable(),
                                    configFieldRealm.getValidation_formula(),
                                    configFieldRealm.getValidation_error_message(),
                                    FormElement.Type.PHONE);
                        } else if (configFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.choice_list.name())) {
                            // Options come from a semicolon-separated string and get ids counted
                            // from 0 in order; a Select entry with id -1 is then appended last.
                            // For "Yes;No" the list is (0, Yes), (1, No), (-1, Select). When the
                            // options string is null, the list holds only the Select entry.
                            optionList = new ArrayList<>();
                            if (configFieldRealm.getOptions() != null) {
                                String[] options = configFieldRealm.getOptions().split(";");
                                int n = 0;

                                for (String option : options) {
                                    optionList.add(new NameIdModel(n, option));
                                    n++;
                                }
                            }

                            optionList.add(new NameIdModel(-1, getString(R.string.select)));

                            getOptionSelectView(
                                    configFieldRealm.getQuestion_text(),
                                    optionList,
                                    configFieldRealm.getId(),
                                    configFieldRealm.getTsync_id(),
                                    configFieldRealm.getIs_required(),
                                    configFieldRealm.isEditable(),
                                    configFieldRealm.getValidation_formula(),
                                    configFieldRealm.getValidation_error_message());
                        } else if(configFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.image.name())){
                            getImageView(
                                    configFieldRealm.getQuestion_text(),
                                    configFieldRealm.getId(),
                                    configFieldRealm.getTsync_id(),
                                    configFieldRealm.getIs_required(),
                                    configFieldRealm.isEditable(),
                                    configFieldRealm.getValidation_formula(),
                                    configFieldRealm.getValidation_error_message());
                        } else if(configFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.qr_code.name())){
                            getQrScannnerView(
                                    configFieldRealm.getQuestion_text(),
                                    configFieldRealm.getId(),
                                    configFieldRealm.getTsync_id(),
                                    configFieldRealm.getIs_required(),
                                    configFieldRealm.isEditable(),
                                    configFieldRealm.getValidation_formula(),
                                    configFieldRealm.getValidation_error_message());
                        } else if(configFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.location.name())){
                            // Built with locationString as it stands now. generateFormView runs
                            // before initView refreshes that field, so this row starts with the
                            // location text from the arguments.
                            getLocationView(
                                    configFieldRealm.getQuestion_text(),
                                    configFieldRealm.getId(),
                                    configFieldRealm.getTsync_id(),
                                    configFieldRealm.getIs_required(),
                                    configFieldRealm.isEditable(),
                                    configFieldRealm.getValidation_formula(),
                                    configFieldRealm.getValidation_error_message());
                        }else if (configFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.signature.name())) {
                            getSignatureView(
                                    configFieldRealm.getQuestion_text(),
                                    configFieldRealm.getId(),
                                    configFieldRealm.getTsync_id(),
                                    configFieldRealm.getIs_required(),
                                    configFieldRealm.isEditable(),
                                    configFieldRealm.getValidation_formula(),
                                    configFieldRealm.getValidation_error_message());
                        }else if (configFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.agreement.name())) {
                            // The agreement row is the only one here besides text inputs that
                            // receives the configured hint, passed as the last argument.
                            getAgreementView(
                                    configFieldRealm.getQuestion_text(),
                                    configFieldRealm.getId(),
                                    configFieldRealm.getTsync_id(),
                                    configFieldRealm.getIs_required(),
                                    configFieldRealm.isEditable(),
                                    configFieldRealm.getValidation_formula(),
                                    configFieldRealm.getValidation_error_message(),
                                    configFieldRealm.getHint());
                        }

                        // Added after each visible field, whatever its type.
                        getBorderLine();
                    }
                }
            }
            // All collected rows go to FormBuilder in one call, after the loop, in the order
            // findRegistrationField returned the fields.
            formBuilder.build(formObjects);
        }
    }

    /**
     * Describes an agreement row: a label titled with the question text, left empty when that text
     * is "none", and an AGREEMENT_VIEW element that carries the hint and the required flag.
     */
    private void getAgreementView(String value, long id, String tsync_id, boolean is_required, boolean editable, String validationFormula, String validationErrorMessage, String hint) {

        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.setMargins(LABEL_MARGIN_LEFT, 10, 10, 5);
        // The element's height is half the screen height reported by ScreenUtils; for a 1920-pixel
        // screen that is 960.
        LinearLayout.LayoutParams elementParams = new LinearLayout.LayoutParams( 0, ScreenUtils.getScreenHeight(getActivity())/2, 98.0F);
        elementParams.setMargins(LABEL_MARGIN_LEFT, 10, 10, 5);

        formObjects.add(new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LAYOUT_PADDING))
                .setFormTextView(new FormTextView()
                        .setId((int) id)
                        .setParams(labelParams)
                        .setRequired(is_required)
                        .setTitle(value.equals("none") ? "" : value)
                        .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                        .setGravity(Gravity.CENTER_VERTICAL)
                        .setPadding(new Padding(0))
                )
                .setFormElement(new FormElement()
                        .setId((int) id)
                        .setParams(elementParams)
                        .setHint(hint)
                        .setTitle(value)
                        .setEnabled(true)
                        .setRequired(is_required)
                        .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                        .setTextColor(getResources().getColor(R.color.text_color_1))
                        .setPadding(new Padding(10))
                        .setErrorMessage(getString(R.string.enter_info))
                        .setType(FormElement.Type.AGREEMENT_VIEW)
                        .setQuestionTsyncId(tsync_id)
                        .setIsEditable(editable)
                        .setValidationFormula(validationFormula)
                        .setValidationErrorMessage(validationErrorMessage)
                )
        );
    }

    /**
     * Appends a full-width divider, 2 pixels tall, in the colorDivider color.
     */
    private void getBorderLine() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 2);

        formObjects.add(new Border()
                .setParams(params)
                .setColor(ContextCompat.getColor(getActivity(), R.color.colorDivider))
        );
    }

    /**
     * Creates a DAO on the shared Realm on each call; callers treat a null result as "no
     * configuration" and then build or restore nothing.
     */
    private FarmerRegistrationConfigRealm getFarmerRegistrationConfig() {
        return new FarmerRegistrationConfigDao(realm).getConfig();

    }

    /**
     * Describes a photo row of three parts: the label, an IMAGE element of fixed space_100 height
     * that shows the picture, and a CAPTURE_BUTTON suffix with the camera icon. Both elements
     * share the field id and question id. Only the IMAGE element carries the required flag and the
     * validation settings.
     */
    private void getImageView(String value, long id, String tsync_id, boolean is_required, boolean editable, String validationFormula, String validationErrorMessage) {

        // Weights 55, 34 and 16 split the row's free width. With 1050 pixels free, the label gets
        // 550, the image 340 and the button 160.
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.WRAP_CONTENT, 55.0F);
        labelParams.setMargins(LABEL_MARGIN_LEFT, 10, 0, 5);
        labelParams.gravity = Gravity.CENTER;

        LinearLayout.LayoutParams elementParams = new LinearLayout.LayoutParams( 0, (int) getResources().getDimension(R.dimen.space_100), 34);

        LinearLayout.LayoutParams suffixParam = new LinearLayout.LayoutParams(0, (int)getResources().getDimension(R.dimen.space_45), 16.0F);

        elementParams.gravity = Gravity.CENTER;
        elementParams.setMargins(0, 10, 0, 5);

        suffixParam.gravity = Gravity.CENTER;
        suffixParam.setMargins(13, 10, INPUT_MARGIN_RIGHT, 5);

        formObjects.add(new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LAYOUT_PADDING))
                .setFormTextView(new FormTextView()
                        .setId((int) id)
                        .setParams(labelParams)
                        .setRequired(is_required)
                        .setTitle(value.equals("none") ? "" : value)
                        .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                        .setGravity(Gravity.CENTER_VERTICAL)
                        .setPadding(new Padding(10))
                )
                .setFormElement(new FormElement()
                        .setId((int) id)
                        .setParams(elementParams)
                        .setEnabled(true)
                        .setTitle(value)
                        .setRequired(is_required)
                        .setPadding(new Padding(10))
                        .setBackgroundResource(R.drawable.bg_image_field)
                        .setErrorMessage(getString(R.string.enter_info))
                        .setType(FormElement.Type.IMAGE)
                        .setQuestionTsyncId(tsync_id)
                        .setIsEditable(editable)
                        .setValidationFormula(validationFormula)
                        .setValidationErrorMessage(validationErrorMessage)
                )
                .setFormElementSuffix(new FormElement()
                        .setId((int) id)
                        .setParams(suffixParam)
                        .setEnabled(true)
                        .setRequired(false)
                        .setBackgroundResource(R.drawable.ic_take_photo_green)
                        .setPadding(new Padding(10))
                        .setErrorMessage(getString(R.string.enter_info))
                        .setType(FormElement.Type.CAPTURE_BUTTON)
                        .setQuestionTsyncId(tsync_id)
                        .setIsEditable(editable))
        );
    }

    /**
     * Describes a location row: a label at LABEL_WEIGHT, a TEXTVIEW element at weight 34
     * pre-filled with locationString and carrying the required flag, and a LOCATION_BUTTON suffix
     * at weight 16 that is never required. At save time this TEXTVIEW element reaches the skip
     * branch in saveFieldValues; the location is stored on the registration through setLocation
     * instead.
     */
    private void getLocationView(String tag, long id, String tsync_id, boolean is_required, boolean editable, String validationFormula, String validationErrorMessage) {

        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.WRAP_CONTENT, LABEL_WEIGHT);
        labelParams.setMargins(LABEL_MARGIN_LEFT, 10, 0, 5);
        labelParams.gravity = Gravity.CENTER;

        LinearLayout.LayoutParams elementParams = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.WRAP_CONTENT, 34.0F);
        elementParams.setMargins(10, 10, 0, 5);
        elementParams.gravity = Gravity.CENTER;

        LinearLayout.LayoutParams suffixParam = new LinearLayout.LayoutParams( 0, (int) getResources().getDimension(R.dimen.space_45), 16.0F);
        suffixParam.gravity = Gravity.CENTER;
        suffixParam.setMargins(15, 10, INPUT_MARGIN_RIGHT, 5);

        formObjects.add(new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LAYOUT_PADDING))
                .setFormTextView(new FormTextView()
                        .setId((int) id)
                        .setParams(labelParams)
                        .setRequired(is_required)
                        .setTitle(tag)
                        .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                        .setGravity(Gravity.CENTER_VERTICAL)
                        .setPadding(new Padding(LABEL_PADDING))
                )
                .setFormElement(new FormElement()
                        .setId((int) id)
                        .setParams(elementParams)
                        .setEnabled(true)
                        .setRequired(is_required)
                        .setTitle(tag)
                        .setValue(locationString)
                        .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                        .setTextColor(getResources().getColor(R.color.text_color_1))
                        .setPadding(new Padding(10))
                        .setType(FormElement.Type.TEXTVIEW)
                        .setQuestionTsyncId(tsync_id)
                        .setIsEditable(editable)
                        .setValidationFormula(validationFormula)
                        .setValidationErrorMessage(validationErrorMessage)
                )

                .setFormElementSuffix(new FormElement()
                        .setId((int) id)
                        .setParams(suffixParam)
                        .setEnabled(true)
                        .setRequired(false)
                        .setBackgroundResource(R.drawable.ic_location_new)
                        .setPadding(new Padding(10))
                        .setType(FormElement.Type.LOCATION_BUTTON)
                        .setQuestionTsyncId(tsync_id)
                        .setIsEditable(editable))
        );
    }

    /**
     * Describes a choice-list row: a label at LABEL_WEIGHT and a SPINNER element at INPUT_WEIGHT
     * that holds the given option list, drawn on the bg_spinner_layout background.
     */
    private void getOptionSelectView(String value, List<NameIdModel> optionList, long id, String tsync_id, boolean is_required, boolean editable, String validationFormula, String validationErrorMessage) {

        LinearLayout.LayoutParams llayoutLabelParam = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.WRAP_CONTENT, LABEL_WEIGHT);
        llayoutLabelParam.setMargins(LABEL_MARGIN_LEFT, 10, 0, 5);

        LinearLayout.LayoutParams elementParams = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.WRAP_CONTENT, INPUT_WEIGHT);
        elementParams.gravity = Gravity.CENTER;
        elementParams.setMargins(10, 10, INPUT_MARGIN_RIGHT, 5);

        formObjects.add(new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LAYOUT_PADDING))
                .setFormTextView(new FormTextView()
                        .setId((int) id)
                        .setParams(llayoutLabelParam)
                        .setRequired(is_required)
                        .setTitle(value)
                        .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                        .setGravity(Gravity.CENTER_VERTICAL)
                        .setPadding(new Padding(LABEL_PADDING))
                )
                .setFormElement(new FormElement()
                                .setId((int) id)
                                .setParams(elementParams)
                                .setEnabled(true)
                                .setTitle(value)
                                .setRequired(is_required)
                                .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                                .setBackgroundResource(R.drawable.bg_spinner_layout)
                                .setErrorMessage(getString(R.string.enter_info))
                                .setType(FormElement.Type.SPINNER)
                                .setOptions(optionList)
                                .setQuestionTsyncId(tsync_id)
                                .setIsEditable(editable)
                                .setValidationFormula(validationFormula)
                                .setValidationErrorMessage(validationErrorMessage)
                )
        );
    }

    /**
     * Describes a QR row: a TEXTVIEW element shows the scan result and a SCAN_BUTTON suffix starts
     * the scan. Here the required flag sits on the suffix, while the text element is always marked
     * not required.
     */
    private void getQrScannnerView(String value, long id, String tsync_id, boolean is_required, boolean editable, String validationFormula, String validationErrorMessage) {

        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.WRAP_CONTENT, LABEL_WEIGHT);
        labelParams.setMargins(LABEL_MARGIN_LEFT, 10, 0, 5);
        labelParams.gravity = Gravity.CENTER;

        LinearLayout.LayoutParams elementParams = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.WRAP_CONTENT, 34.0F);
        elementParams.setMargins(10, 10, 0, 5);
        elementParams.gravity = Gravity.CENTER;

        // The suffix height is a fixed 95 pixels, unlike the dimension-based height used by the
        // image and location buttons.
        LinearLayout.LayoutParams suffixParam = new LinearLayout.LayoutParams( 0, 95, 16.0F);
        suffixParam.gravity = Gravity.CENTER;
        suffixParam.setMargins(15, 10, INPUT_MARGIN_RIGHT, 5);

        formObjects.add(new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LAYOUT_PADDING))
                .setFormTextView(new FormTextView()
                        .setId((int) id)
                        .setParams(labelParams)
                        .setRequired(is_required)
                        .setTitle(value)
                        .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                        .setGravity(Gravity.CENTER_VERTICAL)
                        .setPadding(new Padding(LABEL_PADDING))
                )
                .setFormElement(new FormElement()
                        .setId((int) id)
                        .setParams(elementParams)
                        .setEnabled(true)
                        .setRequired(false)
                        .setTitle(value)
                        .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                        .setTextColor(getResources().getColor(R.color.text_color_1))
                        .setPadding(new Padding(10))
                        .setErrorMessage(getString(R.string.enter_info))
                        .setType(FormElement.Type.TEXTVIEW)
                        .setQuestionTsyncId(tsync_id)
                        .setIsEditable(editable)
                        .setValidationFormula(validationFormula)
                        .setValidationErrorMessage(validationErrorMessage)
                )

                .setFormElementSuffix(new FormElement()
                        .setId((int) id)
                        .setParams(suffixParam)
                        .setEnabled(true)
                        .setRequired(is_required)
                        .setBackgroundResource(R.drawable.qr_code_button_icon)
                        .setPadding(new Padding(10))
                        .setErrorMessage(getString(R.string.enter_info))
                        .setType(FormElement.Type.SCAN_BUTTON)
                        .setQuestionTsyncId(tsync_id)
                        .setIsEditable(editable))
        );
    }

    /**
     * Describes a signature row in the same shape as getAgreementView, but with a SIGNATURE_VIEW
     * element and no hint. saveFieldValues later stores this element by calling
     * FormBuilder.saveSignature.
     */
    private void getSignatureView(String value, long id, String tsync_id, boolean is_required, boolean is_editable, String validationFormula, String validationErrorMessage) {

        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.setMargins(LABEL_MARGIN_LEFT, 10, 10, 5);
        LinearLayout.LayoutParams elementParams = new LinearLayout.LayoutParams( 0, ScreenUtils.getScreenHeight(getActivity())/2, 98.0F);
        elementParams.setMargins(LABEL_MARGIN_LEFT, 10, 10, 5);

        formObjects.add(new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LAYOUT_PADDING))
                .setFormTextView(new FormTextView()
                        .setId((int) id)
                        .setParams(labelParams)
                        .setRequired(is_required)
                        .setTitle(value.equals("none") ? "" : value)
                        .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                        .setGravity(Gravity.CENTER_VERTICAL)
                        .setPadding(new Padding(0))
                )
                .setFormElement(new FormElement()
                        .setId((int) id)
                        .setParams(elementParams)
                        .setEnabled(true)
                        .setRequired(is_required)
                        .setTitle(value)
                        .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                        .setTextColor(getResources().getColor(R.color.text_color_1))
                        .setPadding(new Padding(10))
                        .setErrorMessage(getString(R.string.enter_info))
                        .setType(FormElement.Type.SIGNATURE_VIEW)
                        .setQuestionTsyncId(tsync_id)
                        .setIsEditable(is_editable)
                        .setValidationFormula(validationFormula)
                        .setValidationErrorMessage(validationErrorMessage)
                )
        );
    }

    /**
     * Describes one text-like row for the TEXT, NUMBER and PHONE types; only the type argument
     * tells FormBuilder which kind of input to create. Label and input split the row by
     * LABEL_WEIGHT and INPUT_WEIGHT, and the input's text starts at the top-start corner with a
     * visible cursor.
     */
    private void getTextInputView(String value, String hint, long id, String tsync_id, boolean is_required, boolean is_editable, String validationFormula, String validationErrorMessage, FormElement.Type type) {

        LinearLayout.LayoutParams llayoutLabelParam = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.WRAP_CONTENT, LABEL_WEIGHT);
        llayoutLabelParam.setMargins(LABEL_MARGIN_LEFT, 10, 0, 0);

        LinearLayout.LayoutParams elementParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, INPUT_WEIGHT);
        elementParams.gravity = Gravity.CENTER;
        elementParams.setMargins(10, 10, INPUT_MARGIN_RIGHT, 10);
        formObjects.add(new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LAYOUT_PADDING))
                .setFormTextView(new FormTextView()
                        .setId((int) id)
                        .setParams(llayoutLabelParam)
                        .setRequired(is_required)
                        .setTitle(value)
                        .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                        .setGravity(Gravity.CENTER_VERTICAL)
                        .setPadding(new Padding(LABEL_PADDING))
                )
                .setFormElement(new FormElement()
                        .setId((int) id)
                        .setParams(elementParams)
                        .setGravity(Gravity.TOP|Gravity.START)
                        .setPadding(new Padding(10))
                        .setCursorVisible(true)
                        .setTitle(value)
                        .setEnabled(true)
                        .setRequired(is_required)
                        .setTextSize((int) getResources().getDimension(R.dimen.default_text_size))
                        .setHint(hint)
                        .setErrorMessage(getString(R.string.enter_info))
                        .setType(type)
                        .setQuestionTsyncId(tsync_id)
                        .setIsEditable(is_editable)
                        .setValidationFormula(validationFormula)
                        .setValidationErrorMessage(validationErrorMessage)
                )
        );
    }

    /**
     * Restores saved answers for the current group once the views exist, which is why onCreateView
     * calls it after initView. The last page reads the agreement and signature questions, and
     * other pages fill FormBuilder's views. Nothing happens when there is no configuration or the
     * group has no fields.
     */
    private void initData() {

        FarmerRegistrationConfigRealm registrationConfig = getFarmerRegistrationConfig();
        if (registrationConfig != null) {
            RealmResults<RegistrationConfigFieldRealm> fieldRealms = registrationConfigFieldDao
                    .findRegistrationField(
                            registrationConfig.getTsync_id(),
                            group);

            if (fieldRealms.size() > 0) {
                if (isLastScreen) {
                    setInitDataForLastScreen(fieldRealms);
                } else {
                    setInitData(fieldRealms);
                }
            }
        }
    }

    /**
     * Opens the shared Realm when none is open or it was closed, then rebuilds the four DAOs on
     * it. A call while the Realm is open keeps the same instance and only replaces the DAOs, so
     * later methods can call it at their start.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }

        if (realm != null) {
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
            registrationConfigFieldDao = new RegistrationConfigFieldDao(realm);
            fieldListDao = new FieldListDao(realm);
            photoDao = new PhotoDao(realm);
        }
    }

    /**
     * Binds the page layout and sets up one of two modes. The last page hides the scrolling form,
     * shows the agreement layout, tracks the checkbox and attaches a SignatureView. Other pages
     * show the form and build it. Both modes then refresh locationString and set the button
     * labels.
     */
    private void initView() {
        page1 = (ScrollView) bindView(R.id.sv_registration_page);
        agreementLayout = (RelativeLayout) bindView(R.id.relative_1);

        if (isLastScreen) {
            page1.setVisibility(View.GONE);
            agreementLayout.setVisibility(View.VISIBLE);
            agrementHint = (TextView) bindView(R.id.tv_txt_disclaimer);
            agrementTitle = (TextView) bindView(R.id.tv_tittle_declaration);
            astericForagreement = (TextView) bindView(R.id.tv_asteric_agrement);
            astericForSignature = (TextView) bindView(R.id.tv_asteric_signature);
            agrementCheckbox = (CheckBox) bindView(R.id.checkbox_agrement);
            signatureLinearLayout = (LinearLayout) bindView(R.id.llayout_signature);
            signatureClearButton = (Button) bindView(R.id.btn_clear);

            // Registered before initData runs, so when setInitDataForLastScreen ticks the box for
            // a saved agreement, isChecked is set as well.
            agrementCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                this.isChecked = isChecked ? String.valueOf(true) : null;
            });


            // The signature pad is given a file path under the image folder from FileIO, and
            // saveSignature later saves through the same SignatureView.
            FileIO fileIO = new FileIO(getActivity());
            myPath = fileIO.getSignatureFile(getActivity().getString(R.string.image_folder_directory));
            mSignature = new SignatureView(getActivity(), null, signatureLinearLayout, myPath);
            signatureLinearLayout.addView(mSignature, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // signView is the container handed to mSignature.save in saveSignature.
            signView = signatureLinearLayout;

            signatureClearButton.setOnClickListener(v -> mSignature.clear());

        } else {
            // Only this branch creates formBuilder, so every later use of it belongs to ordinary
            // pages.
            page1.setVisibility(View.VISIBLE);
            agreementLayout.setVisibility(View.GONE);
            mLinearLayout = (LinearLayout) bindView(R.id.llayout_registration);
            formBuilder = new FormBuilder(getActivity(), mLinearLayout);
            generateFormView();
        }
            // Runs after generateFormView has already read locationString for the location row.
            locationString = LocationTransaction.getLocationString(getActivity(), getUpdatedLocation());

        btnNext = (Button) bindView(R.id.btn_next_1);

        // On the highest group, the button reads Save when findCompleted returns a registration
        // and Next otherwise; every other group reads Next. With groups 1 to 3, group 3 of a
        // completed registration shows Save, while groups 1 and 2 show Next.
        if (group == highestGroup) {
            if (farmerRegistrationDao.findCompleted(registrationTsyncId) != null) {
                btnNext.setText(getString(R.string.save));
            } else {
                btnNext.setText(getString(R.string.next));
            }
        } else {
            btnNext.setText(getString(R.string.next));
        }
        btnNext.setOnClickListener(this);

        btnCancel = (Button) bindView(R.id.btn_cancel_1);
        // The back button reads Stop on the lowest group and Previous elsewhere; both labels lead
        // to onClickLeft.
        btnCancel.setText(getString(group == lowestGroup ? R.string.stop : R.string.previous));
        btnCancel.setOnClickListener(this);
    }

    /**
     * Packs the page settings into the fragment arguments; the keys must match those read back in
     * onCreate.
     */
    public static FarmerRegistrationFragment newInstance(long group, long lowestGroup, long highestGroup, String registrationTsyncId, String locationString, boolean isLastScreen) {
        FarmerRegistrationFragment fragment = new FarmerRegistrationFragment();
        Bundle args = new Bundle();
        args.putLong("registration_group", group);
        args.putLong("lowest_group", lowestGroup);
        args.putLong("highest_group", highestGroup);
        args.putString("tsync_id", registrationTsyncId);
        args.putString("location_string", locationString);
        args.putBoolean("last_screen", isLastScreen);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows photoRealm in the entry's ImageView and writes its URL into the FormElement found
     * under key in FormBuilder's form map. For an IMAGE element this happens only while its value
     * is blank, so a photo already chosen on the page is kept; other element types are always
     * updated. Nothing happens when photoRealm or the element is null.
     */
    private void populateImageView(PhotoRealm photoRealm, Map.Entry entry, String key) {
        if (photoRealm != null) {

            ImageView imgView = (ImageView) entry.getValue();
            LinkedHashMap<String, FormElement> formElementMap = new LinkedHashMap<>();
            formElementMap = formBuilder.getFormHashMap();
            FormElement formElement = formElementMap.get(key);

            if (formElement != null) {
                if (formElement.getType() == null || !formElement.getType().equals(FormElement.Type.IMAGE) || !blankCheck(formElement.getValue())) {
                    ImageUtility.loadProduct(getActivity(), Utilities.getImageUrl(photoRealm), imgView, R.drawable.image_placeholder);
                    formElement.setValue(Utilities.getImageUrl(photoRealm));
                }
            }

        }
    }

    /**
     * Writes the page's non-blank answers into FieldListRealm rows for this registration, inside
     * an asynchronous Realm transaction. The lambda's realm parameter is the transaction's own
     * instance and shadows the field, so every DAO inside is created on it. Because the call
     * returns at once, onClick moves on before the write finishes.
     */
    private void saveFieldValues() {
        formMap = new LinkedHashMap<>();
        formMap = formBuilder.getFormHashMap();
        if (formMap != null) {
            realm.executeTransactionAsync(realm -> {

                // Nothing is saved when the registration row cannot be found.
                FarmerRegistrationRealm farmerRegistration = new FarmerRegistrationDao(realm).findByTsyncId(registrationTsyncId);
                if (farmerRegistration != null) {
                    // The location is refreshed from getUpdatedLocation on every save, whether or
                    // not the page has a location row.
                    farmerRegistration.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), farmerRegistration.getLocation(), getUpdatedLocation()));
                    for (Map.Entry<String, FormElement> entry : formMap.entrySet()) {
                        FormElement formElement = entry.getValue();

                        // Blank answers are skipped, so a field left empty keeps whatever value
                        // its row already held.
                        if (blankCheck(formElement.getValue())) {
                            // Elements whose question id contains the text TEXTVIEW are skipped as
                            // well.
                            if (!formElement.getQuestionTsyncId().contains("TEXTVIEW")) {
                                String value = formElement.getValue();
                                // Rows are keyed by field id and registration id: an existing row
                                // is reused, otherwise a new one is created and given both keys.
                                FieldListRealm fieldListRealm = new FieldListDao(realm).findById(formElement.getId(), registrationTsyncId);
                                if (fieldListRealm == null) {
                                    fieldListRealm = new FieldListDao(realm).createFieldList(getActivity());
                                    fieldListRealm.setRegistration_field((long) formElement.getId());
                                    fieldListRealm.setRegistrationTsyncId(registrationTsyncId);

                                }

                                // Type and attribute key are copied from the configuration on
                                // every save, for new and existing rows alike.
                                FarmerRegistrationConfigRealm registrationConfig = new FarmerRegistrationConfigDao(realm).getConfig();
                                RegistrationConfigFieldRealm registrationConfigFieldRealm = new RegistrationConfigFieldDao(realm).findById((long) formElement.getId(), registrationConfig.getTsync_id());
                                if (registrationConfigFieldRealm != null) {
                                    fieldListRealm.setQuestion_type(registrationConfigFieldRealm.getQuestion_type());
                                    fieldListRealm.setKey(registrationConfigFieldRealm.getQuestion_attribute());
                                }
                                // The stored value depends on the element type; text, number and
                                // phone store the typed text.
                                if (formElement.getType().equals(FormElement.Type.TEXT) || formElement.getType().equals(FormElement.Type.NUMBER) || formElement.getType().equals(FormElement.Type.PHONE)) {
                                    value = formElement.getValue();
                                } else if (formElement.getType().equals(FormElement.Type.SPINNER)) {
                                    // The element value is read as a position in its option list,
                                    // and the option name at that position is stored. With options
                                    // "Yes;No" the list is (0, Yes), (1, No), (-1, Select), so the
                                    // value "1" stores No.
                                    fieldListRealm.setValue(formElement.getOptions().get(BaseUtility.convertStringToInteger(formElement.getValue())).getName());

                                    if (registrationConfigFieldRealm != null) {
                                        // For a foreign_key question, the chosen option's id is
                                        // also stored as related_model_pk.
                                        if (registrationConfigFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.foreign_key.name())) {
                                            fieldListRealm.setRelated_model_pk(formElement.getOptions().get(BaseUtility.convertStringToInteger(formElement.getValue())).getId());
                                        }
                                    }
                                    // Skips the setValue at the end of the loop, which would
                                    // otherwise replace the option name with the raw position.
                                    continue;
                                } else if (registrationConfigFieldRealm != null) {
                                    if (formElement.getType().equals(FormElement.Type.IMAGE)) {
                                        // The row stores whatever saveImageResponse returns for
                                        // the image value, not the value itself.
                                        value = ResponseHandler.saveImageResponse(getActivity(), registrationTsyncId, registrationConfigFieldRealm.getQuestion_attribute(), formElement.getValue(), registrationConfigFieldRealm.getId());
                                    } else if (formElement.getType().equals(FormElement.Type.SCAN_BUTTON)) {
                                        value = formElement.getValue();
                                    } else if (formElement.getType().equals(FormElement.Type.SIGNATURE_VIEW)) {
                                        // The signature is saved through FormBuilder rather than
                                        // this fragment's saveSignature, whose views exist only on
                                        // the last page.
                                        value = ResponseHandler.saveImageResponse(getActivity(), registrationTsyncId, registrationConfigFieldRealm.getQuestion_attribute(), formBuilder.saveSignature(), registrationConfigFieldRealm.getId());
                                    } else {
                                        // Any other element type, such as the TEXTVIEW of a
                                        // location row, stores nothing here.
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                fieldListRealm.setValue(value);
                            }
                        }
                    }
                }

            });
        }
    }

    /**
     * Saves the last page's agreement and signature in one synchronous transaction on the shared
     * Realm. It relies on setInitDataForLastScreen having set agreementId, signatureId,
     * signatureType and the two configuration fields. When a question was absent, its id stays 0
     * and its row gets no type or key.
     */
    private void saveFieldValuesForLastScreen() {
        // Reopens the Realm if it was closed and refreshes the DAOs before the transaction starts.
        initRealm();
        realm.beginTransaction();

        FieldListRealm agrementFieldList = fieldListDao.findById(agreementId, registrationTsyncId);
        if (agrementFieldList == null) {
            agrementFieldList = fieldListDao.createFieldList(getActivity());
            agrementFieldList.setRegistration_field(agreementId);
            agrementFieldList.setRegistrationTsyncId(registrationTsyncId);

        }
        if (registrationConfigFieldRealm != null) {
            agrementFieldList.setQuestion_type(registrationConfigFieldRealm.getQuestion_type());
            agrementFieldList.setKey(registrationConfigFieldRealm.getQuestion_attribute());
        }

        // Stores "true"; onClick only reaches this method after blankCheck(isChecked) has passed.
        agrementFieldList.setValue(isChecked);


        FieldListRealm signatureFieldList = fieldListDao.findById(signatureId, registrationTsyncId);
        if (signatureFieldList == null) {
            signatureFieldList = fieldListDao.createFieldList(getActivity());
            signatureFieldList.setRegistration_field(signatureId);
            signatureFieldList.setRegistrationTsyncId(registrationTsyncId);

        }
        if (signature != null) {
            signatureFieldList.setQuestion_type(signature.getQuestion_type());
            signatureFieldList.setKey(signature.getQuestion_attribute());
        }

        // saveSignature writes the drawing to a file, and the field value is whatever
        // saveImageResponse returns for that path.
        signatureFieldList.setValue(ResponseHandler.saveImageResponse(getActivity(), registrationTsyncId, signatureType, saveSignature(), signatureId));

        realm.commitTransaction();
    }

    /**
     * Restores saved answers into the views FormBuilder built for this page. First it resyncs the
     * registration's field list, main photo and photo list from the stored rows. Then it walks the
     * view map and fills each view by its question's attribute: name, phone, QR code and photo
     * come from the registration itself, and every other question from its FieldListRealm row and
     * photo row.
     */
    private void setInitData(RealmResults<RegistrationConfigFieldRealm> results) {

        viewMap = formBuilder.getQuestionViewMap();
        Iterator iterator = viewMap.entrySet().iterator();
        initRealm();

        FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(registrationTsyncId);
        if (farmerRegistrationRealm != null) {
            RealmResults<FieldListRealm> fieldListRealm = fieldListDao.findAllByTSyncId(registrationTsyncId);
            if (fieldListRealm.size() > 0) {
                // The field list is replaced only when rows exist, so an empty query leaves the
                // registration's current list as it is.
                realm.beginTransaction();
                farmerRegistrationRealm.getField_list().clear();
                farmerRegistrationRealm.getField_list().addAll(fieldListRealm);
                realm.commitTransaction();
            }

            for (FieldListRealm fieldListItem : farmerRegistrationRealm.getField_list()) {
                // A field keyed photo stores a photo id, and the matching PhotoRealm becomes the
                // registration's main photo; with several such fields, the last one found wins.
                if (fieldListItem.getKey() != null && fieldListItem.getKey().equalsIgnoreCase(StaticAttributes.photo.name())) {
                    PhotoRealm photoRealm = photoDao.findPhotoRealmByTsyncId(fieldListItem.getValue());
                    if (photoRealm != null) {
                        realm.beginTransaction();
                        farmerRegistrationRealm.setPhoto(photoRealm);
                        realm.commitTransaction();
                    }
                }
            }

            // The photo list is likewise replaced only when related photos exist.
            RealmResults<PhotoRealm> photoList = photoDao.findAllPhotoRealmByRelatedTsyncId(registrationTsyncId);
            if (photoList.size() > 0) {
                realm.beginTransaction();
                farmerRegistrationRealm.getPhoto_field_list().clear();
                farmerRegistrationRealm.getPhoto_field_list().addAll(photoList);
                realm.commitTransaction();
            }
        }

        // Views are filled only when the registration has at least one field row.
        if (farmerRegistrationRealm != null && farmerRegistrationRealm.getField_list().size() > 0) {
            RealmList<FieldListRealm> fieldListRealms = farmerRegistrationRealm.getField_list();
            RealmList<PhotoRealm> photoRealms = farmerRegistrationRealm.getPhoto_field_list();
            FieldListRealm fieldListRealm = null;
            PhotoRealm photoRealm = null;
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // view keys have the form "<question tsync id>#<element type>"
                String[] keys = entry.getKey().toString().split("#");
                if (keys.length > 0) {
                    // keyId selects the configuration field, and keyType separates a capture
                    // button from the image view that shares its question id.
                    String keyId = keys[0];
                    String key = entry.getKey().toString();
                    String keyType = keys[1];

                    // The question is looked up only among this group's fields, so views with no
                    // match are left untouched.
                    RegistrationConfigFieldRealm registrationConfigFieldRealm = registrationConfigFieldDao
                            .containByTSyncId(results, keyId);
                    if (registrationConfigFieldRealm != null) {
                        // Each special attribute applies only when the registration holds a
                        // non-blank value for it; otherwise the chain falls through to the general
                        // branch and restores the field row instead. For example, a name question
                        // with an empty registration name is filled from its FieldListRealm row.
                        if (registrationConfigFieldRealm.getQuestion_attribute().equalsIgnoreCase(StaticAttributes.name.name()) && blankCheck(farmerRegistrationRealm.getName())) {
                            if (entry.getValue() instanceof EditText) {
                                ((EditText) entry.getValue()).setText(farmerRegistrationRealm.getName());
                            }
                        } else if (registrationConfigFieldRealm.getQuestion_attribute().equalsIgnoreCase(StaticAttributes.phone.name()) && blankCheck(farmerRegistrationRealm.getPhone())) {
                            // The phone view also gets a PhoneNumberErrorMonitor and is remembered
                            // in etPhone so the back button can clear its error.
                            if (entry.getValue() instanceof ErrorEnabledEditText) {
                                etPhone = (ErrorEnabledEditText) entry.getValue();
                                etPhone.setErrorStrategy(new PhoneNumberErrorMonitor());
                                etPhone.setText(farmerRegistrationRealm.getPhone());
                            }
                        } else if (registrationConfigFieldRealm.getQuestion_attribute().equalsIgnoreCase(StaticAttributes.qr_code.name()) && blankCheck(farmerRegistrationRealm.getQr_code())) {
                            // Shows the scanned label, not the stored code.
                            if (entry.getValue() instanceof TextView) {
                                ((TextView) entry.getValue()).setText(getString(R.string.scanned));
                            }
                        } else if (registrationConfigFieldRealm.getQuestion_attribute().equalsIgnoreCase(StaticAttributes.photo.name())) {
                            // The capture button shares the photo question's id, so it is excluded
                            // by checking the type half of the key.
                            if (entry.getValue() instanceof ImageView && !keyType.equalsIgnoreCase(FormElement.Type.CAPTURE_BUTTON.name())) {
                                populateImageView(farmerRegistrationRealm.getPhoto(), entry, key);
                            }
                        } else {
                            // Reset on each pass so a row found for an earlier view is not reused.
                            fieldListRealm = null;
                            if (fieldListRealms != null) {

                                // Matches the row whose registration_field equals the
                                // configuration id.
                                fieldListRealm = fieldListRealms.where().equalTo("registration_field", registrationConfigFieldRealm.getId()).findFirst();
                            }
                            if (fieldListRealm != null) {
                                // EditText is tested before TextView because every EditText is
                                // also a TextView.
                                if (entry.getValue() instanceof EditText) {
                                    ((EditText) entry.getValue()).setText(fieldListRealm.getValue());
                                } else if (entry.getValue() instanceof TextView) {
                                    ((TextView) entry.getValue()).setText(fieldListRealm.getValue());
                                } else if (entry.getValue() instanceof Spinner) {
                                    Spinner spinner = (Spinner) entry.getValue();
                                    if (registrationConfigFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.choice_list.name())) {
                                        if (registrationConfigFieldRealm.getOptions() != null) {
                                            // Finds the stored value's position in the options
                                            // string, ignoring case: for options "Yes;No" and a
                                            // stored "no", the position is 1. When nothing
                                            // matches, the index equals the option count and the
                                            // selection is left unchanged.
                                            String[] options = registrationConfigFieldRealm.getOptions().split(";");
                                            int index = 0;
                                            for (String option : options) {
                                                if (option.equalsIgnoreCase(fieldListRealm.getValue())) {
                                                    break;
                                                }
                                                index++;
                                            }

                                            if (index < options.length)
                                                ViewUtilities.spinnerSetSelection(spinner, index);
                                        }
                                    }

                                }
                            }

                            // Photos are matched the same way, on registration_field, and are
                            // shown only in image views, never in the capture button.
                            photoRealm = null;
                            if (photoRealms != null) {
                                photoRealm = photoRealms.where().equalTo("registration_field", registrationConfigFieldRealm.getId()).findFirst();
                            }
                            if (photoRealm != null && entry.getValue() instanceof ImageView && !keyType.equalsIgnoreCase(FormElement.Type.CAPTURE_BUTTON.name())) {

                                populateImageView(photoRealm, entry, key);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the last page from the group's agreement and signature questions. It records their ids
     * and attribute names for saveFieldValuesForLastScreen and hides each asterisk when its
     * question is not required. It ticks the checkbox when a saved agreement value exists and
     * shows any stored signature image in the pad's container.
     */
    private void setInitDataForLastScreen(RealmResults<RegistrationConfigFieldRealm> results) {
        // findByType searches only this group's fields, so the agreement id is set only when the
        // last group contains that question.
        registrationConfigFieldRealm = registrationConfigFieldDao.findByType(results, RegistrationFieldType.agreement.name());
        if (registrationConfigFieldRealm != null) {
            agreementId = registrationConfigFieldRealm.getId();

            agrementTitle.setText(registrationConfigFieldRealm.getQuestion_text());
            agrementHint.setText(registrationConfigFieldRealm.getHint());

            if (!registrationConfigFieldRealm.getIs_required()) {
                astericForagreement.setVisibility(View.GONE);
            }

            FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(registrationTsyncId);

            if (farmerRegistrationRealm != null && farmerRegistrationRealm.getField_list() != null && farmerRegistrationRealm.getField_list().size() > 0) {
                // Looks for a field row whose key contains the agreement attribute; a non-blank
                // value ticks the box, and through the listener set in initView that also sets
                // isChecked.
                FieldListRealm fieldListRealm = farmerRegistrationRealm.getField_list().where().contains("key", registrationConfigFieldRealm.getQuestion_attribute()).findFirst();
                if (fieldListRealm != null && blankCheck(fieldListRealm.getValue())) {
                    agrementCheckbox.setChecked(true);
                }
            }
        }

        signature = this.registrationConfigFieldDao.findByType(results, RegistrationFieldType.signature.name());
        if (signature != null) {
            signatureId = signature.getId();
            signatureType = signature.getQuestion_attribute();
            if (!signature.getIs_required()) {
                astericForSignature.setVisibility(View.GONE);
            }else {
                astericForSignature.setVisibility(View.VISIBLE);
            }
            // The stored signature is found by registration id and the image type signature.
            PhotoRealm signaturePhoto = photoDao.findByRelatedTsyncIdAndImageType(registrationTsyncId, RegistrationFieldType.signature.name());
            if (signaturePhoto != null) {
                ImageUtility.loadSignature(getActivity(), Utilities.getImageUrl(signaturePhoto), signatureLinearLayout);
            }
        }

    }

    @Override
    public void awake() {

    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * On the last page, Next needs both a ticked agreement and a valid signature; if either is
     * missing, a warning lists it and the page stays. On other pages, FormBuilder.validate must
     * pass before saving. After a save the listener moves forward, while the back button clears
     * any phone error and moves back without saving.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == btnNext.getId()) {
            if (isLastScreen) {
                // Checked on every click, since the pad can be cleared and redrawn at any time.
                isSignatureValid = mSignature.isValid();
                if(!blankCheck(isChecked) || !isSignatureValid) {
                    generateErrorMessage();
                    // The dialog callback is empty, so closing the warning leaves the user on this
                    // page.
                    alertDialog.showSimpleAlert(getActivity().getString(R.string.warning_message),
                            errorMessage, () -> {
                            });
                    return;
                } else {
                    saveFieldValuesForLastScreen();
                }

            } else {
                if (formBuilder.validate()) {
                    saveFieldValues();
                } else {
                    // A failed validation leaves the page without saving or moving.
                    return;
                }
            }
            // Reached only after a save on either kind of page.
            listener.onClickRight();

        } else if (v.getId() == btnCancel.getId()) {
            if (etPhone != null) {
                // etPhone is set only when setInitData found a phone question with a stored phone
                // number.
                etPhone.setError(null);
            }
            listener.onClickLeft();
        }
    }

    /**
     * Reads the arguments written by newInstance; without them every setting keeps its default,
     * group 0 and not the last page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        if (getArguments() != null) {
            group = args.getLong("registration_group");
            locationString = args.getString("location_string");
            lowestGroup = args.getLong("lowest_group");
            highestGroup = args.getLong("highest_group");
            registrationTsyncId = args.getString("tsync_id");
            isLastScreen = args.getBoolean("last_screen");
        }
    }

    /**
     * Inflates the page and opens Realm before creating the dialog and views, because initView
     * already queries farmerRegistrationDao and initData fills the views initView built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_registration_form, container, false);
        initRealm();
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // This second call finds the Realm open and only rebuilds the DAOs.
        initRealm();
        initView();
        initData();

        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the shared Realm opened by initRealm.
        if (realm != null) {
            realm.close();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onResumeFragment() {

    }


    @Override
    public void reload() {

    }

    /**
     * Writes the drawn signature to a file through mSignature and returns its absolute path, or
     * null when save returns no file. Usable only on the last page, where mSignature and signView
     * are set.
     */
    public String saveSignature() {
        // The drawing cache is enabled on the container before it is handed to mSignature.save.
        signView.setDrawingCacheEnabled(true);
        myPath = mSignature.save(signView);
        signaturePath = myPath != null ? myPath.getAbsolutePath() : null;
        return signaturePath;
    }

    /**
     * Stores the callback that onClick uses for both buttons.
     */
    public void setListener(NavigationItemClickListener listener) {
        this.listener = listener;
    }
}
