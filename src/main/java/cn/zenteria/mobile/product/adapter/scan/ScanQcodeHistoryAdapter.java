/*
 * Shows scan history records as list rows, each with a title, content text, date and an image that
 * the supplied ImageLoader loads in the background. The constructor builds the image display
 * options once. getView then inflates a row, or reuses one through a ViewHolder kept in the view
 * tag, and fills it from the record at that position. setData swaps the backing list and asks the
 * list to redraw, and a null list counts as no rows.
 */
package cn.zenteria.mobile.product.adapter.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.scan.ScanQcodeHistoryBean;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 扫一扫历史记录适配器
 * 
 */
public class ScanQcodeHistoryAdapter extends BaseAdapter {

	private DisplayImageOptions mOptions;

	private LayoutInflater mLayoutInflater;

	private Context mContext;

	private List<ScanQcodeHistoryBean> mScanHisBeans;

	private ImageLoader mImageLoader;

	public ScanQcodeHistoryAdapter(Context context,
			List<ScanQcodeHistoryBean> scanHisBeans, ImageLoader mImageLoader) {
		this.mContext = context;
		this.mScanHisBeans = scanHisBeans;
		this.mLayoutInflater = LayoutInflater.from(context);
		this.mImageLoader = mImageLoader;
		// 设置imageloader的属性
		setImageOptionsL();
	}

	/*** 设置异步帮助类 */
	public void setImageOptionsL() {
		// Called from the constructor, so mOptions is set before the first getView; every row
		// shares this one options object, and the same scan_history drawable stands in both while
		// loading and when the url is empty.
		mOptions = new DisplayImageOptions.Builder()
				// 图片格式（节省内存）
				.bitmapConfig(Bitmap.Config.RGB_565)
				// 网络异步还未完成的时候显示这张图
				.showStubImage(R.drawable.scan_history)
				// url为空时显示的图片
				.showImageForEmptyUri(R.drawable.scan_history).build();

	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so the ListView asks for no positions and getItem and
		// getView, which use the list without a null check, are not reached.
		return mScanHisBeans == null ? 0 : mScanHisBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return mScanHisBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow the list order and change when setData
		// supplies a different list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		ScanQcodeHistoryBean historyBean = mScanHisBeans.get(position);
		// 这个缓存convertView中已经有子view了,和系统默认的是不一样的;
		if (convertView == null) {
			// 如果convertView是空,那么就需要重新创建一个了;
			holder = new ViewHolder();
			convertView = mLayoutInflater.inflate(
					R.layout.adapter_scan_history_item, null);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.scan_his_img);
			holder.titleTextView = (TextView) convertView
					.findViewById(R.id.scan_his_title_tv);
			holder.contentTextView = (TextView) convertView
					.findViewById(R.id.scan_his_link_tv);
			holder.dateTextView = (TextView) convertView
					.findViewById(R.id.scan_his_date);
			// 用标签存储子view,以后复用时可以直接取出;

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// 拆包;--> 取出缓存的ViewHolder
		}

		// A null record leaves the row's views untouched, so a recycled row keeps the text and
		// image it last showed.
		if (historyBean != null) {
			String _title = historyBean.getTitle();
			String _content = historyBean.getContent();
			String _date = historyBean.getDate();
			String _url = historyBean.getImageUrl();
			holder.titleTextView.setText(_title);
			holder.contentTextView.setText(_content);
			holder.dateTextView.setText(_date);
			// Runs on every bind so a recycled ImageView is pointed at the current record's url
			// rather than the one it was first loaded with.
			mImageLoader.displayImage(_url, holder.imageView, mOptions);
		}
		return convertView;
	}

	/**
	 * Keeps the caller's list itself as the backing data, so later changes the caller makes to
	 * that list show up on the next redraw.
	 */
	public void setData(List<ScanQcodeHistoryBean> mScanHisBeans) {
		this.mScanHisBeans = mScanHisBeans;
		notifyDataSetChanged();
	}

	private static class ViewHolder {
		private ImageView imageView;
		private TextView titleTextView;
		private TextView contentTextView;
		private TextView dateTextView;
	}

}
