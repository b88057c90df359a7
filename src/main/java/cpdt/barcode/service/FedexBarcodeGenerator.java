package cpdt.barcode.service;

import cpdt.domain.dr.DeliveryRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link BarcodeGenerator} that generates the barcode for Fedex:
 * the prefix "b", the first 12 characters of the item id, the FedEx Form Number and the suffix "d".
 */
public class FedexBarcodeGenerator implements BarcodeGenerator {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private static final String FEDEX_PREFIX = "b";
    private static final String FEDEX_SUFFIX = "d";
    private static final int ITEM_ID_LENGTH_USED = 12;

    private final String fedexFormNumber;

    private boolean customerTestEnvironment = false;

    /**
     * Create a barcode generator with the FedEx Form Number.
     * @param fedexFormNumber Form Number for Fedex
     */
    public FedexBarcodeGenerator(final String fedexFormNumber) {
        this.fedexFormNumber = fedexFormNumber;
    }

    public String getBarcodeValue(final DeliveryRequest deliveryRequest) {

    	//on customer test environment send a dummy number and not increase counters
    	if (customerTestEnvironment) {
    		// The test barcode is returned even when no item id is present.
    		return CUSTOMER_TEST_BARCODE;
    	}

        final String itemId = deliveryRequest.getDeliverySpec().getReference().getItemId();
        // A null or empty item id is logged and rejected with IllegalArgumentException.
        if (!"".equals(itemId) && itemId != null) {
            StringBuilder barcode = new StringBuilder();
            barcode.append(FEDEX_PREFIX);
            // The item id must have at least 12 characters, or substring throws. For a
            // 14-character id, only the first 12 are kept, so the barcode is 1 + 12 + form number
            // length + 1 characters.
            barcode.append(itemId.substring(0,ITEM_ID_LENGTH_USED));
            barcode.append(this.fedexFormNumber);
            barcode.append(FEDEX_SUFFIX);
            return barcode.toString();
        }
        String msg = "Item ID missing.";
        logger.error(msg);
        throw new IllegalArgumentException(msg);
    }

    /**
     * @param customerTestEnvironment the customerTestEnvironment to set
     */
    public void setCustomerTestEnvironment(boolean customerTestEnvironment) {
        this.customerTestEnvironment = customerTestEnvironment;
    }

}
