/*
 * Final survey step. The complete button runs an async Realm transaction that marks the response
 * with this tsync id complete, stamps its location and true time, and links every answer and photo
 * row with that parent id. On success it starts an instant sync and returns to
 * SurveyHistoryFragment; on error it only prints the exception. The cancel button just goes back.
 * The fragment's Realm is opened in onCreateView and closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleImageResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleIndividualResponseRealm;
import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.upload.ModuleSurveyResponseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

public class DynamicCompletionFragment extends FragmentNested {

    private Realm realm;

    private String surveyTSync;

    public DynamicCompletionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DynamicCompletionFragment.
     */

    public static DynamicCompletionFragment newInstance(String surveyTSync) {
        DynamicCompletionFragment fragment = new DynamicCompletionFragment();
        Bundle args = new Bundle();
        args.putString("survey_tsync_id", surveyTSync);
        fragment.setArguments(args);
        return fragment;
    }

    private void completeTransaction() {
        // An empty transaction on the default config is begun and committed, and
        // try-with-resources closes that instance before the async write starts. Failures here are
        // printed and do not stop the write.
        try (Realm r = Realm.getInstance(RealmUtility.getDefaultConfig())) {
            r.beginTransaction();
            r.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The block runs on a background Realm, so every read and write inside goes through
        // bgRealm rather than the fragment's instance.
        realm.executeTransactionAsync(bgRealm -> {

            ModuleSurveyResponseRealm moduleSurveyResponseRealm = bgRealm.where(ModuleSurveyResponseRealm.class).equalTo("tsync_id", surveyTSync).findFirst();
            if (moduleSurveyResponseRealm != null) {
                // The new location is built from the stored location and getUpdatedLocation.
                moduleSurveyResponseRealm.setLocation(LocationUtility.getLocationRealm(bgRealm, getActivity(), moduleSurveyResponseRealm.getLocation(), getUpdatedLocation()));
                moduleSurveyResponseRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                // The complete flag is set in the same transaction as the links, so a failed write
                // leaves the response unmarked.
                moduleSurveyResponseRealm.setComplete(true);
                RealmResults<ModuleIndividualResponseRealm> moduleIndividualResponseRealms =
                        bgRealm.where(ModuleIndividualResponseRealm.class).equalTo("parent_tsync_id", surveyTSync).findAll();

                // Every answer and photo row with this parent id that is not already in the list
                // is appended. The lists are not cleared first.
                for (ModuleIndividualResponseRealm moduleIndividualResponseRealm : moduleIndividualResponseRealms) {
                    if (!moduleSurveyResponseRealm.getModuleInvidualResponseRealms().contains(moduleIndividualResponseRealm))
                        moduleSurveyResponseRealm.getModuleInvidualResponseRealms().add(moduleIndividualResponseRealm);
                }

                RealmResults<ModuleImageResponseRealm> moduleImageResponseRealms =
                        bgRealm.where(ModuleImageResponseRealm.class).equalTo("parent_tsync_id", surveyTSync).findAll();

                for (ModuleImageResponseRealm moduleImageResponseRealm : moduleImageResponseRealms) {
                    // Photos use the same contains check, so tapping complete again does not link
                    // a photo twice.
                    if (!moduleSurveyResponseRealm.getPhotos().contains(moduleImageResponseRealm))
                        moduleSurveyResponseRealm.getPhotos().add(moduleImageResponseRealm);
                }
            }
        }, () -> {
            // Realm runs this success callback on the calling UI thread, where the sync and the
            // fragment navigation may run.
            Utilities.callInstantSync(getActivity());
            backtoFragment(SurveyHistoryFragment.class);
        }, Throwable::printStackTrace);
    }

    @Override
    public void awake() {

    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The survey id stays null if no arguments were given.
            surveyTSync = getArguments().getString("survey_tsync_id");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completion_a, container, false);
        // This Realm is opened once per fragment and closed in onDestroy. executeTransactionAsync
        // needs the Looper this UI thread provides.
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        Button btcComplete = (Button) view.findViewById(R.id.yes_button);
        btcComplete.setText(getString(R.string.complete_btn));
        Button cancel = (Button) view.findViewById(R.id.no_button);


        // Each tap starts a new async transaction; the contains checks keep repeated taps from
        // adding duplicate links.
        btcComplete.setOnClickListener(v -> {
            completeTransaction();
        });

        cancel.setOnClickListener(v -> {
            // Goes back without touching the stored response.
            goBack();
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreateView.
        if (realm != null) realm.close();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void reload() {

    }
}
