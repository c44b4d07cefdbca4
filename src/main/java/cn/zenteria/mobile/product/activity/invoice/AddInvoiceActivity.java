/*
 * Lets the user edit an invoice title and pick an invoice content, then returns both to the caller
 * as an activity result. fillView seeds the title from the "invoicerise" extra, falling back to a
 * fixed default, and the content from "invoicecontent". It then builds the list adapter from three
 * hard-coded entries and passes it the incoming content. A pick in the list overwrites
 * mContentName through postValue. sendInvoiceInfo checks the title and finishes with RESULT_OK,
 * carrying both values under the same extra keys that fillView read.
 */
package cn.zenteria.mobile.product.activity.invoice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.order.CreateOrderActivity;
import cn.zenteria.mobile.product.adapter.invoice.InvoiceContentAdapter;
import cn.zenteria.mobile.product.model.invoice.MemberInvoiceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddInvoiceActivity extends SampleBaseActivity {

    //发票抬头内容
    @Bind(R.id.invoice_edt)
    EditText mInvoiceTaitou;

    /**
     * This value is returned as the content when neither the incoming extra nor a list pick has
     * replaced it. It matches the content of the first entry from getData.
     */
    private String mContentName = "礼品";
    //发票确认按钮
    @Bind(R.id.invoice_btn)
    TextView mInvoiceBtn;

    //发票信息详情
    @Bind(R.id.invoice_list)
    ListView mInvoiceContent;

    private InvoiceContentAdapter mInvoiceContentAdapter;

    //发票类型
    @Bind(R.id.invoice_name_tv)
    TextView mInvoiceNameTv;

    @Override
    protected void init() {
        setContentView(R.layout.activity_invoice_info);
    }

    @Override
    protected void fillView() {
        super.fillView();
        mInvoiceNameTv.setText("非图书商品");
        mInvoiceNameTv.setVisibility(View.GONE);
        //上一个页面发票抬头的内容
        Intent intent = getIntent();
        String _tiatou = intent.getStringExtra("invoicerise");
        String _content = intent.getStringExtra("invoicecontent");
        String _title = "个人";
        if(!TextUtils.isEmpty(_tiatou)) {
            _title = _tiatou;
        }
        mInvoiceTaitou.setText(_title);
        // The adapter must exist before updateData is called below, so this call comes first.
        initAdapter();
        if(!TextUtils.isEmpty(_content)) {
            // The incoming content is kept even if it matches none of the three list entries.
            mContentName = _content;
            if(mInvoiceContentAdapter != null)
                mInvoiceContentAdapter.updateData(_content);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        setTitleBarStates2();
        setTitleText(getResources().getString(R.string.str_invoice));

    }

    @OnClick(R.id.titlebar_left_tv)
    void back() {
        finish();
    }


    @OnClick(R.id.invoice_btn)
    void sendInvoiceInfo() {
        // The title is trimmed first, so "  ABC " is returned as "ABC". A title made only of
        // spaces counts as empty: it shows a toast and keeps the screen open.
        String _edtName = mInvoiceTaitou.getText().toString().trim();
        if(TextUtils.isEmpty(_edtName)) {
            showMessageToast("发票抬头不能为空");
        } else {
            // The CreateOrderActivity component only labels the result intent. setResult hands the
            // intent to the caller rather than starting that screen.
            Intent intent = new Intent(this, CreateOrderActivity.class);
            intent.putExtra("invoicerise", _edtName);
            intent.putExtra("invoicecontent", mContentName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /*
    * 初始化发票内容适配器
    * */
    private void initAdapter() {
        if(mInvoiceContentAdapter == null) {
            mInvoiceContentAdapter = new InvoiceContentAdapter(this, getData()) {
                @Override
                public void postValue(int postion) {
                    // getData builds a fresh list on each call, so the position is checked against
                    // a new copy of the same three entries, not the adapter's own objects.
                    List<MemberInvoiceEntity> entities = AddInvoiceActivity.this.getData();
                    if(postion >= 0 && postion < entities.size()) {
                        MemberInvoiceEntity entity = entities.get(postion);
                        AddInvoiceActivity.this.postValueModel(entity);
                    }
                }
            };
            mInvoiceContent.setAdapter(mInvoiceContentAdapter);
        } else {
            mInvoiceContentAdapter.notifyDataSetChanged();
        }
    }

    /*
    * 返回需要操作的内容
    * */
    private void postValueModel(MemberInvoiceEntity entity) {
        if(entity != null) {
            mContentName = entity.getContent();
        }
    }

    //模拟数据
    private List<MemberInvoiceEntity> getData() {
        List<MemberInvoiceEntity> entities = new ArrayList<MemberInvoiceEntity>();
        MemberInvoiceEntity entity = new MemberInvoiceEntity();
        entity.set_id(1l);
        entity.setName("个人");
        entity.setContent("礼品");
        entity.setDefaultChecked(true);

        MemberInvoiceEntity entity1 = new MemberInvoiceEntity();
        entity1.set_id(2l);
        entity1.setName("个人");
        entity1.setContent("办公用品");
        entity1.setDefaultChecked(false);

        MemberInvoiceEntity entity2 = new MemberInvoiceEntity();
        entity2.set_id(3l);
        entity2.setName("个人");
        entity2.setContent("实开");
        entity2.setDefaultChecked(false);

        entities.add(entity);
        entities.add(entity1);
        entities.add(entity2);
        return entities;
    }


}
