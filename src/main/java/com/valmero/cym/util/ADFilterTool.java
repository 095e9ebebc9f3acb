/*
 * Builds a javascript: URL string that removes from the page each element whose id is listed in
 * the adBlockDiv string array resource.
 */
package com.valmero.cym.util;

import android.content.Context;

import com.jct.jct.R;

public class ADFilterTool {

    /**
     * 生成按id移除广告元素的js
     * @param context
     * @return
     */
    public static String getClearAdDivJs(Context context){
        String jsStr="javascript:";
        String[] adDivs=context.getResources().getStringArray(R.array.adBlockDiv);
        for (int i=0;i<adDivs.length;i++){
            // Each variable is suffixed with its index so names never clash; for two ids the
            // script looks up and removes the first element, then the second, and skips any id not
            // found.
            jsStr+="var adDiv"+i+"= document.getElementById('"+adDivs[i]+"');"+"if(adDiv"+i+" != null)adDiv"+i+".parentNode.removeChild(adDiv"+i+");";
        }
        return jsStr;
    }
}
