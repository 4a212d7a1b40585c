/*
 * Shows sync progress in a dialog with two counters: an overall bar with an "n/ m" count and a
 * percentage, and a per-module "n/ m" count next to a module name. It also shows an animated dots
 * label. Setters called before onCreate store their values in fields; onCreate inflates the
 * layout, applies those values through setAttributes and creates two handlers. After that, each
 * change posts message 0 to a handler, which redraws the texts from the current values.
 */
package com.dalrovex.syncmanager.dialog;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalrovex.syncmanager.R;
import com.dalrovex.syncmanager.dialog.wrapper.AnimatedTextView;

import java.text.NumberFormat;

public class SyncProgressDialog extends AlertDialog {

    private NumberFormat mProgressPercentFormat;
    private ObjectAnimator mDotAnimator;
    private Drawable mProgressDrawable;
    private Drawable mIndeterminateDrawable;
    private Context context;
    private View view;
    private String syncType, apiTitle = "";
    /**
     * A zero in mProgressMax, mProgressVal, mModuleMax, mModuleProgressVal or incrementBy means
     * "not set", because setAttributes applies only values above zero.
     */
    private int mProgressMax,mModuleProgressVal, mModuleMax, mProgressVal, incrementBy;
    private boolean mIndeterminate;
    private Handler mProgressUpdateHandler, mModuleProgressUpdateHandler;
    private TextView mProgressPercent, mSyncType;
    private String mProgressNumberFormat;
    private ProgressBar mProgressBar,mProgressSpinner;
    private TextView mProgressNumber;
    private LinearLayout mModuleProgressLayout;
    private TextView mModuleProgressNumber,mModuleName,mAnimatedDots;
    /**
     * Only the formats are prepared here; the views come later, in onCreate.
     */
    public SyncProgressDialog(Context context) {
        super(context);
        initFormats();
    }

    private View bindView(int id) {
        return view.findViewById(id);
    }

    /**
     * Before the bar exists, increments add up in incrementBy: increments of 2 and 3 are applied
     * later as one increment of 5 in setAttributes.
     */
    private void incrementProgressBy(int diff) {
        if (mProgressBar != null) {
            mProgressBar.incrementProgressBy(diff);
            onProgressChanged();
        } else {
            incrementBy += diff;
        }
    }

    private void initFormats() {
        // In "%1d/%2d" the max is padded to two characters, so 3 of 8 prints as "3/ 8" and 3 of 12
        // as "3/12".
        mProgressNumberFormat = "%1d/%2d";
        // With no fraction digits, a ratio of 0.25 is formatted as 25 percent in the default
        // locale's style.
        mProgressPercentFormat = NumberFormat.getPercentInstance();
        mProgressPercentFormat.setMaximumFractionDigits(0);
    }

    private void initView() {
        mProgressBar = (ProgressBar) bindView(R.id.pb_total_progress);
        mProgressNumber = (TextView) bindView(R.id.progress_number);
        mProgressPercent = (TextView)bindView(R.id.progress_percent);
        mModuleProgressNumber = (TextView)bindView(R.id.module_progress_number);
        mModuleName = (TextView) bindView(R.id.tv_module_name);
        mAnimatedDots = (TextView) bindView(R.id.atv_dots);
        mProgressSpinner = (ProgressBar) bindView(R.id.pb_syncing);
        mSyncType = (TextView) bindView(R.id.tv_sync_type);
        mModuleProgressLayout = (LinearLayout) bindView(R.id.ll_module_progress);

        // Cycles the dots label through six values, from one space to five dots, over 3000 ms and
        // repeats forever. The evaluator jumps halfway through each of the five steps instead of
        // blending, so each middle value stays for about 600 ms.
        mDotAnimator = ObjectAnimator.ofObject(
                new AnimatedTextView(mAnimatedDots),
                "Text",
                new TypeEvaluator<String>() {
                    @Override
                    public String evaluate(float fraction, String startValue, String endValue) {
                        if(fraction < 0.5) {
                            return startValue;
                        } else {
                            return endValue;
                        }
                    }
                },
                " ",".","..","...","....",".....");
        mDotAnimator.setDuration(3000);
        mDotAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mDotAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }

    private void onModuleProgressChanged() {
        // If a redraw is already queued, no second one is added. The queued redraw reads the
        // latest values when it runs, so rapid changes merge into one update.
        if (mModuleProgressUpdateHandler != null && !mModuleProgressUpdateHandler.hasMessages(0)) {
            mModuleProgressUpdateHandler.sendEmptyMessage(0);
        }
    }

