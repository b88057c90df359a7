package cpdt.barcode.service;

import cpdt.domain.dr.DeliveryRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generates ID for FedEx delivery requests
 *
 */
public class FedExItemIdGenerator implements ItemIdGenerator {

    private final Logger logger = LoggerFactory.getLogger(FedExItemIdGenerator.class);
    private ProductItemKeySource productItemKeySource;

    private boolean customerTestEnvironment = false;

    public FedExItemIdGenerator() {
    }

    /**
     * Outside customer test mode, each call draws the next key for the main spec's product.
     * productItemKeySource must be set.
     */
    public String getItemId(final DeliveryRequest dr) {

    	//on customer test environment send a dummy number and not increase counters
    	if (customerTestEnvironment) {
    		return CUSTOMER_TEST_ITEM_ID;
    	}

    	return productItemKeySource.getItemKey(dr.getDeliverySpec().getProductId());
    }

    public void setProductItemKeySource(ProductItemKeySource productItemKeySource) {
        this.productItemKeySource = productItemKeySource;
    }

    /**
     * @param customerTestEnvironment the customerTestEnvironment to set
     */
    public void setCustomerTestEnvironment(boolean customerTestEnvironment) {
        this.customerTestEnvironment = customerTestEnvironment;
    }
}
