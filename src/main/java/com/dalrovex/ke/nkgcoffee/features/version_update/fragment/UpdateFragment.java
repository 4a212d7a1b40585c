/*
 * Shows the app update screen: the stored release's available version and message, the running
 * version, and a button that opens the release's download link in a browser. onCreateView inflates
 * the layout, binds the views in initView, then fills them in initData. That order matters because
 * initData writes into the views that initView looks up. awake sets the screen title.
 */
package com.dalrovex.ke.nkgcoffee.features.version_update.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.AppUpdateReleaseRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

public class UpdateFragment extends FragmentNested {

    private Context context;
    private View mView;
    private TextView mAvailableVersion, mCurrentVersion, mMessage;
    private LinearLayout mUpdateButton;

    private void initData() {

        // The release record may be absent. In that case only the current version and the button
        // are set up, and the button does nothing.
        AppUpdateReleaseRealm appUpdateReleaseRealm = Utilities.getAppReleaseData();
        String message = "";
        if (appUpdateReleaseRealm != null) {
            if (Validator.blankCheck(appUpdateReleaseRealm.getVersion_name()))
                mAvailableVersion.setText(String.format("%s : %s", getString(R.string.available_version), appUpdateReleaseRealm.getVersion_name()));
            // The text comes from Utilities.getTranslatedMenuLabel, given the plain and translated
            // messages with "" as the last argument. It is shown only if Validator.isStringValid
            // accepts it.
            message = Utilities.getTranslatedMenuLabel(context, appUpdateReleaseRealm.getMessage(), appUpdateReleaseRealm.getTranslated_message(), "");
        }
        if (Validator.isStringValid(message)) mMessage.setText(message);
        if (Validator.isStringValid("2.22.137"))
            mCurrentVersion.setText(String.format("%s : %s", getString(R.string.current_version), "2.22.137"));

        // The listener captures the release object read above, so a release saved later is not
        // seen until the view is rebuilt. It sends an ACTION_VIEW intent with the URL only when a
        // release exists and its URL passes blankCheck; otherwise the tap is ignored.
        mUpdateButton.setOnClickListener(view -> {
            if ((appUpdateReleaseRealm != null) && (Validator.blankCheck(appUpdateReleaseRealm.getApp_download_url()))) {
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
                launchBrowser.setData(Uri.parse(appUpdateReleaseRealm.getApp_download_url()));
                startActivity(launchBrowser);
            }
        });


    }

    /**
     * Needs mView to be assigned first; onCreateView calls this right after inflating the layout.
     */
    private void initView() {
        mAvailableVersion = mView.findViewById(R.id.tv_available_version);
        mCurrentVersion = mView.findViewById(R.id.tv_current_version);
        mMessage = mView.findViewById(R.id.tv_update_message);
        mUpdateButton = mView.findViewById(R.id.button_update);
    }

    /**
     * The arguments bundle is empty because the fragment reads all its data from storage in
     * initData.
     */
    public static UpdateFragment newInstance() {
        Bundle args = new Bundle();
        UpdateFragment fragment = new UpdateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void hide() {

    }

    @Override
    public void awake() {
        setTitle(getString(R.string.label_app_updates));
    }

    @Override
    public void reload() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_version_update, container, false);
        mView = view;
        context = getContext();

        initView();
        initData();

        return mView;
    }

}
