/*
 * Builds and fills one page of a farm registration form, covering the configured fields of one
 * registration group, and writes the answers back to the local Realm database. Creating the view
 * runs initView, which turns each visible field config into form objects and hands them to
 * FormBuilder to render. Then initData loads the stored registration and pushes its saved answers
 * and photos into the rendered views. Next and Save-as-draft copy the FormBuilder values into the
 * registration's field list in an asynchronous Realm transaction and then report to the navigation
 * listener. A total-bushes field can be recomputed from other fields whenever one of them changes.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.descriptor.Descriptor;
import com.dalrovex.buzzdroid.location.controller.LocationTransaction;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.adapter.MultiSelectSpinner;
import com.dalrovex.ke.nkgcoffee.enums.DescriptorType;
import com.dalrovex.ke.nkgcoffee.enums.RegistrationFieldType;
import com.dalrovex.ke.nkgcoffee.enums.RelatedModel;
import com.dalrovex.ke.nkgcoffee.enums.StaticAttributes;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.FormBuilder;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.FormObject;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.QRCodeValidationListener;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.ResponseHandler;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.adapter.CustomSpinner;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.FragmentLifeCycle;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.Border;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.FormElement;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.FormTextView;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.LLayout;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.NameIdModel;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.Padding;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.utils.ViewUtilities;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.listener.OnFormElementValueChangedListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model.BaseFormElement;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.CoopDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.DescriptorDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FieldGroupDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FieldListDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.HarvestMethodDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.PlantedVarietyDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.RegistrationConfigFieldDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldGroupRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.HarvestMethodRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.PlantedVarietyRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.string_utililty.StringUtility;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click, QR validation and value-change listener, so FormBuilder elements and the
 * three footer buttons all call back into this one instance.
 */
public class FarmRegistrationFragment extends FragmentNested implements View.OnClickListener, FragmentLifeCycle, QRCodeValidationListener, OnFormElementValueChangedListener {

    /**
     * Receives the left, right and draft navigation events. It is only set through setListener, so
     * onClick needs it assigned before any button is pressed.
     */
    private NavigationItemClickListener listener;
    private View mView;
    private Button btnNext,btnCancel,btnDraft;
    /**
     * Created in initView and used afterwards by setInitData, populateImageView, saveFieldValues
     * and onClick. It must exist before initData runs.
     */
    FormBuilder formBuilder;

    private LinearLayout mLinearLayout;

    /**
     * Id of the registration group whose fields this page shows. It is passed to the config-field
     * query both when the form is built and when saved values are filled in.
     */
    long group;
    /**
     * Compared with group only to label the left button: the lowest group shows the basic label,
     * and every other group shows back.
     */
    long lowestGroup;
    long highestGroup;
    /**
     * Sync id of the registration being edited. It is used to find the stored registration, its
     * photos and its field rows, and to tag new field rows.
     */
    String registrationTsyncId;
    /**
     * Ordered list of title, layouts and borders handed to FormBuilder.build. It is cleared at the
     * start of generateFormView, and onValueChanged later scans it for the result field.
     */
    private List<FormObject> formObjects = new ArrayList<>();
    /**
     * Reassigned for every spinner or multi-select field in viewGenerator, so it only ever holds
     * the options of the field being built at that moment.
     */
    private List<NameIdModel> optionList;
    private LinkedHashMap<String, FormElement> formMap;
    private CoopDao coopDao;
    private DescriptorDao descriptorDao;
    private PhotoDao photoDao;
    private Context mContext;
    private FarmRegistrationDao farmRegistrationDao;
    private FarmRegistrationConfigDao farmRegistrationConfigDao;
    private RegistrationConfigFieldDao registrationConfigFieldDao;
    /**
     * Taken from FormBuilder after building. Keys have the form "questionId#type", and each maps
     * to the rendered view for that question.
     */
    private LinkedHashMap<String, View> viewMap;
    private DialogManager alertDialog;
    /**
     * Refers to the total-bushes EditText found in setInitData, and is updated from onValueChanged
     * when a recalculation runs.
     */
    private EditText etTotalBush;
    /**
     * UI-thread Realm shared by every DAO field. initRealm reopens it if it was closed, and
     * onDestroy closes it.
     */
    private Realm realm;
    private String locationString, groupName;
    /**
     * Formula from the total-bushes config field. An empty value turns off recalculation in
     * onValueChanged.
     */
    private String calculationFormula;
    /**
     * True for the first page of the flow. On that page a draft save must also pass validation.
     */
    private boolean isFirstScreen;
    /**
     * Ids of the fields the total-bushes formula depends on. setInitData resets it on every run,
     * so it stays empty unless a total-bushes field with a formula is present.
     */
    private ArrayList<Integer> calculationIds = new ArrayList<>();
    ViewGroup viewGroup;


    /**
     * Copies the navigation arguments written by newInstance. The keys must match those written
     * there, or the fields keep their Java defaults of 0, null or false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            group = getArguments().getLong("registration_group");
            // The value read here is replaced in initView by a freshly computed location string,
            // before any view uses it.
            locationString = getArguments().getString("location_string");
            lowestGroup = getArguments().getLong("lowest_group");
            highestGroup = getArguments().getLong("highest_group");
            registrationTsyncId = getArguments().getString("tsync_id");
            groupName = getArguments().getString("group_name");
            isFirstScreen = getArguments().getBoolean("is_first_screen");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The same container id is bound again in initView as both viewGroup and the LinearLayout
        // that FormBuilder fills.
        mView = inflater.inflate(R.layout.fragment_farm_registration_farmer_basic_info, container, false);
        mContext = getActivity();


        initRealm();
        // getActivity must return a host whose support fragment manager can show the dialog,
        // because this runs during view creation.
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());

        initRealm();
        // initView must run before initData. It builds the FormBuilder and its question view map,
        // and setInitData reads that map straight away.
        initView();
        initData();

        return mView;
    }


    /**
     * Only valid after onCreateView has inflated mView. Earlier calls would dereference a null
     * view.
     */
    private View bindView(int id) {
        return mView.findViewById(id);
    }


    /**
     * Opens a Realm only when none is open, then rebuilds every DAO on the current instance. Other
     * methods call this before querying, so DAOs never point at a closed Realm after onDestroy.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        if (realm != null) {
            coopDao = new CoopDao(realm);
            farmRegistrationConfigDao = new FarmRegistrationConfigDao(realm);
            registrationConfigFieldDao = new RegistrationConfigFieldDao(realm);
            photoDao=new PhotoDao(realm);
            descriptorDao=new DescriptorDao(realm);
            farmRegistrationDao=new FarmRegistrationDao(realm);
        }
    }


    /**
     * Fills saved answers only when a registration config exists and the current group has at
     * least one field. Otherwise the form stays at the values FormBuilder set.
     */
    private void initData() {
        initRealm();
        FarmRegistrationConfigRealm farmRegistrationConfigRealm = farmRegistrationConfigDao.findConfig();
        if (farmRegistrationConfigRealm != null) {
            RealmResults<RegistrationConfigFieldRealm> fieldsConfigs = registrationConfigFieldDao.findRegistrationField(farmRegistrationConfigRealm.getTsync_id(), group);
            if (fieldsConfigs.size() > 0) {
                setInitData(fieldsConfigs);
            }
        }
    }


