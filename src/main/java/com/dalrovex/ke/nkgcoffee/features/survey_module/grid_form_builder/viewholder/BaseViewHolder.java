package com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.listener.FormItemEditTextListener;
import com.dalrovex.ke.nkgcoffee.features.survey_module.grid_form_builder.model.BaseFormElement;

/**
 * Row of the grid form: shows one element; its edit-text listener follows the row's position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position, BaseFormElement formItem, Context context);

    public abstract FormItemEditTextListener getListener();
}
