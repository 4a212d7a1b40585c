/*
 * Runs a full-screen camera that either captures a new square photo or shows an existing one for
 * review, then returns the file paths and a description to the caller through the activity result.
 * onCreate reads the launch extras, binds views for live or preview mode, wires the listeners and
 * requests camera permission. Capture and flash stay unclickable until that permission is granted.
 * A taken picture stops the camera, is cropped, scaled and written on a background task, and a
 * description panel slides up. Save returns RESULT_OK only once that task has put the paths into
 * returnIntent, while the panel's Cancel restarts the live camera and discards them.
 */
package com.dalrovex.capture;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalrovex.capture.camera_basic.CameraListener;
import com.dalrovex.capture.camera_basic.CameraOptions;
import com.dalrovex.capture.camera_basic.CameraView;
import com.dalrovex.capture.camera_basic.Size;
import com.dalrovex.capture.camera_options.Flash;
import com.dalrovex.capture.camera_utils.CameraLogger;
import com.dalrovex.capture.dialog.DialogManager;
import com.dalrovex.capture.model.Image;
import com.dalrovex.capture.utility.CameraConstants;
import com.dalrovex.capture.utility.CameraUtility;
import com.dalrovex.capture.utility.CaptureUtility;
import com.dalrovex.capture.utility.Exif;
import com.dalrovex.utilities.ui_utility.UIUtility;
import com.squareup.picasso.Picasso;

import java.io.File;

