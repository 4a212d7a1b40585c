/*
 * Drives a RecyclerView over an in-memory list of MeasureRealm items in one of two modes fixed at
 * construction: a read-only summary or an editable form. fragmentType "measure" or "monitor"
 * chooses the content: measure rows show the item title, while monitor rows show the title, the
 * lab monitoring comment and a three-icon improvement choice. In form mode each holder owns a
 * TextListener that writes typed text back into the item at the position set during binding. Icon
 * clicks store a MonitoringImprove name on the item, and callers read the edited items back
 * through getData.
 */
package com.dalrovex.ke.nkgcoffee.features.analysis.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.MeasureRealm;
import com.dalrovex.ke.nkgcoffee.utility.IEventListener;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;

import java.util.ArrayList;

public class MeasureMonitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<MeasureRealm> data;
    /**
     * Compared case-insensitively with "measure" and "monitor"; any other value leaves rows
     * showing only the numbered title.
     */
    private String fragmentType;
    /**
     * Defaults to false and is applied only while binding form rows.
     */
    private boolean editable;
    /**
     * Chooses the layout and holder type for every row, and onBindViewHolder casts holders by the
     * same flag, so it must keep the value it was given.
     */
    private boolean isShowingSummary;
    private IEventListener clickListener;

    public MeasureMonitorAdapter(ArrayList<MeasureRealm> data, Context mContext, String fragmentType, boolean isShowingSummary) {
        this.data = data;
        this.mContext = mContext;
        this.fragmentType = fragmentType;
        this.isShowingSummary = isShowingSummary;
    }

    public MeasureMonitorAdapter(ArrayList<MeasureRealm> data, Context mContext, String fragmentType, boolean isShowingSummary,
                                 IEventListener clickListener) {
        this.data = data;
        this.mContext = mContext;
        this.fragmentType = fragmentType;
        this.isShowingSummary = isShowingSummary;
        this.clickListener = clickListener;
    }

    /**
     * Returns the list the adapter edits in place, so text and improvement changes made in the
     * rows are already reflected in it.
     */
    public ArrayList<MeasureRealm> getData() {
        return data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        if (isShowingSummary) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_frag_summary, parent, false);
            return new SummaryViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_frag_measure_monitor, parent, false);
            // Each form holder gets its own TextListener, attached once when the holder is created
            // and repointed to a new position on each bind.
            return new ViewHolder(v, new TextListener());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MeasureRealm measureRealm = data.get(position);
        String number = "";
        if (isShowingSummary) {
            // Numbering starts at 1, so position 0 shows the measure_title_item text, a space,
            // then "1 :".
            number = mContext.getResources().getString(R.string.measure_title_item) + " " + (1 + position) + " :";
            SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
            summaryViewHolder.tvTitle.setTypeface(summaryViewHolder.tvTitle.getTypeface(), Typeface.BOLD);
            summaryViewHolder.tvTitle.setText(number);

            if (fragmentType.equalsIgnoreCase("measure")) {
                summaryViewHolder.llPhotoWithText.setVisibility(View.GONE);
                summaryViewHolder.tvMonitorComment.setText(measureRealm.getTitle());
            } else if (fragmentType.equalsIgnoreCase("monitor")) {
                summaryViewHolder.llPhotoWithText.setVisibility(View.VISIBLE);
                String text = "";
                String improvement = "";
                if (measureRealm.getLab_monitoring() != null) {
                    improvement = measureRealm.getLab_monitoring().getImprovement();
                    // When lab monitoring exists, the comment is prefixed with the measure string
                    // and the lower-cased comment string plus a colon. Without it, text and
                    // improvement stay empty and all three icons show their neutral images.
                    text = mContext.getString(R.string.measure) + " " + mContext.getString(R.string.comment).toLowerCase() + ": " + measureRealm.getLab_monitoring().getComment();
                }
                summaryViewHolder.tvMeasureText.setText(measureRealm.getTitle());
                summaryViewHolder.tvMonitorComment.setText(text);
                initImprovementImages(improvement, summaryViewHolder.ivImprovement, summaryViewHolder.ivSimilar, summaryViewHolder.ivDecay);
            }
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            Utilities.disableEnableControls(editable, viewHolder.relativeLayout);
            // The position has to be updated before setText below. setText fires onTextChanged,
            // and without the update a recycled holder would write this row's text into the item
            // it showed before.
            viewHolder.textListener.updatePosition(position);
            number = mContext.getResources().getString(R.string.measure_title_item) + " " + (1 + position) + " :";
            viewHolder.tvTitle.setText(number);
            viewHolder.tvTitle.setTypeface(viewHolder.tvTitle.getTypeface(), Typeface.BOLD);
            if (fragmentType.equalsIgnoreCase("measure")) {
                viewHolder.llPhotoWithText.setVisibility(View.GONE);

                // Only the last row, such as a newly appended measure, takes focus.
                if (position == getItemCount() - 1) {
                    viewHolder.editText.requestFocus();
                    viewHolder.editText.setSelection(0);
                }
                viewHolder.editText.setHint(mContext.getString(R.string.enter_here));
                // This triggers the TextListener, which writes the same title straight back into
                // the item.
                viewHolder.editText.setText(measureRealm.getTitle());
            } else if (fragmentType.equalsIgnoreCase("monitor")) {
                viewHolder.llPhotoWithText.setVisibility(View.VISIBLE);
                viewHolder.tvMeasureText.setText(measureRealm.getTitle());
                String text = "";
                String improvement = "";
                if (measureRealm.getLab_monitoring() != null) {
                    text = measureRealm.getLab_monitoring().getComment();
                    improvement = measureRealm.getLab_monitoring().getImprovement();
                }

                viewHolder.editText.setHint(R.string.comment);
                // In monitor mode this also writes the shown comment back through the
                // TextListener, but only when lab monitoring exists.
                viewHolder.editText.setText(text);

                initImprovementImages(improvement, viewHolder.ivImprovement, viewHolder.ivSimilar, viewHolder.ivDecay);

                // The three click listeners are replaced on every bind, so each captures this
                // row's item rather than one from a previous binding. Clicks on an item without
                // lab monitoring change nothing. Each click highlights one icon and resets the
                // other two, matching initImprovementImages.
                viewHolder.ivImprovement.setOnClickListener(view -> {
                    if (measureRealm.getLab_monitoring() == null) return;
                    measureRealm.getLab_monitoring().setImprovement(MonitoringImprove.Green.name());
                    viewHolder.ivImprovement.setImageResource(R.drawable.ic_good_2);
                    viewHolder.ivSimilar.setImageResource(R.drawable.ic_similar);
                    viewHolder.ivDecay.setImageResource(R.drawable.ic_decay);
                });

                viewHolder.ivSimilar.setOnClickListener(view -> {
                    if (measureRealm.getLab_monitoring() == null) return;
                    measureRealm.getLab_monitoring().setImprovement(MonitoringImprove.Yellow.name());
                    viewHolder.ivSimilar.setImageResource(R.drawable.ic_similar_blue);
                    viewHolder.ivImprovement.setImageResource(R.drawable.ic_good);
                    viewHolder.ivDecay.setImageResource(R.drawable.ic_decay);
                });

                viewHolder.ivDecay.setOnClickListener(view -> {
                    if (measureRealm.getLab_monitoring() == null) return;
                    measureRealm.getLab_monitoring().setImprovement(MonitoringImprove.Red.name());
                    viewHolder.ivDecay.setImageResource(R.drawable.ic_decay_red);
                    viewHolder.ivSimilar.setImageResource(R.drawable.ic_similar);
                    viewHolder.ivImprovement.setImageResource(R.drawable.ic_good);
                });
            }
        }
    }

    /**
     * Resets all three icons to neutral, then highlights the one whose MonitoringImprove name
     * matches improvement, ignoring case; for example "yellow" turns the similar icon blue. A
     * null, empty or unknown value leaves all three neutral.
     */
    private void initImprovementImages(String improvement, ImageView ivImprovement, ImageView ivSimilar, ImageView ivDecay) {
        ivImprovement.setImageResource(R.drawable.ic_good);
        ivSimilar.setImageResource(R.drawable.ic_similar);
        ivDecay.setImageResource(R.drawable.ic_decay);

        if (MonitoringImprove.Green.name().equalsIgnoreCase(improvement)) {
            ivImprovement.setImageResource(R.drawable.ic_good_2);
            ivSimilar.setImageResource(R.drawable.ic_similar);
            ivDecay.setImageResource(R.drawable.ic_decay);
        } else if (MonitoringImprove.Yellow.name().equalsIgnoreCase(improvement)) {
            ivSimilar.setImageResource(R.drawable.ic_similar_blue);
            ivImprovement.setImageResource(R.drawable.ic_good);
            ivDecay.setImageResource(R.drawable.ic_decay);
        } else if (MonitoringImprove.Red.name().equalsIgnoreCase(improvement)) {
            ivDecay.setImageResource(R.drawable.ic_decay_red);
            ivSimilar.setImageResource(R.drawable.ic_similar);
            ivImprovement.setImageResource(R.drawable.ic_good);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Form row. Its TextListener is attached once in the constructor and stays with the holder
     * through every rebind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View viewDivider;
        EditText editText;
        TextListener textListener;
        TextView tvTitle, tvMeasureText;

        RelativeLayout relativeLayout;
        LinearLayout llPhotoWithText;
        ImageView ivImprovement, ivSimilar, ivDecay;

        public ViewHolder(View view, TextListener textListener) {
            super(view);
            viewDivider = view.findViewById(R.id.view_divider);
            editText = view.findViewById(R.id.et_comment);
            this.textListener = textListener;
            editText.addTextChangedListener(textListener);
            llPhotoWithText = view.findViewById(R.id.ll_photo_with_text);
            tvTitle = view.findViewById(R.id.tv_title);
            tvMeasureText = view.findViewById(R.id.tv_measure_text);
            ivImprovement = view.findViewById(R.id.iv_improvement);
            ivSimilar = view.findViewById(R.id.iv_similar);
            ivDecay = view.findViewById(R.id.iv_decay);
            relativeLayout = view.findViewById(R.id.relPhotoWithText);
        }
    }

    /**
     * Takes effect only for rows bound after the call; rows already on screen keep their previous
     * state until they are bound again.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Inner class, so it reads the adapter's current data and fragmentType on every text change.
     * position is 0 until the first bind sets it.
     */
    private class TextListener implements TextWatcher {

        private int position;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Measure rows store the text as the title, and monitor rows store it as the lab
            // monitoring comment. Any other case returns without touching the list.
            MeasureRealm measureRealm = data.get(position);
            if (measureRealm != null) {
                if (fragmentType.equalsIgnoreCase("measure")) {
                    measureRealm.setTitle(s.toString());
                } else if (fragmentType.equalsIgnoreCase("monitor") && measureRealm.getLab_monitoring() != null) {
                    measureRealm.getLab_monitoring().setComment(s.toString());
                } else {
                    return;
                }
                // The same mutated object is put back at its index, so the list keeps the same
                // reference.
                data.set(position, measureRealm);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

        void updatePosition(int position) {
            this.position = position;
        }
    }

    /**
     * Read-only row: it has no text listener, and its icons only display the stored improvement.
     */
    public static class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvMonitorComment, tvMeasureText;
        LinearLayout llPhotoWithText;
        ImageView ivImprovement, ivSimilar, ivDecay;

        SummaryViewHolder(View itemView) {
            super(itemView);
            tvMonitorComment = itemView.findViewById(R.id.tv_monitor_comment);
            llPhotoWithText = itemView.findViewById(R.id.ll_photo_with_text);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMeasureText = itemView.findViewById(R.id.tv_measure_text);
            ivImprovement = itemView.findViewById(R.id.iv_improvement);
            ivSimilar = itemView.findViewById(R.id.iv_similar);
            ivDecay = itemView.findViewById(R.id.iv_decay);
        }
    }

    /**
     * Its names are stored as the improvement string and matched case-insensitively: Green
     * highlights the improvement icon, Yellow the similar icon and Red the decay icon.
     */
    public enum MonitoringImprove {
        Red,
        Yellow,
        Green
    }
}
