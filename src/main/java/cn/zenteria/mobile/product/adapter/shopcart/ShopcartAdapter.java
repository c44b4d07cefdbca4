/*
 * Shows a shopping cart grouped by store: each outer row has a store header with a select-all
 * checkbox and a nested SwipeListView whose ShopcartSwipAdapter lists that store's items.
 * Selection lives on the model objects and both adapters share it. A store checkbox tap copies the
 * store flag onto every item, and the inner adapter's post callback works the store flag back out
 * from its items. That callback then reports through the single EventStatueListener whether every
 * store is selected (1) or not (0). updateSelAllStatue applies a global state to the store flags.
 * Item taps, header taps, quantity changes and deletions are forwarded to the listener once one is
 * registered.
 */
package cn.zenteria.mobile.product.adapter.shopcart;

import android.content.Context;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenteria.customview.swipemenulistview.SwipeListView;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.bussiness.shopcart.ShopCartBuss;
import cn.zenteria.mobile.product.model.shopcart.ShopCartBean.StoreShoppingCartList;
import cn.zenteria.mobile.product.model.shopcart.ShopCartBean.StoreShoppingCartList.CartItems;

import java.util.List;

public class ShopcartAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;

	private Context mContext;

	private List<StoreShoppingCartList> mStoreShoppingCartLists;

	public ShopcartAdapter(Context mContext,
			List<StoreShoppingCartList> storeShoppingCartLists) {
		this.mContext = mContext;
		mLayoutInflater = LayoutInflater.from(mContext);
		this.mStoreShoppingCartLists = storeShoppingCartLists;

	}

	@Override
	public int getCount() {
		return mStoreShoppingCartLists == null ? 0
				: mStoreShoppingCartLists.size();

	}

	@Override
	public Object getItem(int position) {
		return mStoreShoppingCartLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// 一： 一个都没有
		// 二：部分选择--》 选择的哪一行都是选中的
		// 三： 全部都选择--》全部都是打钩了

		ViewHolder holder = null;
		// The store for this row is read before the view is built, so both a fresh and a recycled
		// row are bound to the same record below.
		final StoreShoppingCartList cartList = mStoreShoppingCartLists
				.get(position);
		if (convertView == null) {

			holder = new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.shopcart_item_section, null);
			
			holder.mSwipeMenuListView=(SwipeListView) convertView.findViewById(R.id.shopcart_swip_list);
			
			holder.mSectionCheck = (ImageView) convertView
					.findViewById(R.id.shopcart_select_img);
			holder.mTextView = (TextView) convertView
					.findViewById(R.id.shopcart_title_tv);
			holder.mSectionBtnRel = (RelativeLayout) convertView
					.findViewById(R.id.shopcart_section_click);
				
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (cartList != null) {

			final List<CartItems> cartItems = cartList.getCartItems();
			// The nested adapter is created once per outer row view and kept in its holder. On
			// reuse, updateSelState swaps in the current store's items instead of building a new
			// adapter. Its delPointObj override forwards a deleted item to delItemObj.
			if (holder.swipAdapter == null) {

				holder.swipAdapter = new ShopcartSwipAdapter(mContext,
						cartItems, holder.mSwipeMenuListView) {
					@Override
					public void delPointObj(CartItems items) {
						//删除接口
						if (mEventStatueListener != null) {
							mEventStatueListener.delItemObj(items);
						}
					}
				};

			} else {
				// 复用的行要换成当前店铺的商品
				holder.swipAdapter.updateSelState(cartItems);
			}
		}

		// These finals hold this bind's adapter and checkbox, so the listeners created below act
		// on the row as it is bound now.
		final ShopcartSwipAdapter adapter = holder.swipAdapter;
		// 这个就是设置复选框被点击的时候触发的
		final ImageView checkBox = holder.mSectionCheck;

		// 全选和反选的时候，触发设置复选框的的事件
		holder.mSectionCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 先把复选框的状态取反，然后设置不同的结果来让用户看;
				cartList.setStoreSelcetFlag(!cartList.isStoreSelcetFlag());
				// Read back after the toggle: with the flag false, a tap makes it true and selects
				// every item in the store.
				boolean _Sel = cartList.isStoreSelcetFlag();
				// 设置不同的图标结果,分别作出不同的变化
				ShopCartBuss.GetSingleTon(mContext).setImageRes(_Sel,
						checkBox);

				// Both branches copy the new store flag onto every item, then pass the same list
				// back to the inner adapter so its check icons redraw. Example: a store with 3
				// items, 1 checked, and its flag false becomes true with all 3 checked.
				if (_Sel) {
					if (adapter != null) {
						List<CartItems> cartItems = cartList.getCartItems();
						if (cartItems != null) {

							for (CartItems it : cartItems) {

								it.setItemSelectStatue(true);

							}
						}
						adapter.updateSelState(cartItems);

					}
				} else {
					if (adapter != null) {
						List<CartItems> cartItems = cartList.getCartItems();
						if (cartItems != null) {

							for (CartItems it : cartItems) {

								it.setItemSelectStatue(false);

							}
						}
						adapter.updateSelState(cartItems);
					}
				}
			}
		});

		// 根据店铺的选择状态设置复选框图标
		ShopCartBuss.GetSingleTon(mContext).setImageRes(cartList.isStoreSelcetFlag(), checkBox);

		// 长按进入多选模式

		final SwipeListView listView = holder.mSwipeMenuListView;
		// A long press starts a modal action mode on the nested list, whose start and end are
		// handed to the SwipeListView's own onCreateActionMode and onDestroyActionMode.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);

		listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

			@Override
			public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
				// Returning false reports that the action mode's menu was not changed.
				return false;
			}

			@Override
			public void onDestroyActionMode(ActionMode arg0) {
				listView.onDestroyActionMode();
			}

			@Override
			public boolean onCreateActionMode(ActionMode mode, Menu arg1) {
				return listView.onCreateActionMode();
			}

			// 点击item 监听;
			@Override
			public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

				// Returning false leaves action item clicks unhandled here.
				return false;
			}

			// 点击选择item标签监听
			@Override
			public void onItemCheckedStateChanged(ActionMode mode,
					int position, long id, boolean checked) {

			}
		});

		// 单项事件设置，设置商品信息的跟踪
		holder.mSwipeMenuListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// 传给页面一个点击事件吧;

						if (mEventStatueListener != null) {
							// This position is the inner list's position, which hides the outer
							// row's position, so the item comes from this store's own item list.
							CartItems item = cartList.getCartItems().get(
									position);
							if (item != null) {
								if (mEventStatueListener != null) {
									mEventStatueListener.singleTapItem(item);
								}
							}
						}

					}
				});

		// The header title is the store name, set only when the store record is non-null.
		if (cartList != null) {
			String _name = cartList.getStoreName();
			holder.mTextView.setText(_name);
		}
		// Set on every bind so a reused row's list shows the adapter now filled with this store's
		// items.
		holder.mSwipeMenuListView.setAdapter(holder.swipAdapter);

		// 向activity 传递值
		holder.swipAdapter
				.addEventDatasListener(new ShopcartSwipAdapter.EventDatasListener() {

					// Recomputes the store flag from its items. It sets true for the first item
					// and switches to false at the first unchecked one: items [checked, unchecked,
					// checked] end false after two passes. An empty or null list leaves the flag
					// as it was. Then it walks every store, calling postStatue(1) for each
					// selected store and postStatue(0) at the first unselected one before
					// stopping. Stores [true, true, false] give 1, 1, 0, so the last call carries
					// the overall state.
					@Override
					public void post(List<CartItems> cartItems, int tag) {

						// 店铺复选框设置
						if (cartItems != null) {
							for (CartItems items : cartItems) {
								ShopCartBuss.GetSingleTon(mContext).setImageRes(true, checkBox);
								cartList.setStoreSelcetFlag(true);
								if (!items.isItemSelectStatue()) {
									cartList.setStoreSelcetFlag(false);
									ShopCartBuss.GetSingleTon(mContext).setImageRes(false, checkBox);
									break;
								}
							}
						}

						// 大按钮设置

						if (mStoreShoppingCartLists != null) {
							for (int i = 0; i < mStoreShoppingCartLists.size(); i++) {

								StoreShoppingCartList storeShoppingCartList = mStoreShoppingCartLists
										.get(i);

								boolean _isSure = storeShoppingCartList
										.isStoreSelcetFlag();
								if (!_isSure) {
									if (mEventStatueListener != null) {
										mEventStatueListener.postStatue(0);
									}
									break;
								} else {

									if (mEventStatueListener != null) {
										mEventStatueListener.postStatue(1);
									}
								}
							}
						}

					}

					// Forwards the quantity the inner adapter computed; the item's stored quantity
					// is not changed here.
					@Override
					public void postValue(CartItems items, int num) {

						if (mEventStatueListener != null) {
							mEventStatueListener.addItemInternet(items, num);
						}

					}
				});
		// The header tap reads the store at this position from whichever list is current when
		// tapped, and reports it so the page can open that store.
		holder.mSectionBtnRel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 点击头部的时候，跳转到对应店铺的页面
				StoreShoppingCartList shoppingCartList = mStoreShoppingCartLists
						.get(position);
				if (shoppingCartList != null) {
					if (mEventStatueListener != null) {

						mEventStatueListener.singleTapShop(shoppingCartList);
					}
				}

			}
		});
		return convertView;
	}

	/**
	 * Status 0 clears every store flag and 1 sets them all; any other value does nothing. Only
	 * store flags change here, not item flags, and the redraw is requested only when the list is
	 * non-null.
	 */
	public void updateSelAllStatue(int status) {
		switch (status) {
		case 0:

			if (mStoreShoppingCartLists != null) {
				for (int i = 0; i < mStoreShoppingCartLists.size(); i++) {

					mStoreShoppingCartLists.get(i).setStoreSelcetFlag(false);
				}
				notifyDataSetChanged();
			}

			break;
		case 1:

			if (mStoreShoppingCartLists != null) {
				for (int i = 0; i < mStoreShoppingCartLists.size(); i++) {

					mStoreShoppingCartLists.get(i).setStoreSelcetFlag(true);
				}
				notifyDataSetChanged();
			}
			break;

		}

	}

	// 消息回传
	private EventStatueListener mEventStatueListener;

	/**
	 * 简要描述： 消息传递注册
	 * 
	 * @param eventStatueListener
	 */
	public void addEventStatueListener(
			EventStatueListener eventStatueListener) {
		// One listener is held at a time; a second call replaces the first.
		this.mEventStatueListener = eventStatueListener;
	}

	/**
	 * Replaces the store list and redraws; existing nested adapters get the new stores' items
	 * through updateSelState as rows are rebound.
	 */
	public void update(List<StoreShoppingCartList> storeShoppingCartListss) {
		this.mStoreShoppingCartLists = storeShoppingCartListss;
		notifyDataSetChanged();
	}

	// 回传响应的数据
	public interface EventStatueListener {
		/**
		 * Receives 1 when the scan over stores found all of them selected, 0 as soon as one is
		 * not.
		 */
		void postStatue(int sel);

		void addItemInternet(CartItems items, int num);

		// 将事件传出去
		void singleTapItem(CartItems item);

		void singleTapShop(StoreShoppingCartList shoppingCartList);
		
		//将个对象传递出去
		void delItemObj(CartItems items);
		

	}

	/**
	 * Holds each outer row's nested adapter and list along with its header views, so a recycled
	 * row keeps its adapter instead of creating another.
	 */
	private static class ViewHolder {
		private TextView mTextView;
		private ImageView mSectionCheck;
		private RelativeLayout mSectionBtnRel;
		// sections的事件， 单实例化设置数据
		private ShopcartSwipAdapter swipAdapter;
		private SwipeListView mSwipeMenuListView;
	}
}
