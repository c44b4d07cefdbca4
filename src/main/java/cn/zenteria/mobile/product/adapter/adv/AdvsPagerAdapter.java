/*
 * Pages advertisement images in a pager and reports which one was tapped. Each page inflates one
 * layout and loads the entry's small image URL through the inherited mImageLoader and mOptions. A
 * tap calls the subclass's postAdId with that entry's id, but only while the click type is empty
 * or equals "adv" in any letter case. The page view is added to the container when created and
 * removed when destroyed, and it also serves as the key object.
 */
package cn.zenteria.mobile.product.adapter.adv;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.zenteria.mobile.base.SamplePagerAdapter;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.adv.AdvEntity;

import java.util.List;

/**
 * 广告的适配器
 *
 */
public abstract class AdvsPagerAdapter extends SamplePagerAdapter {

	/** 要点击的操作类型 **/
	private String sClickOperType = "adv";

	private Context mContext;

	private LayoutInflater mInflater;

	/**
	 * Held by reference, so changes a caller makes to this list show up at the next count or page
	 * build.
	 */
	private List<AdvEntity> mAdvsList;

	private ImageView.ScaleType scaleType = null;

	public AdvsPagerAdapter(Context context, List<AdvEntity> advsList) {
		super(context);
		mContext = context;
		mAdvsList = advsList;

		mInflater = LayoutInflater.from(mContext);
	}

	/**
	 * 设置广告图片点击时的操作类型。
	 * 
	 * @param sClickOperType
	 *            类型
	 */
	public void setImageClickOperType(String sClickOperType) {
		// Any value other than empty or "adv" (ignoring case) makes taps do nothing; "ADV" or
		// "Adv" still post the id.
		this.sClickOperType = sClickOperType;
	}

	/**
	 * 设置控件中的图片显示效果。
	 * 
	 * @param scaleType
	 *            显示效果
	 */
	public void setImageScaleType(ImageView.ScaleType scaleType) {
		this.scaleType = scaleType;
	}

	@Override
	public int getCount() {

		return mAdvsList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		// Inflated without a parent; the view is attached to the container explicitly below.
		View guide = mInflater.inflate(R.layout.adapter_adv, null);

		ImageView ivGuide = (ImageView) guide
				.findViewById(R.id.guide_content_iv);

		ivGuide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A null type counts as empty here, so it keeps posting like the default "adv".
				if (TextUtils.isEmpty(sClickOperType)
						|| "ADV".equals(sClickOperType.toUpperCase())) {
					// The id is read at tap time, using the position captured when this page was
					// built.
					String _aId = mAdvsList.get(position).getId();
					postAdId(_aId);
				}
			}
		});
        
		String imageUrl = mAdvsList.get(position).getSmallImageUrl();
        mImageLoader.displayImage(imageUrl, ivGuide,mOptions);
        container.addView(guide);
        return guide;
    }
	
	public abstract  void postAdId(String adId);
	

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Matches because instantiateItem returns the page view itself as its key.
		return view == object;
	}

}
