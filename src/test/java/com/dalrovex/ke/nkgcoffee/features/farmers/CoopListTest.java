/*
 * Checks the Farmers drawer item for an agronomist. It covers the coop list, a search that ignores
 * case and hides the list when nothing matches, and opening a coop to list only that coop's
 * farmers.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.MainActivityTest;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.CoopList;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CoopListTest {

    @Test
    public void farmersDrawerItemListsCoopsFiltersThemAndOpensACoopsFarmers() {
        MainActivity main = MainActivityTest.loginAndSync("agronomist", "agro123");
        MainActivityTest.tapDrawer(main, "Farmers");

        View screen = FarmersSteps.screen(CoopList.class).getView();
        RecyclerView list = screen.findViewById(R.id.rvGenericList);
        assertEquals(Arrays.asList("Gatundu Coop", "Mathira Coop"), FarmersSteps.rowTexts(list, R.id.tv_location_name));

        EditText search = screen.findViewById(R.id.etSearch);
        // Upper-case MATH still finds Mathira Coop, so the filter ignores case and matches part of
        // the name.
        search.setText("MATH");
        assertEquals(Collections.singletonList("Mathira Coop"), FarmersSteps.rowTexts(list, R.id.tv_location_name));
        search.setText("Nyeri");
        // When no coop matches, the list is hidden and the empty message is shown instead.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("No cooperative found", ((TextView) screen.findViewById(R.id.emptyMessage)).getText().toString());
        // The search is cleared so the full list is back before a row is tapped.
        search.setText("");

        FarmersSteps.tapRow(list, "Gatundu Coop");
        RecyclerView farmers = FarmersSteps.screen(FarmerList.class).getView().findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Grace Wanjiru", "Peter Mwangi"), FarmersSteps.rowTexts(farmers, R.id.row_text_FarmerName));
    }
}
