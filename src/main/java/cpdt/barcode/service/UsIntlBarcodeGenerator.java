package cpdt.barcode.service;

import cpdt.domain.dr.DeliveryRequest;

/**
 * Gives the ItemId for International and US pin products '292 to be used as the
 * barcode value.
 * 
 */
public class UsIntlBarcodeGenerator implements BarcodeGenerator {

	private boolean customerTestEnvironment = false;

	public String getBarcodeValue(DeliveryRequest deliveryRequest) {
		if (customerTestEnvironment) {
			// Same fixed value as NgbcItemIdGenerator's test mode, so barcode and item id match.
			return CUSTOMER_TEST_BARCODE;
		} else {
			// The item id must already be stored on the reference.
			return deliveryRequest.getDeliverySpec().getReference().getItemId();
		}
	}

	public void setCustomerTestEnvironment(boolean customerTestEnvironment) {
		this.customerTestEnvironment = customerTestEnvironment;
	}
}
