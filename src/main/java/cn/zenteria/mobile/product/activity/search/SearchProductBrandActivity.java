/*
 * A search screen for products or brands. It shows recent searches from local storage and hot
 * keywords fetched through ProductsBuss, and opens the product list for a keyword. loadData
 * creates ProductsBuss with the handler and starts the hot-keyword request. Results come back as
 * messages on the handler and fill the hot tag layout. Keywords typed and confirmed with the
 * search action or the right button are saved locally under the "last" tag before the product list
 * opens. onResume redraws the recent tags each time.
 */
package cn.zenteria.mobile.product.activity.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.customview.cleanedt.CleanableEditText;
import cn.zenteria.customview.cleanedt.TextWatcherCallBack;
import cn.zenteria.customview.flowlayout.FlowLayout;
import cn.zenteria.library.http.entity.PageEntity;
import cn.zenteria.mobile.base.BaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.product.ProductListActivity;
import cn.zenteria.mobile.product.bussiness.product.ProductsBuss;
import cn.zenteria.mobile.product.model.product.ProductSimple;
import cn.zenteria.mobile.product.model.search.SearchTagsEntity;
import cn.zenteria.utils.InputUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchProductBrandActivity extends BaseActivity {

	@Bind(R.id.last_search_mark_tag_fl)
	FlowLayout lastSerchFl;

	@Bind(R.id.hot_search_mark_tag_fl)
	FlowLayout hotSerchFl;

	@Bind(R.id.search_right_tv)
	TextView mSearchRightTv;

	/**
	 * 商品名称输入框
	 */
	@Bind(R.id.search_et)
	CleanableEditText searchEt = null;

	/**
	 * onResume dereferences this field, so it must be created in loadData before the first
	 * onResume.
	 */
	private ProductsBuss productsBuss;

	private List<SearchTagsEntity> searchTagsList;
	/**
	 * Key for local search history. Nothing shown reassigns it, so saves and reads always use
	 * "last".
	 */
	private String tag = "last";

	@OnClick(R.id.search_right_tv)
	void cancel() {
		InputUtils.hideInputMethod(searchEt);
		// The text watcher sets the label to "取消" when the box is empty, so an empty query closes
		// the screen instead of being saved.
		if (TextUtils.equals("取消", mSearchRightTv.getText().toString().trim())) {
			finish();
		} else {
			SearchTagsEntity info = new SearchTagsEntity();
			info.setName(searchEt.getText().toString());
			info.setTag("last");
			productsBuss.saveSearchTagsLocal(info, tag);
			jumpShopList(searchEt.getText().toString());
		}
	}

	@Override
	public void loadData() {
		String tag = getIntent().getStringExtra("tag");
		TextUtils.isEmpty(tag);

		// Stopped again by the handler on the error or success messages.
		startProgressDialog(false);
		productsBuss = new ProductsBuss(this, handler);
		productsBuss.findHotSearchKeywords();
	}

	@Override
	public void fillView() {
	}

	@Override
	public void init() {
		setContentView(R.layout.activity_search_product_or_brand);
	}

	@Override
	public void setListener() {

		searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the keyboard's search action is consumed. Returning false for other actions
				// leaves them to default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String searchStr = searchEt.getText().toString();
					if (TextUtils.isEmpty(searchStr)) {
						showMessageToast("请输入商品or品牌");
					} else {
						InputUtils.hideInputMethod(searchEt);
						SearchTagsEntity info = new SearchTagsEntity();
						info.setName(searchStr);
						info.setTag("last");
						productsBuss.saveSearchTagsLocal(info, tag);
						jumpShopList(searchStr);
					}
					// Set even for an empty query, so the keyboard does not act on the search key
					// after the toast.
					handled = true;
				}
				return handled;
			}
		});

		searchEt.setCallBack(new TextWatcherCallBack() {
			@Override
			public void handleMoreTextChanged(int length) {
				// Typing "a" gives length 1 and the label "搜索". Clearing the box gives 0 and "取消",
				// which decides what cancel does.
				if (length > 0) {
					mSearchRightTv.setText("搜索");
				} else {
					mSearchRightTv.setText("取消");
				}
			}
		});
	}

	private void jumpShopList(String txt) {
		Intent intent = new Intent();
		intent.putExtra("keyword", txt);
		intent.putExtra("title", txt);
		intent.setClass(SearchProductBrandActivity.this, ProductListActivity.class);
		startActivity(intent);
		// Finishing means pressing back from the product list skips this screen.
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume so that keywords saved during the last visit appear.
		showSearchTastes(lastSerchFl, productsBuss.getSearchTagsLocal(tag));
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// An error code: the optional "msg" string in the message data is shown as a toast.
			case -1:
				stopProgressDialog();
				String sMsg = msg.getData().getString("msg");
				if (!TextUtils.isEmpty(sMsg)) {
					showMessageToast(sMsg);
				}
				break;
			case ProductsBuss.GET_PRODUCT_LIST_SUCCESS:
				stopProgressDialog();

				@SuppressWarnings("unchecked")
				PageEntity<ProductSimple> entity = (PageEntity<ProductSimple>) msg.obj;

				if (entity != null) {
					List<ProductSimple> productsList = entity.getList();
					// Navigation happens only for a non-empty list. Otherwise the dialog closes
					// and the user stays here.
					if (productsList != null && productsList.size() > 0) {
						Intent intent = new Intent();
						// The cast throws at runtime if the list implementation is not
						// Serializable.
						intent.putExtra("list", (Serializable) productsList);
						intent.putExtra("keyword", searchEt.getText().toString());
						intent.putExtra("title", searchEt.getText().toString());
						intent.setClass(SearchProductBrandActivity.this, ProductListActivity.class);
						startActivity(intent);
						finish();
					}
				}

				break;

			case ProductsBuss.FINDHOTSEARCHKEYWORDS_SUCCESS:
				stopProgressDialog();
				@SuppressWarnings("unchecked")
				List<SearchTagsEntity> list = (List<SearchTagsEntity>) msg.obj;
				showSearchTastes(hotSerchFl, list);
				break;
			}
		}
	};

	/**
	 * 填充搜索标签
	 * 
	 * @param mListData
	 */
	public void showSearchTastes(FlowLayout flowLayout, List<SearchTagsEntity> mListData) {
		// An empty or null list returns before clearing, so the previously shown tags stay
		// visible.
		if (mListData == null || mListData.size() <= 0) {
			return;
		}
		// 清空
		flowLayout.removeAllViews();

		String name = null;
		LayoutInflater mInflater = LayoutInflater.from(this);
		SearchTagsEntity info = null;
		int size = mListData.size();
		// Overwritten on every call, so it holds whichever list, hot or recent, was drawn last.
		searchTagsList = new ArrayList<SearchTagsEntity>();
		searchTagsList.addAll(mListData);
		for (int i = 0; i < size; i++) {
			final TextView tv = (TextView) mInflater.inflate(R.layout.flowlayout_tv, flowLayout, false);
			tv.setBackgroundResource(R.drawable.search_edt_tv_bg);
			info = mListData.get(i);
			name = info.getName();
			tv.setText(name);
			// The view tag holds the item's index in the list just drawn.
			tv.setTag(i);
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the list using the shown name. Tapping a tag does not add it to the
					// search history.
					jumpShopList(tv.getText().toString());
				}
			});

			flowLayout.addView(tv);
		}

	}
}
