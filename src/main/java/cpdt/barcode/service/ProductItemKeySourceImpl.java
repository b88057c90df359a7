/*
 * Looks up an item key for a product in two steps: the DAO maps the product's family, built from
 * the product id's string form, to a barcode group, and the group key source then yields the key
 * for that group. Both collaborators must be set before getItemKey is called.
 */
package cpdt.barcode.service;

import cpdt.client.barcodegroup.dao.BarcodeProductFamilyDao;
import cpdt.domain.barcode.BarcodeGroupId;
import cpdt.domain.common.ProductId;
import cpdt.domain.product.ProductFamily;

/**
 * Implementation of the {@link ProductItemKeySource} that uses a
 * BarcodeGroupItemKeySource utilising the barcodeProductFamilyDao to find the
 * assigned BarcodeGroup to be used.
 * 
 */
public class ProductItemKeySourceImpl implements ProductItemKeySource {

	private BarcodeProductFamilyDao barcodeProductFamilyDao;
	private BarcodeGroupItemKeySource barcodeGroupItemKeySource;

	public String getItemKey(ProductId productId) {
		// A null product id skips the DAO lookup, so the group key source is asked with a null
		// group id.
		BarcodeGroupId barcodeGroupId = null;
		if (productId != null) {
			barcodeGroupId = barcodeProductFamilyDao
					.getBarcodeGroup(ProductFamily.getInstance(productId
							.toString()));
		}
		return barcodeGroupItemKeySource.getItemKey(barcodeGroupId);
	}

	public void setBarcodeProductFamilyDao(
			BarcodeProductFamilyDao barcodeProductFamilyDao) {
		this.barcodeProductFamilyDao = barcodeProductFamilyDao;
	}

	public void setBarcodeGroupItemKeySource(
			BarcodeGroupItemKeySource barcodeGroupItemKeySource) {
		this.barcodeGroupItemKeySource = barcodeGroupItemKeySource;
	}
}
