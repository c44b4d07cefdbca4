/*
 * Lists one store's cart items in a swipe-enabled list. The BaseSwipeAdapter superclass builds the
 * rows, and this class binds them: image, quantity, title, SKU text, price and a check icon. Item
 * selection flags are toggled on the CartItems themselves. After each bind and each toggle, the
 * whole list and the tag are posted to the registered EventDatasListener. The plus and minus
 * buttons report a new quantity through postValue without changing the item. The delete area
 * closes the swipe view and passes the item to the abstract delPointObj that the creator
 * implements. A listener has to be registered before the first row with a non-null item is bound,
 * since that post has no null check.
 */
package cn.zenteria.mobile.product.adapter.shopcart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenteria.customview.imageview.ImageViewSquare;
import cn.zenteria.customview.swipemenulistview.BaseSwipeAdapter;
import cn.zenteria.customview.swipemenulistview.SwipeListView;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.bussiness.shopcart.ShopCartBuss;
import cn.zenteria.mobile.product.model.shopcart.ShopCartBean.StoreShoppingCartList.CartItems;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public  abstract class ShopcartSwipAdapter extends BaseSwipeAdapter {

	private LayoutInflater mLayoutInflater;

	private Context mContext;

	private List<CartItems> mCartItems;

	private SwipeListView mSwipeListView;

	private EventDatasListener mEventDatasListener;

	/**
	 * Starts at 0 and is passed back unchanged as the second argument of each post call.
	 */
	private int tag;

	/**
	 * ImageLoader.getInstance returns the library's shared instance, so all adapters use one
	 * loader and cache.
	 */
	protected ImageLoader mImageLoader = ImageLoader.getInstance();

	public  abstract void delPointObj(CartItems items);

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public ShopcartSwipAdapter(Context mContext, List<CartItems> cartItems,
			SwipeListView swipeListView) {
		// The superclass receives the context and list view it needs to build swipe rows.
		super(mContext, swipeListView);
		this.mSwipeListView = swipeListView;
		mLayoutInflater = LayoutInflater.from(mContext);
		this.mContext = mContext;
		this.mCartItems = cartItems;
		// 单例模式设置图像
		ShopCartBuss.GetSingleTon(mContext).setImageOptionsH();

	}

	@Override
	public int getCount() {
		return mCartItems == null ? 0 : mCartItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mCartItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		final CartItems items = mCartItems.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			// The row view comes from the superclass, which builds the swipe layout; the lookups
			// below find the item views inside it.
			convertView = super.getView(position, convertView, parent);
			convertView.setTag(holder);

			holder.shopcart_item_check = (ImageView) convertView
					.findViewById(R.id.shopcart_item_img);
			holder.shopcart_name_img = (ImageViewSquare) convertView
					.findViewById(R.id.shopcart_name_img);
			holder.addIv = (ImageView) convertView
					.findViewById(R.id.shopcar_item_add_iv);
			holder.jianIv = (ImageView) convertView
					.findViewById(R.id.shopcar_item_jian_iv);
			holder.shuliang = (TextView) convertView
					.findViewById(R.id.shopcar_item_sl_tv);
			holder.shopcart_content_tv = (TextView) convertView
					.findViewById(R.id.shopcart_content_tv);
			holder.shopcart_color_tv = (TextView) convertView
					.findViewById(R.id.shopcart_color_tv);
			holder.shopcart_price_tv = (TextView) convertView
					.findViewById(R.id.shopcart_price_tv);
			holder.mDelLinearLayout = (LinearLayout) convertView
					.findViewById(R.id.shopcart_del_out);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (items != null) {
			String _url = items.getItemImageUrl();
			String _title = items.getItemTitle();
			String _color = items.getItemSkuValues();
			String _price = items.getItemSalesPrice();
			String _sums = items.getQty();
			String _eachPrice = items.getTotalFee();

			// Uses the options in ShopCartBuss that the constructor prepared through
			// setImageOptionsH.
			mImageLoader.displayImage(_url, holder.shopcart_name_img,
					ShopCartBuss.GetSingleTon(mContext).mOptions);

			// 购物车列表item+-事件
			holder.shuliang.setText("" + ShopCartBuss.getStringToInterger(_sums));
			
			// Posting on every bind means the store checkbox and the overall select state are
			// recomputed whenever a row is drawn, not only when the user taps.
			mEventDatasListener.post(mCartItems, getTag());
			final TextView _addView = holder.shuliang;
			
			holder.addIv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

					if (mEventDatasListener != null) {
						// The new quantity is reported, not stored, so the shown number changes
						// only when the caller updates the data and the row is rebound. Example:
						// quantity "3" gives 4 and postValue(items, 4).
						int _nums = ShopCartBuss.toStrInt(items.getQty()) + 1;
						if (_nums < 1) {
							_addView.setText(items.getQty());
						} else {
							mEventDatasListener.postValue(items, _nums);
						}
					}
				}
			});

			holder.jianIv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

					if (mEventDatasListener != null) {
						// Quantity 1 is the floor: "1" gives 0, which is below 1, so the text is
						// set back to "1" and nothing is posted.
						int _nums = ShopCartBuss.toStrInt(items.getQty()) - 1;
						if (_nums < 1) {
							_addView.setText(items.getQty());
						} else {
							mEventDatasListener.postValue(items, _nums);
						}
					}
				}
			});

			holder.shopcart_content_tv.setText(_title);
			holder.shopcart_color_tv.setText(_color);
			holder.shopcart_price_tv.setText("￥" + _price);
		}

		// 每一个子item的选择,子内部控件必须绑定
		holder.shopcart_item_check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The flag lives on the shared CartItems, so the store adapter and this list see
				// the same selection.
				items.setItemSelectStatue(!items.isItemSelectStatue());
				boolean _isSel = items.isItemSelectStatue();
				ShopCartBuss.GetSingleTon(mContext).setImageRes(_isSel,(ImageView)v);
				if (mEventDatasListener != null) {
					mEventDatasListener.post(mCartItems, getTag());
				}
			}
		});

		holder.mDelLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The position is looked up from the clicked view at click time. The open swipe
				// menu is hidden before the item is handed to delPointObj.
				int position = mSwipeListView.getPositionForView(v);
				mSwipeListView.hiddenRightView();
				if (mCartItems != null && mCartItems.size() > 0) {
					CartItems cartItems = mCartItems.get(position);
					if (cartItems != null) {
						delPointObj(cartItems);
					}
				}
			}
		});
		// Set after the listeners on every bind, so a recycled row shows this item's flag rather
		// than the previous one's.
		ShopCartBuss.GetSingleTon(mContext).setImageRes(items.isItemSelectStatue(),
				holder.shopcart_item_check);
		return convertView;
	}

	/**
	 * 简要描述：全选和未全选的时候设置item的数据 实际上是调用notifydata 数据 状态:
	 * 
	 * @param cartItemss
	 */
	public void updateSelState(List<CartItems> cartItemss) {
		// Replaces the list reference with the one given, which can belong to a different store
		// when a row is reused, then redraws.
		this.mCartItems = cartItemss;
		notifyDataSetChanged();
	}

	// 回传数据响应
	public interface EventDatasListener {
		/**
		 * Receives the whole item list after a bind or toggle, plus this adapter's tag.
		 */
		void post(List<CartItems> item, int tag);

		void postValue(CartItems items, int num);
	}

	// 活动的时候必须要注册消息循环【注册事件】
	public void addEventDatasListener(EventDatasListener eventDatasListener) {

		mEventDatasListener = eventDatasListener;
	}

	private static class ViewHolder {
		private ImageView shopcart_item_check;
		private ImageView addIv;
		private ImageView jianIv;
		// 商品图片
		private ImageViewSquare shopcart_name_img;
		// 这些都是文字区域
		private TextView shuliang;
		private TextView shopcart_content_tv;
		private TextView shopcart_color_tv;
		private TextView shopcart_price_tv;

		// 删除事件设置
		private LinearLayout mDelLinearLayout;

	}
}
