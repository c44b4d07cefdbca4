/*
 * Offers general settings: one action empties the image loader's disk cache and confirms with a
 * toast. loadData sets the title, and the title bar's back item finishes the activity.
 */
package cn.zenteria.mobile.product.activity.more;

import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;

public class GeneralActivity extends SampleBaseActivity {
    @Override protected void init() {
        setContentView(R.layout.activity_generala);
    }

    @Override protected void loadData() {
        super.loadData();
        setTitleText(getString(R.string.str_generic));
    }

    @OnClick(R.id.delete_picture_cache) void deletePictureCache() {
        mImageLoader.clearDiskCache();
        showMessageToast("清除成功");
    }

    @OnClick(R.id.titlebar_left_tv) void back() {
        finish();
    }

}