public class CameraOneActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds a View visibility constant, VISIBLE or INVISIBLE, from the "flash_icon_show" extra;
     * initView applies it directly to the flash button.
     */
    private int flashEnable;
    public byte[] imageByte;
    private ImageButton ib_cancel, ib_capture, ib_flash;
    private CameraView camera;
    private ImageView mPreviewPhoto, iv_logo;
    private boolean isFrontFacing = false;
    private ImageButton mSwitchCamera;
    /**
     * Result intent used by Save; after a capture it is non-null only once SaveImageTask has
     * succeeded, and the panel's Cancel resets it to null so a discarded shot cannot be returned.
     */
    Intent returnIntent = null;
    /**
     * Number of denials tolerated before the user is sent to the app settings page: with 1, the
     * first denial asks again and the second opens settings.
     */
    private int MAX_PERMISSION_REQUEST = 1;
    private String user_name = "capture_user";
    private String previewImageLink;
    private String file_path = null;
    private Intent mReturnIntent = new Intent();
    private boolean flash_on = false;
    private TextView mFocusText;
    /**
     * Set when a capture starts and cleared in onPicture, so repeated shutter taps before the
     * picture arrives trigger only one capture; setupCamera also returns early while it is set.
     */
    private boolean mCapturingPicture;
    private long mCaptureTime;
    private Size mCaptureNativeSize;
    private String logo;
    /**
     * Target edge length in pixels of the saved square image, from the "captureRes" extra (480
     * when missing).
     */
    private int imageResolution;
    private String description = "";
    private LinearLayout mDescription;
    Animation slidedownAnimation, slideupAnimation;
    Button mSave, mCancel;
    private EditText mDescriptionText;
    private CoordinatorLayout mPreviewLayout;
    /**
     * True when launched to review an existing image at previewImageLink; it becomes false once
     * the user chooses to take a new photo.
     */
    private boolean previewMode;
    private DialogManager alertDialog;
    private File mFile = null;
    private String unique_identifier;
    private TextView mDescriptionLabel;
    private String tsyncId;
    private String previewDescription;
    private boolean needDescription;
    private String previewThumbnailImageLink = "";
    private boolean shutterSound;
    /**
     * True while the live camera should run; onResume relies on it so that returning to the screen
     * with the description panel open keeps the camera stopped behind the frozen frame.
     */
    private boolean isPreview = true;
    private String confirmationMessage;
    private TextView mAlertText;
    private int compressionQuality;
    private boolean isDescriptionMandatory;


    /**
     * Order matters: initView depends on previewMode, logo, shutterSound and flashEnable read by
     * setupConfiguration, and listeners can only be attached after initView has found the views.
     */
    private void beforeCameraSetup() {
        setupConfiguration(getIntent());
        initView();
        initiateCameraControl();
    }

    /**
     * The picture arrives asynchronously in onPicture through the camera listener; capture time
     * and native size are recorded first.
     */
    private void capturePhoto() {
        if (mCapturingPicture) return;
        mCapturingPicture = true;
        mCaptureTime = System.currentTimeMillis();
        mCaptureNativeSize = camera.getPictureSize();
        camera.capturePicture();
    }

    /**
     * In preview mode the shutter button stays hidden, so only the cancel and flash buttons are
     * restored.
     */
    private void closeDescription() {
        mDescription.startAnimation(slidedownAnimation);
        mDescription.setVisibility(View.GONE);
        if (previewMode)
            setPreviewCameraControlVisibility(View.VISIBLE);
        else
            setCameraControlVisibility(View.VISIBLE);

    }

    /**
     * Keeps the shutter and flash inert until setupCamera runs after permission is granted, while
     * cancel stays clickable so the user can always leave.
     */
    private void disableButton() {
        ib_capture.setClickable(false);
        ib_flash.setClickable(false);
        ib_cancel.setClickable(true);
    }

    private void enableButton() {
        ib_capture.setClickable(true);
        ib_flash.setClickable(true);
        ib_cancel.setClickable(true);
    }

    @SuppressLint("ResourceType")
    private void initView() {
        ib_cancel = findViewById(R.id.ib_cancel);
        ib_capture = findViewById(R.id.ib_capture);
        ib_flash = findViewById(R.id.ib_flash);
        camera = findViewById(R.id.camera);
        camera.setPlaySounds(shutterSound);
        camera.setLifecycleOwner(this);
        iv_logo = findViewById(R.id.iv_logo);
        mPreviewLayout = findViewById(R.id.crdPreviewLayout);
        mPreviewPhoto = findViewById(R.id.ivPreviewPhoto);
        mSwitchCamera = findViewById(R.id.ibSwitchCamera);
        mFocusText = findViewById(R.id.tvTouchToFocus);
        // An empty or failing logo value shows the field_buzz drawable instead.
        Picasso.get()
                .load(logo)
                .placeholder(R.drawable.field_buzz)
                .error(R.drawable.field_buzz)
                .into(iv_logo);

        ib_flash.setVisibility(flashEnable);
        //initialize description section
        mDescription = findViewById(R.id.ll_description);
        slidedownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.slide_down_animation);
        slideupAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.animator.slide_up_animation);
        mSave = findViewById(R.id.btnSave);
        mCancel = findViewById(R.id.btnCancel);
        mDescriptionText = findViewById(R.id.etDescription);
        mDescriptionLabel = findViewById(R.id.tvLabelDescription);
        mAlertText = findViewById(R.id.tvAlertText);
        if (confirmationMessage != null && confirmationMessage.length() > 0) {
            mAlertText.setText(confirmationMessage);
        }
        // In preview mode the live camera is hidden and the flash and cancel buttons are
        // repurposed, with new icons, as take-a-new-photo and edit-description.
        if (previewMode) {
            setPreviewModeVisibility(View.VISIBLE);
            mFocusText.setVisibility(View.GONE);
            ib_capture.setVisibility(View.GONE);
            mSwitchCamera.setVisibility(View.GONE);
            mDescriptionText.setText(previewDescription);
            camera.setVisibility(View.GONE);
            ib_flash.setImageResource(R.drawable.ic_camera_camera_module);
            ib_cancel.setImageResource(R.drawable.ic_mode_edit_black_24dp);
            CameraUtility.loadProduct(previewImageLink, mPreviewPhoto, R.drawable.default_camera_logo);
            // Load image using Picasso
            if (new File(previewImageLink).exists()) {
                Picasso.get()
                        .load(new File(previewImageLink))
                        .error(R.drawable.field_buzz)
                        .into(mPreviewPhoto);
            }
        } else {
            setPreviewModeVisibility(View.GONE);
            ib_flash.setImageResource(R.drawable.ic_flash_off);
            mFocusText.setVisibility(View.VISIBLE);
            camera.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the camera's picture callback: it stops and disables the camera so the frame stays
     * frozen, starts the background save and opens the description panel. Without needDescription
     * the text field and its label are hidden and only the confirmation message shows, so Save
     * just confirms the photo.
     */
    private void onPicture(byte[] jpeg) {
        imageByte = jpeg;
        camera.stop();
        camera.setEnabled(false);
        isPreview = false;
        if (needDescription) {
            mAlertText.setVisibility(View.GONE);
            new SaveImageTask().execute(jpeg);
        } else {
            mDescriptionText.setVisibility(View.GONE);
            mDescriptionLabel.setVisibility(View.GONE);
            mAlertText.setVisibility(View.VISIBLE);
            new SaveImageTask().execute(jpeg);
        }
        openDescription();
        // Clearing the guard lets capturePhoto accept another shot once the panel's Cancel
        // restarts the live camera.
        mCapturingPicture = false;
        long callbackTime = System.currentTimeMillis();
        if (mCaptureTime == 0)
            mCaptureTime = callbackTime - 300;
        if (mCaptureNativeSize == null)
            mCaptureNativeSize = camera.getPictureSize();
        mCaptureTime = 0;
        mCaptureNativeSize = null;
    }

    /**
     * Hides the bottom controls so the shutter cannot be tapped while the panel is open; the
     * keyboard is raised only when a description is requested.
     */
    private void openDescription() {
        if (previewMode) setPreviewCameraControlVisibility(View.GONE);
        else setCameraControlVisibility(View.GONE);
        mDescription.setVisibility(View.VISIBLE);
        mDescription.startAnimation(slideupAnimation);
        if (needDescription) {
            mDescriptionText.requestFocus();
            UIUtility.showKeyBoard(this);
        }
    }

    private void setListener() {
        ib_cancel.setOnClickListener(this);
        ib_capture.setOnClickListener(this);
        ib_flash.setOnClickListener(this);
        mSwitchCamera.setOnClickListener(this);
        // Every picture taken is routed to onPicture through this one listener; onCameraOpened
        // needs no action.
        camera.addCameraListener(new CameraListener() {

            @Override
            public void onPictureTaken(@NonNull final byte[] jpeg) {
                onPicture(jpeg);
            }

            @Override
            public void onCameraOpened(CameraOptions options) {
            }
        });

        mSave.setOnClickListener(this);
        mCancel.setOnClickListener(this);

    }

    private void setPreviewModeVisibility(int visible) {
        mPreviewLayout.setVisibility(visible);
    }

    private void setupCamera() {
        if (mCapturingPicture) return;
        enableButton();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE);
        alertDialog = DialogManager.createAlert(getSupportFragmentManager());
    }

    /**
     * Every value comes from the launch extras; when there are none, the fields keep their initial
     * values, e.g. user_name "capture_user", imageResolution 0, needDescription and
     * isDescriptionMandatory false.
     */
    private void setupConfiguration(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            imageResolution = bundle.getInt("captureRes", 480);
            previewMode = bundle.getBoolean("previewMode", false);
            previewImageLink = bundle.getString("previewImageLink", "");
            previewThumbnailImageLink = bundle.getString("thumbnailImage", "");
            description = bundle.getString("description", null);
            user_name = bundle.getString("user_name", "capture_user");
            tsyncId = bundle.getString("tsync_id", "");
            logo = bundle.getString("logo", "");
            // getBoolean without a default yields false, so a missing key hides the flash button;
            // INVISIBLE still keeps its layout space.
            flashEnable = bundle.getBoolean("flash_icon_show") ? View.VISIBLE : View.INVISIBLE;
            int logoBg = bundle.getInt("logo_background");
            // Writes a static field shared by every user of CameraConstants, so the value outlives
            // this activity; a missing extra keeps the current value.
            CameraConstants.THUMBNAIL_RESOLUTION = bundle.getInt("THUMBNAIL_RESOLUTION", CameraConstants.THUMBNAIL_RESOLUTION);
            // A getInt result of 0 means the key is absent, so the background color is left as in
            // the layout; a fully transparent color of 0 cannot be applied this way.
            if (logoBg != 0)
                findViewById(R.id.logo_background).setBackgroundColor(logoBg);
            int button_background = bundle.getInt("button_background");
            if (button_background != 0)
                findViewById(R.id.button_background).setBackgroundColor(button_background);
            if (bundle.containsKey("unique_identifier")) {
                unique_identifier = bundle.getString("unique_identifier");
            }
            needDescription = bundle.getBoolean("need_description", false);
            previewDescription = bundle.getString("previewDescription", "");
            confirmationMessage = bundle.getString("confirmationMessage", "");
            shutterSound = bundle.getBoolean("shutterSound", false);
            // A missing "compression_quality" yields 0, which is passed on to writeBitmap
            // unchanged.
            compressionQuality = bundle.getInt("compression_quality");
            // This default of true applies only when extras exist; without them the field stays
            // false.
            isDescriptionMandatory = bundle.getBoolean("is_description_mandatory", true);
        }
    }

    private void toggleFocusText() {
        // The touch-to-focus hint shows only for the back camera; isFrontFacing starts false and
        // flips alongside each toggleFacing call.
        mFocusText.setVisibility(!isFrontFacing ? View.VISIBLE : View.GONE);
    }

    public void initiateCameraControl() {
        setListener();
        disableButton();
        // Runs after setupConfiguration, so the file is set up with the user_name from the extras.
        mFile = CameraUtility.setupFile(this, user_name);
    }

    @Override
    public void onBackPressed() {
        // The cancel result carries the empty mReturnIntent, never the capture paths.
        setResult(RESULT_CANCELED, mReturnIntent);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // In preview mode this button acts as "take a new photo". It switches to the live camera
        // layout and runs the same permission setup as onCreate; the camera listener set there
        // stays, as a second one would save each picture twice. Otherwise it toggles the torch.
        if (view == ib_flash) {
            if (previewMode) {
                camera.setVisibility(View.VISIBLE);
                ib_flash.setImageResource(R.drawable.ic_flash_off);
                ib_cancel.setImageResource(R.drawable.ic_cancel);
                previewMode = false;
                setPreviewModeVisibility(View.GONE);
                mFocusText.setVisibility(View.VISIBLE);
                setPreviewModeVisibility(View.GONE);
                ib_capture.setVisibility(View.VISIBLE);
                mSwitchCamera.setVisibility(View.VISIBLE);
                disableButton();
                if (CameraUtility.requestForCameraPermission(this, 1001))
                    setupCamera();
            } else {
                if (flash_on) {
                    camera.setFlash(Flash.OFF);
                    flash_on = false;
                    ib_flash.setImageResource(R.drawable.ic_flash_off);
                } else {
                    camera.setFlash(Flash.TORCH);
                    flash_on = true;
                    ib_flash.setImageResource(R.drawable.ic_flash_on_indicator);
                }
            }
        } else if (view == ib_cancel) {
            if (previewMode) {
                openDescription();
            } else {
                onBackPressed();
            }
        } else if (view == ib_capture) {
            capturePhoto();
        } else if (view == mSave) {
            description = mDescriptionText.getText().toString().trim();
            // The description is trimmed first, so a whitespace-only entry counts as empty when a
            // description is needed and mandatory.
            if (needDescription && isDescriptionMandatory && description.length() <= 0) {
                UIUtility.hideKeyBoard(getApplicationContext(), view.getRootView());
                CaptureUtility.setSnackString(view.getRootView(), getString(R.string.description_hint));
            } else {
                // Preview mode returns the launch intent, with all extras it carries plus the
                // description and the unchanged preview paths.
                if (previewMode) {
                    returnIntent = getIntent();
                    if (returnIntent != null) {
                        returnIntent.putExtra("description", description);
                        returnIntent.putExtra("imageDir", previewImageLink);
                        returnIntent.putExtra("thumbnailImageDir", previewThumbnailImageLink);
                        setResult(RESULT_OK, returnIntent);
                        System.gc();
                        finish();
                    }
                } else {
                    // For a new capture Save only completes once SaveImageTask has filled
                    // returnIntent; tapping earlier, or after a failed save, just hides the
                    // keyboard and leaves the panel open.
                    if (returnIntent != null) {
                        returnIntent.putExtra("description", description);
                        setResult(RESULT_OK, returnIntent);
                        System.gc();
                        finish();
                    }
                }
                UIUtility.hideKeyBoard(getApplicationContext(), mSave);
            }
        } else if (view == mCancel) {
            // Discards the capture: clears returnIntent so a later Save cannot return it, restarts
            // the preview and restores the controls; the written file is not deleted here.
            camera.setEnabled(true);
            returnIntent = null;
            UIUtility.hideKeyBoard(getApplicationContext(), mCancel);
            camera.start();
            isPreview = true;
            closeDescription();
            enableButton();
        } else if (view == mSwitchCamera) {
            camera.toggleFacing();
            isFrontFacing = !isFrontFacing;
            toggleFocusText();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_one);
        beforeCameraSetup();
        // If permission is already held the camera is set up now; otherwise setupCamera runs from
        // onRequestPermissionsResult.
        if (CameraUtility.requestForCameraPermission(this, 1001))
            setupCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled, and any entry other than PERMISSION_GRANTED counts as
        // a denial.
        if (requestCode == 1001) {
            boolean isGranted = true;
            for (int validation : grantResults) {
                if (validation != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            // With the counter at 1, the first denial decrements it and asks again; the next
            // denial finds 0 and opens the app settings page.
            if (MAX_PERMISSION_REQUEST <= 0 && !isGranted) {
                CaptureUtility.startAppSettingPage(this);
            } else if (!isGranted) {
                MAX_PERMISSION_REQUEST--;
                CameraUtility.giveChangeToAddPermission(this, 1001);
            } else
                setupCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the camera stopped while a captured frame waits in the description panel.
        if (isPreview)
            camera.start();
        else
            camera.stop();
    }

    /**
     * The full capture control set is the preview controls plus the shutter.
     */
    void setCameraControlVisibility(int visibilty) {
        setPreviewCameraControlVisibility(visibilty);
        ib_capture.setVisibility(visibilty);

    }

    void setPreviewCameraControlVisibility(int visibilty) {
        ib_cancel.setVisibility(visibilty);
        ib_flash.setVisibility(visibilty);
    }

    /**
     * Decodes the JPEG off the main thread, rotates it by its EXIF orientation, crops a centered
     * square, scales it and writes it with CameraUtility.writeBitmap; the result reaches
     * onPostExecute on the main thread.
     */
    public class SaveImageTask extends AsyncTask<byte[], Void, Image> {

        @Override
        protected Image doInBackground(byte[]... jpeg) {
            Image icmostImage = null;
            Matrix matrix = new Matrix();
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg[0], 0, jpeg[0].length);
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                // The scale factor maps the square's edge to imageResolution. Example: a 4000x3000
                // frame with EXIF 90 and captureRes 480 gives x = 480 / 3000 = 0.16, so the 3000
                // square becomes 480x480. Orientations other than 0, 90, 180 and 270 leave the
                // matrix unrotated with this default factor.
                float x = imageResolution / (float) width;
                switch (Exif.getOrientation(jpeg[0])) {
                    case 0:
                        matrix.postRotate(0);
                        break;
                    case 90:
                        matrix.postRotate(90);
                        x = (float) imageResolution / height;
                        break;
                    case 180:
                        matrix.postRotate(180);
                        break;
                    case 270:
                        matrix.postRotate(270);
                        x = imageResolution / (float) height;
                        break;
                }
                matrix.preScale(x, x);
                // Crop to a centered square of the shorter side
                int dimens = bitmap.getWidth() >= bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth();
                int dimens1 = bitmap.getWidth() >= bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth();
                // The offsets center the crop on the longer axis: 4000x3000 gives x1 = 2000 - 1500
                // = 500 and y1 = 0, while a portrait 3000x4000 gives x1 = 0 and y1 = 500.
                int x1 = bitmap.getWidth() >= bitmap.getHeight() ? (bitmap.getWidth() / 2 - bitmap.getHeight() / 2) : 0;
                int y1 = bitmap.getWidth() >= bitmap.getHeight() ? 0 : (bitmap.getHeight() / 2 - bitmap.getWidth() / 2);
                // createBitmap applies the rotation and scale to the cropped region, and
                // filter=true smooths the scaling.
                Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, x1, y1, dimens, dimens1, matrix, true);
                // The file name is the current time in milliseconds plus a .JPEG extension.
                String file_path = System.currentTimeMillis() + ".JPEG";
                icmostImage = CameraUtility.writeBitmap(file_path, scaledBitmap, CameraOneActivity.this, compressionQuality);
                if (scaledBitmap != null)
                    scaledBitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return icmostImage;
        }

        @Override
        protected void onPostExecute(Image image) {
            super.onPostExecute(image);
            String mCurrentPath = null;
            String mCurrentThumbnail = null;
            if (image != null) {
                mCurrentPath = image.getOriginal();
                mCurrentThumbnail = image.getThumbnail();
            }

            // On failure a toast is shown and returnIntent is left unchanged, so Save cannot
            // complete with this capture.
            if (mCurrentPath == null) {
                Toast.makeText(
                        getApplicationContext(),
                        "Can not save image please try again later.",
                        Toast.LENGTH_SHORT).show();
            } else {
                // The paths go into the launch intent, which Save later returns together with the
                // description.
                returnIntent = getIntent();
                if (returnIntent != null) {
                    returnIntent.putExtra("imageDir", mCurrentPath);
                    returnIntent.putExtra("thumbnailImageDir", mCurrentThumbnail);

                }
            }
        }
    }

}
