/*
 * Converts the generic home-page records from the server into the typed entities the home screen
 * uses. Each static method walks the input list in order and builds one new target object per
 * record, copying only the fields that target type takes. The output therefore has the same size
 * and order as the input. An empty list gives an empty list, and a null list throws
 * NullPointerException at size().
 */
package cn.zenteria.mobile.product.bussiness.home;

import cn.zenteria.mobile.product.model.adv.AdvEntity;
import cn.zenteria.mobile.product.model.article.ArticleEntity;
import cn.zenteria.mobile.product.model.brand.BrandEntity;
import cn.zenteria.mobile.product.model.home.HomeInfoEntity;
import cn.zenteria.mobile.product.model.operation.OperationEntity;
import cn.zenteria.mobile.product.model.product.Product;

import java.util.ArrayList;
import java.util.List;

public class HomeParseBuss {

	/**
	 * Advertisements take the id, type, title, description, both image URLs, sort order, link URL,
	 * and the start and end times.
	 */
	public static List<AdvEntity> parseAdvListDataByHomeData(List<HomeInfoEntity> list){
		List<AdvEntity> listData = new ArrayList<AdvEntity>();
		// The size is read once before the loop, so the list must not change while it is being
		// converted.
		int size = list.size();
		for(int i = 0; i < size; i ++){
			HomeInfoEntity entity = list.get(i);
			AdvEntity advEntity = new AdvEntity();
			advEntity.setId(entity.getId());
			advEntity.setType(entity.getType());
			advEntity.setTitle(entity.getTitle());
			advEntity.setDescription(entity.getDescription());
			advEntity.setSmallImageUrl(entity.getSmallImageUrl());
			advEntity.setImageUrl(entity.getImageUrl());
			advEntity.setSortOrder(entity.getSortOrder());
			advEntity.setUrl(entity.getUrl());
			advEntity.setStartTime(entity.getStartTime());
			advEntity.setEndTime(entity.getEndTime());
			listData.add(advEntity);
		}
		return listData;
	}
	
	/**
	 * Operation entries take name and desc, not title and description. Operation type, URL,
	 * Android URL, query string and needLogin are copied as given.
	 */
	public static List<OperationEntity> parseOperatorListDataByHomeData(List<HomeInfoEntity> list){
		List<OperationEntity> listData = new ArrayList<OperationEntity>();
		int size = list.size();
		for(int i = 0; i < size; i ++){
			HomeInfoEntity entity = list.get(i);
			OperationEntity operationEntity = new OperationEntity();
			operationEntity.setId(entity.getId());
			operationEntity.setName(entity.getName());
			operationEntity.setDesc(entity.getDesc());
			operationEntity.setImageUrl(entity.getImageUrl());
			operationEntity.setSortOrder(entity.getSortOrder());
			operationEntity.setOperationType(entity.getOperationType());
			operationEntity.setOperationURL(entity.getOperationURL());
			operationEntity.setOperationAndroidURL(entity.getOperationAndroidURL());
			operationEntity.setOperationQueryString(entity.getOperationQueryString());
			operationEntity.setNeedLogin(entity.getNeedLogin());
			listData.add(operationEntity);
		}
		return listData;
	}

	/**
	 * Articles take the id, title, four numbered subtitles, category code, type, status, time, hit
	 * count, body content, link and image URL; no sort order is copied.
	 */
	public static List<ArticleEntity> parseArticleListDataByHomeData(List<HomeInfoEntity> list){
		List<ArticleEntity> listData = new ArrayList<ArticleEntity>();
		int size = list.size();
		for(int i = 0; i < size; i ++){
			HomeInfoEntity entity = list.get(i);
			ArticleEntity articleInfoEntity = new ArticleEntity();
			articleInfoEntity.setId(entity.getId());
			articleInfoEntity.setTitle(entity.getTitle());
			articleInfoEntity.setSubtitle1(entity.getSubtitle1());
			articleInfoEntity.setSubtitle2(entity.getSubtitle2());
			articleInfoEntity.setSubtitle3(entity.getSubtitle3());
			articleInfoEntity.setSubtitle4(entity.getSubtitle4());
			articleInfoEntity.setCategoryCode(entity.getCategoryCode());
			articleInfoEntity.setType(entity.getType());
			articleInfoEntity.setStatus(entity.getStatus());
			articleInfoEntity.setTimeAt(entity.getTimeAt());
			articleInfoEntity.setHits(entity.getHits());
			articleInfoEntity.setContent(entity.getContent());
			articleInfoEntity.setHref(entity.getHref());
			articleInfoEntity.setImageUrl(entity.getImageUrl());
			listData.add(articleInfoEntity);
		}
		return listData;
	}
	
