/*
 * Shows a product's comments in a pull-to-refresh list, loaded one page at a time. fillView
 * creates the business object around this fragment's handler and reads the product id, and
 * loadData then asks for the first page. Each answer arrives on the handler, which appends the
 * page to one growing list and refreshes the adapter. Scrolling to the last item asks for the next
 * page, using the last page received and pageIndex to skip duplicate or out-of-range requests.
 */
package cn.zenteria.mobile.product.activity.product.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import cn.zenteria.customview.pulltorefresh.PullToRefreshBase;
import cn.zenteria.customview.pulltorefresh.PullToRefreshListView;
import cn.zenteria.library.http.entity.PageEntity;
import cn.zenteria.mobile.base.BaseFragment;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.adapter.product.ProductMessageAdapter;
import cn.zenteria.mobile.product.bussiness.product.ProductsBuss;
import cn.zenteria.mobile.product.model.product.ProductMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论界面
 * 
 * @ClassName: ProductCommentFragment
 */
@SuppressLint("HandlerLeak") public class ProductCommentFragment extends BaseFragment {

    private View mView;
    @Bind(R.id.fragment_list)
    PullToRefreshListView mListView;
    private ProductMessageAdapter mProductMessageAdapter;
    /**
     * Holds every row received so far. The adapter is built on this same list object, so appending
     * here and notifying the adapter is how new rows appear.
     */
    private ArrayList<ProductMessage> mProductMessageList = new ArrayList<ProductMessage>();
    /**
     * The last page reply received. It is null until the first answer arrives, and the scroll
     * listener treats null as having no more data.
     */
    private PageEntity<ProductMessage> mProductMessagePage;
    private String productId;
    private ProductsBuss mProductsBuss;
    /**
     * Page index sent with the latest request. It starts at 0, so the first load in loadData asks
     * for page 0.
     */
    private int pageIndex = 0;
    private int pageSize = 20;

    @Override
    @SuppressLint("InflateParams") public View initView(LayoutInflater mInflater) {
        mView = mInflater.inflate(R.layout.fragment_list, null);
        return mView;
    }

    @Override protected void fillView() {
        super.fillView();
        mProductsBuss = new ProductsBuss(getActivity(), handler);
        // loadData sends this id, so it must already be set when loadData runs.
        productId = getArguments().getString("productId");
        mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override public void onLastItemVisible() {
                if(mProductMessagePage != null) {
                    // pageIndex holds the page last requested; while that request is in flight
                    // it equals the next page reported, so this skips asking for it twice. A
                    // failure sets it back to 0.
                    if(pageIndex != mProductMessagePage.getNextPage()) {
                        if(!mProductMessagePage.isLastPage()) {
                            pageIndex = mProductMessagePage.getNextPage();
                            mProductsBuss.findProductMessages(productId, pageSize, pageIndex);
                            mListView.setRefreshing();
                        } else {// 表示最后一页了
                            // A result that has only one page shows no toast at its end.
                            if(mProductMessagePage.getTotalPage() > 1) {
                                showMessageToast(R.string.str_no_more_databse);
                            }
                        }
                    }
                } else {
                    // Reached before any answer has arrived, or after a success message that
                    // carried no page object.
                    showMessageToast(R.string.str_no_more_databse);
                }
            }
        });
    }

    @Override protected void loadData() {
        super.loadData();
        mProductsBuss.findProductMessages(productId, pageSize, pageIndex);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ProductsBuss.GET_PRODUCT_EVALUATION_SUCCESS:
                    // Ends the refresh indicator that the scroll listener started.
                    mListView.onRefreshComplete();
                    // The reply replaces mProductMessagePage even when its list is empty, so the
                    // next scroll reads the newest paging state.
                    mProductMessagePage = (PageEntity<ProductMessage>) msg.obj;
                    if(mProductMessagePage != null) {
                        List<ProductMessage> _productMessageList = mProductMessagePage.getList();
                        if(null != _productMessageList && _productMessageList.size() > 0) {
                            mProductMessageList.addAll(_productMessageList);
                            initAdapter();
                        } 
                    }
                    break;
                // -1 marks a failed request. Resetting pageIndex lets the scroll guard pass again,
                // so the next scroll can ask for the same next page once more.
                case -1:
                    mListView.onRefreshComplete();
                    pageIndex = 0;
                    String sMsg = msg.getData().getString("msg");
                    if(!TextUtils.isEmpty(sMsg)) {
                        showMessageToast(sMsg);
                    }
                    break;
            }
        };
    };

    private void initAdapter() {
        // The adapter is created once around mProductMessageList. Later pages only notify it,
        // because the list object itself never changes.
        if(mProductMessageAdapter == null) {
            mProductMessageAdapter = new ProductMessageAdapter(getActivity(), mProductMessageList);
            mListView.setAdapter(mProductMessageAdapter);
        } else {
            mProductMessageAdapter.notifyDataSetChanged();
        }

    }
}
