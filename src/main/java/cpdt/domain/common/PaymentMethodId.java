package cpdt.domain.common;

/**
 * Payment methods.
 */
public enum PaymentMethodId {
	/**
	 * Paid through a third party's account.
	 */
	THIRDPARTYACCT
}
