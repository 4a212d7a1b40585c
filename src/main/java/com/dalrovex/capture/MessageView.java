/*
 * Builds a vertical layout by inflating control_view, then adding spinner_text into that layout's
 * content container, and lets callers set the title and message text of those inflated views.
 */
package com.dalrovex.capture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Vertical layout showing a title and a message text.
 */
public class MessageView extends LinearLayout {

    private TextView title, message;

    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LinearLayout.inflate(context, R.layout.control_view, this);
        ViewGroup content = findViewById(R.id.content);
        LinearLayout.inflate(context, R.layout.spinner_text, content);
        title = findViewById(R.id.title);
        // The message view is content's first child, so spinner_text's root must be a TextView or
        // this cast fails; inflating control_view first is what makes R.id.content findable.
        message = (TextView) content.getChildAt(0);
    }

    public void setMessage(String message) {
        this.message.setText(message);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

}
