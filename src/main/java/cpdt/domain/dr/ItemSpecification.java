/*
 * Carries the customer's label type; the tests show a FULL_LABEL_292 request is accepted by no
 * handler and gets no barcode.
 */
package cpdt.domain.dr;

import cpdt.domain.common.CustomerLabelType;

/**
 * Describes the item being shipped.
 */
public class ItemSpecification {

	private CustomerLabelType customerLabelType;

	public CustomerLabelType getCustomerLabelType() {
		return customerLabelType;
	}

	public void setCustomerLabelType(CustomerLabelType customerLabelType) {
		this.customerLabelType = customerLabelType;
	}
}
