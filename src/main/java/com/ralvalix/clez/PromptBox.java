/*
 * Dialog-style activity showing a title and content taken from its launch extras, with the button
 * handlers sure and cancel. The callback sits in a static field set by actionStart or
 * setClickListener, so only the latest listener is called, and it stays set after the box closes.
 * sure calls onLeftClick and cancel calls onRightClick. A touch that reaches the activity closes
 * it without any callback.
 */
package com.ralvalix.clez;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ralvalix.nozzle.PrompBoxListener;
import com.ralvalix.utils.AnimUtils;

public class PromptBox extends Activity {

    private static PrompBoxListener listener;
    private static String titleKey = "title";
    private static String contentKey = "content";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.possms);

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);

        // Expects the extras put by actionStart; an intent without extras gives a null bundle
        // here.
        Bundle bundle = getIntent().getExtras();
        tv_title.setText(bundle.getString(titleKey));
        tv_content.setText(bundle.getString(contentKey));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Closing on any unhandled touch gives no listener callback.
        finish();
        AnimUtils.startAnimFromLeftToRight(this);
        return super.onTouchEvent(event);
    }

    public void sure(View v) {
        if (listener != null) {
            listener.onLeftClick();
        }

        finish();
        AnimUtils.startAnimFromLeftToRight(PromptBox.this);
    }

    public void cancel(View v) {
        // finish only schedules the close, so the callback below still runs; the order is the
        // reverse of sure.
        finish();
        if (listener != null) {
            listener.onRightClick();
        }
        AnimUtils.startAnimFromLeftToRight(PromptBox.this);
    }

    public static void setClickListener(PrompBoxListener l) {
        listener = l;
    }

    public static void actionStart(Context context, String title,
                                   String content, PrompBoxListener l) {
        // Replaces any listener from an earlier call.
        listener = l;
        Intent intent = new Intent(context, PromptBox.class);
        Bundle bundle = new Bundle();
        bundle.putString(titleKey, title);
        bundle.putString(contentKey, content);
        intent.putExtras(bundle);
        ((Activity) context).startActivity(intent);
        AnimUtils.startAnimFromRightToLeft(context);
    }
}