    private void onProgressChanged() {
        if (mProgressUpdateHandler != null && !mProgressUpdateHandler.hasMessages(0)) {
            mProgressUpdateHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Replays values stored before the view existed. The handlers are still null at this point, so
     * nothing redraws here; the first redraws come from the two posts at the end of onCreate.
     */
    private void setAttributes() {

        if (mProgressMax > 0) {
            setMax(mProgressMax);
        }
        if (mProgressVal > 0) {
            setProgress(mProgressVal);
        }

        if (mModuleMax > 0) {
            setModuleMax(mModuleMax);
        }
        if (mModuleProgressVal > 0) {
            setModuleProgress(mModuleProgressVal);
        }
        if (incrementBy > 0) {
            incrementProgressBy(incrementBy);
        }

        if (mProgressDrawable != null) {
            setProgressDrawable(mProgressDrawable);
        }
        if (mIndeterminateDrawable != null) {
            setIndeterminateDrawable(mIndeterminateDrawable);
        }

        setIndeterminate(mIndeterminate);
        // Turns off cancel by back key or outside touch, so the dialog closes only through
        // dismiss.
        this.setCancelable(false);

    }

    private void setIndeterminate(boolean indeterminate) {
        if (mProgressBar != null) {
            mProgressBar.setIndeterminate(indeterminate);
        } else {
            mIndeterminate = indeterminate;
        }
    }

    private void setIndeterminateDrawable(Drawable d) {
        if (mProgressBar != null) {
            mProgressBar.setIndeterminateDrawable(d);
        } else {
            mIndeterminateDrawable = d;
        }
    }

    private void setProgressDrawable(Drawable d) {
        if (mProgressBar != null) {
            mProgressBar.setProgressDrawable(d);
        } else {
            mProgressDrawable = d;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mDotAnimator != null) {
            mDotAnimator.pause();
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this.getContext();
        // The view is inflated and passed to setView before super.onCreate, which builds the
        // AlertDialog's content from it.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_sync_progress, null);

        initView();

        // Runs after initView, so the pending values stored in fields are applied to the bar.
        setAttributes();

        this.setView(view);

        // Created without a Looper argument, so it binds to the looper of the thread running
        // onCreate and redraws on that thread.
        mProgressUpdateHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                int progress = mProgressBar.getProgress();
                int max = mProgressBar.getMax();
                // Once progress reaches max, the overall counters clear and the module row hides.
                // ProgressBar keeps progress between 0 and max, so the division below only runs
                // with max above zero.
                if (progress >= max) {
                    mSyncType.setText(context.getString(R.string.sync_upload_complete_text));
                    mProgressPercent.setText("");
                    mProgressNumber.setText("");
                    mModuleProgressLayout.setVisibility(View.GONE);
                } else {
                    mModuleProgressLayout.setVisibility(View.VISIBLE);
                    if (mProgressNumberFormat != null) {
                        String format = mProgressNumberFormat;
                        mProgressNumber.setText(String.format(format, progress, max));
                    } else {
                        mProgressNumber.setText("");
                    }
                    if (mProgressPercentFormat != null) {
                        // For example, progress 1 and max 4 gives 0.25, shown as 25 percent.
                        double percent = (double) progress / (double) max;
                        SpannableString tmp = new SpannableString(mProgressPercentFormat.format(percent));
                        tmp.setSpan(new StyleSpan(Typeface.NORMAL), 0, tmp.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mProgressPercent.setText(tmp);
                    } else {
                        mProgressPercent.setText("");
                    }

                }
            }
        };
        mModuleProgressUpdateHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Module counts come from fields, not a widget: 2 of 5 shows "2/ 5", and at 5 of 5
                // the text clears.
                int progress = mModuleProgressVal;
                int max = mModuleMax;
                if (progress >= max) {
                    mModuleProgressNumber.setText("");
                } else {
                    if (mProgressNumberFormat != null) {
                        String format = mProgressNumberFormat;
                        mModuleProgressNumber.setText(String.format(format, progress, max));
                    } else {
                        mModuleProgressNumber.setText("");
                    }
                }
            }
        };
        // These first posts draw the stored values, because the setters in setAttributes ran
        // before either handler existed.
        onProgressChanged();

        onModuleProgressChanged();

        super.onCreate(savedInstanceState);
    }

    public void setMax(int max) {
        if (mProgressBar != null) {
            mProgressBar.setMax(max);
            onProgressChanged();
        } else {
            mProgressMax = max;
        }
    }

    /**
     * Unlike setMax, this always stores the value; before onCreate the post is skipped because the
     * handler is null.
     */
    public void setModuleMax(int max) {
            mModuleMax = max;
            onModuleProgressChanged();
    }
    /**
     * Once the view exists this reads syncType, so setSyncType has to be called first. A sync type
     * other than the two known ones leaves apiTitle unchanged.
     */
    public void setModuleName(String moduleName) {
        if (mProgressBar != null) {
            if (syncType.equals("sync-download")) {
                mModuleName.setText(apiTitle);
            } else if (syncType.equals("sync-upload")) {

            } else {
                return;
            }
            apiTitle = moduleName;
        }
    }

    public void setModuleProgress(int value) {
            mModuleProgressVal = value;
            onModuleProgressChanged();
    }

    public void setProgress(int value) {
        // Gated on the bar existing. Before the view exists the value is only stored in
        // mProgressVal.
        if (mProgressBar != null) {
            mProgressBar.setProgress(value);
            onProgressChanged();
        } else {
            mProgressVal = value;
        }
    }

    /**
     * The label is set only once the view exists. onCreate does not write a type stored earlier to
     * the label, so the type has to be set again after show for it to appear.
     */
    public void setSyncType(String syncType){
        this.syncType = syncType;
        if (mProgressBar != null) {
            String typeText = "";
            if (syncType.equals("sync-download")) {
                typeText = context.getString(R.string.sync_downloading_text);
            } else if (syncType.equals("sync-upload")) {
                typeText = context.getString(R.string.sync_uploading_text);
            }
            mSyncType.setText(typeText);
        }
    }
    @Override
    public void show() {
        super.show();
        // On the first show, super.show runs onCreate, which creates mDotAnimator, so the animator
        // exists before start is called.
        mDotAnimator.start();
    }

}
