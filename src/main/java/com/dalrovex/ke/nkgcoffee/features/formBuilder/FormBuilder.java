/*
 * Turns a list of form descriptors into Android views added to one container LinearLayout, and
 * records each input model and its built view so that answers can be read and checked later. build
 * walks the list: labels and borders become plain views, LLayout rows combine a label, an input
 * and an optional suffix, and buildElement turns each FormElement into a widget chosen by its
 * type. Listeners attached in buildElement write user input back into the FormElement models, so
 * the models carry the answers. validate and validateWithDateAndTime scan the registered models in
 * insertion order and show one alert listing every failure. saveSignature works only after a
 * signature element has been built.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;

import com.dalrovex.buzzdroid.storage.fileio.FileIO;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.adapter.MultiSelectSpinner;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.adapter.CustomSpinner;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.adapter.SelectionListAdapter;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.Border;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.FormElement;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.FormTextView;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.LLayout;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.NameIdModel;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.utils.ViewUtilities;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.ScreenUtils;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.ke.nkgcoffee.utility.phone_number_validation.ErrorEnabledEditText;
import com.dalrovex.ke.nkgcoffee.utility.phone_number_validation.PhoneNumberErrorMonitor;
import com.dalrovex.syncmanager.utility.Validator;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FormBuilder {
    /**
     * Input models keyed by tag, filled by build. LinkedHashMap keeps the order in which elements
     * were first met, so validation and its alert text follow form order. A repeated tag replaces
     * the earlier model but keeps the earlier position.
     */
    private LinkedHashMap<String, FormElement> formMap;
    /**
     * Built views keyed by question id, with spinner kinds keyed by the id plus "#SPN". The
     * capture and scan buttons look up their related view here when clicked.
     */
    private LinkedHashMap<String, View> questionViewMap;
    /**
     * Target file for the signature: set when a signature view is built, then replaced by whatever
     * SignatureView.save returns in saveSignature.
     */
    private File myPath;
    private Calendar calendar;
    private DialogManager dialogManager;
    private FragmentActivity context;
    private LinearLayout linearLayout;
    /**
     * mSignature and signView are set only by the SIGNATURE_VIEW case, so only the last signature
     * built is kept and saveSignature depends on one having been built.
     */
    private SignatureView mSignature;
    private View signView;
    private String signaturePath;
    /**
     * Time fields of the most recently built DATE_RANGE. validateValueForDraft and
     * validateWithDateAndTime read these fields directly rather than the model value.
     */
    private EditText etFrom,etTo;

    /**
     * The context must be a FragmentActivity so that alerts and the scanner dialog can use its
     * fragment manager. The capture button also casts it to MainActivity.
     */
    public FormBuilder(FragmentActivity context, LinearLayout llLayout) {
        this.context = context;
        this.linearLayout = llLayout;
        calendar = Calendar.getInstance();
        formMap = new LinkedHashMap<>();
        // This alert manager shows the validation messages. The scan button creates its own
        // manager per click.
        dialogManager = DialogManager.createAlert(context.getSupportFragmentManager());
        questionViewMap = new LinkedHashMap<>();
    }

    /**
     * Builds each object in list order and appends it to the container, so list order is screen
     * order. Only FormElement models, including those inside LLayout rows, go into formMap and are
     * validated later. Text labels and borders are display only.
     */
    public void build(List<FormObject> formModelList) {
        View childView = null;
        LinearLayout.LayoutParams params = null;
        for (FormObject model : formModelList) {
            if (model instanceof FormTextView) {
                FormTextView textViewModel = (FormTextView) model;
                childView = buildTextView(textViewModel, false);
                params = textViewModel.getParams();
            } else if (model instanceof Border) {
                Border border = (Border) model;
                childView = buildBorder(border);
                params = border.getParams();
            } else if (model instanceof LLayout) {
                LLayout llayout = (LLayout) model;
                FormElement element = llayout.getFormElement();
                FormElement suffixElement = llayout.getFormElementSuffix();
                String tag = element.getTag();
                // Row models are registered here, before their views exist. The views are
                // registered in questionViewMap by buildElement under their question ids.
                formMap.put(tag, element);
                if (suffixElement != null) {
                    String suffixTag = suffixElement.getTag();
                    formMap.put(suffixTag, suffixElement);
                }
                // A horizontal orientation gives a row with a trailing asterisk. Any other value
                // gives a label with an overlaid asterisk above the element.
                childView = llayout.getOrientation() == LinearLayout.HORIZONTAL ? buildLinearLayout(llayout) : buildVerticalLinearLayout(llayout);
                params = llayout.getParams();
            } else if (model instanceof FormElement) {
                FormElement element = (FormElement) model;
                String tag = element.getTag();
                formMap.put(tag, element);
                childView = buildElement(element);
                params = element.getParams();
            } else {
                // Objects of any other kind produce no view and are skipped without being
                // registered.
                continue;
            }
            // Every built view goes through here, so a null params value from the model falls back
            // to the default layout.
            addToLinearLayout(childView, params);
        }
    }

    private void addToLinearLayout(View childView, LinearLayout.LayoutParams params) {
        // Params are applied again here even when a builder already set them, so the model's
        // params or the default always win at insertion.
        childView.setLayoutParams(params == null ? BuilderUtilities.getDefaultLayout() : params);
        linearLayout.addView(childView);
    }

    /**
     * A border is a plain View filled with the model's colour. Its thickness comes entirely from
     * the layout params.
     */
    private View buildBorder(Border model) {
        View border = new View(context);
        border.setLayoutParams(model.getParams() != null ? model.getParams() : BuilderUtilities.getDefaultLayout());
        border.setBackgroundColor(model.getColor());
        return border;
    }


    /**
     * Builds one input widget for the model's type, wires its listeners so input is copied into
     * model.setValue, and registers the widget in questionViewMap. Each call creates both kinds of
     * text editor and both button kinds up front, and the switch picks the one returned. Types not
     * handled by the switch return null.
     */
    private View buildElement(FormElement model) {
        FormElement.Type type = model.getType();
        // Editor used only by the PHONE case. It carries a PhoneNumberErrorMonitor, and its
        // watcher copies the raw text into the model on every change.
        ErrorEnabledEditText errorEditText = new ErrorEnabledEditText(context);
        errorEditText.setErrorStrategy(new PhoneNumberErrorMonitor());
        errorEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                model.setValue(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Editor shared by the TEXT, MULTILINETEXT, NUMBER, DECIMAL and DATE cases. Its watcher is
        // attached before setupEditTextView sets the initial text, so that setText also passes
        // through it.
        EditText editText = new EditText(context);
        editText.setTextAppearance(context, R.style.AppTheme_EditText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For every non-date type, the raw text becomes the value and any edit-text
                // listener is told after each keystroke.
                if(!type.equals(FormElement.Type.DATE)){
                    model.setValue(s.toString());
                    if (model.getEditTexteListener() != null) {
                        model.getEditTexteListener().onValueChanged(model);
                    }
                }else {
                    // For DATE, the shown dd/MM/yyyy text is parsed back to milliseconds, so the
                    // model stores a number as a string rather than the shown text. The edit-text
                    // listener is not called here.
                    String unformattedDate = s.toString();
                    model.setValue(DataFormatter.getTimeInMillisecond(unformattedDate, "dd/MM/yyyy")+"");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ImageButton imgBtn = new ImageButton(context);
        // Capture flow: hide the keyboard, open the camera, then register a picker callback on the
        // activity. A failure to open the camera is only printed, and the callback is still
        // registered.
        imgBtn.setOnClickListener(v -> {
            BaseUtility.hideKeyBoard(context, context.getCurrentFocus());
            try {
                ImageUtility.openCameraWithNoDescription(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((MainActivity) context).setPicker((word, path, description) -> {
                // The related id is set by the row builders to the main element's question id, so
                // a capture button used as a row suffix loads the photo into that row's ImageView.
                // The related element's value becomes the word returned by the picker.
                loadImage((ImageView) questionViewMap.get(model.getRelatedFormelementId()), path);
                if (model.getRelatedFormElement() != null) {
                    model.getRelatedFormElement().setValue(word);
                }
            });

        });

        ImageButton imgScan = new ImageButton(context);
        imgScan.setOnClickListener(v -> {
            DialogManager dialogManager = DialogManager.createAlert(context.getSupportFragmentManager());
            // Scan flow: a blank result shows the "not readable" alert. Otherwise the value is
            // stored only when no QR listener is set or the listener accepts the text, and a
            // rejected text shows the "already used" alert.
            dialogManager.showScannerView(result -> {
                if (Validator.blankCheck(result.getText())) {
                    if (model.getQrCodeListener() == null || (model.getQrCodeListener() != null && model.getQrCodeListener().isValidate(result.getText()))) {
                        model.setValue(result.getText());
                        // The related view is cast to TextView and shows the "scanned" string, not
                        // the scanned text itself. The scanned text lives only in the model.
                        TextView tv = (TextView) questionViewMap.get(model.getRelatedFormelementId());
                        tv.setText(context.getString(R.string.scanned));
                    } else {
                        dialogManager.showSimpleAlert(context.getString(R.string.alert), context.getString(R.string.qr_code_already_used), null);
                    }
                } else {
                    dialogManager.showSimpleAlert(context.getString(R.string.alert), context.getString(R.string.qr_code_not_readable), null);
                }

            });

        });

        switch (type) {
            case MULTILINETEXT:
                // The four plain text cases differ only in input type. setupEditTextView applies
                // the shared styling and the model's initial value.
                EditText etMultiLineText = setupEditTextView(editText, model);
                etMultiLineText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                questionViewMap.put(model.getQuestionTsyncId(), etMultiLineText);
                return etMultiLineText;
            case TEXT:
                EditText etText = setupEditTextView(editText, model);
                etText.setInputType(InputType.TYPE_CLASS_TEXT);
                questionViewMap.put(model.getQuestionTsyncId(), etText);
                return etText;
            case NUMBER:
                EditText etNumber = setupEditTextView(editText, model);
                etNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                questionViewMap.put(model.getQuestionTsyncId(), etNumber);
                return etNumber;
            case DECIMAL:
                EditText etDecimal = setupEditTextView(editText, model);
                // DECIMAL accepts a decimal point and a sign, so values such as -3.5 can be typed.
                etDecimal.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                questionViewMap.put(model.getQuestionTsyncId(), etDecimal);
                return etDecimal;
            case PHONE:
                // PHONE uses the error-enabled editor, with a numeric keyboard.
                ErrorEnabledEditText etNumericKeypad = setupErrorEnabledEditTextView(errorEditText, model);
                etNumericKeypad.setInputType(InputType.TYPE_CLASS_NUMBER);
                questionViewMap.put(model.getQuestionTsyncId(), etNumericKeypad);
                return etNumericKeypad;
            case SPINNER:
                // The spinner opens its choices as a dialog and gets a minimum height of 32 dp.
                CustomSpinner customSpinner = new CustomSpinner(context, Spinner.MODE_DIALOG);
                customSpinner.setLayoutParams(model.getParams());
                customSpinner.setMinimumHeight(ScreenUtils.dpToPx(32));
                customSpinner.setBackgroundResource(model.getBackgroundResource());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    customSpinner.setForegroundGravity(Gravity.CENTER);
                }
                SelectionListAdapter pickerTypeAdapter = new SelectionListAdapter(context, R.layout.spinner_item, R.id.tv_spinner, model.getOptions());
                customSpinner.setAdapter(pickerTypeAdapter);
                // The initial selection index is 0 when there are zero or one options. With more
                // options, it is the adapter's count, for example 4 for four options.
                int currentlySelectedIndex = 0;
                if (model.getOptions().size() > 1) {
                    currentlySelectedIndex = pickerTypeAdapter.getCount();
                }
                ViewUtilities.spinnerSetSelection(customSpinner, currentlySelectedIndex);
                if (!model.isEditable()) {
                    customSpinner.setEnabled(false);
                }
                customSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        NameIdModel selectedObject = model.getOptions().get(position);
                        // Choosing the row whose name matches the "select" string (ignoring case)
                        // leaves the value unchanged. Any other choice stores the position as
                        // text, for example "2" for the third row, not the option's id.
                        if (!selectedObject.getName().equalsIgnoreCase(context.getString(R.string.select))) {
                            model.setValue(String.valueOf(position));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Spinners are registered under the question id plus "#SPN", so lookups by the
                // plain id do not find them.
                questionViewMap.put(model.getQuestionTsyncId() + "#SPN", customSpinner);
                return customSpinner;
            case MULTI_SELECT_SPINNER:
                MultiSelectSpinner multiSelectSpinner = new MultiSelectSpinner(context);
                multiSelectSpinner.setLayoutParams(model.getParams());
                multiSelectSpinner.setMinimumHeight(ScreenUtils.dpToPx(32));
                multiSelectSpinner.setBackgroundResource(model.getBackgroundResource());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    multiSelectSpinner.setForegroundGravity(Gravity.CENTER);
                }
                // Items are shown by their "name" property.
                multiSelectSpinner.setItems(model.getOptions(), "name");
                // Zero or one option disables the control. The editable check below can still
                // disable it when there are more options.
                if (model.getOptions().size() <= 1) {
                    multiSelectSpinner.setEnabled(false);
                } else {
                    multiSelectSpinner.setEnabled(true);
                }
                multiSelectSpinner.setListener(new MultiSelectSpinner.OnMultipleItemsSelectedListener() {
                    @Override
                    public void selectedIds(List<Long> listIndexes) {
                        // The chosen indexes are joined with commas, for example [2, 5, 7] gives
                        // "2,5,7". An empty selection leaves the previous value in place.
                        if (listIndexes.size() > 0) {
                            long i = 0;
                            String commaSeperatedValues = "";
                            for (Long l : listIndexes) {
                                i++;
                                commaSeperatedValues += l;
                                if (i != listIndexes.size()) {
                                    commaSeperatedValues += ",";
                                }
                            }
                            model.setValue(commaSeperatedValues);
                        }
                    }
                });
                if (!model.isEditable()) {
                    multiSelectSpinner.setEnabled(false);
                }
                questionViewMap.put(model.getQuestionTsyncId() + "#SPN", multiSelectSpinner);
                return multiSelectSpinner;
            case TEXTVIEW:
                // A read-only label that shows the model's current value. Scan buttons in the same
                // row write their "scanned" text into it.
                TextView tv = new TextView(context);
                tv.setId(model.getId());
                tv.setLayoutParams(model.getParams());
                tv.setGravity(model.getGravity());
                tv.setText(model.getValue());
                tv.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));
                tv.setTextColor(model.getTextColor());
                questionViewMap.put(model.getQuestionTsyncId(), tv);
                return tv;
            case IMAGE:
                ImageView imageView = new ImageView(context);
                imageView.setId(model.getId());
                // Only a true enabled flag is applied. A false flag leaves the view's default
                // state.
                if (model.isEnabled()) {
                    imageView.setEnabled(model.isEnabled());
                }
                imageView.setLayoutParams(model.getParams());
                imageView.setPadding(model.getPadding().getPaddingLeft(), model.getPadding().getPaddingTop(), model.getPadding().getPaddingRight(), model.getPadding().getPaddingBottom());
                imageView.setBackgroundResource(model.getBackgroundResource());
                questionViewMap.put(model.getQuestionTsyncId(), imageView);
                return imageView;
            case CAPTURE_BUTTON:
                ImageButton ib_capture = setUpImageButton(imgBtn, model);
                questionViewMap.put(model.getQuestionTsyncId(), ib_capture);
                return ib_capture;
            case SCAN_BUTTON:
                ImageButton ib_scan = setUpImageButton(imgScan, model);
                questionViewMap.put(model.getQuestionTsyncId(), ib_scan);
                return ib_scan;
            case LOCATION_BUTTON:
                // The location button gets styling only. No click behaviour is attached here.
                ImageButton ib_location = setUpImageButton(new ImageButton(context), model);
                questionViewMap.put(model.getQuestionTsyncId(), ib_location);
                return ib_location;
            case SIGNATURE_VIEW:

                // The signature area is a vertical container: a clear button aligned to the end,
                // then a bordered box that holds the SignatureView.
                LinearLayout signViewParent = new LinearLayout(context);
                signViewParent.setLayoutParams(model.getParams());
                signViewParent.setOrientation(LinearLayout.VERTICAL);

                Button btnSign = new Button(context);
                LinearLayout.LayoutParams signButtonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                signButtonParams.gravity = GravityCompat.END;
                btnSign.setLayoutParams(signButtonParams);
                btnSign.setText(R.string.clear_sign);
                btnSign.setTextColor(context.getResources().getColor(R.color.white));
                btnSign.setBackgroundResource(R.drawable.blue_button_bg);
                signViewParent.addView(btnSign);

                LinearLayout signView = new LinearLayout(context);
                LinearLayout.LayoutParams signViewLayoutParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                signView.setLayoutParams(signViewLayoutParam);
                signView.setBackgroundResource(R.drawable.rectangle_border_bg);
                signViewParent.addView(signView);

                // The target file comes from FileIO under the signature directory name and is
                // given to SignatureView, which saveSignature later asks to save.
                myPath = new FileIO(context).getSignatureFile(context.getString(R.string.sign_dir));
                mSignature = new SignatureView(context, null, signView, myPath);
                signView.addView(mSignature, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // Kept so that saveSignature can enable the drawing cache on the same container
                // that was drawn on.
                this.signView = signView;

                btnSign.setOnClickListener(v -> mSignature.clear());
                questionViewMap.put(model.getQuestionTsyncId(), signViewParent);
                // A fixed non-blank placeholder value, so the blank checks in the validators treat
                // the signature as filled whether or not anything was drawn.
                model.setValue("empty");
                return signViewParent;


            case DATE_RANGE:
                // Inflated without a parent, so the layout's root params are replaced by the
                // model's params.
                LinearLayout dateRangeView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_date_time_range_picker,null);
                dateRangeView.setLayoutParams(model.getParams());

                etFrom = dateRangeView.findViewById(R.id.etFrom);
                etTo = dateRangeView.findViewById(R.id.etTo);
                // Disable the view when the element is not editable
                if (!model.isEditable()) {
                    etFrom.setEnabled(false);
                    etTo.setEnabled(false);
                }
                // Shared by both touch listeners. Each touch first re-parses both fields as hh:mm
                // a, so the picker opens at the field's current time and each side knows the
                // other's value.
                final long[] selectedTime = new long[2];
                etFrom.setOnTouchListener((view, motionEvent) -> {
                    selectedTime[0] = DataFormatter.getTimeInMillisecond(etFrom.getText().toString().trim(),"hh:mm a");
                    selectedTime[1] = DataFormatter.getTimeInMillisecond(etTo.getText().toString().trim(),"hh:mm a");
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        DateTimeUtility.showTimePicker(context, ts -> {
                            etFrom.setText(DataFormatter.getFormattedDateTime(ts, "hh:mm a"));
                            selectedTime[0] = DataFormatter.getTimeInMillisecond(etFrom.getText().toString().trim(),"hh:mm a");
                            // The value is written only once the other side is also set (parsed
                            // value above 0). It is stored as "from,to" in milliseconds.
                            if(selectedTime[1] > 0){
                                model.setValue(selectedTime [0]+","+selectedTime [1]);
                            }
                        }, selectedTime[0]);
                    }
                    // Returning false lets the touch continue to the field's normal handling after
                    // the picker is requested.
                    return false;
                });
                etTo.setOnTouchListener((view, motionEvent) -> {
                    selectedTime[0] = DataFormatter.getTimeInMillisecond(etFrom.getText().toString().trim(),"hh:mm a");
                    selectedTime[1] = DataFormatter.getTimeInMillisecond(etTo.getText().toString().trim(),"hh:mm a");
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        DateTimeUtility.showTimePicker(context, ts -> {
                            etTo.setText(DataFormatter.getFormattedDateTime(ts, "hh:mm a"));
                            selectedTime[1] = DataFormatter.getTimeInMillisecond(etTo.getText().toString().trim(),"hh:mm a");
                            if(selectedTime[0] > 0){
                                model.setValue(selectedTime [0]+","+selectedTime [1]);
                            }
                        }, selectedTime[1]);
                    }
                    return false;
                });
                questionViewMap.put(model.getQuestionTsyncId(),dateRangeView);
                return dateRangeView;
            case DATE:
                EditText etDate = setupEditTextView(editText,model);
                etDate.setInputType(InputType.TYPE_CLASS_TEXT);
                // The field cannot take focus, so the date comes from the picker that opens on
                // touch-down.
                etDate.setFocusable(false);
                final long[] tsStatement = new long[1];
                etDate.setOnTouchListener((view, motionEvent) -> {
                    // Re-parsing the shown text lets the picker open at the currently chosen date.
                    // An empty field gives whatever the parser returns for empty text.
                    tsStatement[0] = DataFormatter.getTimeInMillisecond(etDate.getText().toString().trim(),"dd/MM/yyyy");

                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        DateTimeUtility.showDatePicker(context, ts -> {
                            etDate.setText(DataFormatter.getFormattedDateTime(ts, "dd/MM/yyyy"));
                            tsStatement[0] = ts;
                            // The picker sets the value to the picked milliseconds. The setText
                            // just above has also run the DATE branch of the watcher, which parses
                            // the formatted text.
                            model.setValue(""+tsStatement [0]);
                        }, tsStatement[0]);
                    }
                    return false;
                });

                questionViewMap.put(model.getQuestionTsyncId(),etDate);
                return etDate;

            case AGREEMENT_VIEW:
                LinearLayout agreementParentLayout = new LinearLayout(context);
                agreementParentLayout.setLayoutParams(model.getParams());
                agreementParentLayout.setOrientation(LinearLayout.VERTICAL);
                TextView textView = new TextView(context);
                // The three rows split half the screen height 2:6:2 using integer division. For a
                // 1920 px screen: 1920/2 = 960, /10 = 96, so the title and checkbox rows get 192
                // px each and the description gets 576 px.
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context)/2/10*2));
                textView.setText(model.getTitle());
                agreementParentLayout.addView(textView);

                TextView textViewDescription = new TextView(context);
                textViewDescription.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context)/2/10*6));
                // The agreement body text comes from the model's hint.
                textViewDescription.setText(model.getHint());
                agreementParentLayout.addView(textViewDescription);

                CheckBox checkBox = new CheckBox(context);
                checkBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context)/2/10*2));
                checkBox.setText("Agree");
                checkBox.setOnClickListener(v -> {
                    // The value becomes the text "true" or "false" on each click. It stays unset
                    // until the first click.
                    model.setValue(String.valueOf(checkBox.isChecked()));
                });
                agreementParentLayout.addView(checkBox);
                questionViewMap.put(model.getQuestionTsyncId(), agreementParentLayout);
                return agreementParentLayout;
            default:
                break;
        }
        return null;
    }


    /**
     * Horizontal row: label, input, optional suffix, then a marker text that shows an asterisk
     * when the field is required and editable.
     */
    private View buildLinearLayout(LLayout model) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(model.getParams() != null ? model.getParams() : BuilderUtilities.getDefaultLayout());
        // LinearLayout.HORIZONTAL is 0, so a row that build sends here because it is horizontal
        // always takes the default orientation from BuilderUtilities.
        linearLayout.setOrientation(model.getOrientation() != 0 ? model.getOrientation() : BuilderUtilities.getDefaultOrientation());
        if (model.getPadding() != null)
            linearLayout.setPadding(model.getPadding().getPaddingLeft(), model.getPadding().getPaddingTop(), model.getPadding().getPaddingRight(), model.getPadding().getPaddingBottom());
        linearLayout.addView(buildTextView(model.getFormTextView(), false));
        linearLayout.addView(buildElement(model.getFormElement()));
        if (model.getFormElementSuffix() != null) {
            // Linking the suffix to the main element lets the capture and scan buttons find the
            // main element's view and model when clicked.
            model.getFormElementSuffix().setRelatedFormelementId(model.getFormElement().getQuestionTsyncId());
            model.getFormElementSuffix().setRelatedFormElement(model.getFormElement());
            linearLayout.addView(buildElement(model.getFormElementSuffix()));
        }
        // The marker shows "*" only when the label is marked required and the input is editable.
        // Otherwise it shows a single space.
        linearLayout.addView(buildTextView(null, model.getFormTextView().isRequired() && model.getFormElement().isEditable()));
        return linearLayout;
    }

    /**
     * With a model, builds a bold label using the model's settings, and each zero or null setting
     * falls back to a default. With a null model, builds the required marker: "*" in the primary
     * colour when requiredValue is true, otherwise a single space.
     */
    private View buildTextView(FormTextView model, boolean requiredValue) {
        TextView textView = new TextView(context);
        if (model != null) {
            textView.setGravity((model.getGravity() != 0) ? model.getGravity() : BuilderUtilities.getDefaultGravity());
            textView.setLayoutParams((model.getParams() != null) ? model.getParams() : BuilderUtilities.getDefaultLayout());
            // A non-null title is converted to sentence case before display.
            textView.setText(model.getTitle() != null ? Utilities.convertSentenceCase(model.getTitle()) : BuilderUtilities.getDefaultText());
            // The fixed text size set next overrides any size coming from the chosen style.
            textView.setTextAppearance(context, (model.getStyle() != 0) ? model.getStyle() : R.style.AppTheme_EditText);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._textview));
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            textView.setVisibility((model.getVisibility() != 0) ? model.getVisibility() : View.VISIBLE);
            textView.setHintTextColor((model.getHintTextColor() != 0) ? model.getHintTextColor() : BuilderUtilities.getColor(context, R.color.fb_edit_text_hint));
            // This is the same as passing model.isAllCaps() directly.
            textView.setAllCaps((model.isAllCaps()) ? model.isAllCaps() : false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                textView.setTextAlignment((model.getTextAlignment() != 0) ? model.getTextAlignment() : View.TEXT_ALIGNMENT_TEXT_START);
            }
            if (model.getLines() != 0)
                textView.setLines(model.getLines());
            if (model.getBackgroundColor() != 0)
                textView.setBackgroundColor(model.getBackgroundColor());
            if (model.getPadding() != null)
                textView.setPadding(model.getPadding().getPaddingLeft(), model.getPadding().getPaddingTop(), model.getPadding().getPaddingRight(), model.getPadding().getPaddingBottom());

        } else {
            String asterisk = " ";
            if (requiredValue) {
                textView.setTextColor(BuilderUtilities.getColor(context, R.color.colorPrimary));
                asterisk = "*";
            }
            textView.setText(asterisk);
        }
        return textView;
    }

    /**
     * Vertical variant: the label with its asterisk overlaid above, then the input and optional
     * suffix. It has no trailing marker.
     */
    private View buildVerticalLinearLayout(LLayout model) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(model.getParams() != null ? model.getParams() : BuilderUtilities.getDefaultLayout());
        // A non-zero orientation such as VERTICAL (1) is used as is.
        linearLayout.setOrientation(model.getOrientation() != 0 ? model.getOrientation() : BuilderUtilities.getDefaultOrientation());
        if (model.getPadding() != null)
            linearLayout.setPadding(model.getPadding().getPaddingLeft(), model.getPadding().getPaddingTop(), model.getPadding().getPaddingRight(), model.getPadding().getPaddingBottom());
        // Here the asterisk depends only on the label's required flag, while the horizontal row
        // also checks that the input is editable.
        linearLayout.addView(getTextFormWithAsterisk(model.getFormTextView(), model.getFormTextView().isRequired()));
        linearLayout.addView(buildElement(model.getFormElement()));
        if (model.getFormElementSuffix() != null) {
            model.getFormElementSuffix().setRelatedFormelementId(model.getFormElement().getQuestionTsyncId());
            model.getFormElementSuffix().setRelatedFormElement(model.getFormElement());
            linearLayout.addView(buildElement(model.getFormElementSuffix()));
        }
        return linearLayout;
    }

    /**
     * Puts the label centred in a RelativeLayout and the marker against the right edge, so the
     * asterisk sits in the same line without moving the label. The label's own layout params are
     * replaced.
     */
    private View getTextFormWithAsterisk(FormTextView formTextModel, boolean visible) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        View textView = buildTextView(formTextModel, false);
        RelativeLayout.LayoutParams labelParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(labelParams);
        relativeLayout.addView(textView);

        View asterisk = buildTextView(null, visible);
        RelativeLayout.LayoutParams asteriskParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        asteriskParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        asterisk.setLayoutParams(asteriskParams);
        relativeLayout.addView(asterisk);

        return relativeLayout;
    }


    /**
     * Applies id, params, padding and background from the model. getPadding is used without a null
     * check here, unlike the text builders.
     */
    private ImageButton setUpImageButton(ImageButton imageButton, FormElement model) {
        imageButton.setId(model.getId());
        if (model.isEnabled()) {
            imageButton.setEnabled(model.isEnabled());
        }
        imageButton.setLayoutParams(model.getParams());
        // The padding is used without a null check here, unlike the text builders.
        imageButton.setPadding(model.getPadding().getPaddingLeft(), model.getPadding().getPaddingTop(), model.getPadding().getPaddingRight(), model.getPadding().getPaddingBottom());
        imageButton.setBackgroundResource(model.getBackgroundResource());

        // A non-editable model disables the button whatever its enabled flag, so its click
        // listener cannot fire.
        if (!model.isEditable()) {
            imageButton.setEnabled(false);
        }
        return imageButton;
    }

    @SuppressLint("DiscouragedPrivateApi")
    private EditText setupEditTextView(EditText editText, FormElement model) {
        editText.setId(model.getId());
        if (model.isEnabled()) {
            editText.setEnabled(model.isEnabled());
        }
        editText.setLayoutParams((model.getParams() != null) ? model.getParams() : BuilderUtilities.getDefaultLayout());
        editText.setHint((model.getHint() != null) ? model.getHint() : "");

        editText.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));
        editText.setGravity((model.getGravity() != 0) ? model.getGravity() : BuilderUtilities.getDefaultGravity());
        editText.setBackgroundResource((model.getBackgroundResource() != 0) ? model.getBackgroundResource() : BuilderUtilities.getDefaultBackgroundResource());
        // This is the same as passing model.isCursorVisible(), so the cursor shows only when the
        // model asks for it.
        editText.setCursorVisible((model.isCursorVisible()) ? model.isCursorVisible() : false);
        editText.setTextColor((model.getTextColor() != 0) ? model.getTextColor() : BuilderUtilities.getColor(context, R.color.fb_edit_text_hint));
        // A non-editable model overrides the colour, background and enabled state set above.
        if (!model.isEditable()) {
            editText.setEnabled(false);
            editText.setTextColor(ContextCompat.getColor(context, R.color.fb_editable_text));
            editText.setBackgroundResource(BuilderUtilities.getDefaultBackgroundResourceNonEditable());
        }
        if (model.getPadding() != null)
            editText.setPadding(model.getPadding().getPaddingLeft(), model.getPadding().getPaddingTop(), model.getPadding().getPaddingRight(), model.getPadding().getPaddingBottom());
        else
            editText.setPadding(0, 0, 0, 0);
        // Clear the cursor drawable through reflection; failures are ignored
        try {
            @SuppressLint("SoonBlockedPrivateApi") Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editText, null);
        } catch (Exception ignored) {
        }
        // The watcher attached in buildElement fires here. For text types it writes the same value
        // back, and for DATE it re-parses the text as dd/MM/yyyy.
        editText.setText(model.getValue());
        // The minimum line count falls back to 1 when the model gives 0.
        editText.setMinLines((model.getTextLines() != 0) ? model.getTextLines() : 1);
        questionViewMap.put(model.getQuestionTsyncId(), editText);
        return editText;
    }

    @SuppressLint("DiscouragedPrivateApi")
    private ErrorEnabledEditText setupErrorEnabledEditTextView(ErrorEnabledEditText editText, FormElement model) {
        editText.setId(model.getId());
        if (model.isEnabled()) {
            editText.setEnabled(model.isEnabled());
        }
        editText.setLayoutParams((model.getParams() != null) ? model.getParams() : BuilderUtilities.getDefaultLayout());
        editText.setHint((model.getHint() != null) ? model.getHint() : "");

        editText.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));
        editText.setGravity((model.getGravity() != 0) ? model.getGravity() : BuilderUtilities.getDefaultGravity());
        editText.setBackgroundResource((model.getBackgroundResource() != 0) ? model.getBackgroundResource() : BuilderUtilities.getDefaultBackgroundResource());
        editText.setCursorVisible((model.isCursorVisible()) ? model.isCursorVisible() : false);
        editText.setTextColor((model.getTextColor() != 0) ? model.getTextColor() : BuilderUtilities.getColor(context, R.color.fb_edit_text_hint));
        if (!model.isEditable()) {
            editText.setEnabled(false);
            editText.setTextColor(ContextCompat.getColor(context, R.color.fb_editable_text));
            editText.setBackgroundResource(BuilderUtilities.getDefaultBackgroundResourceNonEditable());
        }
        if (model.getPadding() != null)
            editText.setPadding(model.getPadding().getPaddingLeft(), model.getPadding().getPaddingTop(), model.getPadding().getPaddingRight(), model.getPadding().getPaddingBottom());
        else
            editText.setPadding(0, 0, 0, 0);
        // Clear the cursor drawable through reflection; failures are ignored
        try {
            @SuppressLint("SoonBlockedPrivateApi") Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editText, null);

        } catch (Exception ignored) {

        }
        editText.setText(model.getValue());
        editText.setMinLines((model.getTextLines() != 0) ? model.getTextLines() : 1);
        questionViewMap.put(model.getQuestionTsyncId(), editText);
        return editText;
    }

    /**
     * Returns the live map that build fills, not a copy, so changes made by the caller affect
     * later validation.
     */
    public LinkedHashMap<String, FormElement> getFormHashMap() {
        return formMap;
    }

    /**
     * Returns the live view map. Spinner entries use the question id plus "#SPN".
     */
    public LinkedHashMap<String, View> getQuestionViewMap() {
        return questionViewMap;
    }

    /**
     * A path starting with "http" (which also covers https) is handed to ImageUtility for remote
     * loading. Any other path is decoded from disk only if the file exists, so a missing file
     * leaves just the cleared background.
     */
    protected void loadImage(ImageView imageView, String filePath) {
        imageView.setBackgroundResource(android.R.color.transparent);
        if (filePath.startsWith("http")) {
            ImageUtility.loadUserImage(context, filePath, imageView, R.drawable.map_marker);
        } else {
            try {
                File file = new File(filePath);
                if (file.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    imageView.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must follow the building of a SIGNATURE_VIEW, because signView and mSignature are set only
     * there. Returns the saved file's absolute path, or null when save returns no file.
     */
    public String saveSignature() {
        signView.setDrawingCacheEnabled(true);
        myPath = mSignature.save(signView);
        this.signaturePath = myPath != null ? myPath.getAbsolutePath() : null;
        return signaturePath;
    }

    /**
     * Checks every model that is required and editable, collects the failing titles into one
     * message, and shows it in a single alert. Returns true only when none failed.
     */
    public boolean validate() {
        boolean validated = true;
        String message = context.getString(R.string.required_field_msg) + "\n";
        for (Map.Entry<String, FormElement> entry : formMap.entrySet()) {
            FormElement model = entry.getValue();
            if (model.isRequired() && model.isEditable()) {
                if (model.getType().equals(FormElement.Type.PHONE)) {
                    // A phone value passes only when it has exactly 9 characters, no hyphen, and
                    // "254" as its first three characters, for example "254712345".
                    if (!(model.getValue().length() == 9 && !model.getValue().contains("-") && model.getValue().substring(0, 3).equals("254"))) {
                        // A title containing ":" has the colon turned into ",\n", so "Phone:"
                        // becomes "Phone,\n". Other titles get ",\n" appended.
                        message = message + ((!model.getTitle().contains(":")) ? model.getTitle() + ",\n" : model.getTitle().replace(":", ",\n"));
                        validated = false;
                    }
                } else if (!Validator.blankCheck(model.getValue())) {
                    // An element with a blank title still fails validation but adds no line to the
                    // message.
                    if(Validator.blankCheck(model.getTitle())){
                        message += ((!model.getTitle().contains(":")) ? model.getTitle() + ",\n" : model.getTitle().replace(":", ",\n"));
                    }
                    validated = false;
                }
            }
        }
        String validationMessage = message.trim();
        if (!validated) {
            // After trimming, the message ends in the last title's comma, which the substring
            // removes. For example "...\nName,\nAge," becomes "...\nName,\nAge".
            dialogManager.showSimpleAlert(context.getString(R.string.alert), validationMessage.substring(0, validationMessage.length() - 1), () -> {
            });
        }
        return validated;
    }

    /**
     * Returns true as soon as any answer looks entered, so that a draft is worth saving. It stops
     * at the first hit and shows no alert.
     */
    public boolean validateValueForDraft() {
        boolean isAnyFentered = false;
        for (Map.Entry<String, FormElement> entry : formMap.entrySet()) {
            FormElement model = entry.getValue();
            if(FormElement.Type.DATE_RANGE.equals(model.getType())){
                long[] selectedTime = new long[2];
                // The range is read from the shared time fields, so every DATE_RANGE entry is
                // judged by the last range built. A from time earlier than the to time counts as
                // entered.
                selectedTime[0] = DataFormatter.getTimeInMillisecond(etFrom.getText().toString(),"hh:mm a");
                selectedTime[1] = DataFormatter.getTimeInMillisecond(etTo.getText().toString(),"hh:mm a");
                if(selectedTime[0]<selectedTime[1]){
                    isAnyFentered = true;
                    break;
                }
            }else if(FormElement.Type.DATE.equals(model.getType())){
                try {
                    // A DATE value counts as entered when it parses to a non-zero number. A
                    // non-numeric value is printed and skipped.
                    if(Long.parseLong(model.getValue()) != 0){
                        isAnyFentered= true;
                        break;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }else if (model.isRequired() && model.isEditable()) {
                 // Other types count only when they are required, editable and non-blank.
                 if (Validator.blankCheck(model.getValue())) {
                    isAnyFentered = true;
                    break;
                }
            }
        }
        return isAnyFentered;
    }

    /**
     * Stricter check: time ranges, dates, required fields and regex rules all go into one alert
     * message. Returns true only when every element passes.
     */
    public boolean validateWithDateAndTime() {
        boolean validated = true;
        String message = context.getString(R.string.required_field_msg) + "\n";
        for (Map.Entry<String, FormElement> entry : formMap.entrySet()) {
            FormElement model = entry.getValue();
            if(FormElement.Type.DATE_RANGE.equals(model.getType())){
                long[] selectedTime = new long[2];
                selectedTime[0] = DataFormatter.getTimeInMillisecond(etFrom.getText().toString(),"hh:mm a");
                selectedTime[1] = DataFormatter.getTimeInMillisecond(etTo.getText().toString(),"hh:mm a");
                // The range fails when the from time is not strictly earlier than the to time,
                // equal times included. The fixed range message is added only when the element has
                // a title.
                if(selectedTime[0]>=selectedTime[1]){
                    if(Validator.blankCheck(model.getTitle())){
                        message += context.getString(R.string.from_time_cannot_be_greater_or_equal_than_to_time)+",\n";
                    }
                    validated = false;
                }
            }else if(FormElement.Type.DATE.equals(model.getType())){
                try {
                    // A DATE value of 0 fails. A value that is not a number also fails, without
                    // adding a message line.
                    if(Long.parseLong(model.getValue()) == 0){
                        if(Validator.blankCheck(model.getTitle())){
                            message += ((!model.getTitle().contains(":")) ? model.getTitle() + ",\n" : model.getTitle().replace(":", ",\n"));
                        }
                        validated = false;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    validated = false;
                }
            }else  if (model.isRequired() && model.isEditable() && !Validator.blankCheck(model.getValue())) {
                if(Validator.blankCheck(model.getTitle())){
                    message += ((!model.getTitle().contains(":")) ? model.getTitle() + ",\n" : model.getTitle().replace(":", ",\n"));
                }
                validated = false;
            }

            // The regex rule applies to editable elements that have a non-blank formula, and it
            // runs in addition to the type checks above.
            if(model.isEditable() && Validator.blankCheck(model.getValidationFormula())){
                String regex = model.getValidationFormula();
                // An optional blank field is skipped. A required blank field, or any value that
                // does not fully match the regex, adds the element's custom error message.
                if((model.isRequired() || Validator.blankCheck(model.getValue())) && (!Validator.blankCheck(model.getValue()) || !model.getValue().matches(regex))){
                    message += model.getValidationErrorMessage()+",\n";
                    validated = false;
                }
            }
        }
        String validationMessage = message.trim();
        if (!validated) {
            // The trailing comma is removed the same way as in validate before the single alert is
            // shown.
            dialogManager.showSimpleAlert(context.getString(R.string.alert), validationMessage.substring(0, validationMessage.length() - 1), () -> {
            });
        }
        return validated;
    }

}
