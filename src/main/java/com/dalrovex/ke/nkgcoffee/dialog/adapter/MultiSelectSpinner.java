/*
 * setItems reads each item's name and id by reflection into parallel lists and resets the array of
 * choices to the same size. The item with id -1 becomes the text shown while nothing is chosen.
 * performClick lists the names in a multi-choice dialog that edits that array in place through
 * onClick; OK puts the chosen names into the one-row adapter and sends the chosen ids to the
 * listener, while cancelling restores a copy taken before the dialog opened. setSelection and
 * getSelectedIds use the same array, so setItems must come first.
 */
package com.dalrovex.ke.nkgcoffee.dialog.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose tap opens a list with check boxes. It shows the chosen names, or the prompt
 * item (id -1) while none is chosen, and hands the chosen items' ids to its listener.
 */
public class MultiSelectSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {

    public interface OnMultipleItemsSelectedListener {
        void selectedIds(List<Long> ids);
    }

    /**
     * Always holds exactly one row, the summary text that showSelection puts in.
     */
    private final ArrayAdapter<String> textAdapter;
    /**
     * names, ids and selected are parallel: index i is the same option in all three.
     */
    private final List<String> names = new ArrayList<>();
    private final List<Long> ids = new ArrayList<>();
    /**
     * Empty until setItems is called, so a tap before that opens an empty list.
     */
    private boolean[] selected = new boolean[0];
    /**
     * Stays empty when no item has id -1.
     */
    private String prompt = "";
    private OnMultipleItemsSelectedListener listener;

    public MultiSelectSpinner(Context context) {
        this(context, null);
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        textAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(textAdapter);
    }

    public void setListener(OnMultipleItemsSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Items are any objects with getId() and a getter for displayField (e.g. "name" → getName()).
     * The item with id -1 is the prompt, not an option. Any earlier choice is cleared.
     */
    public void setItems(List<?> items, String displayField) {
        names.clear();
        ids.clear();
        prompt = "";
        // For example, "name" gives getName; an empty displayField throws from charAt(0).
        String getter = "get" + Character.toUpperCase(displayField.charAt(0)) + displayField.substring(1);
        for (Object item : items) {
            try {
                // getMethod finds only public methods, and a missing one surfaces as
                // IllegalArgumentException; a null value becomes the text "null".
                String name = String.valueOf(item.getClass().getMethod(getter).invoke(item));
                // getId may return any Number type; a null id throws NullPointerException, which
                // this catch does not cover.
                long id = ((Number) item.getClass().getMethod("getId").invoke(item)).longValue();
                // If several items have id -1, the last one's name becomes the prompt; repeated
                // ordinary ids stay separate options.
                if (id == -1) {
                    prompt = name;
                } else {
                    names.add(name);
                    ids.add(id);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        // A fresh array clears every earlier choice and keeps its length equal to that of names.
        selected = new boolean[names.size()];
        showSelection();
    }

    /**
     * Marks the options with these names as chosen (without calling the listener).
     */
    public void setSelection(List<String> selection) {
        for (int i = 0; i < names.size(); i++) {
            // Compares names with equals, so case must match; names not in the list are ignored,
            // and duplicate names are all chosen.
            selected[i] = selection.contains(names.get(i));
        }
        showSelection();
    }

    public List<Long> getSelectedIds() {
        List<Long> selectedIds = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            if (selected[i]) {
                selectedIds.add(ids.get(i));
            }
        }
        return selectedIds;
    }

    @Override
    public boolean performClick() {
        // The dialog writes straight into selected, so this copy is what a cancel restores.
        final boolean[] before = selected.clone();
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(names.toArray(new String[0]), selected, this)
                .setOnCancelListener(dialog -> selected = before)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    showSelection();
                    if (listener != null) {
                        listener.selectedIds(getSelectedIds());
                    }
                })
                .show();
        // Returns true without calling super, so the spinner's own drop-down never opens.
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is the position in names, because the dialog lists the names in that order.
        selected[which] = isChecked;
    }

    private void showSelection() {
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            if (selected[i]) {
                chosen.add(names.get(i));
            }
        }
        textAdapter.clear();
        // With "Grade A" and "Grade B" chosen the row reads "Grade A, Grade B"; with none chosen
        // it shows the prompt.
        textAdapter.add(chosen.isEmpty() ? prompt : TextUtils.join(", ", chosen));
    }
}
