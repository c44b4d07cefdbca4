/*
 * Shows a two-pane product category browser built from one flat category list. fillView registers
 * the left-row click listener and creates a CategoryBuss with a Handler. It then opens the host's
 * progress dialog and sends the category request. On success the handler stores the list in mItems
 * and builds the left pane from items whose parent code is "0". It then fills the right pane for
 * the first of those roots. Clicking a left row rebuilds the right pane for that root's code, and
 * tapping a child in the right pane opens the product list for it.
 */
package cn.zenteria.mobile.product.activity.category.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.BaseFragment;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.product.ProductListActivity;
import cn.zenteria.mobile.product.activity.scan.ScanActivity;
import cn.zenteria.mobile.product.activity.search.SearchProductBrandActivity;
import cn.zenteria.mobile.product.adapter.product.ProductCategoryLeftAdapter;
import cn.zenteria.mobile.product.adapter.product.ProductCategoryRightAdapter;
import cn.zenteria.mobile.product.bussiness.category.CategoryBuss;
import cn.zenteria.mobile.product.model.product.ProductCategoryBean;
import cn.zenteria.mobile.product.model.product.ProductCategoryLeftBean;
import cn.zenteria.mobile.product.model.product.ProductCategoryRightBean;
import cn.zenteria.utils.BtnClickUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment {

    private CategoryBuss mCategoryBuss;
    @Bind(R.id.category_list_d)
    ListView mListView;
    @Bind(R.id.category_list_pinned)
    ListView mRightListView;
    private ProductCategoryLeftAdapter mProductCategoryLeftAdapter;
    private ProductCategoryRightAdapter mProductCategoryRightAdapter;
    /**
     * This same list instance is passed to the left adapter, so clearing and refilling it before
     * notifyDataSetChanged changes the rows that are shown.
     */
    private List<ProductCategoryLeftBean> mProductCategoryLeftBeans = new ArrayList<ProductCategoryLeftBean>();
    /**
     * Holds the flat list from the last successful request and stays null until then; both panes
     * are derived from it.
     */
    private List<ProductCategoryBean.Items> mItems;

    @OnClick(R.id.category_ll)
    void searchProduct(){
        // Returns without opening the search screen when BtnClickUtils reports a repeated tap.
        if(BtnClickUtils.isFastDoubleClick()){
            return;
        }else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchProductBrandActivity.class);
            startActivity(intent);
        }
    }
    /**
     * Opens the scanner directly, with no repeated-tap check of its own.
     */
    @OnClick(R.id.scan_bar_code1_tv)
    void scanBarCode(){
        Intent intent = new Intent();
        intent.setClass(getActivity(), ScanActivity.class);
        startActivity(intent);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Inflated with a null parent and stored in the inherited view field.
        view = inflater.inflate(R.layout.fragment_category, null);
        return view;
    }

    @Override
    protected void fillView() {
        super.fillView();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setColor receives the raw position before the range check below, and left-row
                // positions match indexes in mProductCategoryLeftBeans.
                if (mProductCategoryLeftAdapter != null) {
                    mProductCategoryLeftAdapter.setColor(position);
                    //根据左侧点击的内容获取category_code之后用于筛选右侧list的内容
                    if(position>=0&&position<mProductCategoryLeftBeans.size()) {
                        ProductCategoryLeftBean leftBean = mProductCategoryLeftBeans.get(position);
                        if (leftBean != null) {
                            String code = leftBean.getCategoryCode();
                            if (mItems != null) {
                                //匹配父节点为code的节点并加上子节点一起展示在右侧且标题与名字为同一个name
                                initAdapterRight(mItems, code);
                            }
                        }
                    }
                }
            }
        });

		// Handler() binds to the Looper of the thread running fillView, so handleMessage and the
		// list updates run on that thread.
		mCategoryBuss = new CategoryBuss(getActivity(), new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					// Error reply: shows the "msg" string from the bundle (or an empty string if
					// it is absent) and closes the dialog.
					case -1:
						Bundle bundle = msg.getData();
						if (bundle != null) {
							String msgText = bundle.getString("msg", "");
							showMessageToast(msgText);
						}
						closeDialog();
						break;
					case CategoryBuss.CATEGORY_REQUEST_OK:
						// The payload is cast without a check; CategoryBuss is expected to put the
						// item list in msg.obj.
						mItems = (List<ProductCategoryBean.Items>)msg.obj;
						if(mItems!=null) {
							//匹配出所有的L0类别，且根据parent的值来判断
                            //初始化左侧的list数据
                            mProductCategoryLeftBeans.clear();
                            for (ProductCategoryBean.Items item : mItems) {
                                // Roots are items whose parent code is "0". For example, with
                                // A(parent "0") and B(parent A's code), only A becomes a left row;
                                // TextUtils.equals treats a null parent code as no match.
                                if (TextUtils.equals(item.getParentCategoryCode(), "0")) {
                                    ProductCategoryLeftBean bean = new ProductCategoryLeftBean();
                                    bean.setId(item.getId());
                                    bean.setName(item.getName());
                                    bean.setCategoryCode(item.getCategoryCode());
                                    mProductCategoryLeftBeans.add(bean);
                                }
                            }
                            //初始化左侧菜单的适配器
                            initAdapterLeft(mProductCategoryLeftBeans);

                            //初始化右侧的list数据
                            if (mProductCategoryLeftBeans != null && mProductCategoryLeftBeans.size() > 0) {
                                //匹配父节点为code的节点并加上子节点一起展示在右侧且标题与名字为同一个name
                                initAdapterRight(mItems, mProductCategoryLeftBeans.get(0).getCategoryCode());
                            }
                        }

						// Runs even when the payload was null, so the dialog opened in fillView is
						// closed.
						closeDialog();
						break;
				}
			}
		});
		// The dialog is closed only by the -1 and success branches; any other message code leaves
		// it open.
		startDialog();
		mCategoryBuss.postCategoryRequest();
	}

    /**
     * Requires the host activity to be a HomeTabActivity; without an attached activity it does
     * nothing.
     */
    private void startDialog() {
        if(getActivity()!=null) {
            ((HomeTabActivity)getActivity()).startProgressDialog(false);
        }
    }
    private void closeDialog() {
        if(getActivity()!=null) {
            ((HomeTabActivity)getActivity()).stopProgressDialog();
        }
    }
    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Overridden with an empty body and no super call, so showing or hiding the fragment triggers
     * nothing here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    /**
     * The first call creates the adapter and attaches it. Later calls ignore beans and only notify
     * the existing adapter, which still holds the refilled list from the first call.
     */
    private void initAdapterLeft(List<ProductCategoryLeftBean> beans){
        if(mProductCategoryLeftAdapter==null) {
            mProductCategoryLeftAdapter = new ProductCategoryLeftAdapter(getActivity(), beans);
            mListView.setAdapter(mProductCategoryLeftAdapter);
        }else{
            mProductCategoryLeftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化右侧的list数据
     */
    private void initAdapterRight(List<ProductCategoryBean.Items> items,String code){
        // For each direct child of code, adds a type-1 header bean and then a type-0 bean carrying
        // that child's own children. For example, code "A" with B(parent A), C(parent B) and
        // D(parent B) gives [header B, row {C, D}]; a child with no children still gets a row with
        // an empty list. The full list is scanned once per matching child.
        List<ProductCategoryRightBean> beans = new ArrayList<ProductCategoryRightBean>();
        for(ProductCategoryBean.Items item :items){
            String parentCode = item.getParentCategoryCode();
            if(TextUtils.equals(parentCode,code)){
                ProductCategoryRightBean rightBean = new ProductCategoryRightBean(1,item.getName(),"",item.getId(),null);
                beans.add(rightBean);
                String categoryCode = item.getCategoryCode();
                List<ProductCategoryBean.Items> childItems = new ArrayList<ProductCategoryBean.Items>();
                childItems.clear();
                for(ProductCategoryBean.Items childItem : items){
                    String childParentCode = childItem.getParentCategoryCode();
                    if(TextUtils.equals(categoryCode,childParentCode)){
                        childItems.add(childItem);
                    }
                }
                ProductCategoryRightBean thirdrightBean = new ProductCategoryRightBean(0,"","","",childItems);
                beans.add(thirdrightBean);
            }
        }
        // A new adapter and listener are created on every call, replacing the previous right-pane
        // adapter.
        mProductCategoryRightAdapter = new ProductCategoryRightAdapter(getActivity(),beans);
        mProductCategoryRightAdapter.addObjEventListener(new ProductCategoryRightAdapter.ObjEventListener() {
            @Override
            public void postObj(ProductCategoryBean.Items items) {
                // Opens ProductListActivity with the tapped category's name as "title" and its id
                // as "categoryId".
                if(items!=null){
                    Intent intent = new Intent(getActivity(), ProductListActivity.class);
                    intent.putExtra("title", items.getName());
                    intent.putExtra("categoryId", items.getId());
                    getActivity().startActivity(intent);
                }
            }
        });
        mRightListView.setAdapter(mProductCategoryRightAdapter);
    }
}
