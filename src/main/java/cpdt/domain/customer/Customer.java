package cpdt.domain.customer;

/**
 * A customer as the customer registry knows it.
 */
public class Customer {

	private final String riskCategory;

	/**
	 * @param riskCategory the customer's risk category, such as "V1" or "MO"
	 */
	public Customer(String riskCategory) {
		this.riskCategory = riskCategory;
	}

	public String getRiskCategory() {
		return riskCategory;
	}
}
