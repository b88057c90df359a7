package cpdt.barcode.service;

import cpdt.domain.common.CustomerId;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.util.CheckDigitCalculator;

import org.apache.commons.lang.StringUtils;

/**
 * Generates Item Ids in the NGBC format, a barcode value divided in the
 * format: [7:Customer Id][8:Item Key][1:Check Digit]
 * 
 * 
 */
public class NgbcItemIdGenerator implements ItemIdGenerator {

	private ProductItemKeySource productItemKeySource;
	private boolean customerTestEnvironment = false;

	/**
	 * Generates an item id in the following format: [7:Customer
	 * Id][8:Item Key][1:Check Digit]
	 * 
	 * @see cpdt.barcode.service.ItemIdGenerator#getItemId(cpdt.domain.dr.DeliveryRequest)
	 */
	public String getItemId(DeliveryRequest dr) {
		if (customerTestEnvironment) {
			// Test mode returns this fixed 12-character value without reading the request, so it
			// does not follow the 16-character layout.
			return CUSTOMER_TEST_ITEM_ID;
		} else {

			CustomerId mailedByCustomerId = dr.getSettlementDetails()
					.getMailedByCustomer();
			StringBuilder itemId = new StringBuilder();
			// Pads short ids with zeros and keeps only the rightmost 7 characters, e.g. "12345"
			// gives "0012345" and "123456789" gives "3456789".
			String custId = StringUtils.leftPad(mailedByCustomerId.toString(), 7,
					'0');
			itemId.append(custId.substring(custId.length() - 7, custId.length()));
			// The key is padded to 8 but never cut, so a longer key lengthens the id.
			itemId.append(StringUtils.leftPad(productItemKeySource
					.getItemKey(dr.getDeliverySpec().getProductId()), 8, '0'));
			// Must come last: the check digit covers the 15 characters already appended.
			itemId.append(CheckDigitCalculator.getMod10CheckDigit(itemId));
			return itemId.toString();
		}
	}

	public void setProductItemKeySource(
			ProductItemKeySource productItemKeySource) {
		this.productItemKeySource = productItemKeySource;
	}

	public void setCustomerTestEnvironment(boolean customerTestEnvironment) {
		this.customerTestEnvironment = customerTestEnvironment;
	}
}
