/*
 * A Dialog subclass that only passes context and theme on to Dialog.
 */
package com.valmero.cym.view;

import android.app.Dialog;
import android.content.Context;

/**
 * 对话框基类
 */
public class UIBaseDialog extends Dialog {
    public UIBaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