	/**
	 * Products take the id, title, subtitle, four image URLs (image, small, main and show),
	 * weight, the favouritable flag, category and mall ids with their names, start and end times,
	 * location, status, and the first item's sales and standard prices.
	 */
	public static List<Product> parseProductListDataByHomeData(List<HomeInfoEntity> list){
		List<Product> listData = new ArrayList<Product>();
		int size = list.size();
		for(int i = 0; i < size; i ++){
			HomeInfoEntity entity = list.get(i);
			Product product = new Product();
			product.setId(entity.getId());
			product.setTitle(entity.getTitle());
			product.setSubtitle(entity.getSubtitle());
			product.setImageUrl(entity.getImageUrl());
			product.setSmallImageUrl(entity.getSmallImageUrl());
			product.setMainImageUrl(entity.getMainImageUrl());
			product.setWeight(entity.getWeight());
			// Boolean fields are read through is-getters, here isFavoritable.
			product.setFavoritable(entity.isFavoritable());
			product.setCategoryId(entity.getCategoryId());
			product.setCategoryName(entity.getCategoryName());
			product.setMallId(entity.getMallId());
			product.setMallName(entity.getMallName());
			product.setStartTime(entity.getStartTime());
			product.setEndTime(entity.getEndTime());
			product.setLocation(entity.getLocation());
			product.setStatus(entity.getStatus());
			product.setShowImageUrl(entity.getShowImageUrl());
			product.setFirstItemSalesPrice(entity.getFirstItemSalesPrice());
			product.setFirstItemStandardPrice(entity.getFirstItemStandardPrice());
			product.setStatus(entity.getStatus());
			listData.add(product);
		}
		return listData;
	}
	
	/**
	 * Brands take the id, name, short name, first-spell name, brand code, category code, logo URL,
	 * main and two numbered image URLs, the show image, contact number, description, sort order
	 * and website.
	 */
	public static List<BrandEntity> parseBrandListDataByHomeData(List<HomeInfoEntity> list){
		List<BrandEntity> listData = new ArrayList<BrandEntity>();
		int size = list.size();
		for(int i = 0; i < size; i ++){
			HomeInfoEntity entity = list.get(i);
			BrandEntity brandEntity = new BrandEntity();
			brandEntity.setId(entity.getId());
			brandEntity.setCategoryCode(entity.getCategoryCode());
			brandEntity.setLogoImageUrl(entity.getLogoImageUrl());
			brandEntity.setImageUrl(entity.getImageUrl());
			brandEntity.setName(entity.getName());
			brandEntity.setShortName(entity.getShortName());
			brandEntity.setNameFirstSpell(entity.getNameFirstSpell());
			brandEntity.setBrandCode(entity.getBrandCode());
			brandEntity.setContactNumber(entity.getContactNumber());
			brandEntity.setDescription(entity.getDescription());
			brandEntity.setSortOrder(entity.getSortOrder());
			brandEntity.setWebsite(entity.getWebsite());
			brandEntity.setImageUrl1(entity.getImageUrl1());
			brandEntity.setImageUrl2(entity.getImageUrl2());
			brandEntity.setShowImageUrl(entity.getShowImageUrl());
			// The hot and recommended flags are read through isHot and isRecommended.
			brandEntity.setHot(entity.isHot());
			brandEntity.setRecommended(entity.isRecommended());
			listData.add(brandEntity);
		}
		return listData;
	}
}
