/*
 * Lists an order's local products, which arrive from the intent as a serialized list. When the
 * item count is positive, the count appears in the title bar's right text. loadData reads both
 * extras, then creates the adapter over the received list and attaches it to the ListView.
 */
package cn.zenteria.mobile.product.activity.order;

import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.adapter.order.OrderLocalProductListAdapter;
import cn.zenteria.mobile.product.model.order.OrderLocalProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情的本地商品列表
 */
public class OrderLocalProductListActivity extends SampleBaseActivity {

    @Bind(R.id.lv_product_details) ListView lvProduct;
    OrderLocalProductListAdapter listAdapter;
    List<OrderLocalProductEntity> list;
    private int qty;

    /**
     * 返回
     */
    @OnClick(R.id.titlebar_left_tv) void back() {
        this.finish();
    }

    @Override protected void init() {
        setContentView(R.layout.activity_order_product_list);
    }

    @Override protected void loadData() {
        super.loadData();
        setTitleText(getString(R.string.str_order_product_list));
        list = new ArrayList<OrderLocalProductEntity>();
        list = (List<OrderLocalProductEntity>) this.getIntent().getSerializableExtra("OrderLocalProductEntity");
        setTitleBarStates1();
        // A missing qty defaults to 0, which shows no count; with qty 3 the right text becomes
        // 共3件.
        qty = this.getIntent().getIntExtra("qty", 0);
        if (qty > 0) {
            setRightText("共"+qty+"件");
        }
        listAdapter = new OrderLocalProductListAdapter(this, list);
        lvProduct.setAdapter(listAdapter);
    }
}
