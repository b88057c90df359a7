package cpdt.barcode.service;

import cpdt.domain.common.ProductId;

/**
 * Generates or gets an ItemKey for a type
 * 
 */
public interface ProductItemKeySource {
	/**
	 * ProductItemKeySourceImpl accepts a null productId and then looks up no group.
	 */
	String getItemKey(ProductId productId); 
}