    /**
     * Walks every rendered question view, finds its config field, and copies the stored answer
     * into the view according to the field's attribute and question type. The name, productive
     * area, total bushes and QR code attributes are read from dedicated registration columns or
     * special handling. All other fields read the FieldListRealm row whose registration_field
     * equals the config id, plus any photo row with that id.
     */
    private void setInitData(RealmResults<RegistrationConfigFieldRealm> fieldsConfigs) {
        viewMap = formBuilder.getQuestionViewMap();

        Iterator it = viewMap.entrySet().iterator();

        FarmRegistrationRealm farmRegistrationRealm = farmRegistrationDao.findByTSyncId(registrationTsyncId);
        RealmList<FieldListRealm> field_list = null;
        RealmList<PhotoRealm> photo_field_list = null;
        if (farmRegistrationRealm != null) {
           field_list=farmRegistrationRealm.getField_list();
           photo_field_list=farmRegistrationRealm.getPhoto_field_list();

           // A completed registration cannot be saved as a draft again, so the draft button is
           // disabled. For a new registration with no stored row the button keeps its enabled
           // state from initView.
           if (farmRegistrationRealm.isComplete()) btnDraft.setEnabled(false);
           else  btnDraft.setEnabled(true);
        }
        calculationIds = new ArrayList<>();
        while (it.hasNext()) {

            Map.Entry pair = (Map.Entry) it.next();
            String key = pair.getKey().toString();
            // Splits a key such as "12#SPINNER" into the question id "12" and the element type
            // "SPINNER". The type part is what lets capture buttons be told apart from image
            // views.
            String[] titleList = key.split("#");

            if (titleList.length > 0) {

                String questionTestId = titleList[0];
                String questionType = titleList[1];

                // Looks the question up only among this group's config fields, so views whose id
                // is not among them are left untouched.
                RegistrationConfigFieldRealm configField = registrationConfigFieldDao.containByTSyncId(fieldsConfigs, questionTestId);

                if (configField != null) {
                    // Fills the name only when the stored registration has a name that blankCheck
                    // accepts, so an empty stored name leaves the hint visible.
                    if (configField.getQuestion_attribute().equalsIgnoreCase(StaticAttributes.name.name())
                            && farmRegistrationRealm != null && Validator.blankCheck(farmRegistrationRealm.getName())) {
                        if (pair.getValue() instanceof EditText) {
                            EditText editText = (EditText) pair.getValue();
                            editText.setText(farmRegistrationRealm.getName());
                        }
                    } else if (configField.getQuestion_attribute().equalsIgnoreCase(StaticAttributes.productive_area.name())
                            && farmRegistrationRealm != null) {
                        if (pair.getValue() instanceof EditText) {
                            EditText editText = (EditText) pair.getValue();
                            // %s formatting turns the stored productive area into text whatever
                            // its numeric type is.
                            editText.setText(String.format("%s",farmRegistrationRealm.getProductive_area()));
                        }
                    } else if (configField.getQuestion_attribute().equalsIgnoreCase(StaticAttributes.total_bushes.name())) {
                        if (pair.getValue() instanceof EditText) {
                            EditText editText = (EditText) pair.getValue();
                            // Kept so onValueChanged can update this same view after a
                            // recalculation.
                            etTotalBush = (EditText) pair.getValue();
                            FieldListRealm fieldListRealm=null;
                            if (field_list!=null)
                                fieldListRealm=field_list.where().equalTo("registration_field", configField.getId()).findFirst();
                            if (fieldListRealm!=null)
                                editText.setText(String.format("%s",fieldListRealm.getValue()));

                            if (!TextUtils.isEmpty(configField.getCalculation_formula())) {
                                // Records which question receives the computed total, so
                                // onValueChanged can find its form element by id.
                                resultQuestionId=configField.getId();
                                calculationFormula = configField.getCalculation_formula();
                                calculationIds = Utilities.getConstrainIds(configField.getCalculation_formula(), realm);
                                // The total is computed from the formula over the current
                                // formObjects. It replaces the stored value only when a stored
                                // total row already exists; for a new registration the field stays
                                // empty until a dependent field changes.
                                int total_bushes = Utilities.getTotalBushesFromCalculationFormula(realm, calculationFormula, formObjects);
                                if (fieldListRealm!=null)
                                    editText.setText(String.format("%s", total_bushes));
                            }
                        }
                    } else if (configField.getQuestion_attribute().equalsIgnoreCase(StaticAttributes.qr_code.name())
                            && farmRegistrationRealm != null && Validator.blankCheck(farmRegistrationRealm.getQr_code())) {
                        if (pair.getValue() instanceof TextView) {
                            TextView textView = (TextView) pair.getValue();
                        } else if (formBuilder.getFormHashMap().get(key) != null) {
                            formBuilder.getFormHashMap().get(key).setValue(farmRegistrationRealm.getQr_code());
                        }
                    } else {

                        initRealm();

                        FieldListRealm fieldListRealm = null;
                        if (field_list!=null)
                            fieldListRealm = field_list.where().equalTo("registration_field", configField.getId()).findFirst();

                        if (fieldListRealm!=null) {
                            // Dates are stored as epoch milliseconds in text form and shown as
                            // dd/MM/yyyy. A stored value that is not a number is caught and
                            // logged, and the field is left blank.
                            if (pair.getValue() instanceof EditText && configField.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.date.name())) {
                                try {
                                    EditText text = (EditText) pair.getValue();
                                    text.setText(DataFormatter.getFormattedDateTime(Long.valueOf(fieldListRealm.getValue()),"dd/MM/yyyy"));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else if (pair.getValue() instanceof EditText) {
                                EditText text = (EditText) pair.getValue();
                                text.setText(fieldListRealm.getValue());
                            } else if (pair.getValue() instanceof ImageView && (!questionType.equalsIgnoreCase(FormElement.Type.CAPTURE_BUTTON.name()))) {
                                // Looks the photo up by registration sync id and field id. The
                                // photo-list branch further down can reach the same view, and
                                // populateImageView stops the second load once a value is set.
                                PhotoRealm photo = photoDao.findPhotoByRelatedTsyncIdAndId(registrationTsyncId, configField.getId());
                                if (photo != null) {
                                    populateImageView(photo, pair, key);
                                }
                            } else if (pair.getValue() instanceof MultiSelectSpinner) {
                                MultiSelectSpinner multiSelectSpinner = (MultiSelectSpinner) pair.getValue();
                                List<String> stringList = new ArrayList<>();
                                if (configField.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.multi_select.name())) {
                                    // Multi-select answers are stored as comma-separated ids, for
                                    // example "3,7". Each id is parsed as a long, looked up in the
                                    // model named by related_model, and the matching names are
                                    // collected to select in the spinner. Ids with no matching
                                    // record are skipped.
                                    String[] myValue = fieldListRealm.getValue().split(",");
                                    if (RelatedModel.STKProject.name().equalsIgnoreCase(configField.getRelated_model())) {
                                        for (String value : myValue) {
                                            Descriptor descriptor = descriptorDao.findDescriptorByIdAndType(Long.parseLong(value), DescriptorType.STKProject.name());
                                            if (descriptor != null)
                                                stringList.add(descriptor.getName());
                                        }
                                    } else if (RelatedModel.Certification.name().equalsIgnoreCase(configField.getRelated_model())) {
                                        for (String value : myValue) {
                                            Descriptor descriptor = descriptorDao.findDescriptorByIdAndType(Long.parseLong(value), DescriptorType.Certification.name());
                                            if (descriptor != null)
                                                stringList.add(descriptor.getName());
                                        }
                                    } else if (RelatedModel.PlantedVariety.name().equalsIgnoreCase(configField.getRelated_model())) {
                                        for (String value : myValue) {
                                            PlantedVarietyRealm descriptor = new PlantedVarietyDao(realm).findById(Long.parseLong(value));
                                            if (descriptor != null)
                                                stringList.add(descriptor.getName());
                                        }
                                    }

                                    multiSelectSpinner.setSelection(stringList);
                                }
                            } else if (pair.getValue() instanceof Spinner) {
                                // Every Spinner reached here is cast to CustomSpinner, so the
                                // question view map is expected to contain only that subclass for
                                // spinner fields.
                                CustomSpinner spinner = (CustomSpinner) pair.getValue();

                                if (configField.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.choice_list.name())) {
                                    if (configField.getOptions() != null) {
                                        // Finds the stored option text among the ';' separated
                                        // options, ignoring case. With options "Yes;No" and a
                                        // stored "no", count stops at 1 and the spinner selects
                                        // position 1. If nothing matches, count reaches the list
                                        // length and the selection is left alone.
                                        String[] list = configField.getOptions().split(";");

                                        int count = 0;
                                        for (String option : list) {
                                            if (option.equalsIgnoreCase(fieldListRealm.getValue()))
                                                break;
                                            count++;
                                        }

                                        if (count < list.length)
                                            ViewUtilities.spinnerSetSelection(spinner, count);
                                    }
                                } else if (configField.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.foreign_key.name()))
                                    spinner.setSelectionByItemName(fieldListRealm.getValue());
                            }
                        }


                        // Photo rows attached directly to the registration are applied after the
                        // field-list values, for every non-special field, including one that had
                        // no field-list row.
                        if (photo_field_list!=null) {
                            PhotoRealm photoRealm = photo_field_list.where().equalTo("registration_field", configField.getId()).findFirst();
                            if (photoRealm!=null)
                                if (pair.getValue() instanceof ImageView && !questionType.equalsIgnoreCase(FormElement.Type.CAPTURE_BUTTON.name())) {
                                    populateImageView(photoRealm, pair, key);
                                }
                        }
                    }
                }
            }


        }


    }

    /**
     * Loads the stored photo into the ImageView and records its URL as the element's value. An
     * IMAGE element that already has a value, as blankCheck judges it, is left unchanged, which
     * also stops the second load when two photo sources match one field. If the view has no
     * element in the form map, nothing is loaded.
     */
    private void populateImageView(PhotoRealm photo, Map.Entry pair, String myKey) {
        if (photo != null) {
            ImageView imageView = (ImageView) pair.getValue();
            FormElement formElement = formBuilder.getFormHashMap().get(myKey);
            if (formElement != null && (formElement.getType() == null ||
                    !formElement.getType().equals(FormElement.Type.IMAGE) ||
                    !Validator.blankCheck(formElement.getValue()))) {
                ImageUtility.loadProduct(mContext,
                        Utilities.getImageUrl(photo), imageView, R.drawable.ic_photo_camera_black_24dp);
                formElement.setValue(Utilities.getImageUrl(photo));
            }
        }
    }


    /**
     * Wires the footer buttons and builds the form. The location string computed here is the one
     * that location fields later show as their initial value.
     */
    private void initView() {

        locationString = LocationTransaction.getLocationString(mContext, getUpdatedLocation());
        viewGroup=(ViewGroup) bindView(R.id.vgFarmRegistrationFarmerBasic);

        btnNext = (Button) bindView(R.id.btn_yes);
        btnNext.setText(getString(R.string.next));
        btnNext.setOnClickListener(this);

        btnCancel = (Button) bindView(R.id.btn_no);


        btnDraft=(Button) bindView(R.id.btn_cancel);
        btnDraft.setVisibility(View.VISIBLE);
        btnDraft.setText(getString(R.string.save_as_draft));
        btnDraft.setOnClickListener(this);

        // The left button reads as basic on the lowest group and as back on any other group. In
        // both cases it only triggers onClickLeft, with no save.
        btnCancel.setText(group==lowestGroup ? getString(R.string.basic) : getString(R.string.back));
        btnCancel.setOnClickListener(this);

        mLinearLayout = (LinearLayout) bindView(R.id.vgFarmRegistrationFarmerBasic);
        // FormBuilder renders into the same layout that viewGroup refers to, and generateFormView
        // fills it at once.
        formBuilder = new FormBuilder(getActivity(), mLinearLayout);

        generateFormView();
    }


    /**
     * Packs the page parameters under the same keys that onCreate reads back. minGroup and
     * maxGroup only affect the left button label, and isFirstScreen only affects the draft button
     * check.
     */
    public static FarmRegistrationFragment newInstance(long registrationGroup, long minGroup, long maxGroup, String tsyncId,
                                                       String locationString, String groupName, boolean isFirstScreen) {
        FarmRegistrationFragment farmRegistrationViewPagerFragment = new FarmRegistrationFragment();
        Bundle args = new Bundle();
        args.putLong("registration_group", registrationGroup);
        args.putLong("lowest_group", minGroup);
        args.putLong("highest_group", maxGroup);
        args.putString("tsync_id", tsyncId);
        args.putString("location_string", locationString);
        args.putString("group_name", groupName);
        args.putBoolean("is_first_screen", isFirstScreen);
        farmRegistrationViewPagerFragment.setArguments(args);
        return farmRegistrationViewPagerFragment;
    }

    @Override
    public void awake() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing here is what lets initRealm reopen a fresh instance if the fragment is used
        // again.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void hide() {

    }

    /**
     * Only the navigation listener is kept.
     */
    public void setListener(NavigationItemClickListener listener, ISetTitleListener titleListener) {
        this.listener = listener;
    }

    /**
     * Dispatches by view id. Next saves and moves on only after FormBuilder validation passes.
     * Cancel moves back without saving. Draft saves without validation except on the first screen,
     * where validation must pass.
     */
    @Override
    public void onClick(View view) {
        if (view.getId()==btnNext.getId()){
            if (formBuilder.validateWithDateAndTime()) {
                saveFieldValues();
                // saveFieldValues starts an asynchronous transaction, so navigation happens at
                // once, without waiting for the write to commit.
                listener.onClickRight();
            }
        }else  if (view.getId()==btnCancel.getId())
            listener.onClickLeft();
        else if (view.getId()==btnDraft.getId()){

            if ((isFirstScreen && formBuilder.validateWithDateAndTime())  ||  !isFirstScreen){
                saveFieldValues();
                listener.onClickDraft();
            }
        }
    }


    /**
     * Writes each FormBuilder element that has a value into the registration's field list, inside
     * an asynchronous Realm transaction. If the registration row is missing, nothing is written.
     * The registration location is also refreshed from the latest location.
     */
    private void saveFieldValues() {
        formMap = new LinkedHashMap<>();
        formMap = formBuilder.getFormHashMap();
        initRealm();
        if (formMap != null) {
            // Realm objects are bound to the thread that loaded them. That is why the background
            // block builds its own DAOs on bgRealm instead of using the fragment's DAO fields.
            realm.executeTransactionAsync(bgRealm -> {
                FarmRegistrationDao farmRegistrationDao=new FarmRegistrationDao(bgRealm);
                FarmRegistrationRealm farmRegistrationRealm=farmRegistrationDao.findByTSyncId(registrationTsyncId);

                if (farmRegistrationRealm!=null){
                    farmRegistrationRealm.setLocation(LocationUtility.getLocationRealm(bgRealm, FarmRegistrationFragment.this.getActivity(), farmRegistrationRealm.getLocation(), FarmRegistrationFragment.this.getUpdatedLocation()));

                    for (Map.Entry<String, FormElement> pair : formMap.entrySet()) {
                        FormElement element = pair.getValue();

                        // Blank values and elements whose question id contains "TEXTVIEW" are
                        // skipped, so clearing a field does not clear a row saved earlier.
                        if (Validator.blankCheck(element.getValue()) && !element.getQuestionTsyncId().contains("TEXTVIEW")) {
                            // At most one row per registration and field id is kept. An existing
                            // row is updated in place, and a missing one is created and appended
                            // to the registration's list.
                            FieldListRealm fieldListRealm = farmRegistrationRealm.getField_list().where().equalTo("registrationTsyncId", registrationTsyncId)
                                    .equalTo("registration_field", (long) element.getId()).findFirst();
                            if (fieldListRealm == null) {
                                FieldListDao fieldListDao = new FieldListDao(bgRealm);
                                fieldListRealm = fieldListDao.createFieldList(mContext);
                                fieldListRealm.setRegistration_field((long) element.getId());
                                fieldListRealm.setRegistrationTsyncId(registrationTsyncId);
                                farmRegistrationRealm.getField_list().add(fieldListRealm);
                            }

                            FarmRegistrationConfigRealm farmRegistrationConfigRealm=new FarmRegistrationConfigDao(bgRealm).findConfig();
                            RegistrationConfigFieldDao registrationConfigFieldDao=new RegistrationConfigFieldDao(bgRealm);
                            // The config field supplies the question type, key and related model
                            // stored beside the value. If it is not found, those columns stay
                            // unchanged, and only plain text-like, spinner and multi-select values
                            // are still written.
                            RegistrationConfigFieldRealm registrationConfigFieldRealm=registrationConfigFieldDao.findById((long) element.getId(),farmRegistrationConfigRealm.getTsync_id());
                            String value = null;

                            if (registrationConfigFieldRealm!=null){
                                fieldListRealm.setQuestion_type(registrationConfigFieldRealm.getQuestion_type());
                                fieldListRealm.setKey(registrationConfigFieldRealm.getQuestion_attribute());
                                fieldListRealm.setRelated_model(registrationConfigFieldRealm.getRelated_model());
                            }

                            if (element.getType().equals(FormElement.Type.TEXT) ||
                                    element.getType().equals(FormElement.Type.NUMBER) ||
                                    element.getType().equals(FormElement.Type.DECIMAL) ||
                                    element.getType().equals(FormElement.Type.PHONE)) {
                                value = element.getValue();
                            }
                            else if (element.getType().equals(FormElement.Type.SPINNER)) {
                                // Spinner values hold the selected position. The stored value is
                                // the name of the option at that position, for example position
                                // "1" of Yes, No yields "No". Foreign keys also store the option's
                                // id as related_model_pk. continue skips the shared setValue
                                // below, which would overwrite the name with null.
                                int pos = BaseUtility.convertStringToInteger(element.getValue());
                                fieldListRealm.setValue(element.getOptions().get(pos).getName());
                                if (registrationConfigFieldRealm!=null)
                                if (registrationConfigFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.foreign_key.name()))
                                    fieldListRealm.setRelated_model_pk(element.getOptions().get(pos).getId());
                                continue;
                            } else if (element.getType().equals(FormElement.Type.MULTI_SELECT_SPINNER)) {
                                value = element.getValue();
                            } else if (registrationConfigFieldRealm!=null && element.getType().equals(FormElement.Type.IMAGE)) {
                                // For images, the response handler stores the captured image for
                                // this registration and field, and the value it returns becomes
                                // the stored value.
                                value = ResponseHandler.saveImageResponse(mContext, registrationTsyncId,
                                        registrationConfigFieldRealm.getQuestion_attribute(), element.getValue(), registrationConfigFieldRealm.getId());
                            } else if (registrationConfigFieldRealm!=null)
                                value = element.getValue();
                            else
                                continue;

                            fieldListRealm.setValue(value);

                        }
                    }
                }
            });
        }
    }




    /**
     * Builds the page's form objects in order: a centred group title, then for each field either a
     * heading or an input row, each followed by a border. Fields in a top-level group whose
     * question text matches one of that group's sub-group names become headings; all others go
     * through viewGenerator. FormBuilder.build renders the list, even when no config exists and
     * only an empty list is present.
     */
    private void generateFormView() {
        initRealm();
        FarmRegistrationConfigRealm farmRegistrationConfigRealm = farmRegistrationConfigDao.findConfig();
        if (farmRegistrationConfigRealm != null) {
            RealmResults<RegistrationConfigFieldRealm> fields = registrationConfigFieldDao.findRegistrationField(farmRegistrationConfigRealm.getTsync_id(), group);
            List<RegistrationConfigFieldRealm> registrationConfigFieldRealms = new ArrayList<>();
            // Copies each result out of Realm into a detached object, so the loop below works on
            // plain objects while it runs more queries on the same Realm.
            for (RegistrationConfigFieldRealm field : fields)
                registrationConfigFieldRealms.add(realm.copyFromRealm(field));

            formObjects.clear();

            LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            labelLayoutParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 0);
            // The title id comes from the clock truncated to int, so it cannot collide with the
            // ids of config-driven fields only by design of those ids, not by any check here.
            FormTextView titleTextView = new FormTextView()
                    .setId((int) System.currentTimeMillis())
                    .setParams(labelLayoutParams)
                    .setTitle(groupName)
                    .setStyle(R.style.label)
                    .setTextSize((int) getResources().getDimension(R.dimen.label_form_txt_size))
                    .setGravity(Gravity.CENTER_HORIZONTAL)
                    .setPadding(new Padding(LLayout.LABEL_PADDING));
            formObjects.add(titleTextView);

            for (RegistrationConfigFieldRealm configField : registrationConfigFieldRealms) {
                if (configField.getField_group().getParent_tsync_id() == null) {
                    boolean isSubGroup = false;
                    // Names are compared after StringUtility strips special characters and case is
                    // ignored, so a question text and a sub-group name that differ only in such
                    // characters still match.
                    String groupName = StringUtility.removeSpecialCharacters(configField.getQuestion_text());
                    RealmResults<FieldGroupRealm> fieldGroupRealms = (new FieldGroupDao(realm)).findSubGroups(configField.getField_group().getTsync_id());

                    // a question named like one of its sub groups is shown as a plain heading
                    if (fieldGroupRealms.size() > 0) {
                        for (FieldGroupRealm fieldGroupRealm : fieldGroupRealms) {
                            String subgroupName = StringUtility.removeSpecialCharacters(fieldGroupRealm.getName());

                            if (Validator.isStringValid(subgroupName) && subgroupName.equalsIgnoreCase(groupName)) {
                                getTextView(
                                        configField.getQuestion_text(),
                                        configField.getHint(),
                                        configField.getId(),
                                        configField.getTsync_id(),
                                        configField.getIs_required(),
                                        configField.getValidation_formula(),
                                        configField.getValidation_error_message(),
                                        FormElement.Type.TEXT);
                                isSubGroup = true;
                                break;
                            }
                        }
                    }

                    if (!isSubGroup) {
                        viewGenerator(configField);
                    }
                } else {
                    viewGenerator(configField);
                }
            }
        }
        formBuilder.build(formObjects);
    }


    /**
     * Maps the field's question_type to one of the row builders. Invisible fields and fields with
     * a blank type produce nothing. A visible field of an unrecognised type produces only the
     * border line.
     */
    private void viewGenerator(RegistrationConfigFieldRealm regConfig) {
        if (Validator.blankCheck(regConfig.getQuestion_type())&&regConfig.isVisible()) {
            if (regConfig.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.text.name())) {
                getTextInputView(regConfig.getQuestion_text(), regConfig.getHint(), regConfig.getId(), regConfig.getTsync_id(),
                        regConfig.getIs_required(), regConfig.isEditable(),regConfig.getValidation_formula(),
                        regConfig.getValidation_error_message(),FormElement.Type.TEXT);
            }else if (regConfig.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.number.name())) {
                getTextInputView(regConfig.getQuestion_text(), regConfig.getHint(), regConfig.getId(), regConfig.getTsync_id(),
                        regConfig.getIs_required(), regConfig.isEditable(),regConfig.getValidation_formula(),
                        regConfig.getValidation_error_message(),FormElement.Type.NUMBER);
            }

            else if (regConfig.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.decimal.name())) {
                getTextInputView(regConfig.getQuestion_text(), regConfig.getHint(), regConfig.getId(), regConfig.getTsync_id(),
                        regConfig.getIs_required(), regConfig.isEditable(),regConfig.getValidation_formula(),
                        regConfig.getValidation_error_message(),FormElement.Type.DECIMAL);
            }

            else if (regConfig.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.phone.name())) {
                getTextInputView(regConfig.getQuestion_text(), regConfig.getHint(), regConfig.getId(), regConfig.getTsync_id(),
                        regConfig.getIs_required(), regConfig.isEditable(),regConfig.getValidation_formula(),
                        regConfig.getValidation_error_message(),FormElement.Type.PHONE);
            }



            else if (regConfig.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.choice_list.name())) {
                // Choice-list options take their position as id, and the select prompt goes last
                // with id -1. With "Yes;No" the list is (0,Yes), (1,No), (-1,prompt), so a spinner
                // position maps straight to the option index that saveFieldValues reads.
                optionList = new ArrayList<>();

                if (regConfig.getOptions() != null) {
                    String[] list = regConfig.getOptions().split(";");
                    int position = 0;
                    for (String s : list) {
                        optionList.add(new NameIdModel(position, s));
                        position++;
                    }
                }

                optionList.add(new NameIdModel(-1, getString(R.string.select_question)));
                getOptionSelectView(regConfig.getQuestion_text(), optionList, regConfig.getId(), regConfig.getTsync_id(),
                        regConfig.getIs_required(), regConfig.isEditable(),regConfig.getValidation_formula(),regConfig.getValidation_error_message(), FormElement.Type.SPINNER);
            } else if (regConfig.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.foreign_key.name())) {
                optionList = new ArrayList<>();

                // Matching on related_model is case-insensitive. A model name outside the four
                // handled here yields a spinner that holds only the prompt.
                if (regConfig.getRelated_model().equalsIgnoreCase("Region")) {
                    for (CoopRealm r : coopDao.getAllCoopSorted()) {
                        optionList.add(new NameIdModel(r.getId(), r.getName()));
                    }
                }else if (regConfig.getRelated_model().equalsIgnoreCase("HarvestMethod")) {
                    HarvestMethodDao harvestMethodDao=new HarvestMethodDao(realm);
                    for (HarvestMethodRealm r : harvestMethodDao.findAll()) {
                        optionList.add(new NameIdModel(r.getId(), r.getName()));
                    }
                }else if (regConfig.getRelated_model().equalsIgnoreCase("DryingProcess")) {
                    for (Descriptor r : descriptorDao.findAllDescriptorByTypeSortName(DescriptorType.DryingProcess.name())) {
                        optionList.add(new NameIdModel(r.getId(), r.getName()));
                    }
                }else if (regConfig.getRelated_model().equalsIgnoreCase("FarmSize")) {
                    for (Descriptor r : descriptorDao.findAllDescriptorByTypeSortName(DescriptorType.FarmSize.name())  ) {
                        optionList.add(new NameIdModel(r.getId(), r.getName()));
                    }
                }
                // Every foreign-key list, whatever its model, ends with the coop prompt under id
                // -1.
                optionList.add(new NameIdModel(-1, getString(R.string.select_coop)));



                getOptionSelectView(regConfig.getQuestion_text(), optionList, regConfig.getId(), regConfig.getTsync_id(),
                        regConfig.getIs_required(), regConfig.isEditable(),regConfig.getValidation_formula(),regConfig.getValidation_error_message(), FormElement.Type.SPINNER);
            }else if (regConfig.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.multi_select.name())) {
                optionList = new ArrayList<>();
                // For multi-select lists the prompt goes first, unlike choice lists where it comes
                // last. Options also carry the record's sync id.
                optionList.add(new NameIdModel(-1, getString(R.string.select_question)));

                if (RelatedModel.STKProject.name().equalsIgnoreCase(regConfig.getRelated_model())) {

                    for (Descriptor r : descriptorDao.findAllDescriptorByTypeSortId(DescriptorType.STKProject.name())) {
                        optionList.add(new NameIdModel(r.getId(), r.getName(), r.getTsync_id()));
                    }
                }else if (RelatedModel.Certification.name().equalsIgnoreCase(regConfig.getRelated_model())) {
                    for (Descriptor r : descriptorDao.findAllDescriptorByTypeSortId(DescriptorType.Certification.name())) {
                        optionList.add(new NameIdModel(r.getId(), r.getName(), r.getTsync_id()));
                    }
                }else if (RelatedModel.PlantedVariety.name().equalsIgnoreCase(regConfig.getRelated_model())) {
                    PlantedVarietyDao plantedVarietyDao = new PlantedVarietyDao(realm);
                    for (PlantedVarietyRealm r : plantedVarietyDao.findAll()) {
                        optionList.add(new NameIdModel(r.getId(), r.getName(), r.getTsync_id()));
                    }
                }

                getOptionSelectView(regConfig.getQuestion_text(), optionList, regConfig.getId(), regConfig.getTsync_id(),
                        regConfig.getIs_required(), regConfig.isEditable(),regConfig.getValidation_formula(),regConfig.getValidation_error_message(), FormElement.Type.MULTI_SELECT_SPINNER);
            }
            else if (regConfig.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.image.name())) {
                getImageView(regConfig.getQuestion_text(), regConfig.getId(), regConfig.getTsync_id(),
                        regConfig.getIs_required(), regConfig.isEditable(),regConfig.getValidation_formula(),regConfig.getValidation_error_message());
            }  else if (regConfig.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.qr_code.name())) {
                getQrScannnerView(regConfig.getQuestion_text(), regConfig.getId(), regConfig.getTsync_id(),
                        regConfig.getIs_required(), regConfig.isEditable(),regConfig.getValidation_formula(),regConfig.getValidation_error_message());
            } else if (regConfig.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.location.name())) {
                getLocationView(regConfig.getQuestion_text(), regConfig.getId(), regConfig.getTsync_id(),regConfig.getIs_required(),
                        regConfig.isEditable(),regConfig.getValidation_formula(),regConfig.getValidation_error_message());
            } else if (regConfig.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.date.name())) {
                getTextInputView(regConfig.getQuestion_text(), regConfig.getHint(), regConfig.getId(), regConfig.getTsync_id(),
                        regConfig.getIs_required(), regConfig.isEditable(),regConfig.getValidation_formula(),
                        regConfig.getValidation_error_message(),FormElement.Type.DATE);
            }
            // Added after every visible field, whether or not a row was built for it.
            getBorderLine();
        }
    }

    /**
     * A two-pixel full-width line in the border colour, appended to formObjects after the current
     * row.
     */
    private void getBorderLine() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
        Border border = new Border()
                .setParams(layoutParams)
                .setColor(ContextCompat.getColor(mContext, R.color.border_line_color));
        formObjects.add(border);

    }

    /**
     * Builds a three-part row, with weights 55, 34 and 16: a label, an image element and a capture
     * button. All three share the question id. The image element carries the required flag and
     * validation rules. The capture button is never required, and its type lets setInitData leave
     * it out when loading photos.
     */
    private void getImageView(String question, long questionTestId, String questionTestTsyncId, boolean isRequired, boolean isEditable,
                              String validationCriteria,String validationErrorMessage) {
        LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 55);
        labelLayoutParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 5);
        labelLayoutParams.gravity = Gravity.CENTER;


        LinearLayout.LayoutParams inputViewLayoutParams = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.image_layout_height), 34);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.button_two_height), 16);

        inputViewLayoutParams.gravity = Gravity.CENTER;
        inputViewLayoutParams.setMargins(0, 10, 0, 5);

        buttonLayoutParams.gravity = Gravity.CENTER;
        buttonLayoutParams.setMargins(13, 10, LLayout.INPUT_MARGIN_RIGHT, 5);

        FormTextView labelTextView = new FormTextView()
                .setId((int) questionTestId)
                .setParams(labelLayoutParams)
                .setRequired(isRequired)
                .setTitle(question.equals("none")?"":question)
                .setTextSize((int) getResources().getDimension(R.dimen.label_form_txt_size))
                .setGravity(Gravity.CENTER_VERTICAL)
                .setPadding(new Padding(10));

        FormElement inputElement = new FormElement()
                .setId((int) questionTestId)
                .setParams(inputViewLayoutParams)
                .setEnabled(true)
                .setTitle(question)
                .setRequired(isRequired)
                .setPadding(new Padding(10))
                .setBackgroundResource(R.drawable.circle_camera)
                .setErrorMessage(getString(R.string.validation_required_default_message))
                .setType(FormElement.Type.IMAGE)
                .setQuestionTsyncId(questionTestTsyncId)
                .setIsEditable(isEditable)
                .setValidationFormula(validationCriteria)
                .setValidationErrorMessage(validationErrorMessage);

        FormElement formElement = new FormElement()
                .setId((int) questionTestId)
                .setParams(buttonLayoutParams)
                .setEnabled(true)
                .setRequired(false)
                .setBackgroundResource(R.drawable.rect_btn_blue)
                .setPadding(new Padding(10))
                .setErrorMessage(getString(R.string.validation_required_default_message))
                .setType(FormElement.Type.CAPTURE_BUTTON)
                .setQuestionTsyncId(questionTestTsyncId)
                .setIsEditable(isEditable);

        LLayout layout = new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LLayout.LAYOUT_PADDING))
                .setFormTextView(labelTextView)
                .setFormElement(inputElement)
                .setFormElementSuffix(formElement);

        formObjects.add(layout);
    }



    /**
     * Builds a row with a label, a read-only text element preset to locationString and a location
     * button. The text element carries the required flag and validation, and the button is never
     * required.
     */
    private void getLocationView(String question, long questionTestId, String questionTestTsyncId, boolean isRequired,
                                 boolean isEditable,String validationCriteria,String validationErrorMessage) {
        LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, LLayout.LABEL_WEIGHT);
        labelLayoutParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 5);
        labelLayoutParams.gravity = Gravity.CENTER;


        LinearLayout.LayoutParams inputViewLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 34);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.button_two_height), 16);

        inputViewLayoutParams.gravity = Gravity.CENTER;
        inputViewLayoutParams.setMargins(10, 10, 0, 5);

        buttonLayoutParams.gravity = Gravity.CENTER;
        buttonLayoutParams.setMargins(15, 10, LLayout.INPUT_MARGIN_RIGHT, 5);

        FormTextView labelTextView = new FormTextView()
                .setId((int) questionTestId)
                .setParams(labelLayoutParams)
                .setRequired(isRequired)
                .setTitle(question)
                .setTextSize((int) getResources().getDimension(R.dimen.label_form_txt_size))
                .setGravity(Gravity.CENTER_VERTICAL)
                .setPadding(new Padding(LLayout.LABEL_PADDING));

        FormElement inputElement = new FormElement()
                .setId((int) questionTestId)
                .setParams(inputViewLayoutParams)
                .setEnabled(true)
                .setRequired(isRequired)
                .setTitle(question)
                .setValue(locationString)
                .setTextSize((int) getResources().getDimension(R.dimen.label_form_txt_size))
                .setTextColor(getResources().getColor(R.color.color_black))
                .setPadding(new Padding(10))
                .setType(FormElement.Type.TEXTVIEW)
                .setQuestionTsyncId(questionTestTsyncId)
                .setIsEditable(isEditable)
                .setValidationFormula(validationCriteria)
                .setValidationErrorMessage(validationErrorMessage);

        FormElement formElement = new FormElement()
                .setId((int) questionTestId)
                .setParams(buttonLayoutParams)
                .setEnabled(true)
                .setRequired(false)
                .setBackgroundResource(R.drawable.rect_btn_green)
                .setPadding(new Padding(10))
                .setType(FormElement.Type.LOCATION_BUTTON)
                .setQuestionTsyncId(questionTestTsyncId)
                .setIsEditable(isEditable);

        LLayout layout = new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LLayout.LAYOUT_PADDING))
                .setFormTextView(labelTextView)
                .setFormElement(inputElement)
                .setFormElementSuffix(formElement);

        formObjects.add(layout);
    }

    /**
     * Builds a row with a label, a text element for the scanned code and a scan button. Unlike the
     * location row, the required flag sits on the scan button and the text element is never
     * required.
     */
    private void getQrScannnerView(String question, long questionTestId, String questionTestTsyncId,
                                   boolean isRequired, boolean isEditable,String validationCriteria,String validationErrorMessage) {

        LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, LLayout.LABEL_WEIGHT);
        labelLayoutParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 5);
        labelLayoutParams.gravity = Gravity.CENTER;


        LinearLayout.LayoutParams inputViewLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 34);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.button_two_height), 16);

        inputViewLayoutParams.gravity = Gravity.CENTER;
        inputViewLayoutParams.setMargins(10, 10, 0, 5);

        buttonLayoutParams.gravity = Gravity.CENTER;
        buttonLayoutParams.setMargins(15, 10, LLayout.INPUT_MARGIN_RIGHT, 5);

        FormTextView labelTextView = new FormTextView()
                .setId((int) questionTestId)
                .setParams(labelLayoutParams)
                .setRequired(isRequired)
                .setTitle(question)
                .setTextSize((int) getResources().getDimension(R.dimen.label_form_txt_size))
                .setGravity(Gravity.CENTER_VERTICAL)
                .setPadding(new Padding(LLayout.LABEL_PADDING));


        FormElement inputElement = new FormElement()
                .setId((int) questionTestId)
                .setParams(inputViewLayoutParams)
                .setEnabled(true)
                .setRequired(false)
                .setTitle(question)
                .setTextSize((int) getResources().getDimension(R.dimen.label_form_txt_size))
                .setTextColor(getResources().getColor(R.color.color_black))
                .setPadding(new Padding(10))
                .setErrorMessage(getString(R.string.validation_required_default_message))
                .setType(FormElement.Type.TEXTVIEW)
                .setQuestionTsyncId(questionTestTsyncId)
                .setIsEditable(isEditable)
                .setValidationFormula(validationCriteria)
                .setValidationErrorMessage(validationErrorMessage);


        FormElement formElement = new FormElement()
                .setId((int) questionTestId)
                .setParams(buttonLayoutParams)
                .setEnabled(true)
                .setRequired(isRequired)
                .setBackgroundResource(R.drawable.rect_btn_white)
                .setPadding(new Padding(10))
                .setErrorMessage(getString(R.string.validation_required_default_message))
                .setType(FormElement.Type.SCAN_BUTTON)
                .setQuestionTsyncId(questionTestTsyncId)
                .setQrCodeListener(this)
                .setIsEditable(isEditable);

        LLayout layout = new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LLayout.LAYOUT_PADDING))
                .setFormTextView(labelTextView)
                .setFormElement(inputElement)
                .setFormElementSuffix(formElement);

        formObjects.add(layout);
    }


    /**
     * Builds a labelled spinner row, either single or multi-select depending on type, holding the
     * given option list. The list object is passed as is, so later reassigning optionList does not
     * change rows already built.
     */
    private void getOptionSelectView(String question, List<NameIdModel> optionList, long questionTestId,
                                     String questionTestTsyncId, boolean isRequired, boolean isEditable,String validationCriteria,
                                     String validationErrorMessage, FormElement.Type type) {


        LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, LLayout.LABEL_WEIGHT);
        labelLayoutParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 5);

        LinearLayout.LayoutParams inputLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, LLayout.INPUT_WEIGHT);
        inputLayoutParams.gravity = Gravity.CENTER;
        inputLayoutParams.setMargins(10, 10, LLayout.INPUT_MARGIN_RIGHT, 5);

        FormTextView labelTextView = new FormTextView()
                .setId((int) questionTestId)
                .setParams(labelLayoutParams)
                .setRequired(isRequired)
                .setTitle(question)
                .setTextSize((int) getResources().getDimension(R.dimen.label_form_txt_size))
                .setGravity(Gravity.CENTER_VERTICAL)
                .setPadding(new Padding(LLayout.LABEL_PADDING));

        FormElement inputElement = new FormElement()
                .setId((int) questionTestId)
                .setParams(inputLayoutParams)
                .setEnabled(true)
                .setTitle(question)
                .setRequired(isRequired)
                .setTextSize((int) getResources().getDimension(R.dimen.label_form_txt_size))
                .setBackgroundResource(R.drawable.spinner_custom)
                .setErrorMessage(getString(R.string.validation_required_default_message))
                .setType(type)
                .setOptions(optionList)
                .setQuestionTsyncId(questionTestTsyncId)
                .setIsEditable(isEditable)
                .setValidationFormula(validationCriteria)
                .setValidationErrorMessage(validationErrorMessage);

        LLayout layout = new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LLayout.LAYOUT_PADDING))
                .setFormTextView(labelTextView)
                .setFormElement(inputElement);

        formObjects.add(layout);
    }

    /**
     * Builds a labelled input row for text, number, decimal, phone and date fields. The input
     * registers this fragment as its value listener, which is how onValueChanged sees edits to
     * fields used by the total-bushes formula.
     */
    private void getTextInputView(String question, String hint, long questionTestId, String questionTestTsyncId,
                                  boolean isRequired,  boolean isEditable,String validationFormula,
                                  String validationErrorMessage, FormElement.Type type) {

        LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, LLayout.LABEL_WEIGHT);
        labelLayoutParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 0);

        LinearLayout.LayoutParams inputLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, LLayout.INPUT_WEIGHT);
        inputLayoutParams.gravity = Gravity.CENTER;
        inputLayoutParams.setMargins(10, 10, LLayout.INPUT_MARGIN_RIGHT, 10);

        FormTextView labelTextView = new FormTextView()
                .setId((int) questionTestId)
                .setParams(labelLayoutParams)
                .setRequired(isRequired)
                .setTitle(question)
                .setTextSize((int) getResources().getDimension(R.dimen.label_form_txt_size))
                .setGravity(Gravity.CENTER_VERTICAL)
                .setPadding(new Padding(LLayout.LABEL_PADDING));

        FormElement inputElement = new FormElement()
                .setId((int) questionTestId)
                .setParams(inputLayoutParams)
                .setTitle(question)
                .setGravity(Gravity.START | Gravity.TOP)
                .setPadding(new Padding(10))
                .setCursorVisible(true)
                .setEnabled(true)
                .setRequired(isRequired)
                .setTextSize((int) getResources().getDimension(R.dimen.label_form_txt_size))
                .setHint(hint)
                .setErrorMessage(getString(R.string.validation_required_default_message))
                .setType(type)
                .setQuestionTsyncId(questionTestTsyncId)
                .setIsEditable(isEditable)
                .setEditTextListener(this)
                .setValidationFormula(validationFormula)
                .setValidationErrorMessage(validationErrorMessage);

        LLayout layout = new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LLayout.LAYOUT_PADDING))
                .setFormTextView(labelTextView)
                .setFormElement(inputElement);

        formObjects.add(layout);
    }

    /**
     * Builds the heading used when a question is named like a sub group. The label weight of 100
     * against an input weight of 0 gives the label the whole row width. The input is never
     * required and has no value listener.
     */
    private void getTextView(String question, String hint, long questionTestId, String questionTestTsyncId,
                             boolean isRequired, String validationFormula,
                             String validationErrorMessage, FormElement.Type type) {


        LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,100);
        labelLayoutParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 0);

        LinearLayout.LayoutParams inputLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0);
        inputLayoutParams.gravity = Gravity.CENTER;
        inputLayoutParams.setMargins(10, 10, LLayout.INPUT_MARGIN_RIGHT, 10);

        FormTextView labelTextView = new FormTextView()
                .setId((int) questionTestId)
                .setParams(labelLayoutParams)
                .setRequired(isRequired)
                .setTitle(question)
                .setTextSize((int) getResources().getDimension(R.dimen.label_form_txt_size))
                .setGravity(Gravity.CENTER_VERTICAL)
                .setPadding(new Padding(LLayout.LABEL_PADDING));

        FormElement inputElement = new FormElement()
                .setId((int) questionTestId)
                .setParams(inputLayoutParams)
                .setTitle(question)
                .setGravity(Gravity.START | Gravity.TOP)
                .setPadding(new Padding(10))
                .setCursorVisible(true)
                .setEnabled(true)
                .setRequired(false)
                .setTextSize((int) getResources().getDimension(R.dimen.label_form_txt_size))
                .setHint(hint)
                .setErrorMessage(getString(R.string.validation_required_default_message))
                .setType(type)
                .setQuestionTsyncId(questionTestTsyncId)
                .setValidationFormula(validationFormula)
                .setValidationErrorMessage(validationErrorMessage);

        LLayout layout = new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LLayout.LAYOUT_PADDING))
                .setFormTextView(labelTextView)
                .setFormElement(inputElement);

        formObjects.add(layout);
    }


    @Override
    public void onResumeFragment() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    /**
     * Returns false when another saved registration already has the scanned QR code; otherwise
     * returns true.
     */
    @Override
    public boolean isValidate(String scannedText) {
        // Passes the current registration's sync id along with the scanned text to the DAO. Any
        // registration the DAO returns makes the scan invalid.
        initRealm();
        FarmRegistrationRealm existingFarm=farmRegistrationDao.findExistingFarm(registrationTsyncId,scannedText);

        if (existingFarm!=null)
            return false;
        else return true;
    }

    /**
     * Id of the total-bushes question whose element receives the computed total. It is set in
     * setInitData only when that field has a calculation formula.
     */
    private long resultQuestionId;

    /**
     * Recalculates the total only when the changed element is one of the formula's input ids and a
     * formula is set. The new total is written into the LLayout element whose id is
     * resultQuestionId and mirrored into etTotalBush. Changes to any other field are ignored.
     */
    @Override
    public void onValueChanged(FormElement element) {
        if (calculationIds.contains(element.getId()) && !TextUtils.isEmpty(calculationFormula)) {

            // The total is computed over all current formObjects and stored as text, so a result
            // of 240 becomes the value "240".
            int total_bushes = Utilities.getTotalBushesFromCalculationFormula(realm, calculationFormula, formObjects);

            for (FormObject formObject : formObjects) {
                if (formObject.getClass().equals(LLayout.class)) {
                    LLayout l = (LLayout) formObject;

                    if (l.getFormElement() != null) {
                        FormElement formElement = l.getFormElement();
                        if (formElement.getId()==resultQuestionId) {
                            formElement.setValue(String.valueOf(total_bushes));
                            etTotalBush.setText(formElement.getValue());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onValueChanged(BaseFormElement baseFormElement) {

    }
}
