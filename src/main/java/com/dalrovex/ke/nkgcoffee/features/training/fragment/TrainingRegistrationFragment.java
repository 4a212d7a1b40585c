/*
 * Shows one group of a training record's registration questions as a form built at runtime, fills
 * it with answers already stored for that training, and writes answers back to Realm when the user
 * leaves the page. Configuration rows for the current group are turned into layout descriptions
 * (FormObject) by the get...View helpers, and FormBuilder turns them into views inside the
 * container. setInitData then walks FormBuilder's question view map and restores saved
 * FieldListRealm values and photos into those views. onCreateView must run initRealm, initView and
 * initData in that order, because building the form needs the Realm and DAOs, and restoring values
 * needs the built views. Each button saves through saveFieldValues and passes navigation to the
 * NavigationItemClickListener given to setListener; the single UI-thread Realm opened here is
 * closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.training.fragment;

import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.descriptor.Descriptor;
import com.dalrovex.buzzdroid.location.controller.LocationTransaction;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.DescriptorType;
import com.dalrovex.ke.nkgcoffee.enums.RegistrationFieldType;
import com.dalrovex.ke.nkgcoffee.enums.StaticAttributes;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.FormBuilder;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.FormObject;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.ResponseHandler;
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
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FieldListDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.RegistrationConfigFieldDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingProviderDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingProviderRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for one registration group of a training: the group argument selects which
 * configuration fields appear, and highestGroup lets the Next button read Submit on the last
 * group.
 */
public class TrainingRegistrationFragment extends FragmentNested implements View.OnClickListener, FragmentLifeCycle {

    /**
     * Owns the built form. Its form hash map and question view map are what saving and restoring
     * read, and both are filled only after build runs in generateFormView.
     */
    private FormBuilder formBuilder;
    private Button btnNext, btnCancel, btnDraft;
    /**
     * Argument key for the group number. This key and the other argument keys below are written by
     * newInstance and read back in onCreate.
     */
    private static final String REGISTRATION_GROUP = "registration_group";
    private static final String COOP = "Coop";
    /**
     * group selects the configuration fields to show, highestGroup is compared with it to label
     * the Next button, and coopId is written to the training as its infrastructure unit when a
     * draft is saved.
     */
    private long group, lowestGroup, highestGroup, coopId;
    /**
     * Receives the Next, Back and Draft navigation events; onClick uses it without a null check.
     */
    private NavigationItemClickListener listener;
    /**
     * Realm for the UI thread, opened on demand by initRealm and closed in onDestroy. Query
     * results taken from it are live and usable only while it stays open.
     */
    private Realm realm;
    /**
     * Layout descriptions that the get...View helpers append in display order. generateFormView
     * clears the list first so that a rebuild does not add a second copy of every row.
     */
    private List<FormObject> formObjects = new ArrayList<>();
    /**
     * Options of the foreign-key field being built. A new list is made for each such field, so
     * each spinner keeps its own options.
     */
    private List<NameIdModel> optionList;
    private TrainingDao trainingDao;
    /**
     * FormBuilder's element map, taken at save time and read inside the asynchronous transaction.
     */
    private LinkedHashMap<String, FormElement> formMap;
    /**
     * Views from FormBuilder, keyed by strings that setInitData splits at '#' into a question
     * tsync id and an element type name.
     */
    private LinkedHashMap<String, View> viewMap;
    /**
     * locationString is the text preset in the location field. trainingTsyncId names the training
     * whose field rows are read and written.
     */
    private String locationString, trainingTsyncId;
    private static final String LOCATION_STRING = "location_string";
    private static final String LOWEST_GROUP = "lowest_group";
    private static final String HIGHEST_GROUP = "highest_group";
    private static final String TSYNC_ID = "tsync_id";
    /**
     * DAOs bound to realm. Every initRealm call rebuilds them while realm is non-null, so they
     * follow the current instance.
     */
    private RegistrationConfigFieldDao registrationConfigFieldDao;
    private LinearLayout mLinearLayout;
    /**
     * Set to true at the end of the asynchronous save transaction, which runs on Realm's
     * background thread.
     */
    private boolean isValueSaved;
    private FieldListDao fieldListDao;
    /**
     * Alert used by the Draft button when neither the form nor the stored data passes its check.
     */
    private DialogManager alertDialog;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them. Inputs
     * therefore come through newInstance and the argument bundle.
     */
    public TrainingRegistrationFragment() {
    }

