/*
 * Binds simple product entries to list rows showing an image, title, sale price, struck-through
 * standard price and a discount label. The caller chooses the row layout, and the constructor sets
 * placeholder image options that getView's convert uses for every image load.
 */
package cn.zenteria.mobile.product.adapter.product;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.base.ViewHolder;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.product.ProductSimple;
import cn.zenteria.utils.DataFormatUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class ProductListAdapter extends CommonAdapter<ProductSimple> {

	/**
	 * Display options set by setImageOptionsH in the constructor; protected so subclasses can
	 * replace them.
	 */
	protected DisplayImageOptions mOptions;
	protected ImageLoader mImageLoader = ImageLoader.getInstance();

	public ProductListAdapter(Context context, List<ProductSimple> data, int layoutId) {
		super(context, data, layoutId);
		setImageOptionsH();
	}

	/**
	 * A null product leaves the row unbound.
	 */
	@Override
	public void convert(ViewHolder holder, ProductSimple t, int position) {
		if(t!=null) {
			ImageView ivPic = (ImageView) holder.getView(R.id.commodity_list_item_pic_iv);
			TextView tvName = (TextView) holder.getView(R.id.commodity_list_item_name_tv);
			TextView tvSalePrice = (TextView) holder.getView(R.id.commodity_list_item_saleprice_tv);
			TextView tvPrice = (TextView) holder.getView(R.id.commodity_list_item_price_tv);
			TextView tvDiscount = (TextView) holder.getView(R.id.commodity_list_item_discount_tv);
			
			mImageLoader.displayImage(t.getSmallImageUrl(), ivPic, mOptions);
			tvName.setText(t.getTitle());
			// Prices are boxed to Double for oneDecimal and prefixed with the yen sign.
			tvSalePrice.setText("\u00a5 "+DataFormatUtils.oneDecimal(Double.valueOf(t.getFirstItemSalesPrice())));
			tvPrice.setText("\u00a5 "+DataFormatUtils.oneDecimal(Double.valueOf(t.getFirstItemStandardPrice())));
			// ORs the strike-through flag into the existing paint flags so other flags such as
			// anti-aliasing are kept.
			tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
			
			// Expresses the sale price in tenths of the standard price, the Chinese 折 form: 59
			// against 99 gives 5.959…, which the one-decimal pattern rounds to "6.0折".
			double discount = t.getFirstItemSalesPrice()*10/t.getFirstItemStandardPrice();			
			tvDiscount.setText("  "+new DecimalFormat("###,###,##0.0").format(discount)+"折  ");
		}
	}
	
	/**
	 * A default image is shown while loading and when the URL is empty, and loaded images are
	 * cached on disk and in memory in RGB_565.
	 */
	public void setImageOptionsH() {
		mOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).showStubImage(R.drawable.default_image_h)
				.showImageForEmptyUri(R.drawable.default_image_h).cacheOnDisc(true).cacheInMemory(true).build();
	}
}
