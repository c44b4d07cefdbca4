/*
 * Fills an adapter view with more-menu items from a HomeMoreBean, each row showing an image and
 * its description. Image addresses that are not already absolute http or https URLs get a fixed
 * server base put in front before Universal Image Loader fetches them. The loader uses options
 * built once in the constructor, and updateData swaps the whole list and redraws.
 */
package cn.zenteria.mobile.product.adapter.more;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.home.HomeMoreBean;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HomeMoreAdapter extends BaseAdapter {

    /**
     * The shared loader singleton must have been initialised with a configuration before
     * displayImage is called.
     */
    private ImageLoader mImageLoader = ImageLoader.getInstance();
    private DisplayImageOptions mDisplayOptions;

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<HomeMoreBean.Items> mHomeMoreItemsDatas;

    public HomeMoreAdapter(Context ctx, List<HomeMoreBean.Items> data) {

        mContext = ctx;
        mLayoutInflater = LayoutInflater.from(ctx);
        mHomeMoreItemsDatas = data;
        setImageOPtionsL();
    }

    @Override
    public int getCount() {
        return mHomeMoreItemsDatas == null ? 0 : mHomeMoreItemsDatas.size();
    }

    @Override
    public Object getItem(int i) {

        return mHomeMoreItemsDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.adapter_home_more_info, null);
            convertView.setTag(holder);

            holder.imageViewS = (ImageView) convertView.findViewById(R.id.home_more_img);
            holder.textView = (TextView) convertView.findViewById(R.id.home_more_tv);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HomeMoreBean.Items items = mHomeMoreItemsDatas.get(i);

        // A null item leaves the recycled row showing whatever it displayed last.
        if (items != null) {

            String _desc = items.getDesc();
            String _imgurl = items.getImageUrl();
            String _url;
            if (_imgurl.startsWith("http://") || _imgurl.startsWith("https://")) {
                _url = _imgurl;
            } else {
                // 相对路径补全为服务器地址
                _url = "http://api.example/mserver/" + _imgurl;
            }
            mImageLoader.displayImage(_url, holder.imageViewS, mDisplayOptions);
            holder.textView.setText(_desc);

        }

        return convertView;
    }


    private static class ViewHolder {
        private ImageView imageViewS;
        private TextView textView;
    }

    /*
   * 更换数据*/
    public void updateData(List<HomeMoreBean.Items> data) {
        // The given list replaces the old reference and is not copied; a null list shows no rows
        // because getCount treats it as empty.
        mHomeMoreItemsDatas = data;
        this.notifyDataSetChanged();
    }

    /*
    * 创建图片加载的配置*/
    private void setImageOPtionsL() {
        // RGB_565 uses half the memory per pixel of ARGB_8888 and drops alpha, and memory and disk
        // caching let recycled rows show images again without fetching them.
        mDisplayOptions = new DisplayImageOptions.Builder().
                bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .build();
    }
}