    /**
     * Stores every input in the argument bundle, so onCreate can read the inputs again when the
     * system re-creates the fragment. Example: newInstance(coop, 2, 1, 3, id, loc) shows group 2
     * of a flow whose groups run from 1 to 3.
     */
    public static TrainingRegistrationFragment newInstance(long coop,
                                                           long group,
                                                           long lowestGroup,
                                                           long highestGroup,
                                                           String tsyncId,
                                                           String locationString) {

        TrainingRegistrationFragment fragment = new TrainingRegistrationFragment();
        Bundle args = new Bundle();
        args.putLong(COOP, coop);
        args.putLong(REGISTRATION_GROUP, group);
        args.putLong(LOWEST_GROUP, lowestGroup);
        args.putLong(HIGHEST_GROUP, highestGroup);
        args.putString(TSYNC_ID, tsyncId);
        args.putString(LOCATION_STRING, locationString);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Builds the form for the current group. Each visible configuration row with a question type
     * adds one layout description, chosen by its type, followed by a separator line.
     * formBuilder.build then turns the collected list into views. When no training configuration
     * exists nothing is built and the container stays empty.
     */
    private void generateFormView() {
        TrainingConfigRealm trainingConfig = getTrainingConfig(realm);

        if (trainingConfig != null) {

            // The same configuration-id and group query is repeated in initData. setInitData
            // relies on both calls returning the same rows.
            RealmResults<RegistrationConfigFieldRealm> registrationField =
                    registrationConfigFieldDao.findRegistrationField(trainingConfig.getTsync_id(), group);

            // Without this clear, a second call would append a new set of rows after the first
            // set.
            this.formObjects.clear();
            for (RegistrationConfigFieldRealm registration : registrationField) {
                // Rows with a blank question type, and invisible rows, produce no view and no
                // separator.
                if (Validator.blankCheck(registration.getQuestion_type())) {
                    if (registration.isVisible()) {
                        // Type names are compared case-insensitively with RegistrationFieldType
                        // names. A visible type that matches none of these branches still gets the
                        // separator below, but no input.
                        if (registration.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.text.name())) {
                            getTextInputView(registration.getQuestion_text(), registration.getHint(), registration.getId(),
                                    registration.getTsync_id(), registration.getIs_required(), registration.isEditable(), FormElement.Type.TEXT);
                        } else if (registration.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.multi_line_text.name())) {
                            getMultilineTextInputView(registration.getQuestion_text(), registration.getHint(), registration.getId(),
                                    registration.getTsync_id(), registration.getIs_required(), registration.isEditable(), FormElement.Type.MULTILINETEXT);
                        } else if (registration.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.foreign_key.name())) {
                            // An option's position in this list is the value the spinner stores.
                            // saveFieldValues and setInitData both convert between positions and
                            // records on that basis.
                            optionList = new ArrayList<>();

                            // Options are chosen by related model name. Any other related model
                            // leaves only the placeholder added below.
                            if (registration.getRelated_model().equalsIgnoreCase("TrainingModule")) {
                                // Sorted by name. setInitData runs this same query to turn a
                                // stored name back into a spinner position, so the two orders must
                                // stay the same.
                                RealmResults<Descriptor> trainingModules = realm.where(Descriptor.class)
                                        .equalTo("type", DescriptorType.TrainingModule.name()).sort("name", Sort.ASCENDING).findAll();

                                for (Descriptor module : trainingModules) {
                                    optionList.add(new NameIdModel(module.getId(), module.getName()));
                                }

                            } else if (registration.getRelated_model().equalsIgnoreCase("TrainingProvider")) {
                                // Providers come in the order findAllProvider returns them.
                                // setInitData counts positions over the same call.
                                RealmResults<TrainingProviderRealm> providers = getProviders(realm);

                                for (TrainingProviderRealm provider : providers) {
                                    optionList.add(new NameIdModel(provider.getId(), provider.getName()));
                                }
                            }
                            // The placeholder goes last with id -1, so real options keep indexes 0
                            // to n-1. Example: modules "Alpha" and "Beta" give [Alpha=0, Beta=1,
                            // Please select=2].
                            optionList.add(new NameIdModel(-1L, getString(R.string.please_select)));
                            getOptionSelectView(registration.getQuestion_text(), optionList, registration.getId(),
                                    registration.getTsync_id(), registration.getIs_required(), registration.isEditable());
                        } else if (registration.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.image.name())) {
                            getImageView(registration.getQuestion_text(), registration.getId(), registration.getTsync_id(),
                                    registration.getIs_required(), registration.isEditable());
                        } else if (registration.getQuestion_type().equalsIgnoreCase((RegistrationFieldType.date_range.name()))) {
                            getTrainingDuration(registration.getQuestion_text(), registration.getId(),
                                    registration.getTsync_id(), registration.getIs_required(), registration.isEditable());
                        } else if (registration.getQuestion_type().equalsIgnoreCase((RegistrationFieldType.location.name()))) {
                            getLocationView(registration.getQuestion_text(), registration.getId(),
                                    registration.getTsync_id(), registration.getIs_required(), registration.isEditable());
                        }else if(registration.getQuestion_type().equalsIgnoreCase((RegistrationFieldType.date.name()))){
                            // DATE fields reuse the plain text row with a different element type.
                            // setInitData shows their stored millisecond values as dd/MM/yyyy.
                            getTextInputView(registration.getQuestion_text(),registration.getHint(), registration.getId(),
                                    registration.getTsync_id(),registration.getIs_required(),registration.isEditable(),FormElement.Type.DATE);
                        }
                        // Added for every visible row, including rows whose type matched no
                        // branch.
                        getBorderLine();
                    }
                }
            }
            // Produces the views in mLinearLayout. It also fills the form hash map and question
            // view map that initData, populateImageView and saveFieldValues read.
            formBuilder.build(formObjects);
        }
    }

    /**
     * Appends a full-width separator; LayoutParams sizes are in pixels, so it is 2 pixels tall.
     */
    private void getBorderLine() {
        LinearLayout.LayoutParams border = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
        // getActivity() must be non-null here, so this runs only while the fragment is attached.
        formObjects.add(new Border().setParams(border).setColor(ContextCompat.getColor(getActivity(), R.color.border_line_color)));
    }

    /**
     * Appends a horizontal row with a label, an image preview and a capture button. The label and
     * the preview each take weight 1 of the width left after the capture button's fixed square.
     * Both elements share the question's id and tsync id. Only the preview carries the configured
     * required flag; the capture button is always optional.
     */
    private void getImageView(String label, long id,String questionTsyncId, boolean isRequired, boolean isEditable) {
        // Create LayoutParams for TextView
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        tvParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 5);
        tvParams.gravity = Gravity.CENTER;

        // getDimension returns pixels as a float, and the int cast drops the fraction.
        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.image_preview_height), 1f);
        LinearLayout.LayoutParams capture = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.capture_button_size),
                (int) getResources().getDimension(R.dimen.capture_button_size));

        ivParams.gravity = Gravity.CENTER;
        ivParams.setMargins(0, 10, 0, 5);
        capture.gravity = Gravity.CENTER;
        capture.setMargins(13, 10, LLayout.INPUT_MARGIN_RIGHT, 5);

        // A configured label of "none" shows an empty label, while the preview element keeps the
        // raw label as its title.
        formObjects.add(new LLayout().setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LLayout.LAYOUT_PADDING))
                .setFormTextView(new FormTextView().setId((int) id)
                        .setParams(tvParams)
                        .setRequired(isRequired)
                        .setTitle(label.equals("none") ? "" : label)
                        .setTextSize((int) getResources().getDimension(R.dimen.form_text_size))
                        .setGravity(Gravity.CENTER_VERTICAL)
                        .setPadding(new Padding(10)))
                .setFormElement(new FormElement().setId((int) id)
                        .setParams(ivParams)
                        .setEnabled(true)
                        .setRequired(isRequired)
                        .setTitle(label)
                        .setPadding(new Padding(10))
                        .setBackgroundResource(R.drawable.bg_image_frame)
                        .setErrorMessage(getString(R.string.field_required))
                        .setType(FormElement.Type.IMAGE).setQuestionTsyncId(questionTsyncId).setIsEditable(isEditable))
                .setFormElementSuffix(new FormElement().setId((int) id)
                        .setParams(capture)
                        .setEnabled(true)
                        .setRequired(false)
                        .setBackgroundResource(R.drawable.bg_capture_button)
                        .setPadding(new Padding(10))
                        .setErrorMessage(getString(R.string.field_required))
                        .setType(FormElement.Type.CAPTURE_BUTTON).setQuestionTsyncId(questionTsyncId).setIsEditable(isEditable)));
    }

    /**
     * Appends a horizontal row with a label, a TEXTVIEW element preset to locationString, and a
     * location button. The element is always created as not required, so isRequired affects only
     * the label.
     */
    private void getLocationView(String label, long id, String questionTsyncId, boolean isRequired, boolean isEditable) {
        // Create LayoutParams for TextView
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        tvParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 5);
        tvParams.gravity = Gravity.CENTER;

        /*FormElement*/
        LinearLayout.LayoutParams tilParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        tilParams.setMargins(10, 10, 0, 5);

        tilParams.gravity = Gravity.CENTER;

        /*Location Button*/
        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.capture_button_size),
                (int) getResources().getDimension(R.dimen.capture_button_size));
        ivParams.gravity = Gravity.CENTER;
        ivParams.setMargins(15, 10, LLayout.INPUT_MARGIN_RIGHT, 5);

        // locationString is read when this runs, so initView must set it before calling
        // generateFormView.
        formObjects.add(new LLayout()
                .setOrientation(LinearLayout.HORIZONTAL)
                .setPadding(new Padding(LLayout.LAYOUT_PADDING))
                .setFormTextView(new FormTextView().setId((int) id)
                        .setParams(tvParams)
                        .setRequired(isRequired)
                        .setTitle(label)
                        .setTextSize((int) getResources().getDimension(R.dimen.form_text_size))
                        .setGravity(Gravity.CENTER_VERTICAL)
                        .setPadding(new Padding(LLayout.LABEL_PADDING)))
                .setFormElement(new FormElement().setId((int) id)
                        .setParams(tilParams)
                        .setEnabled(true)
                        .setRequired(false)
                        .setTitle(label)
                        .setValue(locationString)
                        .setTextSize((int) getResources().getDimension(R.dimen.form_text_size))
                        .setTextColor(getResources().getColor(R.color.form_label_text))
                        .setPadding(new Padding(10))
                        .setType(FormElement.Type.TEXTVIEW).setQuestionTsyncId(questionTsyncId).setIsEditable(isEditable))
                .setFormElementSuffix(new FormElement().setId((int) id)
                        .setParams(ivParams)
                        .setEnabled(true)
                        .setRequired(false)
                        .setBackgroundResource(R.drawable.bg_location_button)
                        .setPadding(new Padding(10))
                        .setType(FormElement.Type.LOCATION_BUTTON).setQuestionTsyncId(questionTsyncId).setIsEditable(isEditable)));
    }

    /**
     * Appends a vertical block with the label, plus a colon, above a five-line input whose text
     * starts at the top-left. The hint and the required flag come from the configuration row.
     */
    private void getMultilineTextInputView(String label, String hint, long id, String questionTsyncId, boolean isRequired, boolean isEditable, FormElement.Type type) {
        // Create LayoutParams for TextView
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 0);
        tvParams.gravity = Gravity.CENTER;

        /*FormElement*/
        LinearLayout.LayoutParams tilParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Top-start gravity keeps the first line at the top of the tall box instead of its
        // vertical centre.
        tilParams.gravity = Gravity.TOP | Gravity.START;
        tilParams.setMargins(10, 10, LLayout.INPUT_MARGIN_RIGHT, 10);

        formObjects.add(new LLayout().setOrientation(LinearLayout.VERTICAL)
                .setPadding(new Padding(LLayout.LAYOUT_PADDING))
                .setFormTextView(new FormTextView().setId((int) id)
                        .setParams(tvParams)
                        .setRequired(isRequired)
                        .setTitle(label + ":")
                        .setTextSize((int) getResources().getDimension(R.dimen.form_text_size))
                        .setGravity(Gravity.CENTER)
                        .setPadding(new Padding(LLayout.LABEL_PADDING)))
                .setFormElement(new FormElement().setId((int) id)
                        .setParams(tilParams)
                        .setGravity(Gravity.TOP | Gravity.START)
                        .setPadding(new Padding(10))
                        .setCursorVisible(true)
                        .setEnabled(true)
                        .setTitle(label)
                        .setRequired(isRequired)
                        .setTextSize((int) getResources().getDimension(R.dimen.form_text_size))
                        .setHint(hint)
                        .setErrorMessage(getString(R.string.field_required))
                        .setType(type)
                        .setTextLines(5)
                        .setBackgroundResource(R.drawable.bg_edit_text_multiline).setQuestionTsyncId(questionTsyncId).setIsEditable(isEditable)));
    }

    /**
     * Appends a vertical block with the label, plus a colon, above a SPINNER element bound to
     * options. saveFieldValues treats the element's value as an index into this same list.
     */
    private void getOptionSelectView(String label, List<NameIdModel> options, long id, String questionTsyncId, boolean isRequired, boolean isEditable) {
        // Create LayoutParams for TextView
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 5);
        tvParams.gravity = Gravity.CENTER;

        /*FormElement*/
        LinearLayout.LayoutParams tilParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, LLayout.INPUT_WEIGHT);
        tilParams.gravity = Gravity.CENTER;
        tilParams.setMargins(10, 10, LLayout.INPUT_MARGIN_RIGHT, 5);

        formObjects.add(new LLayout()
                .setOrientation(LinearLayout.VERTICAL)
                .setPadding(new Padding(LLayout.LAYOUT_PADDING))
                .setFormTextView(new FormTextView().setId((int) id)
                        .setParams(tvParams)
                        .setRequired(isRequired)
                        .setTitle(label + ":")
                        .setTextSize((int) getResources().getDimension(R.dimen.form_text_size))
                        .setGravity(Gravity.CENTER)
                        .setPadding(new Padding(LLayout.LABEL_PADDING)))
                .setFormElement(new FormElement().setId((int) id)
                        .setParams(tilParams)
                        .setEnabled(true)
                        .setRequired(isRequired)
                        .setTitle(label)
                        .setTextSize((int) getResources().getDimension(R.dimen.form_text_size))
                        .setBackgroundResource(R.drawable.bg_spinner_field)
                        .setErrorMessage(getString(R.string.field_required))
                        .setType(FormElement.Type.SPINNER)
                        .setOptions(options).setQuestionTsyncId(questionTsyncId).setIsEditable(isEditable)));
    }

    /**
     * Creates a DAO on the given realm. The returned results are live and tied to that realm's
     * thread.
     */
    private RealmResults<TrainingProviderRealm> getProviders(Realm realm) {
        TrainingProviderDao trainingProviderDao = new TrainingProviderDao(realm);
        return trainingProviderDao.findAllProvider();
    }

    /**
     * Appends a vertical block with the label, plus a colon, above a single input. It is used for
     * both TEXT and DATE rows; only the element type passed in differs.
     */
    private void getTextInputView(String label,
                                  String hint,
                                  long id, String questionTsyncId,
                                  boolean isRequired,
                                  boolean isEditable,
                                  FormElement.Type type) {
        // Create LayoutParams for TextView
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 0);
        tvParams.gravity = Gravity.CENTER;

        /*FormElement*/
        LinearLayout.LayoutParams tilParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tilParams.gravity = Gravity.CENTER;
        tilParams.setMargins(10, 10, LLayout.INPUT_MARGIN_RIGHT, 10);

        formObjects.add(new LLayout().setOrientation(LinearLayout.VERTICAL)
                .setPadding(new Padding(LLayout.LAYOUT_PADDING))
                .setFormTextView(new FormTextView().setId((int) id)
                        .setParams(tvParams)
                        .setRequired(isRequired)
                        .setTitle(label + ":")
                        .setTextSize((int) getResources().getDimension(R.dimen.form_text_size))
                        .setGravity(Gravity.CENTER)
                        .setPadding(new Padding(LLayout.LABEL_PADDING)))
                .setFormElement(new FormElement().setId((int) id)
                        .setParams(tilParams)
                        .setGravity(Gravity.CENTER)
                        .setPadding(new Padding(10))
                        .setCursorVisible(true)
                        .setEnabled(true)
                        .setTitle(label)
                        .setTitle(label)
                        .setRequired(isRequired)
                        .setTextSize((int) getResources().getDimension(R.dimen.form_text_size))
                        .setHint(hint)
                        .setErrorMessage(getString(R.string.field_required))
                        .setType(type).setQuestionTsyncId(questionTsyncId).setIsEditable(isEditable)));
    }

    /**
     * Creates a DAO on the given realm. saveFieldValues passes in its transaction realm, because
     * Realm objects cannot be used across threads.
     */
    private TrainingConfigRealm getTrainingConfig(Realm realm) {
        TrainingConfigDao trainingConfigDao = new TrainingConfigDao(realm);
        return trainingConfigDao.findTraining();
    }

    /**
     * Appends a vertical block with the label, plus a colon, above a DATE_RANGE element. That
     * element is always created as not required, whatever the configuration says.
     */
    private void getTrainingDuration(String label, long id, String questionTsyncId, boolean isRequired, boolean isEditable) {
        // Create LayoutParams for TextView
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(LLayout.LABEL_MARGIN_LEFT, 10, 0, 5);
        tvParams.gravity = Gravity.CENTER;

        /*FormElement*/
        LinearLayout.LayoutParams tilParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        tilParams.setMargins(10, 10, 10, 5);
        tilParams.gravity = Gravity.CENTER_VERTICAL;

        // Its value is what saveFieldValues stores for DATE_RANGE. setInitData splits that stored
        // value at a comma.
        formObjects.add(new LLayout().setOrientation(LinearLayout.VERTICAL)
                .setPadding(new Padding(LLayout.LAYOUT_PADDING))
                .setFormTextView(new FormTextView().setId((int) id)
                        .setParams(tvParams)
                        .setRequired(isRequired)
                        .setTitle(label + ":")
                        .setTextSize((int) getResources().getDimension(R.dimen.form_text_size))
                        .setGravity(Gravity.CENTER)
                        .setPadding(new Padding(LLayout.LABEL_PADDING)))
                .setFormElement(new FormElement().setId((int) id)
                        .setParams(tilParams)
                        .setEnabled(true)
                        .setTitle(label)
                        .setRequired(false)
                        .setTextSize((int) getResources().getDimension(R.dimen.form_text_size))
                        .setTextColor(getResources().getColor(R.color.form_label_text))
                        .setPadding(new Padding(10))
                        .setErrorMessage(getString(R.string.field_required))
                        .setType(FormElement.Type.DATE_RANGE).setQuestionTsyncId(questionTsyncId).setIsEditable(isEditable)));

    }

    /**
     * Restores stored answers into the form. It repeats generateFormView's query so setInitData
     * can match each view key with its configuration row. It must run after initView has built the
     * form.
     */
    private void initData() {
        TrainingConfigRealm trainingConfig = getTrainingConfig(realm);
        if (trainingConfig != null) {
            RealmResults<RegistrationConfigFieldRealm> registrationField =
                    registrationConfigFieldDao.findRegistrationField(trainingConfig.getTsync_id(), group);

            setInitData(registrationField);
        }
    }

    /**
     * Opens the Realm only when none is open, and on every call rebuilds the three DAOs on the
     * current instance. This makes repeated calls from the click handlers and setInitData cheap
     * when the Realm is already open.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        // Always true after the branch above, unless getInstance throws.
        if (realm != null) {
            trainingDao = new TrainingDao(realm);
            registrationConfigFieldDao = new RegistrationConfigFieldDao(realm);
            fieldListDao = new FieldListDao(realm);
        }
    }

    /**
     * Binds the container and the buttons and builds the form. The location string is computed
     * first because getLocationView reads it during generateFormView. This replaces the value read
     * from the arguments.
     */
    private void initView(View view) {
        locationString = LocationTransaction.getLocationString(getActivity(), getUpdatedLocation());
        mLinearLayout = view.findViewById(R.id.route_form_view_container);
        formBuilder = new FormBuilder(getActivity(), mLinearLayout);
        generateFormView();
        btnNext = view.findViewById(R.id.button_right);

        // Example: with groups 1 to 3, group 3 shows Submit when a training with this tsync id
        // already exists and Next when it does not. Groups 1 and 2 always show Next.
        if (group == highestGroup) {
            btnNext.setText(trainingDao.findTrainingById(trainingTsyncId) != null ? getString(R.string.submit)
                    : getString(R.string.next));
        } else {
            btnNext.setText(getString(R.string.next));
        }

        btnNext.setOnClickListener(this);

        btnCancel = view.findViewById(R.id.button_center);
        btnCancel.setText(getString(R.string.btn_back_label));
        btnCancel.setOnClickListener(this);

        // The draft button is hidden by default in the shared layout, judging by this call, and is
        // made visible on this page.
        btnDraft = view.findViewById(R.id.button_left);
        btnDraft.setVisibility(View.VISIBLE);
        btnDraft.setText(getString(R.string.save_as_draft));
        btnDraft.setOnClickListener(this);
    }

    /**
     * Loads a stored photo into a preview view. It loads only when FormBuilder has no element for
     * the key, the element is not an IMAGE, or its value is still blank. So a preview that already
     * has a value is left alone.
     */
    private void populateImageView(PhotoRealm photoRealm, Map.Entry<String, View> view, String viewMapKey) {

        if (photoRealm != null) {
            ImageView imageView = (ImageView) view.getValue();
            LinkedHashMap<String, FormElement> hashMap = formBuilder.getFormHashMap();
            FormElement formElement = hashMap.get(viewMapKey);

            if (formElement == null || formElement.getType() == null || !formElement.getType().equals(FormElement.Type.IMAGE)
                    || !Validator.blankCheck(formElement.getValue())) {
                ImageUtility.loadProduct(getActivity(),
                        Utilities.getImageUrl(photoRealm),
                        imageView, R.drawable.image_placeholder);
                if (formElement != null) {
                    // Storing the image address as the element's value makes later calls skip this
                    // view. It also gives saveFieldValues a non-blank value to save for the image.
                    formElement.setValue(Utilities.getImageUrl(photoRealm));
                }
            }
        }
    }

    /**
     * Writes every non-empty form value to FieldListRealm rows for this training. There is one row
     * per question, found by element id and training tsync id, and it is created when missing. The
     * question type and attribute key are copied from configuration. The value is stored by
     * element type, as shown below.
     */
    private void saveFieldValues() {
        formMap = new LinkedHashMap<>();
        formMap = formBuilder.getFormHashMap();


        if (formMap != null) {
            // Runs on Realm's background thread, and the lambda's realm parameter hides the field.
            // Every lookup inside uses DAOs built on that realm. The method returns before the
            // transaction commits.
            realm.executeTransactionAsync(realm -> {

                FormElement formElement;
                FieldListRealm fieldListRealm;
                // May be null for a training not yet created. In that case the training module
                // name below is not copied.
                TrainingRealm trainingRealm = new TrainingDao(realm).findTrainingById(trainingTsyncId);
                for (Map.Entry<String, FormElement> hashMapEntry : formMap.entrySet()) {
                    formElement = hashMapEntry.getValue();

                    // Elements with a blank value are skipped, so an answer cleared in the form
                    // keeps whatever row already exists.
                    if (Validator.blankCheck(formElement.getValue()) && !formElement.getQuestionTsyncId().contains("TEXTVIEW")) {
                        // Saving again finds the existing row for this question and training and
                        // updates it, instead of adding a duplicate.
                        fieldListRealm = new FieldListDao(realm).findById(formElement.getId(), trainingTsyncId);

                        if (fieldListRealm == null) {
                            fieldListRealm = new FieldListDao(realm).createFieldList(getActivity());
                            fieldListRealm.setRegistration_field((long) formElement.getId());
                            fieldListRealm.setRegistrationTsyncId(trainingTsyncId);
                        }


                        // Looked up inside the loop with the transaction realm. The UI thread's
                        // configuration object could not be used here.
                        TrainingConfigRealm trainingConfig = getTrainingConfig(realm);

                        RegistrationConfigFieldRealm configFieldRealm = new RegistrationConfigFieldDao(realm)
                                .findById((long) formElement.getId(), trainingConfig.getTsync_id());

                        if (configFieldRealm != null) {
                            fieldListRealm.setQuestion_type(configFieldRealm.getQuestion_type());
                            fieldListRealm.setKey(configFieldRealm.getQuestion_attribute());
                        }

                        // Text, multiline, date and date-range values are stored as the form holds
                        // them.
                        if (formElement.getType().equals(FormElement.Type.TEXT) ||
                                formElement.getType().equals(FormElement.Type.MULTILINETEXT) ||
                                formElement.getType().equals(FormElement.Type.DATE_RANGE) ||
                                formElement.getType().equals(FormElement.Type.DATE)) {

                            fieldListRealm.setValue(formElement.getValue());

                        } else if (formElement.getType().equals(FormElement.Type.SPINNER)) {

                            // The value is a position in options. Example: options [Alpha, Beta,
                            // Please select] with value "1" stores "Beta". With value "2" the
                            // placeholder's label is stored.
                            fieldListRealm.setValue(formElement.getOptions().get(BaseUtility.convertStringToInteger(formElement.getValue())).getName());

                            if (configFieldRealm != null) {

                                // When the question's attribute is training_module, the chosen
                                // name is also copied onto the training record.
                                if ((trainingRealm != null) &&
                                        (StaticAttributes.training_module.name().equalsIgnoreCase(configFieldRealm.getQuestion_attribute()))) {
                                    trainingRealm.setTraining_module_name(fieldListRealm.getValue());
                                }

                                // Foreign-key rows also keep the chosen option's id. For the
                                // placeholder that id is -1.
                                if (configFieldRealm.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.foreign_key.name())) {
                                    fieldListRealm.setRelated_model_pk(formElement.getOptions().get(BaseUtility.convertStringToInteger(formElement.getValue())).getId());
                                }
                            }

                        } else if (configFieldRealm != null) {
                            // ResponseHandler saves the image and returns the path to store. Rows
                            // for other element types are created or updated with only their type
                            // and key.
                            if (formElement.getType().equals((FormElement.Type.IMAGE))) {
                                String imgPath = ResponseHandler.saveImageResponse(getActivity(),
                                        trainingTsyncId, configFieldRealm.getQuestion_attribute(),
                                        formElement.getValue(), configFieldRealm.getId());

                                fieldListRealm.setValue(imgPath);
                            }
                        }
                    }
                }
                // Set inside the background transaction once the loop finishes.
                isValueSaved = true;
            });
        }
    }

    /**
     * Copies stored answers into the built views. It first relinks the training's field_list to
     * every stored row with its tsync id. Then, for each view key, it finds the configuration row
     * and the saved field row, fills the view according to its class, and finally looks for a
     * stored photo for image previews.
     */
    private void setInitData(RealmResults<RegistrationConfigFieldRealm> registrationField) {
        // Needs formBuilder.build to have run already; before that there are no views to fill.
        viewMap = formBuilder.getQuestionViewMap();
        Iterator iterator = viewMap.entrySet().iterator();

        TrainingRealm trainingRealm = trainingDao.findTrainingById(trainingTsyncId);

        // With the Realm already open, this only rebuilds the DAOs.
        initRealm();

        // A synchronous transaction replaces field_list with all stored rows for the training, so
        // answers saved from other groups are linked too.
        if (trainingRealm != null) {
            RealmResults<FieldListRealm> fieldListRealms = fieldListDao.findAllByTSyncId(trainingTsyncId);
            if (fieldListRealms.size() > 0) {
                realm.beginTransaction();
                trainingRealm.getField_list().clear();
                trainingRealm.getField_list().addAll(fieldListRealms);
                realm.commitTransaction();
            }
        }

        // A new training, or one with no stored rows, leaves every view as built.
        if ((trainingRealm != null) && (trainingRealm.getField_list().size() > 0)) {
            RealmList<FieldListRealm> trainingFieldList = trainingRealm.getField_list();

            while (iterator.hasNext()) {
                Map.Entry viewMapEntry = (Map.Entry) iterator.next();
                // Keys are expected as "questionTsyncId#typeName". mapKey[1] is read below, so
                // every key needs a '#'.
                String[] mapKey = viewMapEntry.getKey().toString().split("#");

                if (mapKey.length > 0) {
                    String questionTsyncId = mapKey[0];
                    String viewMapKey = viewMapEntry.getKey().toString();
                    String type = mapKey[1];
                    // Matches the configuration row whose tsync_id contains the key's question
                    // tsync id, searching only the current group's rows.
                    RegistrationConfigFieldRealm configField = registrationField.where().contains("tsync_id", questionTsyncId).findFirst();

                    if (configField != null) {
                        FieldListRealm fieldListRealm = null;

                        // Matches on registration_field, which saveFieldValues sets to the element
                        // id taken from the configuration row.
                        if (trainingFieldList != null)
                            fieldListRealm = trainingFieldList
                                    .where()
                                    .equalTo("registration_field", configField.getId())
                                    .findFirst();
                        if (fieldListRealm != null) {

                            try {
                                // Date rows are checked before the general EditText case. EditText
                                // is checked before TextView because EditText is a TextView
                                // subclass and would otherwise get the raw value. Example: a
                                // stored value whose DataFormatter.toLong result is 0 or less
                                // leaves the date field empty.
                                if ((viewMapEntry.getValue() instanceof EditText)
                                        && configField.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.date.name())) {
                                    if (DataFormatter.toLong(fieldListRealm.getValue())>0) {
                                        ((EditText) viewMapEntry.getValue()).setText(DataFormatter.getFormattedDateTime(Long.valueOf(fieldListRealm.getValue()),
                                                "dd/MM/yyyy"));
                                    }
                                } else if (viewMapEntry.getValue() instanceof EditText) {
                                    ((EditText) viewMapEntry.getValue()).setText(fieldListRealm.getValue());
                                } else if (viewMapEntry.getValue() instanceof TextView) {
                                    ((TextView) viewMapEntry.getValue()).setText(fieldListRealm.getValue());
                                } else if (viewMapEntry.getValue() instanceof LinearLayout) {
                                    // The date-range container holds two EditTexts that are
                                    // reached by id.
                                    LinearLayout linearLayout = (LinearLayout) viewMapEntry.getValue();
                                    EditText etToDate = linearLayout.findViewById(R.id.etTo);
                                    EditText etFromDate = linearLayout.findViewById(R.id.etFrom);
                                    // Date ranges are stored as two millisecond values joined by a
                                    // comma. The first fills etFrom and the second etTo, both
                                    // shown as "hh:mm a".
                                    String[] duration = fieldListRealm.getValue().split(",");
                                    etFromDate.setText(DataFormatter.getFormattedDateTime(Long.valueOf(duration[0]), "hh:mm a"));
                                    etToDate.setText(DataFormatter.getFormattedDateTime(Long.valueOf(duration[1]), "hh:mm a"));
                                } else if (viewMapEntry.getValue() instanceof Spinner) {
                                    // Restores the selection by counting the stored name's
                                    // position in the same sorted list that built the options.
                                    // Example: modules [Alpha, Beta, Gamma] with "beta" stored
                                    // gives count 1, so index 1 is selected. With no match, count
                                    // equals the list size and the selection is left unchanged.
                                    Spinner spinner = (Spinner) viewMapEntry.getValue();

                                    if (configField.getQuestion_type().equalsIgnoreCase(RegistrationFieldType.foreign_key.name())) {
                                        // Nothing is restored when the configuration row has no
                                        // options list, even for a foreign key.
                                        if (configField.getOptions() != null) {
                                            int count = 0;
                                            // The lists here are chosen by question attribute,
                                            // while generateFormView chose them by related model
                                            // name.
                                            if (configField.getQuestion_attribute()
                                                    .equalsIgnoreCase(StaticAttributes.training_module.name())) {
                                                RealmResults<Descriptor> trainingModules = realm.where(Descriptor.class)
                                                        .equalTo("type", DescriptorType.TrainingModule.name())
                                                        .sort("name", Sort.ASCENDING).findAll();
                                                Iterator moduleIterator = trainingModules.iterator();
                                                while (moduleIterator.hasNext()) {
                                                    Descriptor module = (Descriptor) moduleIterator.next();
                                                    if (module.getName().equalsIgnoreCase(fieldListRealm.getValue())) {
                                                        break;
                                                    }
                                                    count += 1;
                                                }

                                                // The name matching is case-insensitive, so the
                                                // first name that matches ignoring case wins.
                                                if (count < trainingModules.size()) {
                                                    ViewUtilities.spinnerSetSelection(spinner, count);
                                                }
                                            } else if (configField.getQuestion_attribute()
                                                    .equalsIgnoreCase(StaticAttributes.training_provider.name())) {
                                                RealmResults<TrainingProviderRealm> trainingProviders = getProviders(realm);
                                                Iterator providerIterator = trainingProviders.iterator();
                                                while (providerIterator.hasNext()) {
                                                    TrainingProviderRealm provider = (TrainingProviderRealm) providerIterator.next();
                                                    if (provider.getName().equalsIgnoreCase(fieldListRealm.getValue())) {
                                                        break;
                                                    }
                                                    count += 1;
                                                }
                                                if (count < trainingProviders.size()) {
                                                    ViewUtilities.spinnerSetSelection(spinner, count);
                                                }
                                            }
                                        }

                                    }
                                }
                            } catch (NumberFormatException ex) {
                                // Thrown by Long.valueOf on a non-numeric stored date. Only this
                                // view's fill is skipped; the photo lookup below still runs.
                                ex.printStackTrace();
                            }
                        }

                        // A photo is found by the question's configuration id and the training
                        // tsync id.
                        PhotoRealm photoRealm = realm.where(PhotoRealm.class)
                                .equalTo("registration_field", configField.getId())
                                .equalTo("related_tsync_id", trainingTsyncId).findFirst();

                        if ((photoRealm != null) && (viewMapEntry.getValue() instanceof ImageView)) {
                            // Capture-button entries are skipped so that only the preview receives
                            // the photo.
                            if (!type.equalsIgnoreCase(FormElement.Type.CAPTURE_BUTTON.name())) {
                                populateImageView(photoRealm, viewMapEntry, viewMapKey);
                            }
                        }
                    }

                }
            }

        }
    }

    /**
     * Marks the training as an incomplete, unsynced draft for the coop, all in one synchronous
     * transaction. The draft click calls it before starting the asynchronous save. Nothing happens
     * when no training with this tsync id exists.
     */
    private void setValueForDraft() {
        initRealm();
        TrainingDao trainingDao = new TrainingDao(realm);
        TrainingRealm trainingRealm = trainingDao.findTrainingById(trainingTsyncId);

        if (trainingRealm != null) {
            realm.beginTransaction();
            // keep the original draft time when the training already was a draft
            long draftTime = trainingRealm.is_draft() ? trainingRealm.getDraft_time() : System.currentTimeMillis();
            trainingRealm.setIs_draft(true);
            trainingRealm.setDraft_time(draftTime);
            // The infrastructure unit comes from the coop argument; complete and sync are reset to
            // false on every draft save.
            trainingRealm.setTo_infrastructure_unit(coopId);
            trainingRealm.setComplete(false);
            trainingRealm.setSync(false);
            trainingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            realm.commitTransaction();
        }
    }

    /**
     * Reports whether the training already has something worth keeping as a draft: at least one
     * participant or at least one stored field row. It returns false when the training does not
     * exist.
     */
    private boolean validateData() {
        initRealm();
        TrainingRealm trainingRealm = trainingDao.findTrainingById(trainingTsyncId);
        if (trainingRealm != null) {
            RealmResults<FieldListRealm> fieldListRealms = new FieldListDao(realm)
                    .findAllByTSyncId(trainingRealm.getTsync_id());

            return trainingRealm.getParticipants().size() > 0 || (fieldListRealms != null && fieldListRealms.size() > 0);
        } else {
            return false;
        }
    }

    @Override
    public void awake() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }

    /**
     * Always returns false.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Handles the three buttons by view id. Next validates the form before it saves and moves on.
     * Back saves without validating. Draft marks the training first and then saves. It moves on
     * unless both the form's draft check and validateData fail, in which case it shows an alert.
     * Example: an empty form on a training that already has participants is still accepted as a
     * draft.
     */
    @Override
    public void onClick(View view) {
        // setListener must have been called before any click; listener is used here without a null
        // check.
        if (view.getId() == btnNext.getId()) {

            /*Validates input*/
            if (formBuilder.validateWithDateAndTime()) {

                /*saving all field entry values to Realm
                 * */
                saveFieldValues();

                /*Then initiate callback to trigger
                fragment displacement*/
                listener.onClickRight();
            }
        } else if (view.getId() == btnCancel.getId()) {
            /*saving all field entry values to Realm
             * */
            saveFieldValues();

            // The values were saved just above without validation, so going back keeps partial
            // answers.
            listener.onClickLeft();
        } else if (view.getId() == btnDraft.getId()) {
            // The draft flag and time are written synchronously before the asynchronous field save
            // starts.
            setValueForDraft();
            /*saving all field entry values to Realm
             * */
            saveFieldValues();

            /*Validates input*/
            if (!formBuilder.validateValueForDraft() && !validateData()) {
                /*error msg*/
                alertDialog.showSimpleAlert(getActivity().getString(R.string.alert), getString(R.string.fill_required_fields), null);
            } else {
                listener.onClickDraft();
            }
        }
    }

    /**
     * Reads the inputs from newInstance. Without arguments, the numeric fields stay 0 and the
     * strings stay null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            group = getArguments().getLong(REGISTRATION_GROUP);
            locationString = getArguments().getString(LOCATION_STRING);
            lowestGroup = getArguments().getLong(LOWEST_GROUP);
            highestGroup = getArguments().getLong(HIGHEST_GROUP);
            trainingTsyncId = getArguments().getString(TSYNC_ID);
            coopId = getArguments().getLong(COOP);
        }
    }

    /**
     * Inflates the layout, then opens the Realm, builds the form and restores saved values, in
     * that order, as the later steps need the earlier ones.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_registration, container, false);
        // Needed before initView, since generateFormView reads realm and
        // registrationConfigFieldDao.
        initRealm();
        // Uses the activity's fragment manager, so the fragment must be attached at this point.
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // With the Realm already open, this only rebuilds the DAOs.
        initRealm();
        initView(view);
        // Runs after initView, because setInitData reads the views that generateFormView created.
        initData();
        return view;
    }

    /**
     * Closes the fragment's Realm. Live results and DAOs bound to it cannot be used afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Must be called before the user can press any button; onClick calls the listener directly.
     */
    public void setListener(NavigationItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResumeFragment() {

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
