/*
 * Shows a full-screen QR scanner as a dialog fragment and passes the decoded result to a
 * ScannerListener. onCreateView inserts a ZXingScannerView into the layout, using a subclass that
 * supplies a styled view finder and sets the prompt text, banner and flash icon. The camera starts
 * in onResume and stops in onPause, so it runs only while the dialog is in the foreground. The
 * flash toggle is wired up only when the device reports a camera flash; otherwise the button is
 * hidden.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.dalrovex.ke.nkgcoffee.R;
import com.google.zxing.Result;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerDialog extends DialogFragment implements ZXingScannerView.ResultHandler {

    View mView;
    TextView tvScannerText;
    Context context;
    ImageView ivBanner;
    ImageView ibFlash;
    private ZXingScannerView mScannerView;
    ScannerListener listener;
    boolean isFlashAvailable;

    /**
     * View finder drawn with a square frame and the app's border and mask colours; PAINT is
     * prepared with white anti-aliased text.
     */
    private static class CustomViewFinderView extends ViewFinderView {
        public final Paint PAINT = new Paint();
        Context context;


        public CustomViewFinderView(Context context) {
            super(context);
            this.context = context;
            init();
        }

        private void init() {
            PAINT.setColor(Color.WHITE);
            PAINT.setAntiAlias(true);
            // Converts 40sp to pixels for this display, so the size follows the user's font
            // scaling.
            float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    40, getResources().getDisplayMetrics());
            PAINT.setTextSize(textPixelSize);
            setSquareViewFinder(true);
            setBorderColor(ContextCompat.getColor(context, R.color.white));
            setMaskColor(ContextCompat.getColor(context, R.color.black_40));
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }
    }

    /**
     * Toggles the torch and swaps the button icon to match the new state, reading getFlash before
     * the toggle to choose the branch.
     */
    private void flashon() {
        if (mScannerView.getFlash()) {
            mScannerView.toggleFlash();
            ibFlash.setImageResource(R.drawable.ic_flash_off);
            mScannerView.setAutoFocus(mScannerView.getFlash());
        } else {
            mScannerView.setAutoFocus(mScannerView.getFlash());
            mScannerView.toggleFlash();
            ibFlash.setImageResource(R.drawable.ic_flash_on);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        context = getActivity();
        // Checked once here; onCreateView uses it to decide whether the flash button gets a click
        // listener or is hidden.
        isFlashAvailable = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        mView = layoutInflater.inflate(R.layout.dialog_scanner, viewGroup, false);
        tvScannerText = mView.findViewById(R.id.tv_scanner_text);
        ivBanner = mView.findViewById(R.id.iv_scanner_banner);
        ibFlash = mView.findViewById(R.id.ib_flash);
        ViewGroup scannerLayout = mView.findViewById(R.id.scanner_layout);
        // The anonymous subclass swaps in CustomViewFinderView. The text and image views it
        // touches are looked up above, before the scanner view is constructed, so they exist when
        // the library asks for the view finder.
        mScannerView = new ZXingScannerView(getActivity()) {

            @Override
            protected IViewFinder createViewFinderView(Context context) {
                CustomViewFinderView customViewFinderView = new CustomViewFinderView(context);
                tvScannerText.setText(context.getString(R.string.scan_qr));
                ivBanner.setImageResource(R.drawable.bg_qr_scanner);
                ibFlash.setImageResource(R.drawable.ic_flash_off);
                return customViewFinderView;
            }
        };
        scannerLayout.addView(mScannerView);
        mScannerView.setResultHandler(this);
        mScannerView.setAutoFocus(true);
        mScannerView.setShouldScaleToFill(true);
        // The window feature is requested only when both a dialog and its window are present.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        if (isFlashAvailable) {
            ibFlash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    flashon();
                }
            });
        } else {
            ibFlash.setVisibility(View.GONE);
        }
        return mView;
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result handler is set again on every resume, together with restarting the camera.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void handleResult(Result result) {
        // The listener is optional; the dialog is dismissed after a result either way.
        if (listener != null) {
            listener.handeResult(result);
        }
        getDialog().dismiss();
    }

    public void setListener(ScannerListener listener) {
        this.listener = listener;
    }

    public interface ScannerListener {
        void handeResult(Result result);
    }


}
