/*
 * Lets the user pick a contact and returns its name and phone as the 'name' and 'phone' extras
 * with RESULT_OK. init sets the layout and starts a ContactBiz with this activity; the rows appear
 * once updateListView receives a list. A tap on a row sets the result and closes the screen.
 */
package cn.zenteria.mobile.product.activity.address;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.adapter.memberdlvaddress.ContactAdapter;
import cn.zenteria.mobile.product.bussiness.biz.ContactBiz;
import cn.zenteria.mobile.product.model.address.ContactEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人
 */
public class ContactActivity extends SampleBaseActivity {

    @Bind(R.id.contact_list)
	ListView contactListView;//联系人列表
    ArrayList<ContactEntity> mContacts = new ArrayList<ContactEntity>();
    ContactAdapter contactAdapter;
	@Override
	protected void init() {
		setContentView(R.layout.activity_contact_list);
		new ContactBiz(this).execute();
	}
	@Override
	protected void fillView() {
		super.fillView();
		setTitleText(getString(R.string.str_contact));
	}
	@Override
	protected void loadData() {
		super.loadData();
	}

	/**
	 * The first non-null list is copied into mContacts and the adapter is built on it; a null list
	 * before that leaves the view without an adapter, so no rows can be tapped.
	 */
	public void updateListView(List<ContactEntity> cs){
		if(contactAdapter==null){
			if(cs!=null){
				mContacts.addAll(cs);
				contactAdapter = new ContactAdapter(mContacts, ContactActivity.this);
				contactListView.setAdapter(contactAdapter);
			}
		}else{
			contactAdapter.notifyDataSetChanged();
		}
	}
	@Override
    protected void setListener() {
        super.setListener();
        contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mContacts directly, which matches the rows because the adapter
                // was built on that same list.
                String name = mContacts.get(position).getName();
                String phone = mContacts.get(position).getPhone();
                Intent intent=new Intent();
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
    @OnClick(R.id.titlebar_left_tv)
	void back() {
		finish();
	}
}
