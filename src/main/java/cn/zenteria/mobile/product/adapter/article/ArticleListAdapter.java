/*
 * Binds each article to a row of the home article layout, showing only its image, loaded by URL
 * through the base holder.
 */
package cn.zenteria.mobile.product.adapter.article;

import android.content.Context;

import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.base.ViewHolder;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.article.ArticleEntity;

import java.util.List;

public class ArticleListAdapter extends CommonAdapter<ArticleEntity> {

	public ArticleListAdapter(Context context, List<ArticleEntity> data) {
		super(context, data, R.layout.adapter_home_article_list_item);
	}

	@Override
	public void convert(ViewHolder holder, ArticleEntity t, int position) {
		// Only the image is bound; the entity's other fields and the position go unused.
		holder.setImageResource(R.id.article_item_pic_iv, t.getImageUrl());
	}

}
