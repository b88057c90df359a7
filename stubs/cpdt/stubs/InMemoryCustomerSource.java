package cpdt.stubs;

import cpdt.domain.common.CustomerId;
import cpdt.domain.customer.Customer;
import cpdt.domain.customer.CustomerSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the outside customer registry: the customers it is given, found by customer
 * number; null for an unknown one.
 */
public class InMemoryCustomerSource implements CustomerSource {

	private final Map<String, Customer> customers = new HashMap<String, Customer>();

	/**
	 * @param customers customers to add, by customer number
	 */
	public void setCustomers(Map<String, Customer> customers) {
		this.customers.putAll(customers);
	}

	public Customer getCustomer(CustomerId customerId) {
		return customers.get(customerId.toString());
	}
}
