/*
 * Tests ImageUtility on a logged-in main screen, with TestCameraDevice supplying the camera
 * screen, its captures and the returned result. Each test opens the camera through ImageUtility
 * and installs a picker callback on MainActivity. It then captures and saves on CameraOneActivity
 * and hands the result back, which runs the picker. The outcome is checked in the Realm photo
 * records or in the values the picker received.
 */
package com.dalrovex.ke.nkgcoffee.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.capture.CameraOneActivity;
import com.dalrovex.capture.TestCameraDevice;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.TestSession;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.PhotoDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import io.realm.Realm;

/**
 * Photos taken from the main screen's pickers as the app's screens take them, saved as photo
 * records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestCameraDevice.class)
public class ImageUtilityTest {

    private MainActivity main;

    @Before
    public void setUp() {
        // Each test starts from a fresh login, and the test camera is installed before any camera
        // screen is opened.
        main = TestSession.login();
        TestCameraDevice.install();
    }

    private PhotoDao photos() {
        // Opens an instance on the app's own configuration, so lookups see the records the picker
        // wrote.
        return new PhotoDao(Realm.getInstance(RealmUtility.getRealmConfig(main)));
    }

    /**
     * Fills the description field and taps save. Whether the camera screen then finishes depends
     * on the text.
     */
    private static void describe(CameraOneActivity camera, String description) {
        ((EditText) camera.findViewById(R.id.etDescription)).setText(description);
        camera.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void describedPhotoIsSavedThenRetaken() throws Exception {
        // A one-slot array lets the lambda hand back the id it gets, because a captured local
        // variable must be effectively final.
        String[] saved = new String[1];
        ImageUtility.openCamera(main);
        // The picker runs when the result comes back. It creates a record tied to visit-1 and
        // farm_visit and keeps the id it returns.
        main.setPicker((fullPath, thumbPath, description) -> saved[0] = ImageUtility.saveNewImageData(main,
                "visit-1", "farm_visit", fullPath, thumbPath, description, main.getUpdatedLocation()));
        CameraOneActivity camera = TestCameraDevice.open(main);
        TestCameraDevice.capture(camera);
        describe(camera, "  ");
        // A description of only spaces is refused, so the camera screen stays open.
        assertFalse(camera.isFinishing());
        describe(camera, " Cherry heap ");
        assertTrue(camera.isFinishing());
        TestCameraDevice.returnResult(main, camera);

        PhotoRealm photo = photos().findByRelatedTsyncIdAndImageType("visit-1", "farm_visit");
        assertEquals(saved[0], photo.getTsync_id());
        // The padded text entered earlier is stored trimmed.
        assertEquals("Cherry heap", photo.getDescription());
        // The first photo saved for this visit and image type gets order 1.
        assertEquals(Long.valueOf(1), photo.getOrder());
        File image = new File(photo.getLocalFilePath());
        File thumbnail = new File(photo.getThumbnailLocalPath());
        assertTrue(image.length() > 0 && thumbnail.length() > 0);
        // A thumbnail is named after its image with a thumbnail_ prefix.
        assertEquals("thumbnail_" + image.getName(), thumbnail.getName());

        // Primes the next camera session with the stored description, which shows up prefilled
        // after the retake.
        ImageUtility.updatePhotoWithDescription(main, photo.getLocalFilePath(), photo.getThumbnailLocalPath(), photo.getDescription());
        // The picker now updates the existing record by its saved id instead of creating a new
        // one.
        main.setPicker((fullPath, thumbPath, description) -> ImageUtility.updateImageData(main, saved[0],
                fullPath, thumbPath, description, main.getUpdatedLocation()));
        camera = TestCameraDevice.open(main);
        // Toggling the flash before capturing must leave the save flow intact.
        camera.findViewById(R.id.ib_flash).performClick();
        TestCameraDevice.capture(camera);
        assertEquals("Cherry heap", ((EditText) camera.findViewById(R.id.etDescription)).getText().toString());
        describe(camera, "Dry cherry heap");
        TestCameraDevice.returnResult(main, camera);

        photo = photos().findPhotoRealmByTsyncId(saved[0]);
        assertEquals("Dry cherry heap", photo.getDescription());
        // A retake writes a new file rather than overwriting the first one, and afterwards the
        // first image's folder holds exactly two entries.
        assertNotEquals(image.getPath(), photo.getLocalFilePath());
        assertTrue(new File(photo.getLocalFilePath()).length() > 0);
        assertEquals(2, image.getParentFile().list().length);
    }

    @Test
    public void photoWithoutDescriptionComesBackWithItsIdentifier() throws Exception {
        // Slots for the identifier, the full path, the thumbnail path and the description, in that
        // order.
        String[] picked = new String[4];
        ImageUtility.openCameraWithNoDescription(main, "recommendation-7");
        main.setIdentifiablePicker((identifier, fullPath, thumbPath, description) ->
                System.arraycopy(new String[]{identifier, fullPath, thumbPath, description}, 0, picked, 0, 4));
        CameraOneActivity camera = TestCameraDevice.open(main);
        TestCameraDevice.capture(camera);
        // Saving with nothing typed is accepted in this flow, unlike the described flow, where
        // blank text keeps the camera open.
        camera.findViewById(R.id.btnSave).performClick();
        TestCameraDevice.returnResult(main, camera);

        assertEquals("recommendation-7", picked[0]);
        assertTrue(new File(picked[1]).length() > 0);
        assertTrue(new File(picked[2]).length() > 0);
        // A missing description arrives as an empty string, not null.
        assertEquals("", picked[3]);
    }
}
