/*
 * Describes one form input: its kind, display settings, validation data and current value, plus
 * listeners that react to edits or QR-code checks. Chained setters return this, so callers build
 * an element in one expression, with two relation setters as the exception. The element can point
 * to a related element, both by object and by id string. A string id is derived by joining a
 * caller-given question id with the element's type name, so setType has to run before
 * setQuestionTsyncId.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.model;

import android.widget.LinearLayout;

import com.dalrovex.ke.nkgcoffee.features.formBuilder.FormObject;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.QRCodeValidationListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.listener.OnFormElementValueChangedListener;

import java.util.ArrayList;
import java.util.List;

public class FormElement extends FormObject {

    private OnFormElementValueChangedListener editTextListener;
    private LinearLayout.LayoutParams params;
    private Padding padding;
    private String title;
    private Type type;
    private String hint, value;

    private int id, gravity, backgroundResource, textColor, textSize;
    /**
     * Defaults: one text line, enabled and not required, unless a setter changes them.
     */
    private int textLines = 1;
    private boolean cursorVisible, isEditable, isEnabled = true, isRequired = false;
    private String  errorMessage, validationFormula, validationErrorMessage, questionTsyncId, tag;

    /**
     * Starts as an empty list, so getOptions returns a non-null list until setOptions replaces it.
     */
    private List<NameIdModel> options = new ArrayList<>();

    private List<String> optionsSelected = new ArrayList<>();

    private QRCodeValidationListener qrCodeListener;

    /**
     * The related element is kept both as an id string and as an object reference, and the two are
     * set independently.
     */
    private String relatedFormelementId;
    private FormElement relatedFormElement;

    /**
     * Kind of input, read by the code that renders the element.
     */
    public enum Type {
        TEXT, MULTILINETEXT, TEXTVIEW, EMAIL, PASSWORD, PHONE, NUMBER, DECIMAL, URL, SPINNER, ZIP, SELECTION, MULTIPLE_SELECTION,
        DATE, DATE_RANGE, TIME, IMAGE, CAPTURE_BUTTON, SCAN_BUTTON, LOCATION_BUTTON, SIGNATURE_VIEW, AGREEMENT_VIEW, MULTI_SELECT_SPINNER
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public OnFormElementValueChangedListener getEditTexteListener() {
        return editTextListener;
    }

    public int getGravity() {
        return gravity;
    }

    public String getHint() {
        return hint;
    }

    public int getId() {
        return id;
    }

    public List<NameIdModel> getOptions() {
        return options;
    }

    public Padding getPadding() {
        return padding;
    }

    public LinearLayout.LayoutParams getParams() {
        return params;
    }

    public QRCodeValidationListener getQrCodeListener() {
        return qrCodeListener;
    }

    public String getQuestionTsyncId() {
        return questionTsyncId;
    }

    public FormElement getRelatedFormElement() {
        return relatedFormElement;
    }

    public String getRelatedFormelementId() {
        return relatedFormelementId;
    }

    /**
     * Falls back to the composite question id when no tag is set. For example, after
     * setType(NUMBER) and setQuestionTsyncId("q12") it returns "q12#NUMBER".
     */
    public String getTag() {
        if(tag == null){
            return getQuestionTsyncId();
        }
        return tag;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextLines() {
        return textLines;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public String getValidationErrorMessage() {
        return validationErrorMessage;
    }

    public String getValidationFormula() {
        return validationFormula;
    }

    public String getValue() {
        return value;
    }

    public boolean isCursorVisible() {
        return cursorVisible;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public FormElement setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
        return this;
    }

    public FormElement setCursorVisible(boolean cursorVisible) {
        this.cursorVisible = cursorVisible;
        return this;
    }

    public FormElement setEditTextListener(OnFormElementValueChangedListener listener) {
        editTextListener = listener;
        return this;
    }

    public FormElement setEnabled(boolean enabled) {
        isEnabled = enabled;
        return this;
    }

    public FormElement setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public FormElement setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public FormElement setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public FormElement setId(int id) {
        this.id = id;
        return this;
    }

    public FormElement setIsEditable(boolean editable) {
        isEditable = editable;
        return this;
    }

    /**
     * Replaces the list reference rather than copying items, so later changes to the caller's list
     * show through here.
     */
    public FormElement setOptions(List<NameIdModel> options) {
        this.options = options;
        return this;
    }

    public FormElement setPadding(Padding padding) {
        this.padding = padding;
        return this;
    }

    public FormElement setParams(LinearLayout.LayoutParams layoutParams) {
        params = layoutParams;
        return this;
    }

    public FormElement setQrCodeListener(QRCodeValidationListener qrCodeListener) {
        this.qrCodeListener = qrCodeListener;
        return this;
    }

    /**
     * Stores the argument, then "#", then the current type name. This throws NullPointerException
     * if type is still null, and the stored id does not follow a later setType call. A null
     * argument yields "null#TYPE".
     */
    public FormElement setQuestionTsyncId(String questionTsyncId) {
        this.questionTsyncId = questionTsyncId+"#"+type.name();
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setRelatedFormElement(FormElement relatedFormElement) {
        this.relatedFormElement = relatedFormElement;
    }

    public void setRelatedFormelementId(String relatedFormelementId) {
        this.relatedFormelementId = relatedFormelementId;
    }

    public FormElement setRequired(boolean required) {
        isRequired = required;
        return this;
    }

    public FormElement setTextColor(int color) {
        textColor = color;
        return this;
    }

    public FormElement setTextLines(int textLines) {
        this.textLines = textLines;
        return this;

    }

    public FormElement setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public FormElement setTitle(String title) {
        this.title = title;
        return this;
    }

    public FormElement setType(Type type) {
        this.type = type;
        return this;
    }

    public FormElement setValidationErrorMessage(String validationErrorMessage) {
        this.validationErrorMessage = validationErrorMessage;
        return this;
    }

    public FormElement setValidationFormula(String validationFormula) {
        this.validationFormula = validationFormula;
        return this;
    }

    public FormElement setValue(String value) {
        this.value = value;
        return this;
    }
}
