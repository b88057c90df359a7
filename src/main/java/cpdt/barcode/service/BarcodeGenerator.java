package cpdt.barcode.service;

import cpdt.domain.dr.DeliveryRequest;

/**
 * Interface for business logic for generating the barcode for a given product.
 * 
 *
 */
public interface BarcodeGenerator {

	/**
	 * Returned by the generators in customer test mode. It has the same value as
	 * CUSTOMER_TEST_ITEM_ID.
	 */
	public static final String CUSTOMER_TEST_BARCODE = "123456789012";
	
	/**
     * Get the barcode value based on the deliveryRequest.
     * 
     * @param deliveryRequest the delivery request in question
     * @return barcode generated for this DeliveryRequest
     */
    public String getBarcodeValue(DeliveryRequest deliveryRequest);
    
}
