/*
 * Puts a list of form elements into a RecyclerView with a vertical linear layout. The adapter
 * picks a row type from each element's class. Each row gets its own text watcher, which the
 * adapter points at the row's position on every bind. A typed change flows from the watcher into
 * setValueAtIndex, which stores it in the element and then calls the listener.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.listener.FormItemEditTextListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.listener.OnFormElementValueChangedListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model.BaseFormElement;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model.FormElementTextNumber;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model.FormElementTextPhone;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.viewholder.BaseViewHolder;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.viewholder.FormElementTextPhoneViewHolder;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.viewholder.FormElementTextViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of form elements as editable rows of a RecyclerView. Each typed value is written
 * into its element and handed to the value-changed listener.
 */
public class FormBuilder {

    private final FormAdapter formAdapter;

    public FormBuilder(Context context, RecyclerView recyclerView, OnFormElementValueChangedListener listener) {
        formAdapter = new FormAdapter(context, listener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(formAdapter);
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows every element
     * twice.
     */
    public void addFormElements(List<BaseFormElement> formElements) {
        formAdapter.addElements(formElements);
    }

    public static class FormAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        /**
         * These ids are used only between getItemViewType and onCreateViewHolder.
         */
        private static final int TYPE_TEXT = 0, TYPE_NUMBER = 1, TYPE_PHONE = 2;

        private final Context context;
        private final OnFormElementValueChangedListener listener;
        private final List<BaseFormElement> dataset = new ArrayList<>();

        FormAdapter(Context context, OnFormElementValueChangedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        void addElements(List<BaseFormElement> formElements) {
            dataset.addAll(formElements);
            // Rebinds every row, which also moves each watcher to its row's current position.
            notifyDataSetChanged();
        }

        public BaseFormElement getValueAtIndex(int position) {
            return dataset.get(position);
        }

        public void setValueAtIndex(int position, String value) {
            BaseFormElement element = dataset.get(position);
            element.setValue(value);
            // The listener may be null; the element is still updated.
            if (listener != null) {
                listener.onValueChanged(element);
            }
        }

        @Override
        public int getItemViewType(int position) {
            BaseFormElement element = dataset.get(position);
            // The check is by class. FormElementTextSingleLine, the plain base class and any other
            // subclass all fall through to TYPE_TEXT.
            if (element instanceof FormElementTextNumber) {
                return TYPE_NUMBER;
            } else if (element instanceof FormElementTextPhone) {
                return TYPE_PHONE;
            }
            return TYPE_TEXT;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_element, parent, false);
            // There is one watcher per view holder, not per element. Because holders are reused,
            // the watcher's position has to follow each bind.
            FormItemEditTextListener textListener = new FormItemEditTextListener(this);
            if (viewType == TYPE_PHONE) {
                return new FormElementTextPhoneViewHolder(view, textListener);
            } else if (viewType == TYPE_NUMBER) {
                // The decimal flag allows values such as "12.5" as well as whole numbers.
                return new FormElementTextViewHolder(view, textListener,
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            return new FormElementTextViewHolder(view, textListener, InputType.TYPE_CLASS_TEXT);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // The position is set before bind, so any text change caused by binding goes to this
            // row's element and not to the element the reused holder showed before.
            holder.getListener().updatePosition(position);
            holder.bind(position, dataset.get(position), context);
        }

        @Override
        public int getItemCount() {
            return dataset.size();
        }
    }
}
