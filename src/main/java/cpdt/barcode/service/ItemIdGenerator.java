package cpdt.barcode.service;

import cpdt.domain.dr.DeliveryRequest;

/**
 * Generate item id values for DeliveryRequests missing item IDs
 *
 *
 */
public interface ItemIdGenerator {
    
    /**
     * The shown generators return this in customer test mode without drawing from their key
     * source.
     */
    public static final String CUSTOMER_TEST_ITEM_ID = "123456789012";

    /**
     * Get item id for DeliveryRequest
     * 
     * @param dr delivery request to use
     * @return item id for dr
     */
    String getItemId(final DeliveryRequest dr);
}
