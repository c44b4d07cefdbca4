/*
 * Lets the user choose a self-pickup address from a list passed in the starting intent and returns
 * the choice to the caller. loadData reads the extras, attaches the adapter and creates an
 * OrderBuss that reports to the handler. When OrderBuss reports success, the handler replaces the
 * list contents; an error reply shows a toast. Tapping a row marks only that entry as selected,
 * returns it as "info" with RESULT_OK and finishes.
 */
package cn.zenteria.mobile.product.activity.delivery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.adapter.delivery.SelfPickUpAddressListAdapter;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.bussiness.order.OrderBuss;
import cn.zenteria.mobile.product.model.address.SelfPickUpAddressEntity;

import java.util.ArrayList;
import java.util.List;

/******************************************************************************************************************************************
* Purpose:自提地址列表界面
******************************************************************************************************************************************/
public class SelfPickUpAddressListActivity extends SampleBaseActivity {

    @Bind(R.id.lv_self_pick_up_address)
    ListView lvSelfPickUpAddress;

    /**
     * After loadData this is the instance given to the adapter, so the handler's clear and addAll
     * followed by notify update the rows.
     */
    List<SelfPickUpAddressEntity> list;
    SelfPickUpAddressListAdapter listAdapter;
    OrderBuss orderBuss;
    private String mallId;
    String loginToken;
    @OnClick(R.id.titlebar_left_tv) void back() {
        finish();
    }
    /**
     * Created during construction, so the handler is bound to the main thread's Looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String sMsg;
            switch (msg.what) {
                case -1:
                    stopProgressDialog();
                    sMsg = msg.getData().getString("msg");
                    // The toast is skipped when the error reply carries no text.
                    if (!TextUtils.isEmpty(sMsg)) {
                        showMessageToast(sMsg);
                    }
                    break;
                case OrderBuss.FIND_SELF_PICK_UP_ADDRESS_SUCCESS:
                    stopProgressDialog();
                    List<SelfPickUpAddressEntity> list = (List<SelfPickUpAddressEntity>) msg.obj;
                    // A null or empty result leaves the current rows unchanged and shows the
                    // no-data message.
                    if (list != null && list.size() > 0) {
                        SelfPickUpAddressListActivity.this.list.clear();
                        SelfPickUpAddressListActivity.this.list.addAll(list);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        showMessageToast(getString(R.string.str_no_data));
                    }
                    break;
            }
        }
    };

    @Override
    protected void init() {
        setContentView(R.layout.activity_self_pick_up_address_list);
    }

    @Override
    protected void loadData() {
        super.loadData();
        setTitleText(getString(R.string.str_select_pick_up_address));
        setTitleBarStates2();

        mallId = getIntent().getStringExtra("mallId");
        list = new ArrayList<>();
        // The list comes from the "list" serializable extra, so the caller must supply it; the
        // ArrayList on the line above is replaced.
        list = (List<SelfPickUpAddressEntity>) getIntent().getSerializableExtra("list");
        listAdapter = new SelfPickUpAddressListAdapter(this, list);
        lvSelfPickUpAddress.setAdapter(listAdapter);
        lvSelfPickUpAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Row positions are used directly as list indexes.
                setResult(setViewData(list,position));
            }
        });

        loginToken = MemberBuss.getMemberLoginToken();
        orderBuss = new OrderBuss(this, handler);
    }

    /**
     * Marks the entry at position as selected and clears the flag on all others. For three entries
     * and position 1, the flags become [false, true, false] and entry 1 is returned; an
     * out-of-range position clears every flag and returns null.
     */
    SelfPickUpAddressEntity setViewData(List<SelfPickUpAddressEntity> list, int position) {
        int size = list.size();
        SelfPickUpAddressEntity addressEntity = null;
        for (int i=0;i<size;i++) {
            SelfPickUpAddressEntity entity = list.get(i);
            if (position == i) {
                entity.setSelected(true);
                addressEntity = entity;
            } else {
                entity.setSelected(false);
            }
            list.set(i, entity);
        }
        listAdapter.notifyDataSetChanged();
        return addressEntity;
    }

    /**
     * Puts the chosen entry, possibly null, under "info", sets RESULT_OK and closes the screen.
     */
    void setResult(SelfPickUpAddressEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("info", entity);
        setResult(RESULT_OK, intent);
        finish();
    }
}
