/*
 * Stand-in for AutoLayout's AutoUtils, which no reachable registry serves: layouts give sizes in
 * pixels of a design DESIGN_WIDTH pixels wide, and autoSize scales them to the screen's width.
 */
package com.zhy.autolayout.utils;

import android.view.View;
import android.view.ViewGroup;

public class AutoUtils {
    /**
     * Fixed in this stub, whereas the real AutoLayout reads the design width from the design_width
     * meta-data in the app manifest.
     */
    private static final int DESIGN_WIDTH = 720;

    public static void autoSize(View view) {
        float scale = (float) view.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = Math.round(params.width * scale);
            }
            if (params.height > 0) {
                params.height = Math.round(params.height * scale);
            }
        }
        view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                autoSize(group.getChildAt(i));
            }
        }
    }
}
