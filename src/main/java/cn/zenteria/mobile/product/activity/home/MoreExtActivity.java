/*
 * Shows a grid of extra entries that arrive asynchronously and opens whatever an entry points to
 * when it is tapped. loadData sets the title, creates the business object with a handler, wires
 * the grid's click listener and pressed colour, shows a progress dialog and then starts the
 * request. The handler closes the dialog. It then stores the list and builds or refreshes the
 * adapter, or shows a toast for an empty list or a -1 failure. Taps index the stored list, so they
 * do nothing until a list has arrived.
 */
package cn.zenteria.mobile.product.activity.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.customview.imageview.ImageViewOneThird;
import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.web.WebActivity;
import cn.zenteria.mobile.product.adapter.more.HomeMoreAdapter;
import cn.zenteria.mobile.product.bussiness.home.HomeMoreBuss;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.model.home.HomeMoreBean;

import java.util.List;

public class MoreExtActivity extends SampleBaseActivity {

    @Bind(R.id.titlebar_left_tv)
    TextView textView;

    //实体bean类
    private List<HomeMoreBean.Items> mHomeMoreItems;
    //更多项列表
    @Bind(R.id.more_gridview_item)
    GridView gridView;

    private HomeMoreAdapter mHomeMoreAdapter;

    //广告图片
    @Bind(R.id.more_ad_img)
    ImageViewOneThird imageView;

    //业务逻辑
    private HomeMoreBuss mHomeMoreBuss;

    @Override
    protected void init() {
        setContentView(R.layout.activity_home_more);
    }

    @OnClick(R.id.titlebar_left_tv)
    void back() {
        finish();
    }

    @Override
    protected void loadData() {
        super.loadData();
        setTitleBarStates2();
        setTitleText(getResources().getString(R.string.str_more1));
        // A Handler made with no looper argument is tied to the looper of the thread calling
        // loadData, so handleMessage and its UI calls run on that thread.
        mHomeMoreBuss = new HomeMoreBuss(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                case HomeMoreBuss.HOME_MORE_OPERTER_OK:
                    closeDialog();
                    mHomeMoreItems = (List<HomeMoreBean.Items>)msg.obj;
                    if(mHomeMoreItems != null && mHomeMoreItems.size() > 0) {
                        initAdapter(mHomeMoreItems);
                    } else {
                        showMessageToast("暂无更多数据");
                    }
                    break;
                // -1 is the failure code. The text to show travels in the message's bundle under
                // "msg" and defaults to empty.
                case -1:
                    closeDialog();
                    Bundle _bundle = msg.getData();
                    String _msg = _bundle.getString("msg", "");
                    showMessageToast(_msg);
                    break;
                default:
                    break;
                }
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(mHomeMoreItems != null && position >= 0 && position < mHomeMoreItems.size()) {
                    HomeMoreBean.Items items = mHomeMoreItems.get(position);
                    if(items != null) {
                        operaterAct(items);
                    }
                }
            }
        });
        Drawable drawable = new ColorDrawable(getResources().getColor(R.color.color_light_grey));
        gridView.setSelector(drawable);
        // The dialog opens before the request, and only the success and -1 branches close it.
        startDialog();
        mHomeMoreBuss.homeMoreDataInfo();
    }

    /**
     * 初始化适配器
     * @param items
     */
    private void initAdapter(List<HomeMoreBean.Items> items) {
        if(mHomeMoreAdapter == null) {
            mHomeMoreAdapter = new HomeMoreAdapter(this, items);
            gridView.setAdapter(mHomeMoreAdapter);
        } else {
            mHomeMoreAdapter.updateData(items);
        }
    }

    /**
     * 执行点击操作
     * @param operationEntity
     */
    private void operaterAct(HomeMoreBean.Items operationEntity) {
        String url;
        if(operationEntity.getOperationType().equals("H5")) {//H5页面
            String _prifx = operationEntity.getOperationURL();
            if(_prifx.startsWith("http://") || _prifx.startsWith("https://")) {
                url = _prifx + (TextUtils.isEmpty(operationEntity.getOperationQueryString())?"":"?" + operationEntity.getOperationQueryString());
            } else {
                url = "http://api.example/mserver" + _prifx + (TextUtils.isEmpty(operationEntity.getOperationQueryString())?"":"?" + operationEntity.getOperationQueryString());
            }
            //判断登录
            if(TextUtils.equals(operationEntity.getNeedLogin(), "1") &&
                    TextUtils.isEmpty(MemberBuss.getMemberLoginToken())) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("isChange", true);
                startActivity(intent);
            }
        } else {//原生
            // With no Android action, or one that no installed screen handles, the tap does nothing.
            if(!TextUtils.isEmpty(operationEntity.getOperationAndroidURL())) {
                Intent intent = new Intent();
                // The Android URL field becomes the intent action, with no data or component set,
                // so the system resolves the target from the action alone.
                intent.setAction(operationEntity.getOperationAndroidURL());
                String params = operationEntity.getOperationQueryString();
                if (!TextUtils.isEmpty(params)) {
                    // Query pairs become string extras: "a=1&b=2" gives a="1" and b="2". "c",
                    // "d=1=2" and "e=" are skipped because split does not yield exactly two parts;
                    // trailing empty strings are dropped, so "e=" yields one.
                    String[] paramsArr = params.split("&");
                    for(String s : paramsArr) {
                        String[] paramArr = s.split("=");
                        if(paramArr != null) {
                            if(paramArr.length == 2)
                                intent.putExtra(paramArr[0], paramArr[1]);
                        }
                    }
                }
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        }
    }

    //弹窗
    private void startDialog() {
        showProgressDialog(false);
    }

    private void closeDialog() {
        stopProgressDialog();
    }
}
