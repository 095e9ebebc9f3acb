/*
 * A dialog for clearing the app cache. The cancel view dismisses it, and the confirm branch calls
 * DataCleanManager.clearAllCache and then dismisses.
 */
package com.valmero.cym.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jct.jct.R;
import com.valmero.cym.util.DataCleanManager;

/**
 * 自定义清除缓存对话框
 */
public class ClearDialog extends UIBaseDialog implements View.OnClickListener {
    /**
     * Kept for the clear call, since clearAllCache takes a Context.
     */
    private Context context;
    public TextView clear_text,clear_cancel,clearDetermine;

    public ClearDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.clear_dialog);
        this.context = context;
        clear_text = findViewById(R.id.clear_text);
        clear_cancel = findViewById(R.id.clear_cancel);
        clearDetermine = findViewById(R.id.clear_determine);
        // Only clear_cancel gets this listener here, so the confirm branch runs only once
        // clearDetermine, a public field, is given this dialog as its click listener.
        clear_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_cancel:
                dismiss();
                break;
            case R.id.clear_determine:
                DataCleanManager.clearAllCache(context);
                dismiss();
                break;
        }
    }
}
