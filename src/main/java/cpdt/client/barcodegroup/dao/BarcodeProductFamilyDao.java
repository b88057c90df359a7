package cpdt.client.barcodegroup.dao;

import cpdt.domain.barcode.BarcodeGroupId;
import cpdt.domain.product.ProductFamily;

/**
 * Finds the barcode group that a product family draws its item keys from.
 */
public interface BarcodeProductFamilyDao {

	/**
	 * @return the family's barcode group, or null when none is mapped
	 */
	BarcodeGroupId getBarcodeGroup(ProductFamily productFamily);
}
