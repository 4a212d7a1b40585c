/*
 * Lists the logged-in user's help-desk contacts and, when one is tapped, dials its phone number
 * before closing. createView sets up the RecyclerView first and then loads the contacts from the
 * user record. setupList then shows either the list or a no-contacts message.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.realm.HelpDeskRealm;
import com.dalrovex.base.model.realm.UserRealm;
import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.base.adapter.GenericRealmRecyclerAdapter;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.RealmList;

public class HelpDeskDialog extends DialogFragment implements RecyclerTouchListener.ClickListener {

    private Context mContext;
    private RecyclerView recyclerView;
    private GenericRealmRecyclerAdapter adapter;
    private RealmList<HelpDeskRealm> helpDeskList;
    private TextView emptyText;

    private View createView() {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_helpdesk, null);
        recyclerView = view.findViewById(R.id.helpdesk_recycler);
        emptyText = view.findViewById(R.id.tv_empty_text);
        setUpRecyclerView();
        UserRealm user = Utilities.getLoggedInUser(mContext);
        // With no logged-in user, helpDeskList stays unset and setupList is not called, so the
        // views keep their layout defaults.
        if (user != null) {
            helpDeskList = user.getHelpDeskRealms();
            setupList();
        }

        return view;
    }

    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(mContext,
                recyclerView,
                this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // helpDeskList is still unset when the adapter is built, because createView loads it after
        // this call. setupList later supplies the data through updateData.
        adapter = new GenericRealmRecyclerAdapter<>(helpDeskList, getActivity(), DataType.HELP_DESK);
        recyclerView.setAdapter(adapter);
    }

    private void setupList() {
        // Needs helpDeskList to be set, which createView ensures by calling this only after a user
        // was found.
        if (helpDeskList.size() > 0) {
            adapter.updateData(helpDeskList);
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setText(getResources().getString(R.string.no_help_desk_contacts_found));
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mContext is set here and again in onCreateDialog from getActivity.
        this.mContext = activity;
    }

    @Override
    public void onClick(View view, int position) {
        // position indexes helpDeskList directly, which matches the order handed to the adapter.
        HelpDeskRealm helpDeskRealm = helpDeskList.get(position);
        if (helpDeskRealm != null &&
                Validator.isStringValid(helpDeskRealm.getPhone())) {
            // Dials only when the contact has a valid phone number. The dialog closes after any
            // tap, whether or not a call was placed.
            BaseUtility.callPhone(getContext(), helpDeskRealm.getPhone());
        }
        dismiss();

    }

    @Override
    public void onLongClick(View view, int position) {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        AlertDialog mDialog = new AlertDialog.Builder(mContext).create();
        mDialog.setView(createView());
        return mDialog;
    }
}
