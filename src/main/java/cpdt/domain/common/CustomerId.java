package cpdt.domain.common;

/**
 * Identifies a customer by its customer number.
 */
public final class CustomerId {

	private final String customerNumber;

	public CustomerId(String customerNumber) {
		this.customerNumber = customerNumber;
	}

	/**
	 * @return the customer number
	 */
	@Override
	public String toString() {
		return customerNumber;
	}
}
