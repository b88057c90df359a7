package cpdt.barcode.service;

import cpdt.domain.dr.DeliveryRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link ItemIdGenerator} that takes item IDs from a
 * {@link ProductItemKeySource} for the product of the delivery request.
 *
 *
 */
public class Barcode292ItemIdGenerator implements ItemIdGenerator {

    private final Logger logger = LoggerFactory.getLogger(Barcode292ItemIdGenerator.class);
    private ProductItemKeySource productItemKeySource;

    private boolean customerTestEnvironment = false;

    public Barcode292ItemIdGenerator(){
    }

    /**
     * The key comes from the main delivery spec's product, whichever spec is being populated.
     * productItemKeySource must be set unless in customer test mode.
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
