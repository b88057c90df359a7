package cpdt.domain.customer;

import cpdt.domain.common.CustomerId;

/**
 * Finds customers in the customer registry.
 */
public interface CustomerSource {

	/**
	 * @param customerId the customer to find
	 * @return the customer, or null when the id is unknown
	 */
	Customer getCustomer(CustomerId customerId);
}
