/*
 * Shows a grid of four share targets built from the icons array and the share_name strings, and
 * shares the model passed to setShareContent to the tapped platform through ShareSDK. Tapping
 * out_layout dismisses the dialog. setShareContent must be called before any tap, because toShare
 * reads shareModel directly. onItemClick maps a position to a platform by comparing icon ids, so
 * the order of icons sets the grid order and nothing else.
 */
package com.valmero.cym.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jct.jct.R;
import com.valmero.cym.model.ShareModel;
import com.valmero.cym.util.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class ShareDialog extends UIBaseDialog implements AdapterView.OnItemClickListener {
    private GridView gridView;
    private View view;
    private Context context;
    /**
     * Grid order follows this array, and it must line up index for index with share_name, because
     * getView uses one position for both.
     */
    int[] icons = new int[]{R.mipmap.gd_fx_qq, R.mipmap.gd_fx_qqpy, R.mipmap.gd_fx_wx, R.mipmap.gd_fx_wxpy};
    /**
     * Must have at least as many entries as icons, since getView indexes it by the same position.
     */
    String[] names;
    ShareModel shareModel;



    public ShareDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.share_dialog);
        this.context = context;
        gridView = findViewById(R.id.share_gv);
        view = findViewById(R.id.out_layout);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        names = getContext().getResources().getStringArray(R.array.share_name);
        gridView.setOnItemClickListener(this);
        // getItem and getItemId return placeholders, which is enough because onItemClick works
        // from the position alone.
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return icons.length;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                // A recycled row carries its ViewHolder as a tag, so findViewById and
                // AutoUtils.autoSize run once per inflated row and not on every bind.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.share_item, parent, false);
                    holder.share_icon = convertView.findViewById(R.id.share_icon);
                    holder.share_tv = convertView.findViewById(R.id.share_tv);
                    convertView.setTag(holder);
                    AutoUtils.autoSize(convertView);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.share_icon.setImageResource(icons[position]);
                holder.share_tv.setText(names[position]);

                return convertView;
            }
        });
    }
    /**
     * Only stores the model; nothing is sent until an item is tapped.
     */
    public void setShareContent(ShareModel shareModel){
        this.shareModel=shareModel;

    }

    /**
     * 对应平台的分享
     */
    private void toShare(Platform platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Moments gets the model's own title and text, while every other platform gets the app
        // name as title and the model's title as text.
        if (WechatMoments.NAME.equals(platform.getName())){
            sp.setTitle(shareModel.getTitle());
            sp.setText(shareModel.getText());
        }else {
            sp.setTitle(getContext().getResources().getString(R.string.app_name));
            sp.setText(shareModel.getTitle());
        }
        // Both URL setters get the same link, so a platform reading either one finds it.
        sp.setTitleUrl(shareModel.getUrl());
        sp.setUrl(shareModel.getUrl());
        sp.setImageUrl(shareModel.getImage());
        // For Weibo the text set above is overwritten with the title and link joined by spaces;
        // title T and link U give "T U " with a trailing space.
        if (SinaWeibo.NAME.equals(platform.getName())){
            sp.setText(shareModel.getTitle()+" "+shareModel.getUrl()+" ");
        }
        // Type 1 maps to share type 6 and any other type to 4; the numbers go to ShareSDK
        // unchanged.
        if (shareModel.getType()==1){
            sp.setShareType(6);
        }else {
            sp.setShareType(4);
        }
        platform.share(sp);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Platform platform;
        // Because the match is on icon ids rather than on position, reordering icons keeps each
        // icon tied to its platform.
        if (icons[position] == R.mipmap.gd_fx_qq) {//qq
            platform = ShareSDK.getPlatform(QQ.NAME);
        } else if (icons[position] == R.mipmap.gd_fx_qqpy) {
            //qq空间
            platform = ShareSDK.getPlatform(QZone.NAME);
        } else if (icons[position] == R.mipmap.gd_fx_wx) {
            //微信好友
            platform = ShareSDK.getPlatform(Wechat.NAME);
            // Only the WeChat friends entry checks that the client is installed; if it is missing,
            // a centered toast is shown and nothing is shared.
            if (!platform.isClientValid()) {
                ToastUtil.centerToast(context,"请安装微信再分享");
                return;
            }
        } else if (icons[position] == R.mipmap.gd_fx_wxpy) {
            //微信朋友圈
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
        } else {
            // Reached only if icons gains an id not matched above.
            platform = null;
        }
        toShare(platform);
    }

    /**
     * A non-static inner class that holds one row's views for reuse through the view tag.
     */
    class ViewHolder {
        ImageView share_icon;
        TextView share_tv;
    }
}
