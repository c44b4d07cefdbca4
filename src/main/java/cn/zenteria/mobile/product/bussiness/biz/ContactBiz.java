/*
 * Reads the device address book off the main thread and hands the result to a ContactActivity.
 * doInBackground runs loadContacts, which queries contacts and phone rows through the activity's
 * ContentResolver and merges them into name-and-phone entries. onPostExecute then passes that list
 * to the activity's updateListView on the UI thread. The activity reference is used in both
 * phases.
 */
package cn.zenteria.mobile.product.bussiness.biz;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;

import cn.zenteria.mobile.product.activity.address.ContactActivity;
import cn.zenteria.mobile.product.model.address.ContactEntity;

import java.util.ArrayList;
import java.util.List;

public class ContactBiz extends AsyncTask<String, String, List<ContactEntity>>{
    
    private ContactActivity context;
    
    public ContactBiz(ContactActivity context){
    	this.context = context;
    }
	@Override
	protected List<ContactEntity> doInBackground(String... params) {
        // 查询所有联系人
        return loadContacts();
	}
	/**
	 * Joins two provider queries in memory: contacts by id, then every phone row. A contact with
	 * several numbers yields one entry per number, and a contact with no number or no name yields
	 * none. Results follow the contacts' sort_key order.
	 */
	private List<ContactEntity> loadContacts(){
		List<ContactEntity> mContactList = new ArrayList<ContactEntity>();
        ContentResolver contentResolver = context.getContentResolver();
           
        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null,"sort_key ASC");
		List<ContactEntity> list=new ArrayList<ContactEntity>();
		List<ContactEntity> list2=new ArrayList<ContactEntity>();
       
        while (cursor.moveToNext()){
        	// Phone.DISPLAY_NAME names the same display-name column that the Contacts table
        	// exposes. Each row becomes an entry with a name and an id but no phone yet.
        	int nameIndex=cursor.getColumnIndex(Phone.DISPLAY_NAME);
        	//联系人姓名
            String userName = cursor.getString(nameIndex);
                
            // 获取联系人_id
            String contact_id = cursor.getString(cursor.getColumnIndex(Contacts._ID));
            ContactEntity contact =new ContactEntity();
            contact.setName(userName);
            contact.setId(contact_id);
            list.add(contact);
        }
        // Closed before the phone query starts, so only one cursor is open at a time.
        cursor.close();
        // With no selection, every phone row on the device comes back, each tied to its owner
        // through CONTACT_ID.
        Cursor phone = contentResolver.query(Phone.CONTENT_URI, null, null, null, null);           
		while (phone.moveToNext()) {
			//获取联系人ID 
			String id=phone.getString(phone.getColumnIndex(Data.CONTACT_ID));
			//获取电话号码
            String strPhoneNumber = phone.getString(phone	.getColumnIndex(Phone.NUMBER));
            ContactEntity contact =new ContactEntity();
            contact.setPhone(strPhoneNumber);
            contact.setId(id);
            list2.add(contact);
        }
        phone.close();
        // Ids are compared as strings, and each contact is checked against every phone row: 200
        // contacts and 300 phone rows make 60,000 comparisons. A contact with id 7 named Ann and
        // phone rows (7, A) and (7, B) gives (Ann, A) then (Ann, B), in phone-cursor order.
        for(int i = 0 ; i < list.size() ; i ++){
        	ContactEntity contact=list.get(i);
        	for(int j = 0 ; j < list2.size() ; j ++){
        		ContactEntity contact2=list2.get(j);
        		if(contact.getId().equals(contact2.getId())){
        			// A fresh entity holds only the name and the phone, so the id is not carried
        			// into the result.
        			ContactEntity contactInfo=new ContactEntity();
        			if (contact.getName() != null) {
        				contactInfo.setName(contact.getName());
        				contactInfo.setPhone(contact2.getPhone());
        				mContactList.add(contactInfo);
        			}
        		}
        	}
        }
        return mContactList;
	}
	@Override
	protected void onPostExecute(List<ContactEntity> cs) {
		// Runs on the UI thread and receives the list that loadContacts returned.
		context.updateListView(cs);
	}
}
