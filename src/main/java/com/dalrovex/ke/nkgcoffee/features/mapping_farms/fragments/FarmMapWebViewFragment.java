/*
 * Loads the web page that draws the polygon for one mapping's plot. The mapping id from the
 * arguments is looked up in Realm to find its plot id, and that id is appended to the base URL.
 * The login token goes out as the Authorization header with that request. The Realm opened in
 * initRealm stays open until onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

public class FarmMapWebViewFragment extends FragmentNested {

    public static final String TAG = FarmMapWebViewFragment.class.getSimpleName();
    private Realm realm;
    private String mappingTSyncId;
    // The base-URL setting (system property "base.url") points the mapping page at another host, as it does the API.
    private String url = System.getProperty("base.url", "https://api.mapping-service.example");
    private Button btnBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mappingTSyncId = getArguments().getString("x_tsync_id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_farm_map_web_view, container, false);
        initializedView(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void initializedView(View view) {
        setTitle();
        // Must come before the query below, which uses the realm field.
        initRealm();

        WebView webView = view.findViewById(R.id.webView);
        btnBack = view.findViewById(R.id.btn_bottom_left);

        // findFirst returns null when no record has this tsync_id, and that includes the case
        // where the argument was absent.
        FarmMappingRealm mappingRealm =
                realm.where(FarmMappingRealm.class).equalTo("tsync_id", mappingTSyncId)
                     .findFirst();

        // Without a matching mapping, the base URL itself is loaded. Example: with plot id 42, the
        // page is the base URL followed by "/farm-mapping-polygon/42/".
        String pageUrl = url;
        if (mappingRealm != null) {
            pageUrl = url + "/farm-mapping-polygon/" + mappingRealm.getPlot_id() + "/";
        }

        Map<String, String> extraHeaders = new HashMap<>();
        // The token is read from preferences under "login_token" each time the view is built.
        extraHeaders.put("Authorization",
                PreferenceDB.getInstance(getActivity()).getToken("login_token"));

        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // The extra headers go with the request made by this loadUrl call.
        webView.loadUrl(pageUrl, extraHeaders);

        setUpListener();
    }

    private void initRealm() {
        // Gets a new instance only when none exists or the old one was closed, so rebuilding the
        // view reuses an open Realm.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
    }

    /**
     * The key must match the one onCreate reads.
     */
    public static FarmMapWebViewFragment newInstance(String mappingTSyncId) {
        FarmMapWebViewFragment fragment = new FarmMapWebViewFragment();
        Bundle args = new Bundle();
        args.putString("x_tsync_id", mappingTSyncId);
        fragment.setArguments(args);

        return fragment;
    }

    private void setTitle() {
        setTitle(getString(R.string.farmer_registration));
    }

    private void setUpListener() {
        btnBack.setOnClickListener(v -> goBack());
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        // Restores the title when this fragment comes back to the front.
        setTitle();
    }

    @Override
    public void hide() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
