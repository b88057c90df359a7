/*
 * Fills the empty item id and barcode of a delivery spec's reference for handler subclasses.
 * isProductHandled checks a product id against the constructor's product families.
 * addItemIdAndBarcode takes a new item id from the generator given to setIdGenerator, which must
 * be set first, and a barcode from the generator the caller passes.
 */
package cpdt.barcode.service;

import cpdt.domain.common.ProductId;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecReference;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.product.ProductFamily;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;

/**
 * Generic barcode populator
 *
 */
public abstract class AbstractItemIdHandler{

	private final ProductFamily[] productFamilies;
	private ItemIdGenerator idGenerator;
	private final Map<ProductId, Boolean> productCache = new ConcurrentHashMap<>();
	
	public AbstractItemIdHandler(ProductFamily[] productFamilies) {
		this.productFamilies = productFamilies;
	}
	
	protected boolean isProductHandled(ProductId pId) {
		Boolean handled = productCache.get(pId);
		if(null != handled){
			return handled;
		}
		
		boolean result = false;
		for (ProductFamily pFamily:productFamilies) {
			if(pFamily.contains(pId)) {
				result = true;
				break;
			}
		}
		
		// False results are cached too, so later calls for the same id skip the family scan; a
		// null id makes the ConcurrentHashMap lookup throw NullPointerException.
		productCache.put(pId, result);
		
		return result;
		
	}
	
	protected void addItemIdAndBarcode(DeliveryRequest dr,
			BarcodeGenerator barcodeGenerator, DeliverySpecification spec) {
		DeliverySpecReference reference = spec.getReference();
		if(StringUtils.isEmpty(reference.getItemId())) {
			// The item id is stored before the barcode is built because the barcode generator
			// receives the whole request and may read item ids back from it.
			String itemId = generateItemId(dr);
			reference.setItemId(itemId);
			reference.setBarcode(barcodeGenerator.getBarcodeValue(dr));
		}
		else if(StringUtils.isEmpty(reference.getBarcode())) {
			reference.setBarcode(barcodeGenerator.getBarcodeValue(dr));
		}
	}
	
		
	/**
	 * @param idGenerator the idGenerator to set
	 */
	public void setIdGenerator(ItemIdGenerator idGenerator) {
		this.idGenerator = idGenerator;
	}
	
	protected String generateItemId(DeliveryRequest dr) {
		return idGenerator.getItemId(dr);
	}

}
