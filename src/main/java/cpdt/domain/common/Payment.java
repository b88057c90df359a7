package cpdt.domain.common;

/**
 * How a delivery request is paid.
 */
public class Payment {

	private final PaymentMethodId method;

	public Payment(PaymentMethodId method) {
		this.method = method;
	}

	public PaymentMethodId getMethod() {
		return method;
	}
}
