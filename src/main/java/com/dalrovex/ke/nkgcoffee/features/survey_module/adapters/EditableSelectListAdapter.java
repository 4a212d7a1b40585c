/*
 * Backs a single-choice ListView in which every row but the last shows fixed answer text and the
 * last row holds an EditText for a free-text answer. Each row's look comes from its item's own
 * selected flag. When the adapter is editable, a tap on the last row's EditText marks that item as
 * the only selected one and opens a dialog, prefilled with its current text. Confirming stores the
 * trimmed input in the item and redraws the list; cancelling unselects it. Items are shared with
 * the caller, so these flag and text changes show up in the caller's objects.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.OtherInput;
import com.dalrovex.ke.nkgcoffee.features.survey_module.models.AnswerDetailEditable;
import com.dalrovex.syncmanager.utility.Validator;

import java.util.ArrayList;
import java.util.List;

public class EditableSelectListAdapter extends ArrayAdapter<AnswerDetailEditable> {

    /**
     * Rows read selection from each item's flag, not from this value; it is only stored here, and
     * each write through setSelectionId triggers a redraw.
     */
    int selectionId = -1;
    Context mContext;
    private ArrayList<AnswerDetailEditable> answerDetailList;
    private DialogManager alertDialog;
    private int lastFocussedPosition = -1;
    private Handler handler = new Handler();
    /**
     * When false, the last row's EditText gets no click listener, so the free-text dialog cannot
     * be opened from the list.
     */
    private boolean editable = true;

    public EditableSelectListAdapter(Context context, int textViewResourceId, List<AnswerDetailEditable> answerDetailList, boolean editable) {
        super(context, textViewResourceId, answerDetailList);
        this.mContext = context;
        // The copy is shallow: the list is new but the items are the caller's own objects, so
        // setSelected and setText changes reach them. The base ArrayAdapter keeps the original
        // list, while getCount and getItem read this copy.
        this.answerDetailList = new ArrayList<>(answerDetailList);
        // The cast requires the context to be a FragmentActivity, because the dialog needs its
        // support fragment manager; any other context fails here with a ClassCastException.
        alertDialog = DialogManager.createAlert(((FragmentActivity) mContext).getSupportFragmentManager());
        this.editable = editable;
    }

    private boolean isLastItem(int position) {
        // With an empty list getCount() - 1 is -1, so no position counts as last.
        return position == getCount() - 1;
    }


    /**
     * Enforces single choice: the item at position is flagged selected and every other item is
     * cleared. With four items and position 3, only the last is left selected; a position outside
     * the list clears them all.
     */
    private void updateSelectedField(int position) {
        int i = 0;
        for (AnswerDetailEditable answerDetail : answerDetailList) {
            if (i == position) {
                answerDetail.setSelected(true);
            } else {
                answerDetail.setSelected(false);
            }
            i++;
        }
    }

    @Override
    public int getCount() {
        return answerDetailList.size();
    }

    @Override
    public AnswerDetailEditable getItem(int position) {
        return answerDetailList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last row gets type 1 (the EditText layout). With four items, positions 0 to 2
        // give 0 and position 3 gives 1. ListView recycles a view only within the same type, so
        // each branch of getView can cast the recycled tag to its own holder class.
        if (isLastItem(position)) {
            return 1;
        }
        return 0;
    }

    public ArrayList<AnswerDetailEditable> getItems() {
        return answerDetailList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        switch (type) {
            case 0: {
                ItemHolderText holder = new ItemHolderText();
                LayoutInflater inflater;
                if (convertView == null) {
                    inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.row_list_item, null);
                    holder.tvAns = convertView.findViewById(R.id.tv_answer);
                    holder.ivAns = convertView.findViewById(R.id.iv_ans);
                    holder.container = convertView.findViewById(R.id.container);
                    convertView.setTag(holder);
                } else {
                    // The new holder made above is thrown away here; a recycled view reuses the
                    // holder stored in its tag at inflation.
                    holder = (ItemHolderText) convertView.getTag();
                }

                if (answerDetailList.size() > 0) {
                    AnswerDetailEditable answerDetail = getItem(position);
                    // Text is set only when it is non-blank. With blank text, the row is cleared
                    // so a recycled view does not keep whatever text it showed before.
                    if (Validator.blankCheck(answerDetail.getText())) {
                        holder.tvAns.setText(answerDetail.getText());
                    } else {
                        holder.tvAns.setText("");
                    }
                    // A selected row shows red text and a filled circle; any other row gets the
                    // normal text colour and an empty circle.
                    if (answerDetail.isSelected()) {
                        holder.tvAns.setTextColor(BaseUtility.getColor(mContext, R.color.red));
                        holder.ivAns.setImageResource(R.drawable.ic_select_circle);
                    } else {
                        holder.tvAns.setTextColor(BaseUtility.getColor(mContext, R.color.editable_text_color));
                        holder.ivAns.setImageResource(R.drawable.ic_unselect_circle);
                    }

                }
                break;
            }
            case 1: {
                ItemHolderEditText holder = new ItemHolderEditText();
                LayoutInflater inflater;
                if (convertView == null) {
                    inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.row_edit_text_list_item, null);

                    holder.etOther = convertView.findViewById(R.id.et_other);
                    holder.ivAns = convertView.findViewById(R.id.iv_ans);
                    holder.container = convertView.findViewById(R.id.container);
                    convertView.setTag(holder);
                } else {
                    holder = (ItemHolderEditText) convertView.getTag();
                }

                if (answerDetailList.size() > 0) {
                    AnswerDetailEditable answerDetail = getItem(position);
                    if (answerDetail != null) {
                        // Unlike the fixed-text rows, blank text leaves the EditText's current
                        // content as it is instead of clearing it.
                        if (Validator.blankCheck(answerDetail.getText())) {
                            holder.etOther.setText(answerDetail.getText());
                        }
                        if (answerDetail.isSelected()) {
                            holder.ivAns.setImageResource(R.drawable.ic_select_circle);
                            holder.etOther.setTextColor(BaseUtility.getColor(mContext, R.color.red));
                        } else {
                            holder.ivAns.setImageResource(R.drawable.ic_unselect_circle);
                            holder.etOther.setTextColor(BaseUtility.getColor(mContext, R.color.editable_text_color));
                            // An unselected free-text row also gives up focus.
                            holder.etOther.clearFocus();
                        }

                        // The listener is set again on every bind, so the position and item the
                        // lambda captures always match the row just drawn.
                        if (editable) {
                            final ItemHolderEditText finalHolder = holder;
                            final AnswerDetailEditable finalAnswerDetail = answerDetail;
                            // On a tap, the filled circle shows at once, the position is stored,
                            // and only this item is flagged selected. Then the dialog opens with
                            // the item's current text as its starting value.
                            holder.etOther.setOnClickListener(view -> {
                                finalHolder.ivAns.setImageResource(R.drawable.ic_select_circle);
                                setSelectionId(position);
                                updateSelectedField(position);
                                alertDialog.getOtherInput(mContext.getString(R.string.other_option), mContext.getString(R.string.enter_text),
                                        finalAnswerDetail.getText(), new OtherInput.Listener() {
                                            @Override
                                            public void onClickGreen(String inputString) {
                                                // Confirming stores the trimmed input on the item,
                                                // which is already flagged selected. The redraw then
                                                // shows the new text in red.
                                                finalAnswerDetail.setText(inputString.trim());
                                                EditableSelectListAdapter.this.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onClickWhite() {
                                                // Cancelling also clears this item's flag.
                                                // updateSelectedField has already cleared all the
                                                // others, so after a cancel no item is selected.
                                                setSelectionId(position);
                                                finalAnswerDetail.setSelected(false);
                                            }
                                        });


                            });

                        }
                    }
                }
                break;
            }
        }


        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns, 0 and 1.
        return 2;
    }

    public void setSelectionId(int id) {
        this.selectionId = id;
        notifyDataSetChanged();
    }

    /**
     * Unlike the constructor, this keeps the caller's list itself rather than a copy, so later
     * changes the caller makes to that list are read here too.
     */
    public void updateData(ArrayList<AnswerDetailEditable> answerDetailList) {
        this.answerDetailList = answerDetailList;
        notifyDataSetChanged();
    }

    private static class ItemHolderText {
        public TextView tvAns;
        public ImageView ivAns;
        LinearLayout container;
    }

    private static class ItemHolderEditText {
        public EditText etOther;
        public ImageView ivAns;
        LinearLayout container;
    }
}
