/*
 * Shows the stack trace of a Throwable passed as the serializable extra crash_info, and the cut
 * button copies that trace to the clipboard.
 */
package com.zs.paypay.modulebase.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zs.paypay.modulebase.R;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

//支持查看崩溃信息
public class CrashInfoActivity extends BaseActivity {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_crash_info;
    }

    TextView mCrashInfo;
    ScrollView mScrollView;
    Button mCut;
    Button mRestartApp;
    @Override
    protected void initView() {
        super.initView();
        mCrashInfo = findViewById(R.id.crashInfo);
        mScrollView = findViewById(R.id.scrollView);
        mCut = findViewById(R.id.cut);
        mRestartApp = findViewById(R.id.restartApp);
        // Without the extra the method returns early, so the text stays empty and the copy button
        // gets no listener.
        Throwable crashInfo = (Throwable) getIntent().getSerializableExtra("crash_info");
        if(crashInfo == null) {
            return;
        }
        StringWriter stackTraceWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stackTraceWriter);
        // printStackTrace writes the full trace, causes included, into the StringWriter through
        // the PrintWriter.
        crashInfo.printStackTrace(printWriter);
        try {
            // Closing a StringWriter has no effect on its buffer, so toString below still returns
            // the whole trace.
            stackTraceWriter.close();
            printWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mCrashInfo.setText(stackTraceWriter.toString());
        mCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text currently shown, as plain text labelled text.
                ClipData clip = ClipData.newPlainText("text", mCrashInfo.getText().toString());
                // getSystemService can return null, so the clip is only set when a clipboard
                // manager exists.
                if(cmb != null) {
                    cmb.setPrimaryClip(clip);
                }
            }
        });

    }
}
